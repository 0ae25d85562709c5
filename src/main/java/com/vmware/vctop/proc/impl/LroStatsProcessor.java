/*
 * Records counters in stats.lro, keyed by a type taken from the first path segment after the
 * prefix.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.AbstractQueryResultProcessor;
import com.vmware.vctop.stats.LockCounterNameConverter;
import com.vmware.vctop.stats.VCTopStats;

public class LroStatsProcessor extends AbstractQueryResultProcessor {
   protected final static String LRO_PREFIX = "/LroStats/";
   protected final static String LRO_TYPE = "Type='";
   protected final static String LRO_TYPE_CLASS = "Type='class ";

   @Override
   public String getPrefix() {
      return LRO_PREFIX;
   }

   @Override
   public boolean process(String metricName, long value, VCTopStats stats) {
      if (!metricName.startsWith(LRO_PREFIX))
         return false;
      final int e = metricName.indexOf('/', LRO_PREFIX.length());
      if (e < 0)
         return false;
      String type = metricName.substring(LRO_PREFIX.length(), e);
      final String metric = LockCounterNameConverter.convertCounterName(metricName.substring(e + 1));
      // The longer "Type='class " is tested first because "Type='" would also match it, and a
      // trailing quote is removed afterwards: "/LroStats/Type='class Foo'/Count" gives type "Foo"
      // and the converted form of "Count" as the metric.
      if (type.startsWith(LRO_TYPE_CLASS)) {
         type = type.substring(LRO_TYPE_CLASS.length());
      } else
      if (type.startsWith(LRO_TYPE)) {
         type = type.substring(LRO_TYPE.length());
      }
      if (type.endsWith("'"))
         type = type.substring(0, type.length() - 1);
      return stats.lro.addOpCounter(type, metric, value);
   }
}
