/*
 * Maps an endpoint policy to and from a directory entry held as JNDI Attributes, on top of the
 * generic policy manager. On writes, serialize lets the base class fill the common attributes and
 * then appends one attribute per endpoint setting. On reads, deserialize lets the base class build
 * the policy, reads every endpoint attribute, and then copies the values onto that policy. The
 * statistics selection is the one multi-valued setting and goes through StatisticsSelection's own
 * string conversion. A single eagerly created instance is shared through getInstance.
 */
package com.vmware.vdi.policylib.endpoint;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyAttribute;

import java.util.List;

import javax.naming.directory.Attributes;

public class AdamEndpointPolicyManager extends AdamPolicyManager<EndpointPolicy> {

	@Override
	protected EndpointPolicy makePolicy() {
		return new EndpointPolicy();
	}

	private AdamEndpointPolicyManager() {
		super();
	}

	/**
	 * Created when the class loads; with the private constructor this is the only instance.
	 */
	private static AdamEndpointPolicyManager instance = new AdamEndpointPolicyManager();

	public static AdamEndpointPolicyManager getInstance() {
		return instance;
	}

	@Override
	protected List<String> getObjectClass() {
		// Extends the list the base class returns, so that list must accept additions.
		List<String> classes = super.getObjectClass();
		classes.add("pae-EndpointPolicyObject");

		return classes;
	}

	@Override
	protected String getRootDir(VDIContext ctx) {
		// Endpoint policies are stored under the context's CVP policy base DN.
		return ctx.getCVPPolicyBaseDN();
	}

	@Override
	protected Attributes serialize(EndpointPolicy policy) {
		// The common attributes come first, and the endpoint settings are added to the same
		// Attributes object.
		Attributes attrs = super.serialize(policy);

		// there are several separate serializations
		addPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_STATISTICS_FREQUENCY, policy.getStatisticsFrequency());
		addPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_ASSET_UPDATE_INTERVAL_DAYS, policy.getAssetUpdateIntervalDays());
		addPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_HEARTBEAT_FREQUENCY, policy.getHeartbeatFrequency());
		addPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_MEASUREMENT_FREQUENCY, policy.getMeasurementFrequency());
        addPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_POWERUPTOMANAGE, policy.getPowerUpToManage());
        addPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_POWERDOWNAFTERMANAGE, policy.getPowerDownAfterManage());
        // The selection is written with addAttribute because it is a list of values. A null
        // selection passes null instead of calling toAttributeValues. An empty selection becomes
        // the single value "None", and CollectAll becomes "All".
        addAttribute(attrs, PolicyAttribute.ENDPOINT_STATISTICS_SELECTION.getAttributeName(), policy.getStatisticsSelection() == null? null : policy.getStatisticsSelection().toAttributeValues());
		addPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_WANUPLOADLIMIT, policy.getWANUploadLimit());
		addPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_WANDOWNLOADLIMIT, policy.getWANDownloadLimit());
		addPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_LANUPLOADLIMIT, policy.getLANUploadLimit());
		addPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_LANDOWNLOADLIMIT, policy.getLANDownloadLimit());
		return attrs;
	}

	@Override
	protected EndpointPolicy deserialize(Attributes attrs) throws ADAMServerException {
		EndpointPolicy endpointPolicy = super.deserialize(attrs);
		// there are several separate deserializations
		Integer statisticsFrequency = getIntegerPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_STATISTICS_FREQUENCY);
		Integer assetUpdateIntervalDays = getIntegerPolicyAttribute(attrs,
				PolicyAttribute.ENDPOINT_ASSET_UPDATE_INTERVAL_DAYS);
		Integer heartbeatFrequency = getIntegerPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_HEARTBEAT_FREQUENCY);
		Integer measurementFrequency = getIntegerPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_MEASUREMENT_FREQUENCY);
		
        Boolean powerUpToManage = getBooleanPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_POWERUPTOMANAGE);
        Boolean powerDownAfterManage = getBooleanPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_POWERDOWNAFTERMANAGE);
        
        // fromAttributeValues turns a null or empty list into null, meaning unset, and turns any
        // list containing "All" into the shared CollectAll instance.
        List<String> statsSel = getListAttr(attrs, PolicyAttribute.ENDPOINT_STATISTICS_SELECTION.getAttributeName());
        
		Integer wanUploadLimit = getIntegerPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_WANUPLOADLIMIT);
		Integer wanDownloadLimit = getIntegerPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_WANDOWNLOADLIMIT);
		Integer lanUploadLimit = getIntegerPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_LANUPLOADLIMIT);
		Integer lanDownloadLimit = getIntegerPolicyAttribute(attrs, PolicyAttribute.ENDPOINT_LANDOWNLOADLIMIT);

		endpointPolicy.setStatisticsFrequency(statisticsFrequency);
		// May set the shared, unmodifiable CollectAll instance, so callers must not call addMetric
		// on the returned selection.
		endpointPolicy.setStatisticsSelection(StatisticsSelection.fromAttributeValues(statsSel));
		endpointPolicy.setPowerUpToManage(powerUpToManage);
		endpointPolicy.setPowerDownAfterManage(powerDownAfterManage);
		endpointPolicy.setAssetUpdateIntervalDays(assetUpdateIntervalDays);
		endpointPolicy.setMeasurementFrequency(measurementFrequency);
		endpointPolicy.setHeartbeatFrequency(heartbeatFrequency);
		endpointPolicy.setWANUploadLimit(wanUploadLimit);
		endpointPolicy.setWANDownloadLimit(wanDownloadLimit);
		endpointPolicy.setLANUploadLimit(lanUploadLimit);
		endpointPolicy.setLANDownloadLimit(lanDownloadLimit);

		return endpointPolicy;
	}

	@Override
	protected Policy.PolicyType getManagerPolicyType() {
		// Must agree with EndpointPolicy.getType, which also reports ENDPOINT.
		return Policy.PolicyType.ENDPOINT;
	}
}
