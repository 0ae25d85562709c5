/*
 * Binds logon policies into the generic policy manager for a given directory context. It supplies
 * the composite container and the blank policy instance that the base class builds on.
 */
package com.vmware.vdi.policylib.logon;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyManager;

public class LogonPolicyManager extends PolicyManager<LogonPolicy> {

   public LogonPolicyManager(final VDIContext ctx) {
      super(ctx);
   }

   @Override
   protected PolicyComposite<LogonPolicy> makePolicyComposite() {
      return new PolicyComposite<LogonPolicy>();
   }

   /**
    * Each call returns a new LogonPolicy whose logon setting is NOT_CONFIGURED.
    */
   @Override
   protected LogonPolicy makePolicy() {
      return new LogonPolicy();
   }

   @Override
   protected AdamPolicyManager<LogonPolicy> getAdamPolicyManager() {
      return null;
   }

   @Override
   protected Policy.PolicyType getManagerPolicyType() {
      return null;
   }

   @Override
   protected LogonPolicy makeHardcodedDefaultPolicy() {
      return null;
   }

}
