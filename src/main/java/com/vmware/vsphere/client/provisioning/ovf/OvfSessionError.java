package com.vmware.vsphere.client.provisioning.ovf;

import com.vmware.vcenter.ovf.OvfError;

import java.util.List;

/**
 * An import session that ended in its error state, with the errors it reported.
 */
public class OvfSessionError extends RuntimeException {

   private static final long serialVersionUID = 1L;

   private final List<OvfError> _errors;

   public OvfSessionError(String message, List<OvfError> errors) {
      super(message);
      _errors = errors;
   }

   public List<OvfError> getErrors() {
      return _errors;
   }
}
