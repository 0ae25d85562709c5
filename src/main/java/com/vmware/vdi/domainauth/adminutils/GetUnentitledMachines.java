/*
 * Wraps the unentitled-machine lookup as an operation that DomainAuthManager.retryAdminOperation
 * can rerun after it creates secondary contexts. Each run replaces the stored list, which the
 * caller reads afterwards through getMachines.
 */
package com.vmware.vdi.domainauth.adminutils;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminMachineInfo;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.domainauth.DomainAuthOperation;

import java.util.Collections;
import java.util.List;

/**
 * Retriable operation to get a list of unentitled machines
 */
public class GetUnentitledMachines extends DomainAuthOperation<AdminException> {
   private List<AdminMachineInfo> machines;

   public GetUnentitledMachines(VDIContext ctx) {
      super(ctx);
   }
   @Override
   public void doOperation(boolean finalAttempt) throws AdminException
   {
      // The last flag is false only on a final attempt of an operation not built to log all errors
      // as info. The tokens are fetched again on each run rather than captured at construction.
      machines = AdminUtils.getUnentitledMachines(null, ctx.getUserContextToken(), ctx.getSecondaryContextTokens(),
                                                  logAllErrorsAsInfo || !finalAttempt);
   }

   public List<AdminMachineInfo> getMachines() {
      // Before any run succeeds, or if the lookup returned null, callers get an immutable empty
      // list rather than null.
      if (machines == null) {
         return Collections.emptyList();
      }

      return machines;
   }

}
