/*
 * Derives a counter as the average of one counter over a parent's related objects of a given type.
 * It only aggregates, so the per-value derive step just logs an error.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 The method computes the average of a counter over the related objects.
*/
public class AverageMethod extends DerivationMethod {
   protected static Log _logger = LogFactory.getLog(AverageMethod.class);

   public String getName() {
      return "Average";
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
      // The value is left unchanged; results come only from aggregate.
      _logger.error("Aggregation counter does not use raw value for derivation");
      return;
   }

   public Object aggregate(PerfObjectSnapshot parent,
                           PerfObjectType relatedType,
                           int relatedCid)
   {
      // The sum from aggregateSum is divided by the number of related objects, so a sum of 12 over
      // 3 objects gives 4.0. A null sum gives a null result.
      Set<PerfObjectSnapshotReader> objs = parent.getRelatedObjects(relatedType);
      Double sum = aggregateSum(objs, relatedCid);
      return (sum == null) ? null : sum / objs.size();
   }

   public Class<?> getResultDataType() {
      return Double.class;
   }
}
