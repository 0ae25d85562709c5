/*
 * Ties the generic policy manager to ThinApp policies. It gives the base class the shared
 * directory mapper for storage, the hardcoded default policy, and factories for empty policies and
 * composites. That default has id "0", is disabled, and takes its two values from the attribute
 * defaults.
 */
package com.vmware.vdi.policylib.thinapp;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyManager;

public class ThinAppPolicyManager extends PolicyManager<ThinAppPolicy> {

    public ThinAppPolicyManager(VDIContext ctx) {
        super(ctx);
    }

    @Override
    protected AdamPolicyManager<ThinAppPolicy> getAdamPolicyManager() {
        // Every manager instance gets the same singleton, so all of them share one mapper.
        return AdamThinAppPolicyManager.getInstance();
    }

    @Override
    protected Policy.PolicyType getManagerPolicyType() {

        return Policy.PolicyType.THINAPP;
    }

    @Override
    protected ThinAppPolicy makeHardcodedDefaultPolicy() {

        return ThinAppPolicy.makeHardcodedDefaultPolicy();
    }

    @Override
    protected ThinAppPolicy makePolicy() {

        return new ThinAppPolicy();
    }

    @Override
    protected PolicyComposite<ThinAppPolicy> makePolicyComposite() {
        return new PolicyComposite<ThinAppPolicy>();
    }
}
