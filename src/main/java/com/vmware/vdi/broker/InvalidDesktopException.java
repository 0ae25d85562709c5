/*
 * Broker exception marking a desktop as invalid, adding no state.
 */
package com.vmware.vdi.broker;

public class InvalidDesktopException extends BrokerException {

   private static final long serialVersionUID = 1L;

}
