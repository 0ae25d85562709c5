/*
 * Hands out one ChartResource per locale, built from the Report resource path in this package and
 * kept in a static map so later calls reuse it.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.stats.exporter.chart.ChartResource;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Provides textual resources and localization for chart reports,
 * cached per locale.
 *
 */
public class ReportTextResource {
   private static final String CHART_RESOURCE_PATH = ReportTextResource.class.getPackage().getName() + ".Report";

   private static final Map<Locale, ChartResource> localizedResourceCache = new HashMap<Locale, ChartResource>();

   private ReportTextResource() {
   }

   /**
    * Synchronized because every call reads and may write the shared HashMap; without the lock two
    * threads could each build and store a resource for the same locale.
    */
   public static synchronized ChartResource getTextResource(final Locale locale) {
   	ChartResource resource = localizedResourceCache.get(locale);
      if (resource == null) {
         resource = new ChartResource(CHART_RESOURCE_PATH, locale);
         localizedResourceCache.put(locale, resource);
      }

      return resource;
   }
}
