package com.vmware.vim.stats.time;

import com.vmware.vim.common.date.DateUtil;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A factory of predefined types of TimeRange instances.
 */
public enum TimeRangeTypeFactory {

  /**
   * The fixed types share one static instance; custom builds a new CustomTimeRangeType on every
   * call.
   */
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
  custom {

    @Override
    public TimeRangeType getTimeRangeType() {
      return new CustomTimeRangeType();
    }
  };

// constants
  private static final long ONE_DAY_IN_MILLIS = 24 * 3600 * 1000L;
  /**
   * 7 × 86,400,000 = 604,800,000 ms.
   */
  private static final long ONE_WEAK_IN_MILLIS = 7 * ONE_DAY_IN_MILLIS;

  /**
   * Enum constants initialise before these statics, which is fine because they are read only
   * inside getTimeRangeType.
   */
  private static final TimeRangeType dailyTimeRangeType = new DailyTimeRangeType();
  private static final TimeRangeType weeklyTimeRangeType = new WeeklyTimeRangeType();
  private static final TimeRangeType monthlyTimeRangeType = new MonthlyTimeRangeType();
  private static final TimeRangeType yearlyTimeRangeType = new YearlyTimeRangeType();
  private static final TimeRangeType realtimeTimeRangeType = new RealtimeTimeRangeType();

  public abstract TimeRangeType getTimeRangeType();

  private static class DailyTimeRangeType implements TimeRangeType {

    @Override
    public TimeRange getTimeRange() {
      // Holds no state: each call builds a new range ending at the moment of the call.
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
      // Calendar-based span back to the same day of the previous month, e.g. 15 March to 15
      // February in a non-leap year is 28 days (2,419,200,000 ms).
      final Calendar now = Calendar.getInstance();
      final Calendar firstDateOfMonth = (Calendar) now.clone();
      firstDateOfMonth.add(Calendar.MONTH, -1);
      return new UnmodifiableTimeRange(now.getTimeInMillis() - firstDateOfMonth.getTimeInMillis());
    }
  }

  private static class YearlyTimeRangeType implements TimeRangeType {

    @Override
    public TimeRange getTimeRange() {
      final Calendar now = Calendar.getInstance();
      final Calendar firstDateOfMonth = (Calendar) now.clone();
      // 365 or 366 days, depending on whether a 29 February falls inside the span.
      firstDateOfMonth.add(Calendar.YEAR, -1);
      return new UnmodifiableTimeRange(now.getTimeInMillis() - firstDateOfMonth.getTimeInMillis());
    }
  }

  private static class RealtimeTimeRangeType implements TimeRangeType {

    @Override
    public TimeRange getTimeRange() {
      // Starts one hour back. The null end date is what VcHistoricIntervalResolver treats as
      // realtime.
      final Calendar firstDateOfMonth = DateUtil.newCalendar(null, null);
      firstDateOfMonth.add(Calendar.HOUR_OF_DAY, -1);
      return new UnmodifiableTimeRange(firstDateOfMonth.getTime(), null);
    }
  }

  private static class CustomTimeRangeType implements TimeRangeType {

    private TimeRange timeRange;

    @Override
    public TimeRange getTimeRange() {
      // Built lazily from a fresh daily range. The same mutable instance is then returned, so
      // setter changes persist for this type object.
      if (timeRange == null) {
        timeRange = new DefaultTimeRange(new DailyTimeRangeType().getTimeRange());
      }
      return timeRange;
    }
  }

  /**
   * An instance of the class that does not allow modifications to the startDate
   * and endDate values.
   *
   */
  private static class UnmodifiableTimeRange extends DefaultTimeRange {

    private static final long serialVersionUID = 5075847275647435452L;

    /**
     * Creates a TimeRange instance with fixed start and end dates.
     *
     * @param startDate the start date of the time range
     * @param endDate the end date of the time range
     */
    public UnmodifiableTimeRange(final Date startDate, final Date endDate) {
      // The referential date is the construction time, independent of endDate, which may be null.
      super(startDate, endDate, new Date());
    }

    /**
     * Creates a TimeRange instance with a start date (timeRangeInMillis
     * milliseconds before the current date) and an end date as the current
     * date.
     *
     * @param timeRangeInMillis the time range in milliseconds
     */
    public UnmodifiableTimeRange(final long timeRangeInMillis) {
      super(timeRangeInMillis);
    }

    /**
     * Setters are silently ignored and throw nothing.
     */
    @Override
    public void setStartDate(final Date startDate) {
      // set operations disabled
    }

    @Override
    public void setEndDate(final Date endDate) {
      // set operations disabled
    }
  }

  private static class DefaultTimeRange implements TimeRange, Serializable {

    private static final long serialVersionUID = -6217798580789046796L;

    protected Date startDate;
    protected Date endDate;

    private final Date referentialDate;

    /**
     * Creates an TimeRange instance as copy of another TimeRage one.
     *
     * @param timeRange the timeRage to copy
     */
    public DefaultTimeRange(final TimeRange timeRange) {
      // Reuses the source's Date references; no defensive copy is made here.
      this(timeRange.getStartDate(), timeRange.getEndDate(), timeRange.getReferentialDate());
    }

    /**
     * Creates a TimeRange instance with fixed start and end dates.
     *
     * @param startDate the start date of the time range
     * @param endDate the end date of the time range
     */
    public DefaultTimeRange(final Date startDate, final Date endDate, final Date referentialDate) {
      this.startDate = startDate;
      this.endDate = endDate;
      this.referentialDate = referentialDate;
    }

    /**
     * Creates a TimeRange instance with a default start date (timeRangeInMillis
     * milliseconds before the current date) and an end date as the current
     * date.
     *
     * @param timeRangeInMillis the time range in milliseconds
     */
    public DefaultTimeRange(final long timeRangeInMillis) {
      // endDate and referentialDate are the same Date object. The start is that many ms earlier,
      // e.g. 86,400,000 gives exactly one day before.
      this.endDate = this.referentialDate = new Date();
      this.startDate = new Date(endDate.getTime() - timeRangeInMillis);
    }

    @Override
    public Date getEndDate() {
      return endDate;
    }

    @Override
    public void setEndDate(final Date endDate) {
      this.endDate = endDate;
    }

    @Override
    public Date getStartDate() {
      return startDate;
    }

    @Override
    public void setStartDate(final Date startDate) {
      this.startDate = startDate;
    }

    @Override
    public String toString() {
      final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
      // A null start or end date prints as "infinite".
      return "TimeRange: startDate = " + ((startDate != null) ? dateFormat.format(startDate) : "infinite") + ", " +
             "endDate = " + ((endDate != null) ? dateFormat.format(endDate) : "infinite");
    }

    @Override
    public Date getReferentialDate() {
      return this.referentialDate;
    }

  }
}
