package com.vmware.vdi.vlsi.binding.vdi.entity;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** The id of a VirtualCenter entity: its id string starts with "VirtualCenter/". */
@versionClass(version1.class)
@wsdlName("VirtualCenterId")
public interface VirtualCenterId extends EntityId {
}
