/*
 * Stand-in for the AMap search SDK (not served): a place's details (not asked for here).
 */
package com.amap.api.services.poisearch;

public class PoiItemDetail {
}
