/*
 * Takes the same delta as DeltaMethod through deriveDelta. A negative result is replaced by null,
 * and any other result is stored as a Double.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

/**
 This class mimics the derivation of DeltaMethod, but negative deltas are
 dropped and the result is a Double.
*/
public class DiskLatencyMethod extends DerivationMethod {

   public String getName() {
      return "DiskLatency";
   }

   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid,
                      CounterValue value) {
      if (value == null) {
         return;
      }
      Number diff = deriveDelta(cur, prev, elapsedTime, cid, value);
      if (diff != null) {
         // A null delta skips this block and is stored as null.
         double rawPct = diff.doubleValue();
         if (rawPct < 0) {
            diff = null;
         }
         else {
            // Boxing the double makes the stored type match getResultDataType, so a Long delta of
            // 5 is stored as 5.0.
            diff = rawPct;
         }
      }
      value.setValue(diff);
   }

   public Class<?> getResultDataType() {
      return Double.class;
   }
}
