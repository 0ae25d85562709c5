/*
 * Stores a counter's delta between snapshots as the percentage itself, without the division by
 * elapsed time that PercentMethod applies.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class PowerStatePercentMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "PowerStatePercent";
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
         // No scaling is applied, so a delta of 42 is stored as 42.0. Only a negative delta is
         // cleared to null.
         double rawPct = pct.doubleValue();
         pct = (rawPct < 0) ? null : rawPct;
      }
      value.setValue(pct);
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }

}
