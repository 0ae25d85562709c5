package com.vmware.vdi.vlsi.binding.vdi.entity;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** The id of a HostOrCluster entity: its id string starts with "HostOrCluster/". */
@versionClass(version1.class)
@wsdlName("HostOrClusterId")
public interface HostOrClusterId extends EntityId {
}
