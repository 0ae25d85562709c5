/*
 * Declares a single lookup that returns the group principal ids for a given principal, with
 * failures surfaced as the layer's not-found, communication and fault exceptions or as the SSO
 * admin ServiceException.
 */
package com.vmware.cis.server.ssoauthentication;

import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.ServiceException;

import java.util.Set;

/**
 * This interface wraps {@link GroupCheckClient} operations and aligns SSO SDK
 * exceptions to authentication layer exceptions
 *
 * @see {@link GroupCheckClient}
 */
public interface GroupCheckClientWrapper
{
   /**
    * The ServiceException thrown here is the SSO admin one, not the server service package class
    * of the same name.
    */
   public Set<PrincipalId> findAllGroups(PrincipalId principalId) throws ServiceException,
                                                                         ServiceCommunicationException,
                                                                         ServiceNotFoundException,
                                                                         ServiceFaultException;
}
