/*
 * Checks AppConfig's setter rules with plain JUnit: a null or empty host or db name is ignored,
 * the default db name comes from the normalized app key, event senders are wrapped with a tag, and
 * crash reporting needs an app key.
 */
package app.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import q5.EventSender;
import v4.EventSenderHolder;

public class AppConfigTest {

    @Test
    public void settersKeepTheirRules() {
        AppConfig config = new AppConfig("my key/1", "secret");
        config.setHost("tracker.local").setHost(null).setHost("");
        assertEquals("tracker.local", config.getHost());
        // The default db name is "my key/1" normalized to "my_key_1", followed by a fixed suffix.
        assertEquals("my_key_1@bd_tea_agent.db", config.getDbName());
        config.setDbName("events.db").setDbName(null).setDbName("");
        assertEquals("events.db", config.getDbName());

        config.setChannel(null);
        // Setting the channel counts as set even when the value is null.
        assertTrue(config.isChannelSet());

        EventSender sender = new EventSender() {
        };
        // The one-argument setter is expected to wrap the sender in a holder with the default tag
        // "a".
        EventSenderHolder held = (EventSenderHolder) config.setEventSender(sender).getEventSender();
        assertSame(sender, held.sender);
        assertEquals("a", held.tag);
        assertEquals("b", ((EventSenderHolder) config.setEventSender(sender, "b").getEventSender()).tag);

        assertEquals(3, config.setTrackStrategyId(3).getTrackStrategy().id);
        // enableSessionType is expected to replace the stored 5 with 1.
        assertEquals(1, config.setSessionType(5).enableSessionType().getSessionType());

        config.setCrashReport(true);
        assertTrue(config.isCrashReport());
        AppConfig keyless = new AppConfig("", "secret");
        // The keyless config must throw and leave crash reporting off.
        assertThrows(IllegalArgumentException.class, () -> keyless.setCrashReport(true));
        assertFalse(keyless.isCrashReport());
    }
}
