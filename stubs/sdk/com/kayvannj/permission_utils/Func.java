/*
 * Replacement for the PermissionUtils library (com.kayvannj.permission_utils, not served): what
 * runs when the permissions are granted or refused.
 */
package com.kayvannj.permission_utils;

public abstract class Func {
    protected abstract void call();
}
