/*
 * Registers a gateway from spec C, returning its id, and unregisters by id.
 */
package com.vmware.vdi.rest.config.helper;

public interface GatewayWriteOperation<C> {

   public String registerGateway(C gatewaySpec);
   public void unregisterGateway(String gatewayId);

}
