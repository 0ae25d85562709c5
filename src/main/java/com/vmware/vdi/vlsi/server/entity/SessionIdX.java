package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;

/**
 * A session on a machine: its internal id is the cn of the machine (pae-VM) that carries it,
 * whose desktop tracker entry knows the machine's active session.
 */
public class SessionIdX extends LocalEntityIdX implements SessionId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "Session";
   }

   public SessionIdX(String machineCn) {
      super(machineCn);
   }

   public SessionIdX(SessionId id) {
      super(id);
   }
}
