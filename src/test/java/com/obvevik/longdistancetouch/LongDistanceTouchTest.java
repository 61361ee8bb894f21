/*
 * Runs the launcher at 999 and 2000 blocks and compares all captured output at once. The
 * unmodified checks accept only squared distances under 36, so true at 999 (squared 998001) shows
 * a mixin lifted the limit. At 2000 every check is false and the crosshair is capped at 1024.0.
 */
package com.obvevik.longdistancetouch;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LongDistanceTouchTest {
    @Test
    public void startLogsAndEveryMixinLiftsItsReachLimit() throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setOut(new PrintStream(output, true));
        // Sending the error stream to the same buffer makes the log line part of the compared
        // text.
        System.setErr(System.out);
        ExampleLauncher.main("999", "2000");
        assertEquals("""
            [main] INFO longdistancetouch - LongDistanceTouch initialized - infinite reach within render distance
            999 blocks: attack true, break true, use true, crosshair 999.0, server entity true, server block true
            2000 blocks: attack false, break false, use false, crosshair 1024.0, server entity false, server block false
            """, output.toString());
    }
}
