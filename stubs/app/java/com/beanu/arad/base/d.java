// Stand-in for the arad framework's result callback: one method taking any values.
package com.beanu.arad.base;

/**
 * Result callback; by convention values[0] is a success flag.
 */
public interface d {

	void a(Object... values);
}
