/*
 * Declares how callers get a SecurityTokenService client, with lookup, communication and fault
 * failures reported as the authentication layer's ServiceNotFoundException,
 * ServiceCommunicationException and ServiceFaultException.
 */
package com.vmware.cis.server.ssoauthentication;

import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.client.SecurityTokenService;

public interface StsClientFactoryWrapper
{
   /**
    * Gets a client for the security token service.
    */
   public SecurityTokenService getStsClient() throws ServiceNotFoundException,
                                                      ServiceCommunicationException,
                                                      ServiceFaultException;

}
