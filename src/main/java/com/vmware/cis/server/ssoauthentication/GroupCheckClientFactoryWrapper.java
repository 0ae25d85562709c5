/*
 * Declares a factory that builds a GroupCheckClient from a ClientConfiguration, reporting an
 * undiscovered service or a failed authentication through the layer's own ServiceNotFoundException
 * and ServiceAuthenticationException.
 */
package com.vmware.cis.server.ssoauthentication;

import com.vmware.cis.server.ssoauthentication.exception.ServiceAuthenticationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.GroupCheckClient;

public interface GroupCheckClientFactoryWrapper
{
   /**
    * Creates a group check client for the given client configuration.
    */
   public GroupCheckClient createGroupCheckClient(ClientConfiguration clientConfiguration) throws ServiceNotFoundException,
                                                                                                  ServiceAuthenticationException;
}
