package com.vmware.cis.data.legacysvc;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Allows accessing configuration properties for a service
 */
public interface ServiceConfiguration {

   /**
    * Returns the service home LDU.
    *
    * @return service home LDU
    */
   String getHomeLdu();

   /**
    * @return solution user private key
    */
   PrivateKey getSolutionKey();

   /**
    * @return solution user certificate
    */
   X509Certificate getSolutionCertificate();
}
