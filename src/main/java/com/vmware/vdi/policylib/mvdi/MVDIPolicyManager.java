/*
 * Plugs mVDI policies into the generic policy manager for a context. It uses the shared
 * directory-backed mVDI manager for storage and the attribute-based default policy as the
 * hardcoded default.
 */
package com.vmware.vdi.policylib.mvdi;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyManager;

public class MVDIPolicyManager extends PolicyManager<MVDIPolicy> {

   public MVDIPolicyManager(final VDIContext ctx) {
      super(ctx);
   }

   @Override
   protected PolicyComposite<MVDIPolicy> makePolicyComposite() {
      return new PolicyComposite<MVDIPolicy>();
   }

   @Override
   protected MVDIPolicy makePolicy() {
      return new MVDIPolicy();
   }

   @Override
   protected AdamPolicyManager<MVDIPolicy> getAdamPolicyManager() {
      // Always returns the same shared instance, so every manager created here uses one storage
      // object.
      return AdamMVDIPolicyManager.getInstance();
   }

   @Override
   protected Policy.PolicyType getManagerPolicyType() {
      return Policy.PolicyType.MVDI;
   }

   @Override
   protected MVDIPolicy makeHardcodedDefaultPolicy() {
      // Each call builds a new default policy, so a caller can change it without affecting later
      // calls.
      return MVDIPolicy.makeHardcodedDefaultPolicy();
   }

}
