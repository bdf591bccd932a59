// Stand-in for the arad framework's base fragment: a plain support-library Fragment.
package com.beanu.arad.base;

import android.support.v4.app.Fragment;

/**
 * Base fragment.
 */
public class b extends Fragment {
}
