package com.vmware.vim.stats.webui.util;

import com.vmware.vim.PerformanceManagerUnit;
import com.vmware.vim.common.Pair;

import java.math.BigDecimal;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * This class regulates how measurement units are represented in different types of partitions of the application, such as
 * reports, exports and etc.
 */
public class MeasuresFormatter {
   /**
    * Absolute units classification
    * 
    * Main idea is to provide enough flexibility to be able to re-scale performance data for low granularity.
    */
   public enum StatUnitsType {
      KB, MB, GB, MICROSECOND, MILLISECOND, SECOND, KBPS, MBPS, GBPS
   }

   /**
    * The outer key is the source unit. The inner map gives how many target units equal one source
    * unit.
    */
   private static final Map<PerformanceManagerUnit, Map<StatUnitsType, Double>> units = new IdentityHashMap<PerformanceManagerUnit, Map<StatUnitsType, Double>>();

   /**
    * 2^30 = 1,073,741,824 bytes.
    */
   private static final double BYTES_IN_GB = 1024.0 * 1024.0 * 1024.0;

   static {
      Map<StatUnitsType, Double> kb = new IdentityHashMap<MeasuresFormatter.StatUnitsType, Double>(3);
      // Example: 2048 KB times the MB factor 1/1024 gives 2 MB.
      kb.put(StatUnitsType.KB, 1d);
      kb.put(StatUnitsType.MB, 1d / 1024d);
      kb.put(StatUnitsType.GB, 1d / (1024d * 1024d));
      units.put(PerformanceManagerUnit.kiloBytes, kb);
      
      Map<StatUnitsType, Double> mb = new IdentityHashMap<MeasuresFormatter.StatUnitsType, Double>(3);
      mb.put(StatUnitsType.KB, 1024d);
      mb.put(StatUnitsType.MB, 1d);
      mb.put(StatUnitsType.GB, 1d / 1024d);
      units.put(PerformanceManagerUnit.megaBytes, mb);

      Map<StatUnitsType, Double> sec = new IdentityHashMap<MeasuresFormatter.StatUnitsType, Double>(3);
      sec.put(StatUnitsType.MICROSECOND, 1E6d);
      // Example: 1.5 s times 1E3 gives 1500 ms.
      sec.put(StatUnitsType.MILLISECOND, 1E3d);
      sec.put(StatUnitsType.SECOND, 1d);
      units.put(PerformanceManagerUnit.second, sec);

      Map<StatUnitsType, Double> millis = new IdentityHashMap<MeasuresFormatter.StatUnitsType, Double>(3);
      millis.put(StatUnitsType.MICROSECOND, 1E3d);
      millis.put(StatUnitsType.MILLISECOND, 1d);
      millis.put(StatUnitsType.SECOND, 1E-3d);
      units.put(PerformanceManagerUnit.millisecond, millis);

      Map<StatUnitsType, Double> micros = new IdentityHashMap<MeasuresFormatter.StatUnitsType, Double>(3);
      micros.put(StatUnitsType.MICROSECOND, 1d);
      micros.put(StatUnitsType.MILLISECOND, 1E-3d);
      micros.put(StatUnitsType.SECOND, 1E-6d);
      units.put(PerformanceManagerUnit.microsecond, micros);
      
      Map<StatUnitsType, Double> kbps = new IdentityHashMap<MeasuresFormatter.StatUnitsType, Double>(3);
      kbps.put(StatUnitsType.KBPS, 1d);
      kbps.put(StatUnitsType.MBPS, 1d / 1024d);
      kbps.put(StatUnitsType.GBPS, 1d / (1024d * 1024d));
      units.put(PerformanceManagerUnit.kiloBytesPerSecond, kbps);

      Map<StatUnitsType, Double> mbps = new IdentityHashMap<MeasuresFormatter.StatUnitsType, Double>(3);
      mbps.put(StatUnitsType.KBPS, 1024d);
      mbps.put(StatUnitsType.MBPS, 1d);
      mbps.put(StatUnitsType.GBPS, 1d / 1024d);
      units.put(PerformanceManagerUnit.megaBytesPerSecond, mbps);
   }

   /**
    * No instantiation allowed.
    */
   private MeasuresFormatter() {

   }

   /**
    * Measurement units for given PerformanceManger measurement, first element of the pair is the measurement type and the
    * second is measurement units
    * 
    * @param unitsAndMeasure
    *           pair the first element represent performance metric type and the second should be one of StatUnitsType
    *           names
    * @return non-negative progressively increasingly proportional conversion constant or NaN if conversion could not be
    *         provided
    */
   public static double rescale(Pair<PerformanceManagerUnit, String> unitsAndMeasure) {
      // Stays NaN if the source unit has no table, the name is not a StatUnitsType, or the target
      // belongs to another family, such as kiloBytes to SECOND.
      double d = Double.NaN;
      Map<StatUnitsType, Double> chart = units.get(unitsAndMeasure.getFirst());
      if (chart != null) {
         try {
            StatUnitsType val = StatUnitsType.valueOf(unitsAndMeasure.getSecond());
            Double r = chart.get(val);
            if (r != null) {
               d = r.doubleValue();
            }
         } catch (IllegalArgumentException e) {
         }
      }
      return d;
   }

   /**
    * Convenience method for determining if current time unit is {@code MICROSECOND} or {@code MILLISECOND} or
    * {@code SECOND}
    * 
    * @param unit
    *           time unit
    * @return true if time unit is {@code MICROSECOND} or {@code MILLISECOND} or {@code SECOND}, false otherwise
    */
   public static boolean isTimeUnit(PerformanceManagerUnit unit) {
      return (unit == PerformanceManagerUnit.microsecond || unit == PerformanceManagerUnit.millisecond || unit == PerformanceManagerUnit.second);
   }

   /**
    * Convert {@code bytes} to gigabytes, rounded up to two decimal places.
    * 
    * @param bytes -
    *           long representing number of bytes
    * @return converted from bytes value
    */
   public static double bytesToGBytes(long bytes) {
      // ROUND_UP rounds away from zero at the second decimal: 1 byte gives 0.01, 1,610,612,736
      // bytes gives 1.5, and 0 gives 0.0. new BigDecimal(double) uses the double's exact binary
      // value, so any remainder past two decimals raises the last digit.
      return new BigDecimal(((double) bytes) / BYTES_IN_GB).setScale(2, BigDecimal.ROUND_UP).doubleValue();
   }  
}
