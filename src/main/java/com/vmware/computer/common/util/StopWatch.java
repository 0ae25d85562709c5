package com.vmware.computer.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * A simple stop watch.
 *
 */

public class StopWatch {
	/**
	 * Sentinel for unset start and stop times; System.currentTimeMillis() gives no negative
	 * readings after the epoch.
	 */
	private static final long NOT_SET = -1;

	private long startTime;
	private long stopTime;
	private long pausedTime;
	private StopWatch pausingStopWatch;

	/**
	 * Constructor - does a reset for you.
	 */
	public StopWatch() {
		reset();
	}

	/**
	 * Reset the stop watch.
	 */
	public void reset() {
		startTime = NOT_SET;
		stopTime = NOT_SET;
		pausedTime = 0;
		pausingStopWatch = null;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getStopTime() {
		return stopTime;
	}

	/**
	 * Start the stop watch.
	 */
	public void start() {
		// A stopped watch keeps its stop time, so it must go through reset() or restart() before
		// timing again.
		if (stopped()) {
			throw new IllegalStateException(
					"Stopwatch must be reset before being restarted.");
		}
		if (running()) {
			throw new IllegalStateException("Stopwatch already started.");
		}
		startTime = System.currentTimeMillis();
	}

	/**
	 * Restart the stop watch.
	 */
	public void restart() {
		reset();
		start();
	}

	/**
	 * Stop the stop watch.
	 */
	public void stop() {
		if (!running()) {
			throw new IllegalStateException("Stopwatch is not running.");
		}
		if (paused()) {
			throw new IllegalStateException(
					"Stopwatch is paused.  Resume was not called.");
		}
		stopTime = System.currentTimeMillis();
	}

	/**
	 * Pause the stop watch.
	 */
	public void pause() {
		if (paused()) {
			throw new IllegalStateException("Stopwatch is already paused.");
		}
		// Each pause is timed by a nested watch and added to pausedTime on resume, so several
		// pauses add up.
		pausingStopWatch = new StopWatch();
		pausingStopWatch.start();
	}

	/**
	 * Resume the stop watch.
	 */
	public void resume() {
		if (!paused()) {
			throw new IllegalStateException("Stopwatch is not paused.");
		}
		pausingStopWatch.stop();
		pausedTime += pausingStopWatch.getElapsedMillis();
		pausingStopWatch = null;
	}

	/**
	 * Force the stop watch to stop running.
	 *
	 * No error throwing, if it's in a bad state, deal with that rather than
	 * throwing an error.
	 */
	public void forceStop() {
		// Order matters: stop() refuses a paused or unstarted watch, so resume and start come
		// first. An unstarted watch ends with about zero elapsed.
		if (paused()) {
			resume();
		}
		if (unstarted()) {
			start();
		}
		if (running()) {
			stop();
		}
	}

	/**
	 * The elapsed milliseconds.  The watch must have been started and must not be paused.
	 * @return The elapsed milliseconds.
	 */
	public long getElapsedMillis() {
		if (unstarted()) {
			throw new IllegalStateException("Stopwatch has not started.");
		}
		if (paused()) {
			throw new IllegalStateException(
					"Stopwatch is paused.");
		}

		if (stopped()) {
			return stopTime - startTime - pausedTime;
		}
		else {
			// Live reading while running; only pauses that were already resumed are subtracted.
			return System.currentTimeMillis() - startTime - pausedTime;
		}
	}

	/**
	 * The elapsed seconds.  The watch must have been started and must not be paused.
	 * @return The elapsed seconds.
	 */
	public long getElapsedSeconds() {
		return getElapsedMillis() / 1000;
	}

	/**
	 * Pretty print the elapsed time.
	 * @return The elapsed time for the watch.  Paused time is not included.
	 */
	public String getPrettyElapsedTime() {
		String pattern = "HH:mm:ss.SSS";
		SimpleDateFormat prettyPrintFormat = new SimpleDateFormat(pattern);
		// GMT keeps the epoch-based Date from shifting by the local offset. For example, 3,723,004
		// ms prints 01:02:03.004. A day or more wraps past 23:59:59.999.
		prettyPrintFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		return prettyPrintFormat.format(new Date(getElapsedMillis()));
	}

	/**
	 * Is the watch still unstarted.
	 * @return true if the watch is unstarted.
	 */
	public boolean unstarted() {
		return (startTime == NOT_SET && stopTime == NOT_SET);
	}

	/**
	 * Is the watch currently running.
	 * @return true if the watch is currently running.
	 */
	public boolean running() {
		return (startTime != NOT_SET && stopTime == NOT_SET);
	}

	/**
	 * Has the watch been stopped.
	 * @return true if the watch is stopped.
	 */
	public boolean stopped() {
		return (stopTime != NOT_SET);
	}

	/**
	 * Is the watch TEMPORARILY paused.  Resume needs to have been called after any pause calls.
	 * @return true if th watch is currently paused.
	 */
	public boolean paused() {
		return (pausingStopWatch != null);
	}
}
