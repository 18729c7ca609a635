// Stand-in for Adjust's AdjustEvent (ad attribution, whose servers and account can't be had here):
// it only holds the event token for Adjust.trackEvent.
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
