package com.vmware.vim.srs.report.metric;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.query.descriptor.MetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Objects of this type encapsulate a series of stat samples.
 */
public final class StatSeriesMetric extends StatMetric {
   /**
    * Each entry is a run of samples with no gap larger than one sample interval. The splitting
    * constructor always yields at least one entry, which may be empty.
    */
   private final List<StatSeries> series;

   /**
    * Constructs a stat result metric with a list of stat samples. Since stat samples is not continuous the constructor
    * splits the samples list into contiguous series. Assumes that all samples are of the same interval level.
    *
    * @param metricDescriptor The metric descriptor.
    * @param managedObjectReference A reference to the monitored managed object.
    * @param device A device id.
    * @param samplePoints The samples collection may be unmodifiable, empty or contain only one element. It is not used
    *           outside the constructor.
    * @throws NullPointerException if <code>metricDescriptor</code> or <code>managedObjectReference</code> or
    *            <code>samplePoints</code> is <code>null</code>.
    * @throws IllegalArgumentException if samples collection contains samples with the same date.
    * @throws IllegalArgumentException if <code>device</code> is incompatible with <code>metricDescriptor</code>.
    */
   public StatSeriesMetric(final MetricDescriptor metricDescriptor,
                           final ManagedObjectReference managedObjectReference,
                           final String device,
                           final Collection<StatSample> samplePoints) {
      super(metricDescriptor, managedObjectReference, device);
      this.series = split(metricDescriptor, device, samplePoints);
   }

   /**
    * A metric of an entity given in the binding API's form, its samples split into contiguous series
    * as above.
    */
   public StatSeriesMetric(final MetricDescriptor metricDescriptor,
                           final ManagedEntityProperties managedEntityProperties,
                           final String device,
                           final Collection<StatSample> samplePoints) {
      super(metricDescriptor, managedEntityProperties, device);
      this.series = split(metricDescriptor, device, samplePoints);
   }

   /**
    * A metric of an entity given in the binding API's form, with the series as given.
    */
   public StatSeriesMetric(final MetricDescriptor metricDescriptor,
                           final ManagedEntityProperties managedEntityProperties,
                           final String device,
                           final List<StatSeries> series) {
      super(metricDescriptor, managedEntityProperties, device);
      if (series == null) {
         throw new NullPointerException("series is null");
      }
      validateDevice(metricDescriptor, device);
      this.series = Collections.unmodifiableList(series);
   }

   private static List<StatSeries> split(final MetricDescriptor metricDescriptor, final String device,
                                         final Collection<StatSample> samplePoints) {
      if (samplePoints == null) {
         throw new NullPointerException("samplePoints are null");
      }
      // Runs after super, so descriptor and device are already known to be non-null.
      validateDevice(metricDescriptor, device);
      // A SortedSet passed in is used as it is, so its own ordering and duplicate rules apply.
      final SortedSet<StatSample> sanitized = collectionToSortedSet(samplePoints);
      final List<StatSeries> serieses = new LinkedList<StatSeries>();
      StatSample lastPoint = null;
      SortedSet<StatSample> sortedSamplePoints = new TreeSet<StatSample>();

      for (final StatSample point : sanitized) {
         // Guards a SortedSet that was passed through unchanged and happens to contain null.
         if (point == null) {
            throw new IllegalArgumentException("There should be no null samplePoint elements");
         }
         // With an interval of 300000 and timestamps 0, 300000 and 900000, the last gap of 600000
         // closes the first series. The result is [0, 300000] and [900000].
         if (lastPoint != null && point.isNextAfterPoint(lastPoint)) {
            serieses.add(new StatSeries(sortedSamplePoints));
            sortedSamplePoints = new TreeSet<StatSample>();
         }
         sortedSamplePoints.add(point);
         lastPoint = point;
      }
      // Adds the last open run. Empty input therefore yields a single empty series rather than no
      // series.
      serieses.add(new StatSeries(sortedSamplePoints));
      return Collections.unmodifiableList(serieses);
   }

   /**
    * Constructs a stat result metric with specified series.
    *
    * @param metricDescriptor The metric descriptor.
    * @param managedObjectReference A reference to the monitored managed object.
    * @param device A device id.
    * @param series A list containing a series of stat samples. The series list may be an unmodifiable, empty or
    *           containing only one element encapsulating a point.
    * @throws NullPointerException if <code>metricDescriptor</code> or <code>managedObjectReference</code> or
    *            <code>series</code> is <code>null</code>.
    * @throws IllegalArgumentException if <code>device</code> is incompatible with <code>metricDescriptor</code>.
    */
   public StatSeriesMetric(final MetricDescriptor metricDescriptor,
                           final ManagedObjectReference managedObjectReference,
                           final String device,
                           final List<StatSeries> series) {
      super(metricDescriptor, managedObjectReference, device);
      if (series == null) {
         throw new NullPointerException("series is null");
      }
      validateDevice(metricDescriptor, device);
      // The list is neither split nor checked for contiguity. The unmodifiable view still shows
      // later changes to the caller's list.
      this.series = Collections.unmodifiableList(series);
   }

   /**
    * A series of contiguous stat samples.
    */
   public List<StatSeries> getSeries() {
      return series;
   }

   @Override
   public void accept(StatMetricVisitor visitor) {
      visitor.visitSeriesMetric(this);
   }

   private static void validateDevice(final MetricDescriptor metricDescriptor, String device) {
      // Only a VcMetricDescriptor carries a device to check. Other descriptors accept any device.
      if (metricDescriptor instanceof VcMetricDescriptor) {
         // A descriptor device of "*" matches any metric device
         String metricDevice = ((VcMetricDescriptor) metricDescriptor).getDevice();
         if (!metricDevice.equals("*") && !metricDevice.equals(device)) {
            throw new IllegalArgumentException("Metric device " + device +
                                               " is incompatible with descriptor " + metricDescriptor +
                                               " device " + metricDevice);
         }
      }
   }

   private static SortedSet<StatSample> collectionToSortedSet(final Collection<StatSample> samples) {
      // Returned without copying or a duplicate check, unlike other collections.
      if (samples instanceof SortedSet<?>) {
         return (SortedSet<StatSample>) samples;
      }
      final SortedSet<StatSample> sorted = new TreeSet<StatSample>(samples);
      if (samples.size() != sorted.size()) {
         throw new IllegalArgumentException("There are samples with equal dates!");
      }
      return sorted;
   }

   @Override
   public String toString() {
      int dataLen = series.size();
      int paramLen = dataLen + 3;
      Object[] params = new Object[paramLen];
      // The array is larger than the list, so the series fill the first slots and the rest is
      // overwritten below. For 2 series, slots 0 to 1 hold the series and slots 2 to 4 hold the
      // descriptor, object and device.
      series.toArray(params);
      params[dataLen] = getMetricDescriptor();
      params[dataLen + 1] = getManagedObjectReference();
      params[dataLen + 2] = getDevice();
      return getClass().getSimpleName() + Arrays.toString(params);
   }
}
