package com.vmware.computer.common.util;

import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Util {

	private static final Logger log = LogManager.getLogger();

	/**
	 * Provide linear retry delay.
	 * First retry (0): 0
	 * Second retry (1): <step> * 1
	 * Third retry (2):  <step> * 2
	 * @param currentTry Current retry try through. First try should be 1.
	 * @param step the time to increase by.
	 */
	public static void waitBetweenRetries(int currentTry, int step) {
		// The first try waits nothing; with step 5, try 3 waits 10 seconds. A zero or negative
		// delay skips the sleep.
		int delay = (currentTry -1) * step;
		log.debug(
			"Delay step is {} seconds. Will retry after {} seconds. The retry number is {}.",
			step,
			delay,
			currentTry
		);
		if (delay > 0) {
			try {
				TimeUnit.SECONDS.sleep(delay);
			} catch (InterruptedException e) {
				log.debug("waitBetweenRetries interrupted. Continuing");
				// Restores the interrupt flag for callers, and the retry goes ahead without the
				// rest of the wait.
				Thread.currentThread().interrupt();
			}
		}
	}
}
