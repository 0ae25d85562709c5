/*
 * Converts a page-count counter to megabytes, taking each page as 4 KB.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class PageToMBMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "PageToMB";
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

      Object rawData = value.getRawData();
      // Null or non-numeric raw data clears the value instead of throwing.
      if (!(rawData instanceof Number)) {
         value.setValue(null);
         return;
      }

      final int PAGE_UNIT_KB = 4;
      // For example, 2560 pages times 4 gives 10240 KB, and dividing by 1024 gives 10.0.
      float rslt = ((Number) rawData).floatValue() * PAGE_UNIT_KB / 1024;
      value.setValue(rslt);
   }

   @Override
   public Class<?> getResultDataType() {
      return Float.class;
   }

}
