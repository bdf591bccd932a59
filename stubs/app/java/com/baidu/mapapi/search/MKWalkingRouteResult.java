// Stand-in for the Baidu map SDK's search result type: a walking-route answer; the app receives none.
package com.baidu.mapapi.search;

/**
 * Search answer (no fields: the stand-in search never sends this kind).
 */
public class MKWalkingRouteResult {
}
