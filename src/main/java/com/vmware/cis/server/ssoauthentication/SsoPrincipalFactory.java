package com.vmware.cis.server.ssoauthentication;

import com.vmware.cis.core.Principal;
import com.vmware.cis.server.ssoauthentication.exception.InvalidUserException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.client.SamlToken;

/**
 * This interface represents a factory for creating {@link com.vmware.cis.core.Principal}s out of
 * SAML tokens
 */
public interface SsoPrincipalFactory
{
   /**
    * Creates a user principal.
    *
    * @param token - SAML token
    *
    * @return the user principal
    * @throws InvalidUserException
    *            - indicates that the requested user does not exist
    * @throws ServiceCommunicationException
    *            - indicates a service communication error
    * @throws ServiceFaultException
    *            - indicates a service error
    * @throws ServiceNotFoundException
    *            - indicates that an expected service is not discovered
    */
   public Principal createUserPrincipal(SamlToken token) throws InvalidUserException, ServiceCommunicationException, ServiceFaultException, ServiceNotFoundException;

   /**
    * Creates a user principal.
    *
    * @param name - user name
    *
    * @return the user principal
    * @throws InvalidUserException
    *            - indicates that the requested user does not exist
    * @throws ServiceCommunicationException
    *            - indicates a service communication error
    * @throws ServiceFaultException
    *            - indicates a service error
    * @throws ServiceNotFoundException
    *            - indicates that an expected service is not discovered
    */
   public Principal createUserPrincipal(String name) throws InvalidUserException, ServiceCommunicationException, ServiceFaultException, ServiceNotFoundException;

   /**
    * Creates a group principal.
    *
    * @param name - group name
    *
    * @return the group principal
    * @throws InvalidUserException
    *            - indicates that the requested group does not exist
    * @throws ServiceCommunicationException
    *            - indicates a service communication error
    * @throws ServiceFaultException
    *            - indicates a service error
    * @throws ServiceNotFoundException
    *            - indicates that an expected service is not discovered
    */
   public Principal createGroupPrincipal(String name) throws InvalidUserException, ServiceCommunicationException, ServiceFaultException, ServiceNotFoundException;

   /**
    * Creates a superuser principal.
    *
    * @param name - user name
    *
    * @return the user principal
    */
   public Principal createSuperUserPrincipal(String name);
}
