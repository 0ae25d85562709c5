package com.vmware.cis.server.ssoauthentication;

import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.admin.Domains;
import com.vmware.vim.sso.admin.Principal;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.admin.exception.ServiceException;

import java.util.Set;

/**
 * This interface wraps AdminClient operations and aligns SSO SDK exceptions to
 * common authentication layer exceptions
 * 
 * @see {@link AdminClient}
 */
public interface AdminClientWrapper
{
   /**
    * These methods declare the SDK ServiceException next to the authentication layer exceptions,
    * so callers must handle both kinds. normalizeUserName is the only method here that declares no
    * checked exceptions.
    */
   public Domains getDomains() throws ServiceException, ServiceCommunicationException, ServiceNotFoundException, ServiceFaultException;
   
   public Principal findUser(String username, String domain) throws ServiceNotFoundException, ServiceCommunicationException, ServiceFaultException, ServiceException;

   public Principal findGroup(String groupNameAlias, String domain) throws ServiceNotFoundException, ServiceCommunicationException, ServiceFaultException, ServiceException;
   
   /**
    * Gets the name of the local OS domain.
    */
   public String getLocalOSDomainName() throws ServiceException, ServiceCommunicationException, ServiceNotFoundException, ServiceFaultException;
   /**
    * Normalizes the given user name.
    */
   public String normalizeUserName(String username, boolean ignoreCase);
   
   public Set<SolutionUser> findSolutionUsers(String search, int maxCount) throws ServiceNotFoundException, ServiceCommunicationException, ServiceFaultException, ServiceException;
}
