package com.vmware.rpc.ndr;

/** Protocol tower identifiers of DCE/RPC string bindings, as an OXID resolver lists them. */
public enum TowerId {
   /** Connection-oriented RPC over TCP (ncacn_ip_tcp). */
   EPM_PROTOCOL_TCP(0x07);

   private final int towerId;

   TowerId(int towerId) {
      this.towerId = towerId;
   }

   public int getTowerId() {
      return towerId;
   }
}
