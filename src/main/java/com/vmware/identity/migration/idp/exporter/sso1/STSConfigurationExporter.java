/*
 * Builds one STS configuration entity from the RSA STS configuration and STS policy read through
 * the extractor, then attaches the default domain list when one is available. export wraps the
 * build, so any failure is printed and yields an empty list instead of an exception.
 */
package com.vmware.identity.migration.idp.exporter.sso1;

import com.rsa.authn.data.STSPolicyDTO;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.STSConfiguration;
import com.vmware.identity.migration.idp.exporter.SSOExporter;
import com.vmware.identity.migration.idp.exporter.sso1.extractor.RSAExtractor;

import java.util.ArrayList;
import java.util.List;

public final class STSConfigurationExporter implements SSOExporter {

	private final RSAExtractor extractor;

	public STSConfigurationExporter(RSAExtractor extractor) {
		// The assertion only runs when the JVM enables assertions, so a null extractor otherwise
		// shows up later as a failure printed by export.
		assert extractor != null;
		this.extractor = extractor;
	}

	@Override
	public List<Entity> export() throws ExportException {
		List<Entity> result = new ArrayList<Entity>();

		try {
			result.add(getSTSConfig());
		} catch (Throwable e) {
			System.err.println("STSConfigurationExporter failed to export sts configuration: " + e.getMessage());
			e.printStackTrace();
		}

		return result;
	}

	private STSConfiguration getSTSConfig() throws Exception {
		com.rsa.riat.authn.STSConfiguration config = extractor.getSTSConfiguration();
		STSPolicyDTO stsPolicy = extractor.getSTSPolicy();

		long clockTolerance = config.getToleranceFactor();
		long maxBearerTokenLifetime = stsPolicy.getMaximumTokenLifetimeForBearer();
		long maxHoKTokenLifetime = stsPolicy.getMaximumHOKTokenLifetime();
		int renewCount = stsPolicy.getRenewCount();
		int delegationCount = stsPolicy.getDelegationCount();

		// The constructor takes the delegation and renew counts before the lifetimes, and the HoK
		// lifetime before the bearer one, which differs from the order the values are read above.
		STSConfiguration exportedStsConfig = new STSConfiguration(clockTolerance, delegationCount, renewCount,
				maxHoKTokenLifetime, maxBearerTokenLifetime);

		List<String> defaultDomains = extractor.getDefaultDomains();
		if (defaultDomains != null) {
			// A failure while setting the domains is only printed, so the configuration is still
			// exported without them.
			try {
				exportedStsConfig.setDefaultDomains(defaultDomains);
			} catch (Throwable e) {
				System.err.println("Failed to export default domain list.");
				e.printStackTrace();
			}
		}

		System.out.println(exportedStsConfig + " exported.");

		return exportedStsConfig;
	}
}
