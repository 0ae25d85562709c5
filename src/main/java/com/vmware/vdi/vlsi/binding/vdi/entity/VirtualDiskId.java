package com.vmware.vdi.vlsi.binding.vdi.entity;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** The id of a VirtualDisk entity: its id string starts with "VirtualDisk/". */
@versionClass(version1.class)
@wsdlName("VirtualDiskId")
public interface VirtualDiskId extends EntityId {
}
