/*
 * Lists three location kinds, cluster, disk and host, plus an EVENT_LOCATION_UNKNOWN placeholder,
 * all under version15.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanAnalyticsEventLocationType")
public enum VsanAnalyticsEventLocationType {
   CLUSTER,
   DISK,
   EVENT_LOCATION_UNKNOWN,
   HOST,
}
