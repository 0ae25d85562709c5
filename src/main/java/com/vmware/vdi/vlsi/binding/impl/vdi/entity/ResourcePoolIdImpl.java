package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.ResourcePoolId;

/** The data object a ResourcePoolId arrives as over the wire, and the one a client makes from an id string. */
public class ResourcePoolIdImpl extends EntityIdImpl implements ResourcePoolId {
   private static final long serialVersionUID = 1L;

   public ResourcePoolIdImpl() {
      super();
   }

   public ResourcePoolIdImpl(String id) {
      setId(id);
   }
}
