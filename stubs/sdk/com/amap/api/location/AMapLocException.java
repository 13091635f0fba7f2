/*
 * Stand-in for the AMap location SDK (not served): a fix's error; 0 when the fix is good.
 */
package com.amap.api.location;

public class AMapLocException {
    private final int errorCode;

    public AMapLocException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
