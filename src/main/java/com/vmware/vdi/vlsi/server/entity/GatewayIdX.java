/*
 * Entity id for gateways, built either from an existing gateway id or from an internal id string,
 * and always typed Gateway.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayId;

public class GatewayIdX extends LocalEntityIdX implements GatewayId {

   public GatewayIdX(GatewayId entityId) {
      super(entityId);
   }

   public GatewayIdX(String internalId) {
      super(internalId);
   }
   
   @Override
   protected String getEntityType() {
      return "Gateway";
   }
}
