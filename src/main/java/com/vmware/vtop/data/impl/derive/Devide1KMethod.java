/*
 * Sets a counter value to its raw number divided by 1024, as a Float.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

/**
The method simply devide the value by 1K.
*/
public class Devide1KMethod extends DerivationMethod {

   public String getName() {
      return "Devide1K";
   }

   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid,
                      CounterValue value) {
      if (value == null) {
         return;
      }
      Object rawData = value.getRawData();
      // A null or non-numeric raw value gives a null value rather than an exception.
      if (! (rawData instanceof Number)) {
         value.setValue(null);
         return;
      }
      // The divisor is 1024, not 1000, so a raw 1536 gives 1.5.
      float rslt = (((Number)rawData).floatValue()/1024);
      value.setValue(rslt);
   }

   public Class<?> getResultDataType() {
      return Float.class;
   }
}
