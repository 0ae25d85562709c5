/*
 * Builds a time-series line chart from a LineChart, with one series for each data set that has
 * samples within the chart's range. Each series is keyed by its data set's index as a string. The
 * renderer's legend labels, tooltips and colors parse that key back to fetch the data set's name
 * and color. The plot gets two domain axes at the same edge over one timeline, dates on one and
 * times of day on the other. The second axis is driven by a null-valued dummy series, which
 * configureLegend then removes from the legend.
 */
package com.vmware.vim.stats.impl.cil.jfreechart;

import com.vmware.vim.common.date.DateUtil;
import com.vmware.vim.common.text.AbbreviationUtil;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.stats.cil.chart.LineChart;
import com.vmware.vim.stats.cil.dataset.Sample;
import com.vmware.vim.stats.cil.dataset.XYDataSet;
import com.vmware.vim.stats.impl.cil.jfreechart.customization.DateTimeAxis;
import com.vmware.vim.stats.impl.cil.jfreechart.customization.DstMillisecond;

import java.awt.Color;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.XYSeriesLabelGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.AbstractXYItemRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.RangeType;
import org.jfree.data.general.Dataset;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;
import org.jfree.chart.ui.RectangleInsets;

/**
 * JFreeChart implementation of a Line chart builder
 */
@SuppressWarnings("serial")
class LineJFreeChartBuilder<T extends LineChart>
      extends AbstractJFreeChartBuilder<T> {

   /**
    * Key of the null-valued series that drives the time axis; any code that parses series keys as
    * data set indexes must skip this key first, because Integer.parseInt would throw on it.
    */
   static final String DUMMY_DATASET = "dummy";

   /**
    * {@inheritDoc}
    */
   @Override
   protected XYDataset createDataset(final BuildContext      buildContext,
                                     final T                 chart) {
      // When there are no data sets an empty collection is returned rather than null, so the chart
      // is still created, just without lines.
      TimeSeriesCollection ret = new TimeSeriesCollection();
      List<XYDataSet> dataSets = chart.getDataSets();

      if (EmptyUtil.isEmpty(dataSets)) {
         return ret;
      }

      TimeSeries current;
      List<Sample> canonizedData;
      XYDataSet dataSet;
      // Skipped data sets leave gaps, so a series' position can differ from its key: with sets 0,
      // 1 and 2 and set 1 empty, the collection holds keys "0" and "2" at positions 0 and 1.
      for (int i = 0; i < dataSets.size(); i++) {
         dataSet = dataSets.get(i);
         // Samples are reduced to what the helper keeps for the chart's range start and end; a
         // data set left with nothing gets no series at all.
         canonizedData =
            XYDataSetHelper.canonize(dataSet.getData(),
                                                    chart.getRangeStart(),
                                                    chart.getRangeEnd());
         if (EmptyUtil.isEmpty(canonizedData)) {
            continue;
         }
         /**
          * The series key is the data set index. Legend labels and series colors
          * are resolved from it in {@link #configureRenderer(BuildContext,LineChart,JFreeChart)}.
          */
         current = new TimeSeries(String.valueOf(i));

         for (Sample s : canonizedData) {
            // Each sample timestamp becomes a millisecond period in the build context's time zone;
            // TimeSeries.add throws SeriesException when a period already in the series is added
            // again.
            current.add(new DstMillisecond(s.getTimestamp(), buildContext.timezone), s.getValue());
         }

         ret.addSeries(current);
      }

      return ret;
   }

   protected XYDataset createDummyDataset(final BuildContext   buildContext,
                                          final T              chart) {
      // Holds one null value per timeline date, so the time axis spans the same dates as the real
      // data while drawing no line.
      final TimeSeries series = new TimeSeries(DUMMY_DATASET);

      // The timeline comes from all data sets and the same range, matching the one configurePlot
      // builds both axes from.
      for (Date date : XYDataSetHelper.timeline(chart.getDataSets(),
                                                chart.getRangeStart(),
                                                chart.getRangeEnd())) {
         series.add(new DstMillisecond(date, buildContext.timezone), null);
      }

      final TimeSeriesCollection ret = new TimeSeriesCollection(series);
      return ret;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected JFreeChart createJFreeChart(final BuildContext   buildContext,
                                         final T              chart,
                                         final Dataset        dataset) {
      // For thumbnails the title, both axis labels and the legend are all omitted; tooltips and
      // URLs are off in every case.
      return ChartFactory.createTimeSeriesChart(chart.getIsThumbnail() ? null : chart.getTitle(),
                                                chart.getIsThumbnail() ? null : chart.getDomainAxisLabel(),
                                                chart.getIsThumbnail() ? null : chart.getRangeAxisLabel(),
                                                (XYDataset) dataset,
                                                !chart.getIsThumbnail(),
                                                false,
                                                false);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void configurePlot(final BuildContext   buildContext,
                                final T              chart,
                                final JFreeChart     jfChart) {
      super.configurePlot(buildContext, chart, jfChart);

      // Both domain axes share this one timeline array, so their tick labels line up, each date
      // above its time.
      List<Date> timeline = XYDataSetHelper.timeline(chart.getDataSets(),
                                                     chart.getRangeStart(),
                                                     chart.getRangeEnd());
      Date[] timelineArray = timeline.toArray(new Date[timeline.size()]);

      final DateFormat dateFormat     = DateUtil.getDateFormatter(buildContext.timezone, buildContext.locale);
      final DateFormat timeFormat     = DateUtil.getTimeFormatter(buildContext.timezone, buildContext.locale);

      //************************************************************ Plot
      XYPlot plot = jfChart.getXYPlot();

      //Domain grid lines
      plot.setDomainGridlinesVisible(true);
      plot.setDomainGridlinePaint(GRID_PAINT);
      plot.setDomainCrosshairVisible(true);
      //Date axis
      final DateAxis dateAxis = new DateTimeAxis(timelineArray, dateFormat, timeFormat);

      // Axis 0 shows the date part of each tick through dateFormat; zero lower and upper margins
      // make the first and last timeline points touch the plot edges.
      dateAxis.setLabelFont(FONT_X_AXIS);
      dateAxis.setDateFormatOverride(dateFormat);
      dateAxis.setLabelInsets(new RectangleInsets(0.2,
                                                  0,
                                                  0.2,
                                                  0));
      // Automatic tick unit selection is turned off on both domain axes.
      dateAxis.setAutoTickUnitSelection(false);
      dateAxis.setLowerMargin(0);
      dateAxis.setUpperMargin(0);
      //configure dateAxis
      plot.setDomainAxis(0, dateAxis);
      plot.setDomainAxisLocation(0, AxisLocation.BOTTOM_OR_LEFT);
      
      // Time axis setup
      final DateAxis timeAxis = new DateTimeAxis(timelineArray, dateFormat, timeFormat);
      // Axis 1 is a second row at the same edge showing the time of day for the same ticks; its
      // label, axis line and tick marks are hidden so only the tick labels appear.
      timeAxis.setLabelFont(FONT_X_AXIS);
      timeAxis.setDateFormatOverride(timeFormat);
      timeAxis.setLabelInsets(new RectangleInsets(0.2,
                                                  0,
                                                  0.2,
                                                  0));
      timeAxis.setAutoTickUnitSelection(false);
      timeAxis.setLowerMargin(0);
      timeAxis.setUpperMargin(0);
      //configure timeAxis
      plot.setDomainAxis(1, timeAxis);
      plot.setDomainAxisLocation(1, AxisLocation.BOTTOM_OR_LEFT);
      timeAxis.setLabel(null); //Removing time axis label
      timeAxis.setAxisLineVisible(false);
      timeAxis.setTickMarksVisible(false);

      // Dummy dataset
      plot.setDataset(1, createDummyDataset(buildContext, chart));
      // Dataset 1, the dummy series, is bound to domain axis 1, so the time axis ranges over the
      // same timeline as the date axis.
      plot.mapDatasetToDomainAxis(1, 1);

      // Y axis configuring
      plot.setRangeGridlinesVisible(true);
      plot.setRangeGridlinePaint(GRID_PAINT);
      plot.setRangeCrosshairVisible(true);

      // The Y axis is configured last, after both datasets are attached to the plot.
      configureYAxis(buildContext, chart, jfChart);
   }

   protected void configureYAxis(final BuildContext   buildContext,
                                 final T              chart,
                                 final JFreeChart     jfChart) {
      // createTimeSeriesChart creates a NumberAxis for the range, so this cast holds for charts
      // made by createJFreeChart.
      NumberAxis rangeAxis = (NumberAxis) jfChart.getXYPlot().getRangeAxis();
      rangeAxis.setLabelFont(FONT_Y_AXIS);
      // Axis margins
      rangeAxis.setUpperMargin(0.03);

      // Together with the upper margin, 3% of the range is added below and above the data.
      rangeAxis.setLowerMargin(0.03);
      // RangeType.POSITIVE keeps the axis at zero or above.
      rangeAxis.setRangeType(RangeType.POSITIVE);
      
      // Axis range auto calculation
      rangeAxis.setAutoRange(true);
      // Range auto calculate minimum size
      rangeAxis.setAutoRangeMinimumSize(5.0);
      // With the minimum size of 5.0, a flat series such as every value being 42 still gets an
      // axis at least 5 units tall, and zero is not forced into the range.
      rangeAxis.setAutoRangeIncludesZero(false);
      rangeAxis.setRangeWithMargins(rangeAxis.getRange());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void configureRenderer(final BuildContext   buildContext,
                                    final T              toBeDrawn,
                                    final JFreeChart     jfChart) {
      // The renderer taken here is the plot's primary one; series indexes below refer to dataset
      // 0.
      final XYPlot                  plot                 = jfChart.getXYPlot();
      final AbstractXYItemRenderer  renderer             = (AbstractXYItemRenderer) plot.getRenderer();

      // Turns a series key back into its data set's name; the dummy key is returned unchanged.
      class LineLegendGenerator implements XYSeriesLabelGenerator {
         @Override
         public String generateLabel(XYDataset dataset, int series) {
            String ret;

            ret = (String) dataset.getSeriesKey(series);
            /*
             * Tricky part: series name is point set index in toBeDrawn.
             */
            if (!DUMMY_DATASET.equals(ret)) {
               // The key is the data set index assigned in createDataset, not the series position.
               int  ind =  Integer.parseInt(ret);
               ret = toBeDrawn.getDataSets().get(ind).getName();
            }
            return ret;
         }
      };

      // Legend labels are abbreviated to 34 characters only when the dataset has more than 5
      // series, for example 6; with 5 or fewer the full names show.
      renderer.setLegendItemLabelGenerator(new LineLegendGenerator() {
         final int LEGEND_TEXT_MAX_WIDTH = 34;
         final int LEGEND_LINES_MAX_NUMBER = 5;

         @Override
         public String generateLabel(XYDataset dataset, int series) {
            String ret = super.generateLabel(dataset, series);
            /*
             * Abbreviate legend only when need to show more than LEGEND_LINES_MAX_NUMBER lines.
             */
            return dataset.getSeriesCount() <= LEGEND_LINES_MAX_NUMBER ? ret : AbbreviationUtil.abbreviate(ret, LEGEND_TEXT_MAX_WIDTH);
         }
      });
      // Legend tooltips use the base generator, so they show the unabbreviated name.
      renderer.setLegendItemToolTipGenerator(new LineLegendGenerator());

      int ind;
      XYDataset dataset = plot.getDataset();
      String key;

      // The series position ind addresses the renderer, while the parsed key addresses the data
      // set; the two differ whenever empty data sets were skipped.
      for (ind = 0; ind < dataset.getSeriesCount(); ind++) {
         key = (String) dataset.getSeriesKey(ind);

         if (DUMMY_DATASET.equals(key)) {
            continue;
         }
         /*
          * Tricky part: series name is point set index in toBeDrawn.
          */
         int dataSetInd =  Integer.parseInt(key);
         final int color = toBeDrawn.getDataSets().get(dataSetInd).getColor();

         // Set series color
         if (!JFreeChartImageLibrary.isAutoColor(color)) {
            // Set series color
            renderer.setSeriesPaint(ind, new Color(color));
         }

         // Set outline paint and stroke
         renderer.setSeriesOutlinePaint(ind, OUTLINE_PAINT);
         // Outline paint and stroke are applied to every series, whether its color is fixed or
         // automatic.
         renderer.setSeriesOutlineStroke(ind, OUTLINE_STROKE);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void configureLegend(final BuildContext   buildContext,
                                  final T              toBeDrawn,
                                  final JFreeChart     jfChart) {
      super.configureLegend(buildContext, toBeDrawn, jfChart);
      // The left margin is adjusted after the superclass has set up the legend.
      correctLegendPositionLeft(jfChart);
      /**
       * Override legend fixed items, to remove dummy dataset item.
       */
      LegendItemCollection legendItems = decorateLegendItems(jfChart.getPlot());
      /* Removing dummy dataset item. */
      for (Iterator<?> iterator = legendItems.iterator(); iterator.hasNext();) {
         // Only the first item labelled with the dummy key is removed.
         LegendItem legendItem = (LegendItem) iterator.next();
         if (DUMMY_DATASET.equals(legendItem.getLabel())) {
            iterator.remove();
            break;
         }
      }
      // Fixed legend items replace the plot's generated list, so the dummy item stays out when the
      // legend is drawn.
      jfChart.getXYPlot().setFixedLegendItems(legendItems);
   }
   
   /**
    * Sets the legend's left margin to the sum of the chart padding, the plot insets
    * and the range axis label insets.
    */
   private void correctLegendPositionLeft(final JFreeChart jfChart) {
      final LegendTitle legend = jfChart.getLegend();
      // Thumbnails have no legend because createJFreeChart disables it, so nothing is moved then.
      if (legend != null) {
         final XYPlot xyPlot = jfChart.getXYPlot();
         final ValueAxis rangeAxis = xyPlot.getRangeAxis();
         // Example: chart padding 2, plot inset 4 and axis label inset 3 give a left margin of 9;
         // a missing range axis contributes 0.
         double legendLeft = jfChart.getPadding().getLeft()
                           + xyPlot.getInsets().getLeft()
                           + (rangeAxis != null ? rangeAxis.getLabelInsets().getLeft() : 0);
         final RectangleInsets margin = legend.getMargin();
         // Only the left side changes; top, bottom and right keep their current values.
         legend.setMargin(margin.getTop(), legendLeft, margin.getBottom(), margin.getRight());
      }
   }
}
