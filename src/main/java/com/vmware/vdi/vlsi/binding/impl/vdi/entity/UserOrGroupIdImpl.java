package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;

/** The data object a UserOrGroupId arrives as over the wire, and the one a client makes from an id string. */
public class UserOrGroupIdImpl extends EntityIdImpl implements UserOrGroupId {
   private static final long serialVersionUID = 1L;

   public UserOrGroupIdImpl() {
      super();
   }

   public UserOrGroupIdImpl(String id) {
      setId(id);
   }
}
