package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageSnapshotId;

/** The data object a BaseImageSnapshotId arrives as over the wire, and the one a client makes from an id string. */
public class BaseImageSnapshotIdImpl extends EntityIdImpl implements BaseImageSnapshotId {
   private static final long serialVersionUID = 1L;

   public BaseImageSnapshotIdImpl() {
      super();
   }

   public BaseImageSnapshotIdImpl(String id) {
      setId(id);
   }
}
