package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.ResourcePoolId;

/** The data object a ResourcePoolId arrives as over the wire. */
public class ResourcePoolIdImpl extends EntityIdImpl implements ResourcePoolId {
   private static final long serialVersionUID = 1L;

   public ResourcePoolIdImpl() {
      super();
   }
}
