/*
 * Deprecated data object describing one burn-in test: its name, an optional workload, a duration
 * and a result. VsanBurnInTestCheckResult and VsanClusterBurnInTestResultList hold arrays of it,
 * and every accessor here is @Deprecated and tied to version3.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanBurnInTest") @Deprecated @data @propertyOrder({ "testname", "workload", "duration", "result"})
public interface VsanBurnInTest extends DynamicData {
   @versionClass(version3.class) @Deprecated String getTestname();
   @versionClass(version3.class) @Deprecated void setTestname(String testname);

   // Only workload is marked @optional; the other three properties are not.
   @optional @versionClass(version3.class) @Deprecated String getWorkload();
   @optional @versionClass(version3.class) @Deprecated void setWorkload(String workload);

   // Primitive long, so unlike the boxed optional values elsewhere the duration can never be null.
   @versionClass(version3.class) @Deprecated long getDuration();
   @versionClass(version3.class) @Deprecated void setDuration(long duration);

   @versionClass(version3.class) @Deprecated String getResult();
   @versionClass(version3.class) @Deprecated void setResult(String result);
}
