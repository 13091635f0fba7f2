/*
 * Declares another member-free class whose instances hold no state at all.
 */
package com.calnenix.android.ballsoul.model.bean;

public class EmptyPayload {

}
