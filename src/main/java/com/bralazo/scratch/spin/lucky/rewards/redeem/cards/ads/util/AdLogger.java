/*
 * Sends ad log messages through a java.util.logging Logger to Android logcat under the tag
 * AdLogger. The logger starts OFF and has no parent handlers, so nothing prints until setLevel()
 * lowers it. Its handler also prints only while AdSdk.debugMode is true, maps the record's level
 * to an android.util.Log priority and appends any stack trace.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util;

import android.util.Log;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class AdLogger {
    private static final Logger logger = Logger.getLogger("com.logger.sdk.ad");
    private static final AdLogHandler logHandler = new AdLogHandler();

    static {
        logger.setUseParentHandlers(false);
        // OFF blocks every record at the logger; setLevel(Level.INFO) lets logInfo through but
        // still drops logDebug's FINE records.
        logger.setLevel(Level.OFF);
        // The handler takes FINE and above, so FINER and FINEST records stop here even when the
        // logger passes them.
        logHandler.setLevel(Level.FINE);

        LogManager.getLogManager().addLogger(logger);
        attachHandler(logger, logHandler);
    }

    public static void setLevel(Level level) {
        logger.setLevel(level);
    }

    public static void logDebug(String msg) {
        logDebugWithThrowable(msg, null);
    }

    public static void logInfo(String msg) {
        logInfoWithThrowable(msg, null);
    }

    public static void logDebugWithThrowable(String msg, Throwable t) {
        logger.log(Level.FINE, msg, t);
    }

    public static void logInfoWithThrowable(String msg, Throwable t) {
        logger.log(Level.INFO, msg, t);
    }

    /**
     * Adds the handler only when no equal one is attached, so it is registered once.
     */
    private static void attachHandler(Logger logger, Handler handler) {
        for (Handler h : logger.getHandlers()) {
            if (h.equals(handler)) {
                return;
            }
        }
        logger.addHandler(handler);
    }

    private final static class AdLogHandler extends Handler {
        private static final Map<Level, Integer> levelMap = new HashMap<>(7);
        static {
            levelMap.put(Level.FINEST, Log.VERBOSE);
            levelMap.put(Level.FINER, Log.VERBOSE);
            levelMap.put(Level.FINE, Log.VERBOSE);
            levelMap.put(Level.CONFIG, Log.DEBUG);
            levelMap.put(Level.INFO, Log.INFO);
            levelMap.put(Level.WARNING, Log.WARN);
            levelMap.put(Level.SEVERE, Log.ERROR);
        }

        @Override
        public void publish(LogRecord record) {
            // Output requires both AdSdk.debugMode and a logger level low enough for the record.
            if (!AdSdk.debugMode) return;

            if (isLoggable(record)) {
                // A level missing from the map, such as a custom Level, falls back to VERBOSE.
                int level = levelMap.containsKey(record.getLevel())
                        ? levelMap.get(record.getLevel()) : Log.VERBOSE;
                // The newline separates the message from an appended stack trace.
                String logMessage = record.getMessage() + '\n';
                Throwable t = record.getThrown();
                if (t != null) {
                    logMessage += Log.getStackTraceString(t);
                }
                Log.println(level, "AdLogger", logMessage);
            }
        }

        @Override
        public void flush() { }

        @Override
        public void close() { }
    }
}
