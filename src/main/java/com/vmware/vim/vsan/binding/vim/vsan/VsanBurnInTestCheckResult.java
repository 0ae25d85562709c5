/*
 * Deprecated data object that splits burn-in tests into three arrays of VsanBurnInTest: passed,
 * not performed and failed. Each array is @list and @optional, so any of them may be absent, and
 * all accessors belong to version3.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanBurnInTestCheckResult") @Deprecated @data @propertyOrder({ "passedTests", "notPerformedTests", "failedTests"})
public interface VsanBurnInTestCheckResult extends DynamicData {
   // May return null because the property is @optional, so check for null before iterating.
   @list @optional @versionClass(version3.class) @Deprecated VsanBurnInTest[] getPassedTests();
   @list @optional @versionClass(version3.class) @Deprecated void setPassedTests(VsanBurnInTest[] passedTests);

   @list @optional @versionClass(version3.class) @Deprecated VsanBurnInTest[] getNotPerformedTests();
   @list @optional @versionClass(version3.class) @Deprecated void setNotPerformedTests(VsanBurnInTest[] notPerformedTests);

   // Uses the same element type as the other two arrays, so a VsanBurnInTest can be placed in any
   // of them.
   @list @optional @versionClass(version3.class) @Deprecated VsanBurnInTest[] getFailedTests();
   @list @optional @versionClass(version3.class) @Deprecated void setFailedTests(VsanBurnInTest[] failedTests);
}
