/*
 * Evaluates a parsed formula over the required VMware metrics of each managed object and produces
 * one calculated metric per object. calculate groups the input by managed object.
 * extractRequiredMetricSeries then gathers the matching required metrics, or default-filled
 * values, into a MetricSeries whose samples must share timestamps and intervals. calculateMetric
 * runs the formula point by point and wraps the results in a series or sample metric. setFormula
 * parses the expression at once, so a bad formula fails when the bean is configured rather than
 * during a calculation.
 */
package com.vmware.vim.srs.query.template;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.srs.query.descriptor.CalculatedMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.CalculationException;
import com.vmware.vim.srs.query.descriptor.MetricDescriptor;
import com.vmware.vim.srs.query.descriptor.MetricDescriptorVisitor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.template.formula.ComputationException;
import com.vmware.vim.srs.query.template.formula.Formula;
import com.vmware.vim.srs.query.template.formula.ParsingException;
import com.vmware.vim.srs.query.template.formula.expression4j.Expression4JParser;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.report.metric.StatMetricVisitor;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeries;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.srs.util.ReportView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The default implementation of a {@link CalculatedMetricDescriptor}
 * descriptor. The class support only field injection usecase and following is
 * the xml example:
 *
 * <pre>
 * &lt;bean class="com.vmware.vim.srs.query.template.CalculatedMetricDescriptorTemplate"
 *       scope="prototype"&gt;
 *       &lt;property name="formula" value="average*45*(24*1)" /&gt;
 *       &lt;property name="requiredMetrics" value="averageQuantileSample_cpu"&gt;
 *    &lt;/property&gt;
 *    &lt;/bean&gt;
 * </pre>
 *
 */
public class CalculatedMetricDescriptorTemplate extends MetricDescriptorTemplate implements CalculatedMetricDescriptor {

   /**
    * One parser instance is shared by every template; setFormula uses it to turn formula text into
    * the Formula calculator.
    */
   protected static final Expression4JParser EXPRESSION_PARSER = new Expression4JParser();
   /**
    * This is a formula which returns the input without modification. It is used as a workaround to create a default formula calculator.
    */
   protected static final String IDENTITY = "f(x)=x";
   /**
    * Shared immutable empty list used by the default constructor until setRequiredMetrics replaces
    * it.
    */
   protected static final List<RequiredVcMetricDescriptorTemplate> EMPTY_VC_METRIC_DESCRIPTORS = Collections.emptyList();

   /**
    * Order matters: extraction walks this list in order, and the first entry's device becomes the
    * output device when all entries agree.
    */
   private List<RequiredVcMetricDescriptorTemplate> requiredVcStatistics;
   private String formula;
   /**
    * Parsed form of formula; setFormula sets both, so they always describe the same expression.
    */
   private Formula calculator;

   /**
    * Starts with the identity formula and no required metrics, so a bean container can inject the
    * properties afterwards.
    */
   public CalculatedMetricDescriptorTemplate() {
      setFormula(IDENTITY);
      requiredVcStatistics = EMPTY_VC_METRIC_DESCRIPTORS;
   }

   public CalculatedMetricDescriptorTemplate(String formula, List<RequiredVcMetricDescriptorTemplate> requiredMetrics) {
      setFormula(formula);
      setRequiredMetrics(requiredMetrics);
   }

   /**
    * {@link CalculatedMetricDescriptor#calculate(List)}
    */
   @Override
   public <T extends StatMetric> List<T> calculate(List<T> stats) throws CalculationException {
      List<T> result = new ArrayList<T>();

      // ReportView splits the flat input list into per-managed-object lists, and each object adds
      // exactly one calculated metric to the result.
      ReportView<T> view = new ReportView<T>(stats);

      try {
         for (Map.Entry<ManagedObjectReference, List<T>> moData : view.groupByManagedObject().entrySet()) {
            MetricSeries<T> aggregatedSeries = extractRequiredMetricSeries(moData.getValue());
            T aggregation = calculateMetric(moData.getKey(), aggregatedSeries);
            result.add(aggregation);
         }
         return result;
      } catch (ComputationException e) {
         // Formula evaluation failures are rewrapped so that callers see only the
         // CalculationException declared by the interface.
         throw new CalculationException(e);
      }
   }

   private <T extends StatMetric> T calculateMetric(ManagedObjectReference mor, MetricSeries<T> aggregatedSeries) throws ComputationException {
      // The point count comes from the aligned timestamps. For example, three aligned samples at
      // 0, 20 and 40 seconds give three formula evaluations, each on a map from required metric id
      // to that point's value.
      int pointCount = aggregatedSeries.getSampleSize();

      List<StatSample> samples = new ArrayList<StatSample>(pointCount);
      for (int i = 0; i < pointCount; i++) {
         Map<String, Double> parameters = aggregatedSeries.getValuesAtSamplePoint(i);
         double result = calculator.calculate(parameters);
         samples.add(new StatSample(aggregatedSeries.getTimestampAtPoint(i), aggregatedSeries.getIntervalAtPoint(i), result));
      }

      // If every required metric names the same device, say cpu0, the result keeps cpu0. With cpu0
      // and cpu1, or cpu0 and ALL_DEVICES, it is marked AGGREGATED_DEVICES instead.
      String device = requiredMetricsShareOneDevice() ? requiredVcStatistics.get(0).getDevice() : VcMetricDescriptor.AGGREGATED_DEVICES;

      // The result has the metric class of the first real required metric added, or of the managed
      // object's first input metric when every required metric is default-filled.
      if (aggregatedSeries.getMetricType() == StatSeriesMetric.class) {
         StatSeriesMetric result = new StatSeriesMetric(this, mor, device, samples);
         return (T) result;
      }

      assert (aggregatedSeries.getMetricType() == StatSampleMetric.class);
      // A sample metric holds a single point, so only the first calculated sample is used.
      StatSampleMetric result = new StatSampleMetric(this, mor, device, samples.get(0));
      return (T) result;
   }

   /**
    * Checks if the required metrics are calculated on all devices, or no
    * aggregations is needed.
    */
   private boolean requiredMetricsShareOneDevice() {
      // Each device is compared with the first entry's device; a single required metric always
      // passes.
      String deviceId = requiredVcStatistics.get(0).getDevice();
      for (RequiredVcMetricDescriptorTemplate descriptor : requiredVcStatistics) {
         if (!descriptor.getDevice().equals(deviceId)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Builds the aligned input for one managed object, holding one series per required metric keyed
    * by its id.
    */
   private <T extends StatMetric> MetricSeries<T> extractRequiredMetricSeries(List<T> data) throws CalculationException {

      MetricSeries<T> result = new MetricSeries<T>();

      for (RequiredVcMetricDescriptorTemplate requiredMetric : requiredVcStatistics) {
         boolean found = false;

         for (T stat : data) {
            // Matching is by descriptor id and the first match wins; later input metrics with the
            // same id are ignored.
            if (stat.getMetricDescriptor().getId().equals(requiredMetric.getId())) {
               result.add(stat);
               found = true;
               break;
            }
         }

         if (!found) {
            // A required metric that is absent for this object is replaced by a constant series of
            // its default value.
            addDefaultSeries(data, result, requiredMetric);
         }
      }

      // When every required metric was default-filled, no timestamps were recorded, so the
      // timestamps and the output metric class are taken from the object's first input metric.
      if (result.timeStamps == null) {
         T stat = data.get(0);
         AggregatedSeriesVisitor visitor = new AggregatedSeriesVisitor();
         stat.accept(visitor);
         result.timeStamps = result.splitSamples(visitor.getSamples()).getFirst();
         result.metricType = stat.getClass();
      }

      // Entries are keyed by id, so two required metrics with the same id collapse into one entry
      // and fail this check.
      if (result.series.size() != requiredVcStatistics.size()) {
         throw new IllegalArgumentException("Not all required metrics are provided");

      }

      return result;
   }

   private <T extends StatMetric> void addDefaultSeries(List<T> data, MetricSeries<T> result, RequiredVcMetricDescriptorTemplate requiredMetric)
         throws CalculationException {
      int sampleSize;

      // With no input data a single point is assumed; otherwise the default series takes the
      // length of the first input metric's samples.
      if (data.isEmpty()) {
         sampleSize = 1;
      } else {
         StatMetric stat = data.get(0);
         AggregatedSeriesVisitor visitor = new AggregatedSeriesVisitor();
         stat.accept(visitor);
         sampleSize = visitor.getSamples().size();
      }

      double[] values = new double[sampleSize];

      for (int i = 0; i < sampleSize; i++) {

         // A null default means the metric has no fallback, so the calculation fails with the
         // metric id in the message.
         if (requiredMetric.getDefaultValue() == RequiredVcMetricDescriptor.NO_DEFAULT_VALUE) {
            throw new CalculationException("No default value provided for the required metric " + requiredMetric.getId());
         }

         // Example: a default of 0.0 and a first input metric with 3 samples give the values {0.0,
         // 0.0, 0.0}.
         values[i] = requiredMetric.getDefaultValue();
      }

      // Stored by id only. The timestamps and metric type come from real metrics added to the
      // series, or from the first input metric when none is added.
      result.add(requiredMetric.getId(), values);
   }

   @Override
   public String getFormula() {
      return formula;
   }

   /**
    * @param formula {@link #getFormula()} value.
    */
   public void setFormula(String formula) {
      if (formula == null) {
         throw new IllegalArgumentException("'formula' property could not be null.");
      }

      try {
         // Parsing happens before assignment, so on a ParsingException both formula and calculator
         // keep their previous values and the error surfaces as an IllegalArgumentException.
         calculator = EXPRESSION_PARSER.parse(formula);
      } catch (ParsingException e) {
         throw new IllegalArgumentException("Formula format is incorrect. Details: " + e.getMessage(), e);
      }

      this.formula = formula;
   }

   /**
    * @param requiredStatistics {@link #getRequiredMetrics()} value.
    */
   public void setRequiredMetrics(List<RequiredVcMetricDescriptorTemplate> requiredStatistics) {
      if (requiredStatistics == null) {
         throw new IllegalArgumentException("'requiredStatistics' property could not be null.");
      }
      // The given list is kept by reference, so later changes to it are seen by calculations and
      // by getRequiredMetrics.
      this.requiredVcStatistics = requiredStatistics;
   }

   @Override
   public List<RequiredVcMetricDescriptorTemplate> getRequiredMetrics() {
      return Collections.unmodifiableList(requiredVcStatistics);
   }

   /**
    * {@link MetricDescriptor#accept(MetricDescriptorVisitor)}
    */
   @Override
   public void accept(MetricDescriptorVisitor visitor) {
      visitor.visit(this);
   }

   @Override
   public CalculatedMetricDescriptorTemplate clone() {
      CalculatedMetricDescriptorTemplate result = (CalculatedMetricDescriptorTemplate) super.clone();

      // Each required metric is cloned into a new list, so changing a copy's required metrics,
      // such as their default values, leaves the original untouched.
      List<RequiredVcMetricDescriptorTemplate> requiredMetrics = new ArrayList<RequiredVcMetricDescriptorTemplate>(requiredVcStatistics.size());
      for (RequiredVcMetricDescriptorTemplate s : requiredVcStatistics) {
         requiredMetrics.add(s.clone());
      }

      result.requiredVcStatistics = requiredMetrics;

      return result;
   }

   @Override
   public boolean equals(Object object) {
      // Identity is left entirely to the base class; the formula and the required metrics play no
      // part at this level, and hashCode matches.
      return super.equals(object);
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   /**
    * The default RequiredVcMetricDescriptor implementation. See the main class
    * documentation on XML configuration example.
    */
   public static class RequiredVcMetricDescriptorTemplate extends VcMetricDescriptorTemplate implements RequiredVcMetricDescriptor {

      /**
       * Starts as NO_DEFAULT_VALUE, so unless a default is set, a missing input for this metric
       * makes the calculation fail.
       */
      private Double defaultValue = NO_DEFAULT_VALUE;

      public RequiredVcMetricDescriptorTemplate() {
         // Default constructor.
      }

      /**
       * Instantiates aggregated statistic.
       */
      public RequiredVcMetricDescriptorTemplate(VcStatDescriptorTemplate statDescriptor, String device, Double defaultValue) {
         super(statDescriptor, device);
         this.defaultValue = defaultValue;
      }

      /**
       * Sets default value for the given statistic.
       */
      public void setDefaultValue(Double defaultValue) {
         this.defaultValue = defaultValue;
      }

      @Override
      public Double getDefaultValue() {
         return defaultValue;
      }

      /**
       * {@link MetricDescriptorTemplate#clone()}
       */
      @Override
      public RequiredVcMetricDescriptorTemplate clone() {
         return (RequiredVcMetricDescriptorTemplate) super.clone();
      }
   }

   /**
    * Holds one managed object's required-metric values as arrays keyed by metric id, together with
    * the shared time points and the concrete class of the inputs.
    */
   private static class MetricSeries<T extends StatMetric> {
      private final Map<String, double[]> series;
      private TimePoint[] timeStamps = null;

      private Class<? extends StatMetric> metricType = null;

      public MetricSeries() {
         series = new HashMap<String, double[]>();
      }

      public Date getTimestampAtPoint(int pointPosition) {
         return timeStamps != null ? timeStamps[pointPosition].getFirst() : null;
      }

      public long getIntervalAtPoint(int pointPosition) {
         return timeStamps != null ? timeStamps[pointPosition].getSecond() : (Long) null;
      }

      public int getSampleSize() {
         // Zero while nothing has set timeStamps, in which case calculateMetric evaluates no
         // points.
         return timeStamps == null ? 0 : timeStamps.length;
      }

      @SuppressWarnings({ "unchecked" })
      public Class<? extends StatMetric> getMetricType() {
         return metricType;
      }

      @SuppressWarnings({ "unchecked" })
      public void add(T metric) {
         // The first added metric fixes the class, and a later metric of another class is
         // rejected.
         if (metricType == null) {
            metricType = metric.getClass();
         }

         if (metricType != null && metric.getClass() != metricType) {
            throw new IllegalArgumentException();
         }

         AggregatedSeriesVisitor visitor = new AggregatedSeriesVisitor();
         metric.accept(visitor);
         List<StatSample> samples = visitor.getSamples();

         // A metric that yields no samples is rejected because it could neither set nor match the
         // time points.
         if (samples.isEmpty()) {
            throw new IllegalArgumentException("Empty series is not permitted");
         }

         Pair<TimePoint[], double[]> measures = splitSamples(samples);
         if (timeStamps == null) {
            timeStamps = measures.getFirst();
         } else {
            // Every later series must carry time points equal, element by element, to the first
            // series. A 3-point series against a 4-point one is rejected, and so is one of the
            // same length with different timestamps.
            if (!Arrays.equals(measures.getFirst(), timeStamps)) {
               throw new IllegalArgumentException(
                     "All series required by a given calculated data must have the same length" + " and time stamps.");
            }
         }

         series.put(metric.getMetricDescriptor().getId(), measures.getSecond());
      }

      private Pair<TimePoint[], double[]> splitSamples(List<StatSample> samples) {
         TimePoint[] timeStamps = new TimePoint[samples.size()];
         double[] values = new double[samples.size()];

         for (int i = 0; i < samples.size(); i++) {
            timeStamps[i] = new TimePoint(samples.get(i).getTimestamp(), samples.get(i).getSampleInterval());
            values[i] = samples.get(i).getValue();
         }

         return new Pair<TimePoint[], double[]>(timeStamps, values);
      }

      /**
       * Builds the formula's parameter map for point i, with one entry per stored id; every stored
       * array is indexed at i.
       */
      private Map<String, Double> getValuesAtSamplePoint(int i) {
         Map<String, Double> result = new HashMap<String, Double>(series.size());

         for (Map.Entry<String, double[]> entry : series.entrySet()) {
            double[] samples = entry.getValue();
            result.put(entry.getKey(), samples[i]);
         }

         return result;
      }

      /**
       * Stores a series without checking its length and without touching the time points or the
       * metric type.
       */
      public void add(String metricId, double[] samples) {
         series.put(metricId, samples);
      }
   }

   /**
    * Pairs a timestamp with an interval; these pairs are compared to check that the input series
    * line up.
    */
   private static class TimePoint extends Pair<Date, Long> {
      public TimePoint(Date timestamp, Long interval) {
         super(timestamp, interval);
      }
   }

   private static class AggregatedSeriesVisitor implements StatMetricVisitor {

      /**
       * Stays empty until a visit method runs.
       */
      private List<StatSample> samples = Collections.emptyList();

      /**
       * {@link StatMetricVisitor#visitSampleMetric(StatSampleMetric)}
       */
      @Override
      public void visitSampleMetric(StatSampleMetric metric) {
         StatSample stat = metric.getSample();
         samples = Collections.singletonList(new StatSample(stat.getTimestamp(), stat.getSampleInterval(), stat.getValue()));
      }

      /**
       * {@link StatMetricVisitor#visitSeriesMetric(StatSeriesMetric)}
       */
      @Override
      public void visitSeriesMetric(StatSeriesMetric metric) {
         samples = new ArrayList<StatSample>();
         for (StatSeries series : metric.getSeries()) {

            StatSample prevSample = null;

            for (StatSample currentSample : series.getSamples()) {

               // The interval is the gap in milliseconds to the previous sample of the same
               // series, and 1 for the first sample. Samples at 0, 20 and 40 seconds get 1, 20000
               // and 20000, and samples from all series are appended to one list.
               long sampleStep = prevSample != null ? currentSample.getTimestamp().getTime() - prevSample.getTimestamp().getTime() : 1;

               samples.add(new StatSample(currentSample.getTimestamp(), sampleStep, currentSample.getValue()));

               prevSample = currentSample;
            }
         }
      }

      public List<StatSample> getSamples() {
         return samples;
      }
   }
}
