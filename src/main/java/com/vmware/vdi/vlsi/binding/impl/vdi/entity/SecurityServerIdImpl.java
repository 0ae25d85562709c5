package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.SecurityServerId;

/** The data object a SecurityServerId arrives as over the wire. */
public class SecurityServerIdImpl extends EntityIdImpl implements SecurityServerId {
   private static final long serialVersionUID = 1L;

   public SecurityServerIdImpl() {
      super();
   }
}
