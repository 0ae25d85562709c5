/*
 * Provides the base counter derivation: by default derive copies the raw value into the derived
 * value, and no aggregation or result type is declared. Static helpers serve subclasses: delta and
 * deriveDelta subtract raw values of two consecutive snapshots, deriveRatio divides two counters
 * of one snapshot, deriveLatency divides the change in one counter by the change in another,
 * aggregateSum adds derived values over related snapshots, and limit clamps a result. Each helper
 * returns null instead of failing when an input is missing or not a Number.
 */
package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.CounterDerivationMethod;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.reader.CounterReading;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class for standard counter derivation methods
 */
public abstract class DerivationMethod implements CounterDerivationMethod
{
   protected static Log _logger = LogFactory.getLog (DerivationMethod.class);
   
   public boolean isAggregation ()
   {
      return false;
   }
   
   protected static <T extends Number> Number delta (T x,
                                                     T prev)
   {
      // The arithmetic is chosen from x alone: Float or Double subtract as doubles, anything else
      // as longs, e.g. Integer 10 minus 7 gives Long 3.
      if (x instanceof Float || x instanceof Double)
      {
         return x.doubleValue () - prev.doubleValue ();
      }
      else
      {
         return x.longValue () - prev.longValue ();
      }
   }
   
   protected static Number deriveDelta (PerfObjectSnapshot snapshot,
                                        PerfObjectSnapshot lastSnapshot,
                                        long timeDelta,
                                        int valueIndex,
                                        CounterReading curValue)
   {
      // The previous raw value is taken from the same counter index in the last snapshot.
      CounterReading rawPreValue = (lastSnapshot == null) ? null : lastSnapshot.getCounterValue (valueIndex);
      
      Object rawCurDataObj = curValue.getRawData ();
      Object rawPreDataObj = (rawPreValue == null) ? null : rawPreValue.getRawData ();
      
      // Null when there is no previous snapshot or value, time did not advance, or either raw
      // value is not a Number; the result is the plain difference, not divided by timeDelta, e.g.
      // 150 after 100 gives 50.
      if (timeDelta <= 0 || !(rawPreDataObj instanceof Number && rawCurDataObj instanceof Number))
      {
         return null;
      }
      Number rawCurData = (Number) rawCurDataObj;
      Number rawPreData = (Number) rawPreDataObj;
      Number derivedValue = delta (rawCurData, rawPreData);
      return derivedValue;
   }
   
   /**
    * Divides this counter's raw value by the raw value at secondValueIndex in the same snapshot,
    * e.g. 30 over 120 gives 0.25; a negative index, a missing reading or a non-number gives null.
    */
   protected static Double deriveRatio (PerfObjectSnapshot snapshot,
                                        int valueIndex,
                                        int secondValueIndex,
                                        CounterReading curValue)
   {
      if (secondValueIndex < 0)
      {
         return null;
      }
      
      Object rawCurDataObj = curValue.getRawData ();
      if (!(rawCurDataObj instanceof Number))
      {
         return null;
      }
      double rawCurData = ((Number) rawCurDataObj).doubleValue ();
      
      CounterReading secondRawCurValue = snapshot.getCounterValue (secondValueIndex);
      if (secondRawCurValue == null)
      {
         return null;
      }
      Object rawCurDataObj2 = secondRawCurValue.getRawData ();
      if (!(rawCurDataObj2 instanceof Number))
      {
         return null;
      }
      Double ratio = ((Number) rawCurDataObj2).doubleValue ();
      // A zero denominator yields 0.0 rather than infinity or NaN.
      if (ratio == 0)
      {
         return 0.0d;
      }
      ratio = rawCurData / ratio;
      return ratio;
   }
   
   /**
    * Change in the latency counter divided by change in the count counter since the last snapshot,
    * e.g. latency 500 to 800 and count 100 to 130 give 300 / 30 = 10.0.
    */
   protected static Double deriveLatency (PerfObjectSnapshot snapshot,
                                          PerfObjectSnapshot lastSnapshot,
                                          long timeDelta,
                                          int latencyIndex,
                                          int countIndex,
                                          CounterReading curValue)
   {
      if (lastSnapshot == null)
      {
         return null;
      }
      
      Number latencyDelta = deriveDelta (snapshot, lastSnapshot, timeDelta, latencyIndex, curValue);
      if (latencyDelta == null)
      {
         return null;
      }
      // A zero latency change returns 0.0 before the count counter is read.
      if (latencyDelta.doubleValue () == 0)
      {
         return 0.0d;
      }
      
      CounterReading secondRawCurValue = snapshot.getCounterValue (countIndex);
      if (secondRawCurValue == null)
      {
         return null;
      }
      
      Number delta = deriveDelta (snapshot, lastSnapshot, timeDelta, countIndex, secondRawCurValue);
      if (delta == null)
      {
         return null;
      }
      
      return latencyDelta.doubleValue () / delta.doubleValue ();
   }
   
   /**
    * Adds the derived values, not the raw ones, of counter cid across related snapshots, skipping
    * missing ones, e.g. 1.5, none and 2 give 3.5; null when no snapshot had a value, and null as
    * soon as any value is not a Number.
    */
   protected static Double aggregateSum (Set<PerfObjectSnapshotReader> relatedSnapshots,
                                         int cid)
   {
      if (relatedSnapshots == null || relatedSnapshots.isEmpty () || cid < 0)
      {
         return null;
      }
      
      double sum = 0;
      boolean hasValue = false;
      for (PerfObjectSnapshotReader relatedSnapshot : relatedSnapshots)
      {
         CounterReading perfValue = relatedSnapshot.getCounterValue (cid);
         Object value = (perfValue == null) ? null : perfValue.getValue ();
         if (value == null)
         {
            continue;
         }
         if (value instanceof Number)
         {
            hasValue = true;
            sum += ((Number) value).doubleValue ();
         }
         else
         {
            _logger.error ("Invalid type to sum " + value.getClass ().getName ());
            return null;
         }
      }
      return (hasValue) ? sum : null;
   }
   
   /**
    * Clamps x into the range from min to max, e.g. limit (0, 100, 120) gives 100 and limit (0,
    * 100, -5) gives 0.
    */
   protected static double limit (double min,
                                  double max,
                                  double x)
   {
      if (x < min)
      {
         return min;
      }
      else if (x > max)
      {
         return max;
      }
      return x;
   }
   
   /**
    * The default ignores the snapshots, time delta and id; a null value is left untouched.
    */
   public void derive (PerfObjectSnapshot snapshot,
                       PerfObjectSnapshot lastSnapshot,
                       long timeDelta,
                       int id,
                       CounterValue value)
   {
      if (value == null)
      {
         return;
      }
      // by default, just return the raw value
      value.setValue (value.getRawData ());
   }
   
   /**
    * The default declares no result type.
    */
   public Class<?> getResultDataType ()
   {
      return null;
   }
   
   public Object aggregate (PerfObjectSnapshot snapshot,
                            PerfObjectType relatedObjType,
                            int relatedCid)
   {
      // by default, do nothing
      return null;
   }
}
