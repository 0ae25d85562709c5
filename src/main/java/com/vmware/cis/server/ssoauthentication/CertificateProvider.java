package com.vmware.cis.server.ssoauthentication;

import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;

import java.security.cert.X509Certificate;

/**
 * This interface provides the trusted root certificates.
 */
public interface CertificateProvider
{
   /**
    * Gets the trusted root certificates.
    *
    * @return the trusted root certificates
    * @throws ServiceFaultException
    *            - indicates a service error
    * @throws ServiceCommunicationException
    *            - indicates a service communication error
    * @throws ServiceNotFoundException
    *            - indicates that an expected service is not discovered
    */
   public X509Certificate[] getTrustedRootCertificates() throws ServiceFaultException,
                                                        ServiceCommunicationException,
                                                        ServiceNotFoundException;
   
}
