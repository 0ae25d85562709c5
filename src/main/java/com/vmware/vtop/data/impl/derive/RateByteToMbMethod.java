/*
 * Converts a counter's delta into a rate over the elapsed time. The delta is multiplied by 8 and
 * by 1000000, divided by 1048576, and negative rates are cleared to null.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class RateByteToMbMethod extends DerivationMethod {
   /**
    * Equals 8 * 1000000 / 1048576, about 7.63. A delta of 1048576 over an elapsed time of 1000000
    * gives 8.0.
    */
   protected final double SCALE = 8 * 1000000.0 / (1024 * 1024);
   @Override
   public String getName() {
      return "RateByteToMb";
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
