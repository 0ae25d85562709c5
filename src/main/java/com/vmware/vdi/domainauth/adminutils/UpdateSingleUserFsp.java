/*
 * Wraps a per-user FSP update, keyed by SID and forceUpdate, so
 * DomainAuthManager.retryAdminOperation can rerun it with the current user and secondary context
 * tokens each time.
 */
package com.vmware.vdi.domainauth.adminutils;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.domainauth.DomainAuthOperation;

/**
 * Retriable operation to update user's FSPs
 */
public class UpdateSingleUserFsp extends DomainAuthOperation<AdminException> {
   private String sid;
   private boolean forceUpdate;

   public UpdateSingleUserFsp(VDIContext ctx, String sid, boolean forceUpdate) {
      super(ctx);
      this.sid = sid;
      this.forceUpdate = forceUpdate;
   }

   @Override
   public void doOperation(boolean finalAttempt) throws AdminException
   {
      // The logging flag turns false only when finalAttempt is set and logAllErrorsAsInfo is not.
      AdminUtils.updateSingleUserFSP(null, sid, forceUpdate,
            ctx.getUserContextToken(), ctx.getSecondaryContextTokens(),
            logAllErrorsAsInfo || !finalAttempt);
   }
}
