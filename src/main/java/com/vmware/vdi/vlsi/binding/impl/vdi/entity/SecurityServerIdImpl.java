package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.SecurityServerId;

/** The data object a SecurityServerId arrives as over the wire, and the one a client makes from an id string. */
public class SecurityServerIdImpl extends EntityIdImpl implements SecurityServerId {
   private static final long serialVersionUID = 1L;

   public SecurityServerIdImpl() {
      super();
   }

   public SecurityServerIdImpl(String id) {
      setId(id);
   }
}
