package com.vmware.vim.srs.report.metric;

import com.vmware.vim.common.date.DateUtil;

import java.util.Date;

/**
 * Represents a performance metric of a single Managed Entity for a single point in time. The value is aggregated
 * over the sample interval period ending at the timestamp.
 */
public final class StatSample implements Comparable<StatSample> {
   private final Date timestamp;
   private final double value;
   /**
    * Milliseconds, always positive. isNextAfterPoint uses it as the largest gap that still
    * continues a series.
    */
   private final long sampleInterval;

   /**
    * Creates a new stat sample with the specified timestamp, sample interval & value.
    * @param timestamp The timestamp of the sample. It is the end of the time window for which <code>value</code> is
    *                  aggregated.
    * @param sampleInterval The length of the period (in milliseconds) for which the <code>value</code> is aggregated
    *                       from one or more raw stats samples.
    * @param value The aggregated value of the stat sample.
    * @throws NullPointerException If <code>timestamp</code> is <code>null</code>.
    * @throws IllegalArgumentException If <code>sampleInterval</code> is non-positive.
    * @throws IllegalArgumentException If <code>value</code> is not a number. Thus, infinite values are also disallowed.
    */
   public StatSample(final Date timestamp,
                     final long sampleInterval,
                     final double value) {
      if (timestamp == null) {
         throw new NullPointerException("timestamp is null");
      }
      // Zero is rejected as well as negatives, because a zero-length window would split every pair
      // of samples into separate series.
      if (sampleInterval <= 0) {
         throw new IllegalArgumentException("Invalid sampleInterval " + sampleInterval);
      }
      // Disallow NaN and infinite values
      if (Double.isNaN(value) || Double.isInfinite(value)) {
         throw new IllegalArgumentException("Invalid value " + value);
      }
      this.timestamp = timestamp;
      this.sampleInterval = sampleInterval;
      this.value = value;
   }

   /**
    * Fetches the timestamp of the sample. It is the end of the time window for which {@link #getValue()} is aggregated.
    */
   public Date getTimestamp() {
      return timestamp;
   }

   /**
    * Fetches the length of the period (in milliseconds) for which {@link #getValue()} is aggregated
    * from one or more raw stats samples.
    */
   public long getSampleInterval() {
      return sampleInterval;
   }

   /**
    * Fetches the aggregated value of the stat sample.
    */
   public double getValue() {
      return value;
   }

   /**
    * Ordering uses only the timestamp, so two samples at the same instant are duplicates in a
    * TreeSet even if their values or intervals differ.
    */
   @Override
   public int compareTo(final StatSample obj) {
      if (obj == null) {
         return 1;
      }
      return this.timestamp.compareTo(obj.timestamp);
   }

   @Override
   public int hashCode() {
      return timestamp.hashCode();
   }

   @Override
   public boolean equals(final Object obj) {
      // Equality also uses only the timestamp, which keeps it consistent with compareTo and
      // hashCode.
      return (obj != null) && (obj.getClass() == getClass()) && timestamp.equals(((StatSample) obj).timestamp);
   }

   @Override
   public String toString() {
      return String.format("%s[%s, %d, %.1f]", getClass().getSimpleName(),
                           DateUtil.getDateTimeFormatter().format(timestamp), sampleInterval, value);
   }

   /**
    * Checks whether this sample lies more than one sample interval after
    * <code>obj</code>, i.e. it cannot continue the series ending with
    * <code>obj</code> and has to start a new one.
    */
   boolean isNextAfterPoint(final StatSample obj) {
      // Uses this sample's interval, not obj's. With an interval of 300000, a gap of 300000
      // continues the series and a gap of 600000 starts a new one. If obj is later, the difference
      // is negative and never exceeds the interval. obj must not be null.
      return (timestamp.getTime() - obj.timestamp.getTime()) > sampleInterval;
   }
}
