/*
 * Wraps the unentitled-policy lookup so DomainAuthManager.retryAdminOperation can rerun it after
 * creating secondary contexts. Each successful run overwrites results, which callers read through
 * getResults once the retry loop ends.
 */
package com.vmware.vdi.domainauth.adminutils;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminPolicyInfo;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.domainauth.DomainAuthOperation;

import java.util.Collections;
import java.util.List;

/**
 * Retriable operation to get a list of unentitled policies
 */
public class GetUnentitledPolicies extends DomainAuthOperation<AdminException> {
   private List<AdminPolicyInfo> results;

   public GetUnentitledPolicies(VDIContext ctx) {
      super(ctx);
   }

   @Override
   public void doOperation(boolean finalAttempt) throws AdminException
   {
      // The logging flag is false only when finalAttempt is set and logAllErrorsAsInfo is not.
      // Tokens are read from ctx on every run.
      results = AdminUtils.getUnentitledPolicies(null, ctx.getUserContextToken(), ctx.getSecondaryContextTokens(),
                                                 logAllErrorsAsInfo || !finalAttempt);
   }

   public List<AdminPolicyInfo> getResults() {
      // With no completed run or a null lookup result, an immutable empty list is returned.
      if (results == null) {
         return Collections.emptyList();
      }

      return results;
   }
}
