/*
 * Derives physical CPU utilisation as the share of the interval that was not spent halted. It uses
 * the same elapsed-time choice as PCPUUsedMethod.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class PCPUUtilMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "PCPUUtil";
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
      elapsedTime = PCPUUsedMethod.getElapsedTime(cur, prev, elapsedTime);

      Number halt = deriveDelta(cur, prev, elapsedTime, cid, value);
      if (halt == null) {
         value.setValue(null);
      } else {
         // The counter's delta is taken as halt time. With an elapsed time of 1000000 and a halt
         // delta of 250000 the result is 75.0, which is then passed to limit with bounds 0.0 and
         // 100.0.
         double util = (elapsedTime - halt.doubleValue()) * 100 / elapsedTime;
         value.setValue(limit(0.0, 100.0, util));
      }
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }

}
