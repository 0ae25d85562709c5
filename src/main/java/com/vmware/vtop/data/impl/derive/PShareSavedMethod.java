/*
 * Aggregation method for memory saved by page sharing, computed as the parent snapshot's shared
 * counter minus its common counter. isAggregation returns true and derive only logs an error, so
 * the computation lives entirely in aggregate.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class PShareSavedMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "PShareSaved";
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
      // relatedType and relatedCid are ignored. Both counter ids come from the parent's type
      // manager, and a zero or negative id returns null.
      int cidShared = parent.getPerfObjectManager().getTypeManager()
                            .getCidForPShareShared();
      int cidCommon = parent.getPerfObjectManager().getTypeManager()
                            .getCidForPShareCommon();
      if (cidShared <= 0 || cidCommon <= 0) {
         return null;
      }
      try {
         // Reads getValue rather than getRawData. A missing reading or a non-numeric value throws,
         // and the exception is caught and returns null.
         float shared = ((Number) (parent.getCounterValue(cidShared).getValue())).floatValue();
         float common = ((Number) (parent.getCounterValue(cidCommon).getValue())).floatValue();
         // For example, shared 500.0 and common 120.0 give 380.0, boxed as a Float to match the
         // result type.
         return shared - common;
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public Class<?> getResultDataType() {
      return Float.class;
   }

}
