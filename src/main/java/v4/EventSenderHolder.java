/*
 * Pairs another event sender with a tag and is itself an EventSender, so it can stand wherever one
 * is expected.
 */
package v4;

import q5.EventSender;

/**
 * An event sender kept together with its tag.
 */
public class EventSenderHolder implements EventSender {
    public final EventSender sender;
    public final String tag;

    public EventSenderHolder(EventSender sender, String tag) {
        this.sender = sender;
        this.tag = tag;
    }
}
