/*
 * Aggregation method whose value is the sum of one counter over the objects of a related type
 * linked to a parent snapshot. derive only logs an error, because the computation lives in
 * aggregate.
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

public class SumMethod extends DerivationMethod {

   /**
    * A static logger declared in this class, used by derive to report the error message.
    */
   protected static Log _logger = LogFactory.getLog(SumMethod.class);

   @Override
   public String getName() {
      return "Sum";
   }

   @Override
   public boolean isAggregation() {
      return true;
   }

   @Override
   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid,
                      CounterValue value) {
      _logger.error("Aggregation counter does not use raw value for derivation");
   }

   @Override
   public Object aggregate(PerfObjectSnapshot parent,
                           PerfObjectType relatedType,
                           int relatedCid) {
      // The parent supplies its related objects of the given type, and aggregateSum combines their
      // relatedCid counters into the result.
      Set<PerfObjectSnapshotReader> objs = parent.getRelatedObjects(relatedType);
      return aggregateSum(objs, relatedCid);
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }
}
