/*
 * Derives a per-operation value for a SCSI device counter. It takes the ratio of this counter to
 * the device's zero-ops count counter, then divides that ratio by 1000.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class DiskZeroSuccLatencyMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "DiskZeroSuccLatency";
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

      // The id of the zero-ops count counter is fetched from the type manager on every call and is
      // passed to deriveRatio as the second counter.
      int countCid = cur.getPerfObjectManager().getTypeManager().getCidForSCSIDeviceZeroOps();
      Double diff = deriveRatio(cur, cid, countCid, value);
      // A null ratio stays null. Otherwise the ratio is divided by 1000, so a ratio of 2500.0 is
      // stored as 2.5, which matches the Double result type.
      value.setValue((diff == null) ? null : (diff / 1000));
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }

}
