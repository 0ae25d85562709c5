package com.vmware.daas.cloneprep.common.util;

import org.apache.commons.lang.StringUtils;

/**
 * Timespan is representation of a time duration.
 * It can be specified in only one or milliseconds, seconds, minutes, hours or days.
 * it can not be specified in month.
 * Please note that the value of one day defaults to exactly 24 hours.
 * I.e. daylight savings time is ignored in the conversions.
 * 
 */
public class TimeSpan {
	public static final String MILLI_SECONDS = "ms";
	public static final String SECONDS = "s";
	public static final String MINUTES = "m";
	public static final String HOURS = "h";
	public static final String DAYS = "d";

	private static final int MILLIS_PER_SECOND = 1000;
	private static final int MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;
	private static final int MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;
	private static final int MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;
	
	private final String stringValue;
	/**
	 * The stored value is an int, so the largest span is Integer.MAX_VALUE ms, roughly 24.8 days.
	 */
	private final int milliSeconds;
	
	private TimeSpan(final String timeSpan) {
		this.stringValue = timeSpan;
		this.milliSeconds = parse(timeSpan);
	}			
	public static TimeSpan valueOf(final String timeSpan) {
		return new TimeSpan(timeSpan);
	}
	
	/**
	 * Getters truncate toward zero. For example, "90m" gives getHours() 1 and getMinutes() 90.
	 */
	public int getDays() {
		return this.milliSeconds / MILLIS_PER_DAY;
	}
	public int getHours() {
		return this.milliSeconds / MILLIS_PER_HOUR;
	}
	public int getMilliSeconds() {
		return this.milliSeconds;
	}
	public int getMinutes() {
		return this.milliSeconds / MILLIS_PER_MINUTE; 
	}
	public int getSeconds() {
		return this.milliSeconds / MILLIS_PER_SECOND; 
	}
	/**
	 * Compares milliseconds, so "1h" and "60m" are neither shorter nor longer than each other.
	 */
	public boolean shorterThan(final TimeSpan other) {
		return this.milliSeconds < other.milliSeconds;
	}
	public boolean longerThan(final TimeSpan other) {
		return this.milliSeconds > other.milliSeconds;
	}
	@Override
	public String toString() {
		// Returns the input text unchanged, so "60m" is never normalized to "1h".
		return this.stringValue;
	}
	public static TimeSpan fromMinutes(final int mins) {
		return valueOf(mins + MINUTES);
	}
	public static TimeSpan fromSeconds(final int secs) {
		return valueOf(secs + SECONDS);
	}
	public static TimeSpan fromMilliSeconds(final long milliSecs) {
		Assert.that(milliSecs < Integer.MAX_VALUE);
		return valueOf(milliSecs + MILLI_SECONDS);
	}
	private int parse(final String value) throws IllegalArgumentException {
		Assert.that(!StringUtils.isEmpty(value), "value cannot be null or empty");
		int amount;
		String unit;
		// The "ms" check must come first. "5ms" ends in "s" and would otherwise be split as amount
		// "5m", which fails to parse.
		if (value.endsWith(MILLI_SECONDS)) {
			amount = Integer.parseInt(value.substring(0, value.length() - 2));
			unit = MILLI_SECONDS;
		} else {
			// The unit is the last character and case-sensitive. A bare unit such as "s" makes
			// parseInt throw NumberFormatException.
			amount = Integer.parseInt(value.substring(0, value.length() - 1));
			unit = value.substring(value.length() - 1);
		}
		switch (unit) {
			case DAYS :
				// Multiplication is int and is checked. "24d" is 2,073,600,000 ms, but "25d"
				// exceeds Integer.MAX_VALUE and throws ArithmeticException.
				return Math.multiplyExact(amount, MILLIS_PER_DAY);
			case HOURS:
				return Math.multiplyExact(amount, MILLIS_PER_HOUR);
			case MINUTES:
				return Math.multiplyExact(amount, MILLIS_PER_MINUTE);
			case SECONDS:
				return Math.multiplyExact(amount, MILLIS_PER_SECOND);
			case MILLI_SECONDS:
				return amount;
			default:
				throw new IllegalArgumentException("invalid unit " + unit);
		}
	}
}
