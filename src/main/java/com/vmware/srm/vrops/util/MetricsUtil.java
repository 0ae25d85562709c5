package com.vmware.srm.vrops.util;

import com.integrien.alive.common.adapter3.MetricData;

/**
 * Builds metric samples: the key is the group path joined by "|" ("Metrics|Plans"); numbers are
 * reported as numeric samples, anything else as text (null as the empty text).
 */
public final class MetricsUtil
{
   private static final String SEPARATOR = "|";

   private MetricsUtil()
   {
   }

   public static MetricData createData(Object value, String[] path)
   {
      String key = String.join(SEPARATOR, path);
      long now = System.currentTimeMillis();
      if (value instanceof Number) {
         return new MetricData(key, now, ((Number) value).doubleValue());
      }
      return new MetricData(key, now, value == null ? "" : value.toString());
   }
}
