/*
 * Creates one chart factory per supported chart type, all sharing a single text resource for the
 * given locale, and hands them out by type. The instances are kept in an EnumMap and reused for
 * every chart this object serves.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.ChartType;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * Factory class used by the exporter to create a specific report factory
 * instance.
 */
public class ChartFactory {

   private final Map<ChartType, AbstractChartFactory<?, ?, ?, ?>> chartFactories;

   public ChartFactory(Locale locale) {
      ChartResource resource = ReportTextResource.getTextResource(locale);
      this.chartFactories = new EnumMap<ChartType, AbstractChartFactory<?, ?, ?, ?>>(ChartType.class);
      this.chartFactories.put(ChartType.LineChart, new LineChartFactory(resource));
      this.chartFactories.put(ChartType.StackedLineChart, new StackedLineChartFactory(resource));
      this.chartFactories.put(ChartType.BarChart, new BarChartFactory(resource));
      this.chartFactories.put(ChartType.PieChart, new PieChartFactory(resource));
   }

   public AbstractChartFactory<?, ?, ?, ?> getInstance(ChartType chartType) {
      AbstractChartFactory<?, ?, ?, ?> instance = chartFactories.get(chartType);
      // Covers chart types without a factory and a null type, since EnumMap.get returns null for
      // both.
      if (instance == null) {
         throw new UnsupportedOperationException("Unsupported chart type: " + chartType);
      }
      return instance;
   }
}
