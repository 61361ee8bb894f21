package com.obvevik.longdistancetouch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LongDistanceTouchTest {
    @Test
    public void everyMixinLiftsItsReachLimit() throws Exception {
        ExampleLauncher.main();
        assertEquals("attack true, break true, use true, crosshair 999.0, server entity true, server block true",
                ExampleLauncher.reach(999));
        assertEquals("attack false, break false, use false, crosshair 1024.0, server entity false, server block false",
                ExampleLauncher.reach(2000));
    }
}
