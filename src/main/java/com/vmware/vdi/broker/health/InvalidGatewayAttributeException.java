package com.vmware.vdi.broker.health;

/**
 * Indicates an invalid attribute of the gateway
 */
class InvalidGatewayAttributeException extends Exception {
   public InvalidGatewayAttributeException() {
   }
}
