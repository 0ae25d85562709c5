/*
 * Maps performance counter units to the conversion ratio for a requested display unit, and
 * converts byte counts to gigabytes rounded to two decimals. A static table, filled once at class
 * load, holds for each supported counter unit the factor that turns one counter unit into each
 * display unit of its family. rescale looks that factor up and returns NaN for any unsupported
 * pair. isTimeUnit tells whether a counter unit belongs to the time family.
 */
package com.vmware.vim.stats.webui.util;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.common.Pair;

import java.math.BigDecimal;
import java.util.IdentityHashMap;
import java.util.Map;

public class MeasuresFormatter {
   /**
    * 1024 * 1024 * 1024 = 1073741824 is computed in int, below Integer.MAX_VALUE, and only then
    * widened to double.
    */
   private final static double BYTES_IN_GB = 1024 * 1024 * 1024;
   
   /**
    * rescale matches these names exactly through valueOf, so the suggested type string must use
    * this spelling and case.
    */
   public enum StatUnitsType {
      KB, MB, GB, MICROSECOND, MILLISECOND, SECOND, KBPS, MBPS, GBPS;
   }

   /**
    * Keys are compared by identity; each inner map holds only the display units of its own family,
    * so asking kiloBytes for SECOND finds no ratio.
    */
   private static final Map<PerformanceManager.CounterInfo.Unit, Map<StatUnitsType, Double>> units;
   
   static {
      units = new IdentityHashMap<PerformanceManager.CounterInfo.Unit, Map<StatUnitsType,Double>>();
      
      Map<StatUnitsType, Double> unit2ratio;
      
      unit2ratio = new IdentityHashMap<StatUnitsType, Double>(3);
      unit2ratio.put(StatUnitsType.KB, 1.);
      // From kilobytes the MB ratio is 1/1024, so 2048 KB times this ratio is 2.0 MB.
      unit2ratio.put(StatUnitsType.MB, 1. / 1024.);
      unit2ratio.put(StatUnitsType.GB, 1. / 1024. / 1024.);
      units.put(PerformanceManager.CounterInfo.Unit.kiloBytes, unit2ratio);

      unit2ratio = new IdentityHashMap<StatUnitsType, Double>(3);
      unit2ratio.put(StatUnitsType.KB, 1024.);
      unit2ratio.put(StatUnitsType.MB, 1.);
      unit2ratio.put(StatUnitsType.GB, 1. / 1024.);
      units.put(PerformanceManager.CounterInfo.Unit.megaBytes, unit2ratio);

      unit2ratio = new IdentityHashMap<StatUnitsType, Double>(3);
      // Ratios grow toward smaller display units: one second is 1e6 microseconds.
      unit2ratio.put(StatUnitsType.MICROSECOND, 1e6);
      unit2ratio.put(StatUnitsType.MILLISECOND, 1e3);
      unit2ratio.put(StatUnitsType.SECOND, 1d);
      units.put(PerformanceManager.CounterInfo.Unit.second, unit2ratio);
      
      unit2ratio = new IdentityHashMap<StatUnitsType, Double>(3);
      unit2ratio.put(StatUnitsType.MICROSECOND, 1e3d);
      unit2ratio.put(StatUnitsType.MILLISECOND, 1d);
      unit2ratio.put(StatUnitsType.SECOND, 1e-3);
      units.put(PerformanceManager.CounterInfo.Unit.millisecond, unit2ratio);
      
      unit2ratio = new IdentityHashMap<StatUnitsType, Double>(3);
      unit2ratio.put(StatUnitsType.MICROSECOND, 1.);
      unit2ratio.put(StatUnitsType.MILLISECOND, 1e-3);
      unit2ratio.put(StatUnitsType.SECOND, 1e-6);
      units.put(PerformanceManager.CounterInfo.Unit.microsecond, unit2ratio);
      
      unit2ratio = new IdentityHashMap<StatUnitsType, Double>(3);
      unit2ratio.put(StatUnitsType.KBPS, 1.0);
      unit2ratio.put(StatUnitsType.MBPS, 1. / 1024.);
      unit2ratio.put(StatUnitsType.GBPS, 1. / 1024. / 1024.);
      units.put(PerformanceManager.CounterInfo.Unit.kiloBytesPerSecond,
            unit2ratio);

      unit2ratio = new IdentityHashMap<StatUnitsType, Double>(3);
      unit2ratio.put(StatUnitsType.KBPS, 1024.0);
      unit2ratio.put(StatUnitsType.MBPS, 1.0);
      unit2ratio.put(StatUnitsType.GBPS, 1. / 1024.);
      units.put(PerformanceManager.CounterInfo.Unit.megaBytesPerSecond,
            unit2ratio);
   }

   private MeasuresFormatter() {
      // utility class. do not instantiate
   }
   
   /**
    * Returns the factor for the counter unit in the first slot and the display unit named in the
    * second; for example, (megaBytes, "GB") gives 1/1024. An unknown counter unit, an unrecognised
    * name, or a pairing outside the unit's family leaves the result at NaN.
    */
   public static double rescale(Pair<PerformanceManager.CounterInfo.Unit, String> unitAndSuggestedType) {
      double result = Double.NaN;
      Map<StatUnitsType, Double> m = units.get(unitAndSuggestedType.getFirst());
      if (m != null) {
         try {
            StatUnitsType suType = StatUnitsType.valueOf(unitAndSuggestedType.getSecond());
            Double r = m.get(suType);
            if (r != null) {
               result = r;
            }
         } catch (IllegalArgumentException iae) {
            // illegal unit name. ignore it
         }
      }
      return result;
   }

   public static boolean isTimeUnit(PerformanceManager.CounterInfo.Unit unit) {
      return unit == PerformanceManager.CounterInfo.Unit.microsecond ||
             unit == PerformanceManager.CounterInfo.Unit.millisecond ||
             unit == PerformanceManager.CounterInfo.Unit.second;
   }
   
   /** 
    * Convert bytes to gigabytes.
    * @param bytes Bytes to be converted.
    * @return Two decimal places double in GB.
    */
   public static double bytesToGBytes(long bytes) {
      BigDecimal bd = new BigDecimal(bytes / BYTES_IN_GB);
      // ROUND_UP rounds away from zero at two decimals, so any fraction raises the value. For
      // example, 1073741825 bytes is 1.00000000093 GB and becomes 1.01, and 1 byte becomes 0.01;
      // only 0 stays 0.0.
      bd = bd.setScale(2, BigDecimal.ROUND_UP);
      return bd.doubleValue();
   }
   
}
