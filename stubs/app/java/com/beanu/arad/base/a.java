// Stand-in for the arad framework's two-step callback interface.
package com.beanu.arad.base;

/**
 * A callback with two hooks.
 */
public interface a {

	void a();

	void b();
}
