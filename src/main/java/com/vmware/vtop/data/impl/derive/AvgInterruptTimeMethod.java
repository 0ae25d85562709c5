/*
 * Aggregates the related objects' interrupt time into an average weighted by each object's
 * interrupt count. The count counter id comes from the parent's type manager, and the time counter
 * is the related cid. The per-value derive step only logs an error.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;
import com.vmware.vtop.data.reader.CounterReading;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Computes the average interrupt time over the related objects, weighted by
 * each object's interrupt count.
 */
public class AvgInterruptTimeMethod extends DerivationMethod {
   protected static Log _logger =
      LogFactory.getLog(AvgInterruptTimeMethod.class);

   public String getName() {
      return "AvgInterruptTime";
   }

   public boolean isAggregation() {
      return true;
   }

   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid,
                      CounterValue value)
   {
      _logger.error("Aggregation counter does not use raw value for derivation");
      return;
   }

   /**
    * TODO: when related object is null; for zero values of count, has a
    * consistent strategy to set value.
    */
   public Object aggregate(PerfObjectSnapshot parent,
                           PerfObjectType relatedType,
                           int relatedCid)
   {
      Set<PerfObjectSnapshotReader> objs = parent.getRelatedObjects(relatedType);
      // With no related objects, or a null set, the result is null.
      if (objs == null || objs.isEmpty()) {
         return null;
      }
      int cidCount = parent.getPerfObjectManager().getTypeManager()
                                                  .getCidForInterruptPerCPUCount();
      int cidTime = relatedCid;
      // A negative id for either counter stops the aggregation with a null result.
      if (cidCount < 0 || cidTime < 0) {
         return null;
      }
      double time = 0;
      double count = 0;
      // Each time is weighted by its count. With counts 10 and 30 and times 2 and 4, time is 20 +
      // 120 = 140 and count is 40, giving 3.5.
      for (PerfObjectSnapshotReader obj : objs) {
         try {
            CounterReading cr = obj.getCounterValue(cidCount);
            CounterReading tr = obj.getCounterValue(cidTime);
            double c = ((Number)cr.getValue()).doubleValue();
            double t = ((Number)tr.getValue()).doubleValue();
            count += c;
            time += c*t;
         } catch (Exception e) {
            return null;
         }
      }
      // A total count of zero returns 0 instead of dividing by zero.
      if (count == 0) {
         return new Double(0);
      }
      return new Double(time/count);
   }

   public Class<?> getResultDataType() {
      return Double.class;
   }
}
