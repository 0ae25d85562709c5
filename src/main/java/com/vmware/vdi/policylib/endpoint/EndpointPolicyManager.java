/*
 * Plugs the endpoint types into the generic PolicyManager. Each override is a factory or lookup: a
 * plain composite, an empty EndpointPolicy, the shared AdamEndpointPolicyManager singleton for
 * storage, the ENDPOINT type, and EndpointPolicy's hardcoded default.
 */
package com.vmware.vdi.policylib.endpoint;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyManager;

public class EndpointPolicyManager
		extends PolicyManager<EndpointPolicy> {

	public EndpointPolicyManager(VDIContext ctx) {
		super(ctx);
	}

	@Override
	protected PolicyComposite<EndpointPolicy> makePolicyComposite() {
		return new PolicyComposite<EndpointPolicy>();
	}
	
	
	@Override
	protected EndpointPolicy makePolicy() {
		return new EndpointPolicy();
	}

	@Override
	protected AdamPolicyManager<EndpointPolicy> getAdamPolicyManager() {
		// Every manager instance, whatever its context, uses the same storage singleton.
		return AdamEndpointPolicyManager.getInstance();
	}

	@Override
	protected Policy.PolicyType getManagerPolicyType() {
		return Policy.PolicyType.ENDPOINT;
	}

	@Override
	protected EndpointPolicy makeHardcodedDefaultPolicy() {
		return EndpointPolicy.makeHardcodedDefaultPolicy();
	}

}
