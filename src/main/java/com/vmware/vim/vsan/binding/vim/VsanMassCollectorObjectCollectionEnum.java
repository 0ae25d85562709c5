/*
 * Lists collection names such as ALL_HOSTS, ALL_CLUSTERS and VCENTER, along with several subsets
 * of datastores and vSAN-enabled hosts and clusters. The Unknown constant is declared first, so
 * its ordinal is zero.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

// EVDATIX name: VsanMassCollectorObjectCollectionEnum
@versionClass(version3.class)
@wsdlName("VsanMassCollectorObjectCollectionEnum")
public enum VsanMassCollectorObjectCollectionEnum {
    VsanMassCollectorObjectCollectionEnum_Unknown,
    ALL_HOSTS,
    ALL_CLUSTERS,
    ALL_VSAN_DATASTORES,
    VCENTER,
    ALL_DATASTORES,
    ALL_VSAN_ENABLED_HOSTS,
    SERVICE_INSTANCE,
    ALL_VMFS_DATASTORES,
    ALL_VSAN_ENABLED_HOSTS_EXCEPT_WITNESS,
    ALL_VSAN_ENABLED_CLUSTERS,
}
