package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageVmId;

/** The data object a BaseImageVmId arrives as over the wire, and the one a client makes from an id string. */
public class BaseImageVmIdImpl extends EntityIdImpl implements BaseImageVmId {
   private static final long serialVersionUID = 1L;

   public BaseImageVmIdImpl() {
      super();
   }

   public BaseImageVmIdImpl(String id) {
      setId(id);
   }
}
