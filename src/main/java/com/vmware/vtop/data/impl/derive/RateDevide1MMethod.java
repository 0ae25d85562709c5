/*
 * Works like RateDevide1KMethod but divides by 1048576 instead of 1024, clearing negative rates to
 * null.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class RateDevide1MMethod extends DerivationMethod {
   /**
    * 1024 * 1024 is computed in int arithmetic, which fits, and then divides the double. A delta
    * of 1048576 over an elapsed time of 1000000 gives 1.0.
    */
   protected final double SCALE = 1000000.0 / (1024 * 1024);

   @Override
   public String getName() {
      return "RateDevide1M";
   }

   @Override
   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid, CounterValue value) {
      if (value == null) {
         return;
      }
      Number rate = deriveDelta(cur, prev, elapsedTime, cid, value);
      if (rate != null) {
         double rawRate = (rate.doubleValue() * SCALE) / elapsedTime;
         rate = (rawRate < 0) ? null : rawRate;
      }
      value.setValue(rate);
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }

}
