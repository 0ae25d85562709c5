package com.vmware.vim.srs.impl;

import com.vmware.vim.PerformanceManagerUnit;
import com.vmware.vim.common.Pair;
import com.vmware.vim.srs.IncompatibleUnitException;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor.StatUnit;

import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Used to convert between units.
 */
public class UnitsConverter {

   /**
    * One GB in bytes
    */
   private static final double BYTES_IN_GB = (double) 1024 * 1024 * 1024;


   /**
    * contains valid transformations from one StatsUnit to other
    */
   private static final Map<PerformanceManagerUnit, Map<StatUnit, Double>> units
         = new IdentityHashMap<PerformanceManagerUnit, Map<StatUnit, Double>>();

   /**
    * Maps ServicesReportingEngine stat units to ManagedObject's perf units
    */
   private static final Map<StatUnit, PerformanceManagerUnit> statUnitToPerfUnit
         = new EnumMap<StatUnit, PerformanceManagerUnit>(StatUnit.class);

   static { 
      // Each inner map gives the factor that turns a value in the outer unit into the keyed unit
      // by multiplication, e.g. 2048 kiloBytes * 1/1024 = 2 MB. Lookups match only the exact key
      // instances.
      Map<StatUnit, Double> map = new IdentityHashMap<StatUnit, Double>(3);
      map.put(StatUnit.KB, 1d);
      map.put(StatUnit.MB, 1d / 1024);
      map.put(StatUnit.GB, 1d / (1024 * 1024));
      units.put(PerformanceManagerUnit.kiloBytes, map);

      map = new IdentityHashMap<StatUnit, Double>(3);
      map.put(StatUnit.KB, 1024d);
      map.put(StatUnit.MB, 1d);
      map.put(StatUnit.GB, 1d / 1024);
      units.put(PerformanceManagerUnit.megaBytes, map);
      
      map = new IdentityHashMap<StatUnit, Double>(3);
      // second to MICROSECOND is 1000 * 1000, so 2 seconds become 2000000.
      map.put(StatUnit.MICROSECOND, 1000 * 1000d);
      map.put(StatUnit.MILLISECOND, 1000d);
      map.put(StatUnit.SECOND, 1d);
      units.put(PerformanceManagerUnit.second, map);
      
      map = new IdentityHashMap<StatUnit, Double>(3);
      map.put(StatUnit.MICROSECOND, 1000d);
      map.put(StatUnit.MILLISECOND, 1d);
      map.put(StatUnit.SECOND, 1d / 1000d);
      units.put(PerformanceManagerUnit.millisecond, map);
      
      map = new IdentityHashMap<StatUnit, Double>(3);
      map.put(StatUnit.MICROSECOND, 1d);
      map.put(StatUnit.MILLISECOND, 1d / 1000d);
      map.put(StatUnit.SECOND, 1d / (1000d * 1000d));
      units.put(PerformanceManagerUnit.microsecond, map);
      
      // 1 kiloBytesPerSecond gives 8 KBPS, and MBPS uses 8 / 1024 = 1/128.
      Map<StatUnit, Double> bunchMap = new EnumMap<StatUnit, Double>(StatUnit.class);
      bunchMap.put(StatUnit.KBPS, 8d);
      bunchMap.put(StatUnit.KBYTESPS, 1d);
      bunchMap.put(StatUnit.MBPS, 1d / 128);
      bunchMap.put(StatUnit.MBYTESPS, 1d / 1024);
      bunchMap.put(StatUnit.GBPS, 1d / (128 * 1024));
      units.put(PerformanceManagerUnit.kiloBytesPerSecond, bunchMap);

      map = new IdentityHashMap<StatUnit, Double>(3);
      map.put(StatUnit.KBPS, 1024d);
      map.put(StatUnit.MBPS, 1d);
      map.put(StatUnit.GBPS, 1d / 1024);
      units.put(PerformanceManagerUnit.megaBytesPerSecond, map);

   }

   static { 
      // StatUnits absent here, such as GB, MICROSECOND, KBPS, MBPS and GBPS, make
      // getPerformanceManagerUnit return null.
      statUnitToPerfUnit.put(StatUnit.PERCENT, PerformanceManagerUnit.percent);
      statUnitToPerfUnit.put(StatUnit.KB, PerformanceManagerUnit.kiloBytes);
      statUnitToPerfUnit.put(StatUnit.MB, PerformanceManagerUnit.megaBytes);
      statUnitToPerfUnit.put(StatUnit.MILLISECOND, PerformanceManagerUnit.millisecond);
      statUnitToPerfUnit.put(StatUnit.SECOND, PerformanceManagerUnit.second);
      statUnitToPerfUnit.put(StatUnit.KBYTESPS, PerformanceManagerUnit.kiloBytesPerSecond);
      statUnitToPerfUnit.put(StatUnit.MBYTESPS, PerformanceManagerUnit.megaBytesPerSecond);
   }
   
   private UnitsConverter() {
      // utility class
   }
   
   /**
    * Converts a value between two units.
    *
    * @param conversionData 
    *            is a pair that the first element contains the data from which the value should
    *            be converted and the second element contains the unit in which the final data
    *            will be.
    * @return the transformation between the two units
    * @throws IncompatibleUnitException
    *             if the conversion is not valid
    */
   public static double rescale(Pair<PerformanceManagerUnit, String> conversionData) 
         throws IncompatibleUnitException {
      // Stays 1 when the source unit has no entry in units, such as percent, so such values pass
      // through unchanged.
      double transformationCoef = 1d;
      Map<StatUnit, Double> map = units.get(conversionData.getFirst());
      if (map != null) {
         try {
            // valueOf throws IllegalArgumentException for a name that is not a StatUnit constant,
            // which is caught below; a null name throws NullPointerException, which is not caught.
            Double temp = map.get(StatUnit.valueOf(conversionData.getSecond()));
            // The name is a StatUnit, but not one reachable from this source unit, e.g. kiloBytes
            // to SECOND.
            if (temp == null) {
               throw new IncompatibleUnitException("We can not convert from " + 
                     conversionData.getFirst() + " to " + conversionData.getSecond());
            }            
            transformationCoef = temp.doubleValue();
         } catch (IllegalArgumentException e) {
            throw new IncompatibleUnitException("We cannot convert from " + 
                  conversionData.getFirst() + " to " + conversionData.getSecond());
         }
      }      
      return transformationCoef;
   }
  

   /**
    * checks if a ServicesReportingEngine stat unit is a time unit
    * @param unit the stat unit to be checked
    * @return boolean true for millisecond, microsecond and second, false otherwise. 
    */
   public static boolean isTimeUnit (PerformanceManagerUnit unit) {
      if (unit == PerformanceManagerUnit.microsecond
            || unit == PerformanceManagerUnit.millisecond
            || unit == PerformanceManagerUnit.second) {
         return true;
      }
      
      return false;
   }
   
   /**
    * method used to convert from ServicesReportingEngine's StatUnit to ManagedObject's
    * PerformanceManagerUnit.
    * @param statUnit ServicesReportingEngine's StatUnit
    * @return ManagedObject's PerformanceManagerUnit
    */
   public static PerformanceManagerUnit getPerformanceManagerUnit(StatUnit statUnit) {
       return statUnitToPerfUnit.get(statUnit);
   }
   
   /**
    * Converts a value in bytes to a value in GBs.
    * 
    * @param value the value in bytes to be converted.
    * @return the value in GBs, rounded away from zero to two decimals.
    */
   public static double bytesToGBytes(long value) {
       // ROUND_UP moves away from zero on any remainder: 1 byte gives 0.01, 1073741825 bytes (one
       // GB plus a byte) gives 1.01, and 1610612736 bytes gives exactly 1.50.
       BigDecimal temp = new BigDecimal((double) value / BYTES_IN_GB);
       return temp.setScale(2, BigDecimal.ROUND_UP).doubleValue();
   }
}
