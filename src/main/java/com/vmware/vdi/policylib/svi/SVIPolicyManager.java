/*
 * Plugs SVIPolicy into the generic PolicyManager by passing the directory context to the base
 * constructor and by supplying factories for a blank SVIPolicy and an empty PolicyComposite of SVI
 * policies.
 */
package com.vmware.vdi.policylib.svi;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyManager;

public class SVIPolicyManager extends PolicyManager<SVIPolicy>
{

    public SVIPolicyManager(final VDIContext ctx)
    {
        super(ctx);
    }

    @Override
    protected PolicyComposite<SVIPolicy> makePolicyComposite()
    {
        return new PolicyComposite<SVIPolicy>();
    }

    @Override
    protected SVIPolicy makePolicy()
    {
        // Builds a new all-null SVIPolicy on each call, so callers never share one instance.
        return new SVIPolicy();
    }

    @Override
    protected AdamPolicyManager<SVIPolicy> getAdamPolicyManager()
    {
        return null;
    }

    @Override
    protected Policy.PolicyType getManagerPolicyType()
    {
        return null;
    }

    @Override
    protected SVIPolicy makeHardcodedDefaultPolicy()
    {
        return null;
    }
}
