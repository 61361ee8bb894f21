/*
 * Serves as the Fabric mod entry point; its initializer does no setup work and only writes one
 * startup message through a logger named by the mod ID.
 */
package com.obvevik.longdistancetouch;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LongDistanceTouchMod implements ModInitializer {
    public static final String MOD_ID = "longdistancetouch";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("LongDistanceTouch initialized - infinite reach within render distance");
    }
}
