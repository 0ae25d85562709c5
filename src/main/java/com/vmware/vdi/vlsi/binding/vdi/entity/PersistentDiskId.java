package com.vmware.vdi.vlsi.binding.vdi.entity;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** The id of a PersistentDisk entity: its id string starts with "PersistentDisk/". */
@versionClass(version1.class)
@wsdlName("PersistentDiskId")
public interface PersistentDiskId extends EntityId {
}
