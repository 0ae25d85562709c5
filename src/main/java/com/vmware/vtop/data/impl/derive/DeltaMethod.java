/*
 * Sets a counter value to its delta between the current and previous snapshot, as computed by the
 * inherited deriveDelta.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class DeltaMethod extends DerivationMethod {

   public String getName() {
      return "Delta";
   }

   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid,
                      CounterValue value)
   {
      if (value == null) {
         return;
      }
      // Whatever deriveDelta returns is stored, including null.
      value.setValue(deriveDelta(cur, prev, elapsedTime, cid, value));
   }
}
