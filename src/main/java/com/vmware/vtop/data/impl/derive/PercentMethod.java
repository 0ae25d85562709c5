/*
 * Turns a counter's delta between two snapshots into a percentage of the elapsed time, with no
 * upper bound.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class PercentMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "Percent";
   }

   @Override
   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid,
                      CounterValue value) {
      if (value == null) {
         return;
      }
      Number pct = deriveDelta(cur, prev, elapsedTime, cid, value);
      if (pct != null) {
         // For example, a delta of 300000 over an elapsed time of 1000000 gives 30.0. A negative
         // result is stored as null.
         double rawPct = pct.doubleValue() * 100 / elapsedTime;
         pct = (rawPct < 0) ? null : rawPct;
      }
      value.setValue(pct);
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }

}
