package com.vmware.vdi.ob.admin;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyException;
import com.vmware.vdi.policylib.PolicyLink;
import com.vmware.vdi.policylib.PolicyLinkItemType;
import com.vmware.vdi.policylib.PolicyUtil;
import com.vmware.vdi.policylib.mvdi.MVDIPolicy;
import com.vmware.vdi.policylib.mvdi.MVDIPolicyManager;
import com.vmware.vdi.policylib.vdm.VDMPolicy;
import com.vmware.vdi.policylib.vdm.VDMPolicyManager;

/**
 * Reads the effective policies of a user on a desktop pool from the configuration store, as
 * OfflineSessionManager calls it.
 */
public class UserPolicyReader {
   private final VDIContext context;

   public UserPolicyReader(VDIContext context) {
      this.context = context;
   }

   /** The policies in force for the user with the given SID on the pool. */
   public UserPolicies readPolicies(String poolId, String userSid) throws PolicyException {
      PolicyLink link = PolicyUtil.makeDoubleLink(PolicyLinkItemType.USER, userSid,
               PolicyLinkItemType.DESKTOP, poolId);
      PolicyComposite<VDMPolicy> vdm = new VDMPolicyManager(context).getEffectivePolicy(link, null);
      PolicyComposite<MVDIPolicy> mvdi = new MVDIPolicyManager(context).getEffectivePolicy(link, null);
      SecurityPrincipal user = null;
      try {
         user = DirectoryQueryManager.Factory.getInstance().getPrincipalById(userSid, context);
      } catch (DirectoryQueryException e) {
         throw new PolicyException(PolicyException.ERROR_POLICY_GENERIC, e);
      }
      return new UserPolicies(poolId, userSid, user, vdm == null ? null : vdm.getPolicy(),
               mvdi == null ? null : mvdi.getPolicy());
   }
}
