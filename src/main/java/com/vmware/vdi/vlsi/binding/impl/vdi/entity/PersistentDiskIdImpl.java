package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.PersistentDiskId;

/** The data object a PersistentDiskId arrives as over the wire. */
public class PersistentDiskIdImpl extends EntityIdImpl implements PersistentDiskId {
   private static final long serialVersionUID = 1L;

   public PersistentDiskIdImpl() {
      super();
   }
}
