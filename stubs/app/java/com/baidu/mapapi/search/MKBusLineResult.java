// Stand-in for the Baidu map SDK's search result type: a bus-line answer; the app receives none.
package com.baidu.mapapi.search;

/**
 * Search answer (no fields: the stand-in search never sends this kind).
 */
public class MKBusLineResult {
}
