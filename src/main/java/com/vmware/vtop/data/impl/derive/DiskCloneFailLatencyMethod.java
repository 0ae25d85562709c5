package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

/**
Compute the latency for failed Clone as the ratio of the counter to the number
of failed operations, divided by 1000.
*/
public class DiskCloneFailLatencyMethod extends DerivationMethod {

   public String getName() {
      return "DiskCloneFailLatency";
   }

   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid,
                      CounterValue value) {
      if (value == null) {
         return;
      }
      int countCid = cur.getPerfObjectManager().getTypeManager().
            getCidForSCSIDeviceFailedCloneOps();
      // The ratio of this counter to the failed-clone count, or null. For example, a ratio of 2500
      // becomes 2.5 after the division by 1000.
      Double diff = deriveRatio(cur, cid, countCid, value);
      value.setValue(diff == null ? null : diff/1000);
   }

   public Class<?> getResultDataType() {
      return Double.class;
   }
}
