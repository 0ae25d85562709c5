/*
 * Internal data object describing one disk in a compliance resource check: device name, UUID,
 * three capacities and a new-disk flag. Every property is @optional, so any getter may return
 * null. VsanDiskGroupComplianceResourceCheck uses this type for both its ssd entry and its
 * capacity devices.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanDiskComplianceResourceCheck") @data @propertyOrder({ "deviceName", "uuid", "capacity", "initCapacity", "finalCapacity", "isNew"})
public interface VsanDiskComplianceResourceCheck extends DynamicData {
   @optional @versionClass(version3.class) String getDeviceName();
   @optional @versionClass(version3.class) void setDeviceName(String deviceName);

   @optional @versionClass(version3.class) String getUuid();
   @optional @versionClass(version3.class) void setUuid(String uuid);

   // Capacities are boxed Long, so null tells an absent value apart from zero.
   @optional @versionClass(version3.class) Long getCapacity();
   @optional @versionClass(version3.class) void setCapacity(Long capacity);

   // The initial and final capacities sit beside capacity as separate optional values; nothing
   // here enforces any relation among the three.
   @optional @versionClass(version3.class) Long getInitCapacity();
   @optional @versionClass(version3.class) void setInitCapacity(Long initCapacity);

   @optional @versionClass(version3.class) Long getFinalCapacity();
   @optional @versionClass(version3.class) void setFinalCapacity(Long finalCapacity);

   @optional @versionClass(version3.class) @Deprecated Boolean isIsNew();
   // Undeprecated reader of the new-disk flag; isIsNew is the deprecated form.
   @optional @versionClass(version3.class) Boolean getIsNew();
   @optional @versionClass(version3.class) void setIsNew(Boolean isNew);
}
