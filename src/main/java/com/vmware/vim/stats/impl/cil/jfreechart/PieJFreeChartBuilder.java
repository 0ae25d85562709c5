/*
 * Builds a pie chart with one section for each data set whose single sample value is positive.
 * Section keys are data set indexes as strings. The tooltip, legend label and legend tooltip
 * generators, and the per-section colors, parse those keys back to reach each data set's name,
 * sample and color. The chart is created through a package factory that also takes the chart's
 * total label. It then gets a border, a left-aligned title, a legend at the bottom right and a
 * circular plot without section labels.
 */
package com.vmware.vim.stats.impl.cil.jfreechart;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.date.DateUtil;
import com.vmware.vim.common.text.AbbreviationUtil;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.stats.cil.chart.PieChart;
import com.vmware.vim.stats.cil.dataset.PieDataSet;
import com.vmware.vim.stats.cil.dataset.Sample;
import com.vmware.vim.stats.impl.cil.jfreechart.customization.ChartFactory;

import java.awt.Color;
import java.text.AttributedString;
import java.text.DateFormat;
import java.util.List;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.PieSectionLabelGenerator;
import org.jfree.chart.labels.PieToolTipGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.Dataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.chart.ui.HorizontalAlignment;
import org.jfree.chart.ui.RectangleEdge;
import org.jfree.chart.ui.VerticalAlignment;

/**
 * JFreeChart implementation of a Pie chart builder
 */
@SuppressWarnings("serial")
class PieJFreeChartBuilder
      extends AbstractJFreeChartBuilder<PieChart> {

   /**
    * {@inheritDoc}
    */
   @Override
   protected Dataset createDataset(final BuildContext buildContext,
                                   final PieChart chart) {
      // When there are no data sets an empty dataset is returned rather than null, so the chart is
      // still created, just without sections.
      final DefaultPieDataset ret = new DefaultPieDataset();

      List<PieDataSet> dataSets = chart.getDataSets();

      if (EmptyUtil.isEmpty(dataSets)) {
         return ret;
      }

      Double value;
      
      for (int i = 0; i < dataSets.size(); i++) {
         value = dataSets.get(i).getData().getValue();
         // Null, zero and negative values get no section: for values 3, 0, null and 5 the keys are
         // "0" and "3".
         if (value != null && value > 0) {
            /**
             * Using point set index instead of data set name as a key
             */
            ret.setValue(String.valueOf(i), value);
         }
      }
      return ret;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected JFreeChart createJFreeChart(final BuildContext buildContext,
                                         final PieChart chart,
                                         final Dataset dataset) {

      // Thumbnails get no title and no legend; the tooltip and URL flags are false in every case.
      return ChartFactory.createPieChart(chart.getIsThumbnail() ? null : chart.getTitle(),
                                         (PieDataset) dataset,
                                         !chart.getIsThumbnail(),
                                         false,
                                         false,
                                         chart.getTotalLabel());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void configureJFreeChart(final BuildContext buildContext,
                                      final PieChart chart,
                                      final JFreeChart jfChart) {
      super.configureJFreeChart(buildContext, chart, jfChart);
      // The border is added after the superclass's chart settings.
      jfChart.setBorderVisible(true);
      jfChart.setBorderPaint(BORDER_PAINT);
      jfChart.setBorderStroke (BORDER_STROKE);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void configureTitle(final BuildContext buildContext,
                                 final PieChart chart,
                                 final JFreeChart jfChart) {
      super.configureTitle(buildContext, chart, jfChart);
      TextTitle title = jfChart.getTitle();
      // Skipped when the chart has no title.
      if (title != null) {
         title.setHorizontalAlignment(HorizontalAlignment.LEFT);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void configureLegend(final BuildContext   buildContext,
                                  final PieChart       toBeDrawn,
                                  final JFreeChart     jfChart) {
      super.configureLegend(buildContext, toBeDrawn, jfChart);
      LegendTitle legend = jfChart.getLegend();

      // Without a legend, as for thumbnails, nothing is moved.
      if (legend != null) {
         // Legend position
         legend.setPosition(RectangleEdge.RIGHT);
         legend.setVerticalAlignment(VerticalAlignment.BOTTOM);
         // Adds 18 to the bottom margin and 9 to the right margin.
         legend.setMargin(legend.getMargin().getTop(), //goes without changing
                          legend.getMargin().getLeft(),//goes without changing
                          legend.getMargin().getBottom() + 18, //extra bottom margin
                          legend.getMargin().getRight() + 9); //extra right margin
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void configurePlot(final BuildContext   buildContext,
                                final PieChart       toBeDrawn,
                                final JFreeChart     jfChart) {
      // The base generator returns null for every text; each anonymous subclass below overrides
      // only the method its role calls and uses the two key lookups.
      class PieTextGenerator implements PieSectionLabelGenerator, PieToolTipGenerator {

         /**
          * Each generator instance holds its own formatter in the build context's time zone and
          * locale.
          */
         final DateFormat dateTimeFormatter = DateUtil.getDateTimeFormatter(buildContext.timezone,
                                                                            buildContext.locale);

         @Override
         public AttributedString generateAttributedSectionLabel(PieDataset pieDataset, Comparable key) {
            return null;
         }

         @Override
         public String generateSectionLabel(PieDataset pieDataset, Comparable key) {
            return null;
         }

         @Override
         public String generateToolTip(PieDataset pieDataset, Comparable key) {
            return null;
         }

         String getPieSectorText(PieDataset pieDataset, Comparable key) {
            // Keys come from createDataset, so they parse to data set indexes; any other key would
            // throw NumberFormatException.
            int  ind =  Integer.parseInt((String) key);

            return toBeDrawn.getDataSets().get(ind).getName();
         }

         Sample getPieSectorValue(PieDataset pieDataset, Comparable key) {
            int  ind =  Integer.parseInt((String) key);

            return toBeDrawn.getDataSets().get(ind).getData();
         }
      }
      // The plot settings below are applied after the superclass's plot setup.
      super.configurePlot(buildContext, toBeDrawn, jfChart);
      PiePlot plot = (PiePlot) jfChart.getPlot();
      plot.setBackgroundPaint(jfChart.getBackgroundPaint());
      // No outline around the plot area and no gap between the pie and the plot edges.
      plot.setOutlineStroke(null);
      plot.setInteriorGap(0);
      plot.setCircular(true);
      // createDataset adds only positive values, so no zero-valued section reaches the plot.
      plot.setIgnoreZeroValues(false);

      // Configure textGenerators
      plot.setLabelGenerator(null);

      // Section tooltip: the original, unabbreviated name and the sample's timestamp are filled
      // into the "chart.pie.tooltip" resource text.
      plot.setToolTipGenerator(new PieTextGenerator() {
         @Override
         public String generateToolTip(PieDataset pieDataset, Comparable key) {
            // The pair's first element feeds legend labels and its second feeds tooltips.
            Pair<String, String> text = AbbreviationUtil.separateAbbreviatedAndOriginal(getPieSectorText(pieDataset, key));
            String time = dateTimeFormatter.format(getPieSectorValue(pieDataset, key).getTimestamp());
            return buildContext.getResourceText("chart.pie.tooltip", text.getSecond(), time);
         }
      });

      // Legend labels use the abbreviated form, cut to at most 44 characters.
      plot.setLegendLabelGenerator(new PieTextGenerator() {
         final int LEGEND_TEXT_MAX_WIDTH = 44;

         @Override
         public String generateSectionLabel(PieDataset pieDataset, Comparable key) {
            Pair<String, String> text = AbbreviationUtil.separateAbbreviatedAndOriginal(getPieSectorText(pieDataset, key));
            return AbbreviationUtil.abbreviate(text.getFirst(), LEGEND_TEXT_MAX_WIDTH);
         }
      });

      // Legend tooltips show the same text as section tooltips; generateSectionLabel is the method
      // overridden here because the plot uses this generator as a section label generator.
      plot.setLegendLabelToolTipGenerator(new PieTextGenerator() {
         @Override
         public String generateSectionLabel(PieDataset pieDataset, Comparable key) {
            Pair<String, String> text = AbbreviationUtil.separateAbbreviatedAndOriginal(getPieSectorText(pieDataset, key));
            String time = dateTimeFormatter.format(getPieSectorValue(pieDataset, key).getTimestamp());
            return buildContext.getResourceText("chart.pie.tooltip", text.getSecond(), time);
         }
      });

      // Legend item box replace line
      plot.setLegendItemShape(Plot.DEFAULT_LEGEND_ITEM_BOX);

      // Other details
      PieDataset dataset = plot.getDataset();
      int count;
      int color;

      // Keys are the strings made by createDataset, so the List<String> cast holds; colors and
      // outlines are set by key, not by position.
      for (String key : (List<String>) dataset.getKeys()) {
         count =  Integer.parseInt(key);
         color = toBeDrawn.getDataSets().get(count).getColor();

         // Set series color
         if (!JFreeChartImageLibrary.isAutoColor(color)) {
            // Set series color
            plot.setSectionPaint(key, new Color(color));
         }

         // Set outline paint and stroke
         plot.setSectionOutlinePaint(key, OUTLINE_PAINT);
         // Every section gets the shared outline paint and stroke, whether its color is fixed or
         // automatic.
         plot.setSectionOutlineStroke(key, OUTLINE_STROKE);
      }
   }
}
