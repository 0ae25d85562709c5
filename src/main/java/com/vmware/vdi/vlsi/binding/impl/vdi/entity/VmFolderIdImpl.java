package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.VmFolderId;

/** The data object a VmFolderId arrives as over the wire, and the one a client makes from an id string. */
public class VmFolderIdImpl extends EntityIdImpl implements VmFolderId {
   private static final long serialVersionUID = 1L;

   public VmFolderIdImpl() {
      super();
   }

   public VmFolderIdImpl(String id) {
      setId(id);
   }
}
