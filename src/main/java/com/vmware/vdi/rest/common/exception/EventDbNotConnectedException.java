/*
 * Unchecked REST error that passes its message key and arguments to RestException.
 */
package com.vmware.vdi.rest.common.exception;

public class EventDbNotConnectedException extends RestException {
   public EventDbNotConnectedException(String errorKey, Object[] args) {
      super(errorKey, args);
   }
}
