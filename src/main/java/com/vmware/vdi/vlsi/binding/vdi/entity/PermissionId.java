package com.vmware.vdi.vlsi.binding.vdi.entity;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** The id of a Permission entity: its id string starts with "Permission/". */
@versionClass(version1.class)
@wsdlName("PermissionId")
public interface PermissionId extends EntityId {
}
