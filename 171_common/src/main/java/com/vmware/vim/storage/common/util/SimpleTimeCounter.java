/*
 * Logs a start message and an elapsed-time message for a named task at a chosen log4j level, and
 * does nothing when that level is disabled.
 */
package com.vmware.vim.storage.common.util;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SimpleTimeCounter {
	private Logger logger = Logger.getLogger(SimpleTimeCounter.class.getName());
	private String name;
	private long startTime;
	private Level logLevel = Level.DEBUG;
	
	public SimpleTimeCounter(String name) {
		this.name = name;
		start(name);
	}
	
	public SimpleTimeCounter(String name, String logLevelStr) {
		this.name = name;
		// Level.toLevel falls back to DEBUG for an unrecognised name, and a null string throws
		// NullPointerException here.
		logLevel = Level.toLevel(logLevelStr.toUpperCase());
		if (logger.isEnabledFor(logLevel)) {
			start(name);
		}
	}
	
	public void start(String name) {
		this.name = name;
		if (logger.isEnabledFor(logLevel)) {
			// Set only when the level is enabled, so stop() measures from the last start made
			// while the level was enabled.
			startTime = System.currentTimeMillis();
			logger.log(logLevel, String.format("TIMER STARTED: %s", name));
		}
	}
	
	public void stop() {
		if (logger.isEnabledFor(logLevel)) {
			long stopTime = System.currentTimeMillis();
			long timeTaken = stopTime - startTime;
			logger.log(logLevel, String.format("TIMER STOPPED: %s, TIME TAKEN: %s ms.", name, timeTaken));
		}
	}

}
