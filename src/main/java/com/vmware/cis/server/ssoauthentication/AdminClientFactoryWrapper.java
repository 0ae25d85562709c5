package com.vmware.cis.server.ssoauthentication;

import com.vmware.cis.server.ssoauthentication.exception.ServiceAuthenticationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.ClientConfiguration;

/**
 * Only the configured variant declares ServiceAuthenticationException. The default variant can
 * fail only with ServiceNotFoundException.
 */
public interface AdminClientFactoryWrapper
{
   /**
    * Creates an admin client for the given client configuration.
    */
   public AdminClient createAdminClient(ClientConfiguration config) throws ServiceNotFoundException, ServiceAuthenticationException;

   /**
    * Creates an admin client with the default configuration.
    */
   public AdminClient createAdminClient() throws ServiceNotFoundException;
}
