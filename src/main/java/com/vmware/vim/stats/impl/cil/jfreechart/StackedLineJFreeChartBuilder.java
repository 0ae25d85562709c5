/*
 * Builds the stacked-area version of a line chart from a StackedLineChart. createDataset first
 * gathers one shared, sorted timeline from all data sets through XYDataSetHelper. approximate then
 * resamples each set onto exactly those timestamps, so every series has a value, possibly null, at
 * every date. configureRenderer swaps the plot's renderer for a stacked area renderer, and
 * configureYAxis sets up the value axis. createDummyDataset gives a value-free series over the
 * same timeline.
 */
package com.vmware.vim.stats.impl.cil.jfreechart;

import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.stats.cil.chart.StackedLineChart;
import com.vmware.vim.stats.cil.dataset.Sample;
import com.vmware.vim.stats.cil.dataset.XYDataSet;
import com.vmware.vim.stats.impl.cil.jfreechart.customization.OptimizedTimeTableXYDataset;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StackedXYAreaRenderer2;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.RangeType;
import org.jfree.data.time.Millisecond;
import org.jfree.data.xy.XYDataset;

/**
 * StackedLineJFreeChartBuilder<br>
 * <br>
 * 
 * Stacked line charts builder for JFreeCharts plugin.<br>
 * <br>
 * 
 */
class StackedLineJFreeChartBuilder extends LineJFreeChartBuilder<StackedLineChart> {

   @Override
   protected XYDataset createDataset(final JFreeChartChartBuilder.BuildContext context,
         final StackedLineChart chart) {
      final OptimizedTimeTableXYDataset result = new OptimizedTimeTableXYDataset();

      final List<XYDataSet> listDataSets = chart.getDataSets();

      // With no data sets, the empty dataset is returned and no timeline is computed.
      if (EmptyUtil.isEmpty(listDataSets)) {
         return result;
      }

      final List<Date> timeline = XYDataSetHelper.timeline(listDataSets, chart.getRangeStart(),
         chart.getRangeEnd());

      // Series keys are the set's position in the list as a string, "0", "1" and so on. The
      // counter also advances for empty sets, so a set keeps its key even when an earlier set had
      // no data.
      int setID = 0;
      for (XYDataSet dataSet : listDataSets) {
         // approximate returns one sample per timeline date, or returns the source itself when
         // that is empty or null.
         List<Sample> set = approximate(timeline, dataSet.getData());

         if (!EmptyUtil.isEmpty(set)) {
            for (Sample tsp : set) {
               result.add(new Millisecond(tsp.getTimestamp()), tsp.getValue(),
                  String.valueOf(setID), true);
            }
         }

         setID++;
      }

      return result;
   }

   @Override
   protected XYDataset createDummyDataset(final JFreeChartChartBuilder.BuildContext context,
         final StackedLineChart chart) {
      final OptimizedTimeTableXYDataset result = new OptimizedTimeTableXYDataset();

      final List<XYDataSet> listDataSets = chart.getDataSets();
      final List<Date> timeline = XYDataSetHelper.timeline(listDataSets, chart.getRangeStart(),
         chart.getRangeEnd());
      
      for (Date timestamp : timeline) {
         // One series named "dummy" holds a null at each timeline date, which spans the same time
         // range as the real data while drawing no values.
         result.add(new Millisecond(timestamp), null, "dummy", true);
      }

      return result;
   }

   @Override
   protected void configureRenderer(final JFreeChartChartBuilder.BuildContext context,
         final StackedLineChart chart, final JFreeChart result) {
      final XYPlot plot = (XYPlot) result.getPlot();

      final XYItemRenderer renderer = plot.getRenderer();
      // The new stacked renderer keeps the tool tip and URL generators of the renderer it
      // replaces.
      final StackedXYAreaRenderer2 stackRenderer = new StackedXYAreaRenderer2(renderer
         .getDefaultToolTipGenerator(), renderer.getURLGenerator());
      stackRenderer.setOutline(true);
      plot.setRenderer(stackRenderer);
      plot.setForegroundAlpha(0.75f);
      // The parent's configureRenderer runs after the swap, so any renderer it fetches from the
      // plot is already the stacked one.
      super.configureRenderer(context, chart, result);
   }

   @Override
   protected void configureYAxis(final JFreeChartChartBuilder.BuildContext context,
         final StackedLineChart chart, final JFreeChart result) {
      final NumberAxis axis = (NumberAxis) result.getXYPlot().getRangeAxis();
      axis.setLabelFont(AbstractJFreeChartBuilder.FONT_Y_AXIS);
      // This gives 3% headroom above and below the data. Only positive values are in range, and
      // the automatic range spans at least 5 units without being forced to include zero.
      axis.setUpperMargin(0.03);
      axis.setLowerMargin(0.03);
      axis.setRangeType(RangeType.POSITIVE);
      axis.setAutoRange(true);
      axis.setAutoRangeMinimumSize(5);
      axis.setAutoRangeIncludesZero(false);
   } 

   /**
    * Resamples one data set onto the shared timeline by walking its canonized samples with index
    * i, which advances only when a timeline date equals a sample date. A timeline date before
    * sample i takes the value of whichever neighbour, i-1 or i, is closer in time, with ties going
    * to the earlier one. A neighbour with a null value counts as absent (distance -1), and if both
    * neighbours are absent the result is null. Example: previous 5 at 1000 ms, next 9 at 4000 ms
    * and date 2000 ms give distances 1000 and 2000, so the result is 5.
    */
   private List<Sample> approximate(final List<Date> timeline, final List<Sample> source) {
      if (EmptyUtil.isEmpty(source)) {
         return source; 
      }

      // Canonizing with the timeline's first and last dates turns gaps into null samples and pads
      // the ends, so each sample date is also a timeline date.
      final List<Sample> canonicalSource = XYDataSetHelper.canonize(source, timeline.get(0),
         timeline.get(timeline.size() - 1));
      final List<Sample> result = new ArrayList<Sample>(timeline.size());
      
      int i = 0;
      for (int t = 0; t < timeline.size(); t++) {
         final Date tDate = timeline.get(t);
         Sample sample = canonicalSource.get(i);
         final Date sDate = sample.getTimestamp();
         final int compResult = tDate.compareTo(sDate);
         
         if (compResult < 0) {
            // 'tDate' is less then sample[i].
            
            final Sample prevSample = canonicalSource.get(i - 1);
            final long prevDistance = (prevSample.getValue() == null) ? -1 : tDate.getTime()
                  - prevSample.getTimestamp().getTime();

            final Sample nextSample = canonicalSource.get(i);
            final long nextDistance = (nextSample.getValue() == null) ? -1 : nextSample
                  .getTimestamp().getTime()
                  - tDate.getTime();

            if ((prevDistance == -1) && (nextDistance == -1)) {
               result.add(new Sample(tDate, null));
            } else if (prevDistance == -1) {
               result.add(fixZero(new Sample(tDate, nextSample
                  .getValue())));
            } else if (nextDistance == -1) {
               result.add(fixZero(new Sample(tDate, prevSample
                  .getValue())));
            } else if (prevDistance <= nextDistance) {
               result.add(fixZero(new Sample(tDate, prevSample
                  .getValue())));
            } else {
               result.add(fixZero(new Sample(tDate, nextSample.getValue())));
            }
         } else if (compResult == 0) {
            // An exact match reuses the canonical sample object, which fixZero may change in
            // place.
            result.add(fixZero(sample));
            i++;
         } else {
            // 'tDate' is greater then sDate.
            assert false : "timelineDate(" + tDate + ") > sampleDate(" + sDate + ")";
         }
      }
      
      assert result.size() == timeline.size();

      return result;
   }

   /**
    * Replaces an exact zero value with 1e-6 on the given sample itself and returns that sample;
    * null values are left null.
    */
   private final Sample fixZero(final Sample sample) {
      assert sample != null;

      if ((sample.getValue() != null) && (sample.getValue().doubleValue() == 0d)) {
         sample.setValue(1e-6);
      }

      return sample;
   } 
}
