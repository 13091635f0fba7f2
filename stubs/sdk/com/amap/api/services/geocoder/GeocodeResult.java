/*
 * Stand-in for the AMap search SDK (not served): the answer to a geocode (not asked for here).
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
