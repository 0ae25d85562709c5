/*
 * Internal data object for one disk group in a compliance resource check, holding one ssd entry
 * and an array of capacity devices, all of type VsanDiskComplianceResourceCheck. Both properties
 * are optional.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanDiskGroupComplianceResourceCheck") @data @propertyOrder({ "ssd", "capacityDevices"})
public interface VsanDiskGroupComplianceResourceCheck extends DynamicData {

   // A single entry rather than an array, so a group reports at most one ssd here.
   @optional @versionClass(version3.class) VsanDiskComplianceResourceCheck getSsd();
   @optional @versionClass(version3.class) void setSsd(VsanDiskComplianceResourceCheck ssd);

   // Marked @list and @optional, so it may be null.
   @list @optional @versionClass(version3.class) VsanDiskComplianceResourceCheck[] getCapacityDevices();
   @list @optional @versionClass(version3.class) void setCapacityDevices(VsanDiskComplianceResourceCheck[] capacityDevices);
}
