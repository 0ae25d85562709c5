/*
 * Sets a counter value to its raw number divided by 100, as a Float.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

/**
The method simply devide the value by 100.
*/
public class Devide100Method extends DerivationMethod {

   public String getName() {
      return "Devide100";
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
      // Float division keeps the fraction, so a raw 250 gives 2.5.
      float rslt = (((Number)rawData).floatValue()/100);
      value.setValue(rslt);
   }

   public Class<?> getResultDataType() {
      return Float.class;
   }
}
