/*
 * Maps each preset range kind to a TimeRangeType that builds a TimeRange ending at the moment of
 * the call. Daily and weekly use fixed millisecond spans. Monthly and yearly derive their span by
 * stepping a Calendar back. Realtime starts an hour back and has no end date. Custom lazily copies
 * a daily range into an editable DefaultTimeRange. Every constant except custom returns one shared
 * TimeRangeType whose ranges are UnmodifiableTimeRange instances with setters that do nothing.
 */
package com.vmware.vim.stats.time;

import com.vmware.vim.common.date.DateUtil;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public enum TimeRangeTypeFactory {
	daily {
		@Override
		public TimeRangeType getTimeRangeType() {
			return dailyTimeRangeType;
		}
	},
	weekly {
		@Override
		public TimeRangeType getTimeRangeType() {
			return weeklyTimeRangeType;
		}
	},
	monthly {
		@Override
		public TimeRangeType getTimeRangeType() {
			return monthlyTimeRangeType;
		}
	},
	yearly {
		@Override
		public TimeRangeType getTimeRangeType() {
			return yearlyTimeRangeType;
		}
	},
	realtime {
		@Override
		public TimeRangeType getTimeRangeType() {
			return realtimeTimeRangeType;
		}
	},
	/**
	 * Unlike the other constants, each call here returns a new CustomTimeRangeType, so the range
	 * cached inside it belongs to that caller alone and is not shared across calls.
	 */
	custom {
		@Override
		public TimeRangeType getTimeRangeType() {
			// FIXME what should be default value?			
			return new CustomTimeRangeType();
		}
	};

	/**
	 * Equals 86,400,000 ms; the int product fits below Integer.MAX_VALUE before it is widened to
	 * long.
	 */
	private static final long ONE_DAY_IN_MILLIS = 24 * 60 * 60 * 1000;
	/**
	 * Equals 604,800,000 ms, still within int range, so the product does not wrap before widening.
	 */
	private static final long ONE_WEAK_IN_MILLIS = 7 * 24 * 60 * 60 * 1000;

	public abstract TimeRangeType getTimeRangeType();

	/**
	 * The constant bodies read these fields only when getTimeRangeType is called, after class
	 * initialization has assigned them; the types hold no fields, so each call still builds a new
	 * range.
	 */
	private static final TimeRangeType dailyTimeRangeType = new DailyTimeRangeType(); 
	private static final TimeRangeType weeklyTimeRangeType = new WeeklyTimeRangeType();
	private static final TimeRangeType monthlyTimeRangeType = new MonthlyTimeRangeType();
	private static final TimeRangeType yearlyTimeRangeType = new YearlyTimeRangeType();
	private static final TimeRangeType realtimeTimeRangeType = new RealtimeTimeRangeType();

	private static class DailyTimeRangeType implements TimeRangeType {

		@Override
		public TimeRange getTimeRange() {
			// Spans a fixed 86,400,000 ms ending now, whatever daylight saving changes fall inside
			// it.
			return new UnmodifiableTimeRange(ONE_DAY_IN_MILLIS);
		}
	}

	private static class WeeklyTimeRangeType implements TimeRangeType {

		@Override
		public TimeRange getTimeRange() {
			return new UnmodifiableTimeRange(ONE_WEAK_IN_MILLIS);
		}

	}

	private static class MonthlyTimeRangeType implements TimeRangeType {

		@Override
		public TimeRange getTimeRange() {
			Calendar now = Calendar.getInstance();
			Calendar oneMonthEarlier = (Calendar) now.clone();
			// Steps 30 calendar days back rather than one month, keeping the local time of day; if
			// a DST change falls inside, the millisecond span can be an hour off, e.g. 29 days 23
			// hours.
			oneMonthEarlier.add(Calendar.DAY_OF_MONTH, -30);
			long interval = now.getTimeInMillis() - oneMonthEarlier.getTimeInMillis();
			return new UnmodifiableTimeRange(interval);
		}

	}

	private static class YearlyTimeRangeType implements TimeRangeType {

		@Override
		public TimeRange getTimeRange() {
			Calendar now = Calendar.getInstance();

			Calendar oneYearEarlier = (Calendar) now.clone();
			// Steps one calendar year back, so the span is 365 or 366 days depending on whether 29
			// February falls inside it.
			oneYearEarlier.add(Calendar.YEAR, -1);
			long interval = now.getTimeInMillis() - oneYearEarlier.getTimeInMillis();
			return new UnmodifiableTimeRange(interval);
		}

	}

	private static class RealtimeTimeRangeType implements TimeRangeType {

		@Override
		public TimeRange getTimeRange() {
			// Moved one hour back from the calendar that DateUtil supplies; the referential date
			// becomes the moment of construction.
			Calendar calendar = DateUtil.newCalendar(null, null);
			calendar.add(Calendar.HOUR_OF_DAY, -1);
			// startDate = date an hour ago, endDate = null (no end date)
			TimeRange timeRange = new UnmodifiableTimeRange(calendar.getTime(), null);
			return timeRange;
		}

	}
	
	private static class CustomTimeRangeType implements TimeRangeType {

		/**
		 * Created on the first getTimeRange call and reused afterwards, so edits made through its
		 * setters persist for later calls on the same instance.
		 */
		private TimeRange timeRange;
		
		@Override
		public TimeRange getTimeRange() {
			if (timeRange == null) {
				// Copies the start, end and referential dates out of an unmodifiable daily range,
				// so the result has working setters.
				timeRange = new DefaultTimeRange(new DailyTimeRangeType().getTimeRange()); 
			}
			
			return timeRange;
		}
		
	}

	/**
	 * Both setters are overridden as no-ops, so calls to them leave the dates unchanged and raise
	 * no error.
	 */
	private static class UnmodifiableTimeRange extends DefaultTimeRange {
		private static final long serialVersionUID = 5075847275647435452L;

		public UnmodifiableTimeRange(Date startDate, Date endDate) {
			// The referential date is taken at construction, independent of the given start and
			// end.
			super(startDate, endDate, new Date());
		}

		public UnmodifiableTimeRange(long timestamp) {
			super(timestamp);
		}

		@Override
		public void setStartDate(Date startDate) {
		}

		@Override
		public void setEndDate(Date endDate) {
		}
	}

	/**
	 * Holds the start and end dates plus a referential date that cannot be reassigned; toString
	 * treats a null start or end as unbounded.
	 */
	private static class DefaultTimeRange implements TimeRange, Serializable {

		private static final long serialVersionUID = -6217798580789046796L;
		protected Date endDate;
		protected Date startDate;
		private final Date referentialDate;

		public DefaultTimeRange(TimeRange timeRange) {
			this(timeRange.getStartDate(), timeRange.getEndDate(), timeRange.getReferentialDate());
		}

		public DefaultTimeRange(Date startDate, Date endDate, Date referentialDate) {
			this.startDate = startDate;
			this.endDate = endDate;
			this.referentialDate = referentialDate;
		}

		public DefaultTimeRange(long timestamp) {
			// End and referential date are one Date object taken now, and start is end minus the
			// span; e.g. a span of 86,400,000 gives a start exactly 24 hours earlier.
			referentialDate = endDate = new Date();
			startDate = new Date(endDate.getTime() - timestamp);
		}

		@Override
        public Date getEndDate() {
			return endDate;
		}

		@Override
        public void setEndDate(Date endDate) {
			this.endDate = endDate;
		}

		@Override
        public Date getStartDate() {
			return startDate;
		}

		@Override
		public void setStartDate(Date startDate) {
			this.startDate = startDate;
		}

		@Override
		public String toString() {
			// Uses a long date with a short time in the default locale, and prints a null date as
			// "infinite".
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
			return "TimeRange: startDate = " + (startDate != null ? df.format(startDate) : "infinite") + ", " +
				"endDate = " + (endDate != null ? df.format(endDate) : "infinite");
		}

		@Override
        public Date getReferentialDate() {
			return referentialDate;
		}

	}

}
