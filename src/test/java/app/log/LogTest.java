/*
 * Tests TimedLogger's output through Robolectric's ShadowLog, and checks that StringConstants'
 * single-entry map shares its key with entryMap.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogTest {

    @Test
    public void timedLoggerWritesEachEventToTheLog() {
        TimedLogger logger = new TimedLogger();
        Exception error = new Exception("broken");
        // Clears earlier entries so that only the four calls below are counted.
        ShadowLog.clear();

        logger.logMetrics(2, 48000, 1024, 0.5f);
        logger.logState(true, 3);
        logger.logError(error);
        logger.logInternalError("renderer", error);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // Each call writes one entry. Metrics go out at DEBUG with their four values in argument
        // order, and errors go out at ERROR with the exception attached.
        assertEquals(4, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertTrue(logs.get(0).msg, logs.get(0).msg.matches(".*2.*48000.*1024.*0\\.5.*"));
        assertTrue(logs.get(1).msg.contains("true"));
        assertEquals(Log.ERROR, logs.get(2).type);
        assertSame(error, logs.get(2).throwable);
        assertTrue(logs.get(3).msg.contains("renderer"));
        assertSame(error, logs.get(3).throwable);
    }

    @Test
    public void drmRequestHeadersShareTheirFirstKey() {
        // Takes the only key of singleEntryMap, which must also be present in entryMap.
        String firstKey = StringConstants.singleEntryMap.keySet().iterator().next();

        assertEquals(1, StringConstants.singleEntryMap.size());
        assertTrue(StringConstants.entryMap.containsKey(firstKey));
    }
}
