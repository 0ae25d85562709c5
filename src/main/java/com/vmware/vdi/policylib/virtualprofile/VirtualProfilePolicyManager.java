package com.vmware.vdi.policylib.virtualprofile;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyManager;

/**
 * Data object maintaining a VirtualProfilePolicy object in memory.  This is also the top-level interface for working with
 * VirtualProfilePolicy objects and their containers.
 */
public class VirtualProfilePolicyManager extends PolicyManager<VirtualProfilePolicy> {
   /**
    * One manager per context, but every instance shares the single ADAM client from
    * AdamVirtualProfilePolicyManager.getInstance.
    */
   public VirtualProfilePolicyManager(VDIContext adamContext) {
      super(adamContext);
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.policylib.PolicyManager#getAdamPolicyManager()
    */
   @Override
   protected AdamPolicyManager<VirtualProfilePolicy> getAdamPolicyManager() {
      return AdamVirtualProfilePolicyManager.getInstance();
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.policylib.PolicyManager#getManagerPolicyType()
    */
   @Override
   protected Policy.PolicyType getManagerPolicyType() {
      // Must match the type reported by the ADAM client and by VirtualProfilePolicy.getType.
      return Policy.PolicyType.VIRTUALPROFILE;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.policylib.PolicyManager#makeHardcodedDefaultPolicy()
    */
   @Override
   protected VirtualProfilePolicy makeHardcodedDefaultPolicy() {
      // Delegates so this manager and callers of the static factory get the same default.
      return VirtualProfilePolicy.makeHardcodedDefaultPolicy();
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.policylib.PolicyManager#makePolicy()
    */
   @Override
   protected VirtualProfilePolicy makePolicy() {
      return new VirtualProfilePolicy();
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.policylib.PolicyManager#makePolicyComposite()
    */
   @Override
   protected PolicyComposite<VirtualProfilePolicy> makePolicyComposite() {
      return new PolicyComposite<VirtualProfilePolicy>();
   }
}
