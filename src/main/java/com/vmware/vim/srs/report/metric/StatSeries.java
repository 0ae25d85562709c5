package com.vmware.vim.srs.report.metric;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * This class represents a group of statistic samples.
 */
public class StatSeries {
   private final SortedSet<StatSample> samples;

   /**
    * Constructs a series from a collection of statistic samples.
    *
    * @param samples The samples to be included in the series. The collection may be unmodifiable, empty or contain only
    *            one element. StatSeries is immutable. The passed-in collection is not used outside the constructor.
    * @throws NullPointerException if samples collection is null.
    * @throws IllegalArgumentException if samples collection contains samples with the same date.
    */
   public StatSeries(final Collection<StatSample> samples) {
      if (samples == null) {
         throw new NullPointerException("samples is null");
      }
      // Some collections throw NullPointerException from contains(null) because they cannot hold
      // null. Such an input has no null elements, so the exception is ignored.
      try {
         if (samples.contains(null)) {
            throw new IllegalArgumentException("There should be no null samples elements.");
         }
      } catch (final NullPointerException npe) {
         // The "samples" argument is likely of a Collection type that does not support null elements.
         // It is OK, since we will not fill the internal "samples" set with empty values.
      }

      // The TreeSet sorts by timestamp and keeps only one sample per timestamp. For example, three
      // samples with two sharing a timestamp give a set of size 2, which is rejected.
      final SortedSet<StatSample> sanitized = new TreeSet<StatSample>(samples);
      if (sanitized.size() != samples.size()) {
         throw new IllegalArgumentException("There are samples with equal dates!");
      }
      // Wraps the private copy, so later changes to the caller's collection do not reach this
      // series.
      this.samples = Collections.unmodifiableSortedSet(sanitized);
   }

   /**
    * @return An ordered set of points.
    */
   public SortedSet<StatSample> getSamples() {
      return samples;
   }

   /**
    * @return If points set is not empty returns the timestamp of the first point. Otherwise returns null.
    */
   public Date getStartDate() {
      // Returns null for an empty series, which the splitting constructor can produce.
      return samples.isEmpty() ? null : samples.first().getTimestamp();
   }

   /**
    * @return If points set is not empty returns the timestamp of the last point. Otherwise returns null.
    */
   public Date getEndDate() {
      return samples.isEmpty() ? null : samples.last().getTimestamp();
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + Arrays.toString(samples.toArray());
   }
}
