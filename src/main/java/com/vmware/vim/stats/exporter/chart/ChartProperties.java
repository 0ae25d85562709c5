/*
 * Holds the settings one chart export reads: a chart type and text provider fixed at creation,
 * plus a mutable size, thumbnail flag, load-later flag and color provider. Instances come only
 * from the static factories, each of which either builds the text provider for its chart type from
 * a StatsDefinition and ChartResource through ChartTextFactory or takes a provider already built.
 * The chart factories copy size and flags onto the chart and cast the text provider to the type
 * they expect, so type and provider must agree. The color provider stays null until set, and
 * ChartExporter fills in a default on its own copy.
 */
package com.vmware.vim.stats.exporter.chart;

import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.stats.exporter.chart.color.ChartColor;
import com.vmware.vim.stats.exporter.chart.text.BarChartText;
import com.vmware.vim.stats.exporter.chart.text.ChartText;
import com.vmware.vim.stats.exporter.chart.text.ChartTextFactory;
import com.vmware.vim.stats.exporter.chart.text.LineChartText;
import com.vmware.vim.stats.exporter.chart.text.PieChartText;
import com.vmware.vim.stats.exporter.chart.text.StackedLineChartText;

/**
 * Encapsulates chart properties.
 */
public class ChartProperties implements Cloneable {

   private static final long serialVersionUID = -511573429741192950L;

   /**
    * Chosen by the static factory used and never changed afterwards; ChartExporter uses it to pick
    * the chart factory.
    */
   private final ChartType chartType;
   /**
    * Shared, not copied, by clone(), so a cloned instance uses the same text provider object.
    */
   private final ChartText<?, ?> chartText;
   /**
    * Default size is 500 by 330; the setters reject zero or negative values, so both always stay
    * positive.
    */
   private int width = 500;
   private int height = 330;

   private boolean isThumbnail = false;

   /**
    * Passed unchanged to the chart's setLoadLater in
    * AbstractChartFactory.configureChartAppearance.
    */
   private boolean loadLater = false;

   /**
    * Null unless setColorProvider is called; the line and bar factories call getMetricColors on it
    * without a null check.
    */
   private ChartColor colorProvider;

   public static ChartProperties newLineChartProperties(StatsDefinition statsDefinition,
                                                        ChartResource chartResource) {
      return newInstance(ChartType.LineChart, statsDefinition, chartResource);
   }

   public static ChartProperties newLineChartProperties(LineChartText lineChartText) {
      return newInstance(ChartType.LineChart, lineChartText);
   }

   public static ChartProperties newStackedLineChartProperties(StatsDefinition statsDefinition,
                                                               ChartResource chartResource) {
      return newInstance(ChartType.StackedLineChart, statsDefinition, chartResource);
   }

   public static ChartProperties newStackedLineChartProperties(StackedLineChartText stackedLineChartText) {
      return newInstance(ChartType.StackedLineChart, stackedLineChartText);
   }

   public static ChartProperties newPieChartProperties(StatsDefinition statsDefinition,
                                                       ChartResource chartResource) {
      return newInstance(ChartType.PieChart, statsDefinition, chartResource);
   }

   public static ChartProperties newPieChartProperties(PieChartText pieChartText) {
      return newInstance(ChartType.PieChart, pieChartText);
   }

   public static ChartProperties newBarChartProperties(StatsDefinition statsDefinition,
                                                       ChartResource chartResource) {
      return newInstance(ChartType.BarChart, statsDefinition, chartResource);
   }

   public static ChartProperties newBarChartProperties(BarChartText barChartText) {
      return newInstance(ChartType.BarChart, barChartText);
   }

   /**
    * Builds the text provider from the definition and resource; a chart type that ChartTextFactory
    * does not handle throws UnsupportedOperationException there.
    */
   private static ChartProperties newInstance(ChartType chartType,
                                              StatsDefinition statsDefinition,
                                              ChartResource chartResource) {
      ChartText<?, ?> chartTextProvider = ChartTextFactory.newChartText(chartType,
                                                                        statsDefinition, chartResource);
      return new ChartProperties(chartType, chartTextProvider);
   }

   private static ChartProperties newInstance(ChartType chartType, ChartText<?, ?> textProvider) {
      return new ChartProperties(chartType, textProvider);
   }

   private ChartProperties(ChartType chartType, ChartText<?, ?> chartText) {
      this.chartType = chartType;
      this.chartText = chartText;
   }

   public int getWidth() {
      return width;
   }

   public int getHeight() {
      return height;
   }

   public boolean getIsThumbnail() {
      return isThumbnail;
   }

   public boolean getLoadLater() {
      return loadLater;
   }

   public void setLoadLater(boolean loadLater) {
      this.loadLater = loadLater;
   }

   public ChartType getChartType() {
      return chartType;
   }

   public ChartText<?, ?> getTextProvider() {
      return chartText;
   }

   public ChartColor getColorProvider() {
      return colorProvider;
   }

   public void setWidth(int width) {
      if (width <= 0) {
         throw new IllegalArgumentException("Chart width should be positive.");
      }
      this.width = width;
   }

   public void setHeight(int height) {
      if (height <= 0) {
         throw new IllegalArgumentException("Chart height should be positive.");
      }
      this.height = height;
   }

   public void setIsThumbnail(boolean isThumbnail) {
      this.isThumbnail = isThumbnail;
   }

   public void setColorProvider(ChartColor colorProvider) {
      this.colorProvider = colorProvider;
   }

   /**
    * Field-by-field copy from Object.clone: width, height and flags become independent, while the
    * text and color providers are the same objects as in the original.
    */
   @Override
   public ChartProperties clone() {
      try {
         return (ChartProperties) super.clone();
      } catch (CloneNotSupportedException e) {
         // this should never happen since we implement Cloneable
         return null;
      }
   }
}
