/*
 * Converts a counter's delta into a rate by multiplying it by 1000000 and dividing by the elapsed
 * time. Negative results are cleared to null.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class RateMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "Rate";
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
      Number rate = deriveDelta(cur, prev, elapsedTime, cid, value);
      if (rate != null) {
         // For example, a delta of 500 over an elapsed time of 2000000 gives 250.0.
         double rawRate = (rate.doubleValue() * 1000000) / elapsedTime;
         rate = (rawRate < 0) ? null : rawRate;
      }
      value.setValue(rate);
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }
}
