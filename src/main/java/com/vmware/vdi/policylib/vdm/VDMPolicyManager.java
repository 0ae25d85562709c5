/*
 * Binds VDMPolicy to the generic PolicyManager. It supplies factories for a blank policy and a
 * composite, reports the VDM type, hands persistence to the shared AdamVDMPolicyManager singleton,
 * and takes the built-in default from VDMPolicy.makeHardcodedDefaultPolicy.
 */
package com.vmware.vdi.policylib.vdm;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyManager;

public class VDMPolicyManager extends PolicyManager<VDMPolicy>
{
    public VDMPolicyManager(final VDIContext ctx)
    {
        super(ctx);
    }

    @Override
    protected PolicyComposite<VDMPolicy> makePolicyComposite()
    {
        return new PolicyComposite<VDMPolicy>();
    }

    @Override
    protected VDMPolicy makePolicy()
    {
        return new VDMPolicy();
    }

    @Override
    protected AdamPolicyManager<VDMPolicy> getAdamPolicyManager()
    {
        // Returns the same singleton on every call, so all managers share one LDAP mapper; the
        // context reaches it through each call, such as getRootDir.
        return AdamVDMPolicyManager.getInstance();
    }

    @Override
    protected Policy.PolicyType getManagerPolicyType()
    {
        return Policy.PolicyType.VDM;
    }

    @Override
    protected VDMPolicy makeHardcodedDefaultPolicy()
    {
        return VDMPolicy.makeHardcodedDefaultPolicy();
    }

}
