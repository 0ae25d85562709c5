/*
 * Builds a single privilege-check router when the factory is constructed and hands that same
 * instance to every caller of getRouter, so all callers share one router and its state.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.PrivilegeChecker;
import com.vmware.cis.core.tagging.internal.api.TagManager;
import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.util.AuthzManagerWrapper;

/**
 * Factory for constructing an appropriate  
 * {@link CheckPrivilegesRouter} instance.
 */
public class CheckPrivilegesRouterFactory
{
   private CheckPrivilegesRouter _router;

   public CheckPrivilegesRouterFactory(
                                       PrivilegeChecker privilegeChecker,
                                       TagManager tagManager,
                                       AuthzManagerWrapper authzMgr,
                                       AdminClientWrapper ssoWrapper)
   {
      // AuthzServiceRiseImpl casts the router it receives to CheckPrivilegesRouterRiseImpl, so
      // changing the type built here would make those casts fail at run time.
      _router = new CheckPrivilegesRouterRiseImpl(privilegeChecker, 
                                                  tagManager, 
                                                  authzMgr, 
                                                  ssoWrapper);
   }

   /**
    * return the check privileges router implementation
    * 
    * @return
    */
   public CheckPrivilegesRouter getRouter()
   {
      // Returns the same instance on every call; nothing here rebuilds it.
      return _router;
   }
}
