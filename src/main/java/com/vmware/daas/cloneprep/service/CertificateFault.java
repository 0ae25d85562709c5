package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * The management server's certificate is not the one expected.
 */
@EvdatixOmit
public class CertificateFault extends VcFault {
   public CertificateFault(String message) {
      super(message);
   }

   public CertificateFault(String message, Throwable cause) {
      super(message, cause);
   }
}
