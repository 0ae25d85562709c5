package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.ConnectionServerId;

/** The data object a ConnectionServerId arrives as over the wire. */
public class ConnectionServerIdImpl extends EntityIdImpl implements ConnectionServerId {
   private static final long serialVersionUID = 1L;

   public ConnectionServerIdImpl() {
      super();
   }
}
