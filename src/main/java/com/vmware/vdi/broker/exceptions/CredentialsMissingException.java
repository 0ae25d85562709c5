/*
 * Broker exception signalling that user credentials are absent; the no-argument form supplies the
 * fixed message "credentials missing".
 */
package com.vmware.vdi.broker.exceptions;

import com.vmware.vdi.broker.BrokerException;

// Thrown when the user credentials are missing.
public class CredentialsMissingException extends BrokerException {
   private static final long serialVersionUID = 1L;
   
   public CredentialsMissingException() {
      super("credentials missing");
   }
   
   public CredentialsMissingException(String message) {
      super(message);
   }
}
