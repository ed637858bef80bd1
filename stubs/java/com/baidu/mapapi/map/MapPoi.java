/*
 * Stand-in for the Baidu map SDK's MapPoi (com.baidu.mapapi.map), which no registry serves: the
 * point of interest a map click lands on. The stand-in map draws no points of interest.
 */
package com.baidu.mapapi.map;

public final class MapPoi {
}
