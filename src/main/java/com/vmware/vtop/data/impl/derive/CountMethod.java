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
 * The method computes the number of related objects for a counter.
 */
public class CountMethod extends DerivationMethod {
   protected static Log _logger = LogFactory.getLog(CountMethod.class);

   public String getName() {
      return "Count";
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
      // Aggregation only. value is left untouched here.
      _logger.error("Aggregation counter does not use raw value for derivation");
      return;
   }

   /**
    * TODO: What return value shall we use if related objects is null or the
    * size is zero
    */
   public Object aggregate(PerfObjectSnapshot parent,
                           PerfObjectType relatedType,
                           int relatedCid)
   {
      Set<PerfObjectSnapshotReader> objs = parent.getRelatedObjects(relatedType);
      // A null set gives null and an empty set gives 0. The count is boxed as Integer, matching
      // getResultDataType.
      return (objs == null) ? null : objs.size();
   }

   public Class<?> getResultDataType() {
      return Integer.class;
   }
}
