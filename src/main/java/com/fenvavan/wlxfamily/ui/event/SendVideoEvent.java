/*
 * No data inside; the event class itself identifies what happened.
 */
package com.fenvavan.wlxfamily.ui.event;

public class SendVideoEvent {
}
