package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;

/** The data object a AccessGroupId arrives as over the wire, and the one a client makes from an id string. */
public class AccessGroupIdImpl extends EntityIdImpl implements AccessGroupId {
   private static final long serialVersionUID = 1L;

   public AccessGroupIdImpl() {
      super();
   }

   public AccessGroupIdImpl(String id) {
      setId(id);
   }
}
