/*
 * Lists four snapshot kinds, object, host, disk and policy, plus an unknown placeholder declared
 * second, for five constants in all.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanAnalyticsEventSnapshotType")
public enum VsanAnalyticsEventSnapshotType {
   OBJECT_SNAPSHOT,
   SNAPSHOT_TYPE_UNKNOWN,
   HOST_SNAPSHOT,
   DISK_SNAPSHOT,
   POLICY_SNAPSHOT,
}
