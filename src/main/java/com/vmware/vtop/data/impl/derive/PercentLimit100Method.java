/*
 * Like PercentMethod, turns a counter's delta into a percentage of the elapsed time, but caps the
 * result at 100.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class PercentLimit100Method extends DerivationMethod {
   @Override
   public String getName() {
      return "PercentLimit100";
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
         double rawPct = pct.doubleValue() * 100 / elapsedTime;
         // The cap is applied before the negative check. A delta of 1200000 over 1000000 gives
         // 120.0, which is stored as 100.0, and a negative percentage becomes null.
         rawPct = (rawPct > 100) ? 100 : rawPct;
         pct = (rawPct < 0) ? null : rawPct;
      }
      value.setValue(pct);
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }

}
