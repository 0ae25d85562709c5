package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

/**
 * Token service settings; unlike the other entities, its default domain list can change after
 * construction.
 */
public final class STSConfiguration extends AbstractEntity {

	private final long clockTolerance;
	private final int delegationCount;
	private final int renewCount;
	private final long maxHoKTokenLifetime;
	private final long maxBearerTokenLifetime;
	private List<String> defaultDomains;

	/**
	 * No range checks are made on any value. defaultDomains starts as an empty list, not null.
	 */
	public STSConfiguration(long clockTolerance, int delegationCount, int renewCount, long maxHoKTokenLifetime,
			long maxBearerTokenLifetime) {
		this.clockTolerance = clockTolerance;
		this.delegationCount = delegationCount;
		this.renewCount = renewCount;
		this.maxHoKTokenLifetime = maxHoKTokenLifetime;
		this.maxBearerTokenLifetime = maxBearerTokenLifetime;
		this.defaultDomains = new ArrayList<String>();
	}

	@Override
	public Map<String, String> save(EntitiesSerializer serializer) {
		assert serializer != null;

		return serializer.saveSTSConfig(this);
	}

	@Override
	public void importInto(SSOImporter importer) throws ImportException {
		assert importer != null;

		importer.importSTSConfig(this);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (clockTolerance ^ (clockTolerance >>> 32));
		result = prime * result + delegationCount;
		result = prime * result + (int) (maxBearerTokenLifetime ^ (maxBearerTokenLifetime >>> 32));
		result = prime * result + (int) (maxHoKTokenLifetime ^ (maxHoKTokenLifetime >>> 32));
		result = prime * result + renewCount;
		// defaultDomains is hashed by content, so changing the list while this object sits in a
		// hash-based collection makes it unreachable there.
		result = prime * result + ObjectUtils.hashCode(defaultDomains);

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}

		STSConfiguration other = (STSConfiguration) obj;
		return (clockTolerance == other.clockTolerance) &&
			(renewCount == other.renewCount) &&
			(delegationCount == other.delegationCount) &&
			(maxBearerTokenLifetime == other.maxBearerTokenLifetime) &&
			(maxHoKTokenLifetime == other.maxHoKTokenLifetime) &&
			ObjectUtils.equals(defaultDomains, other.defaultDomains);
	}

	@Override
	public String toString() {
		// The format lists maxBearerTokenLifetime before maxHoKTokenLifetime, the reverse of the
		// constructor order.
		return String.format("STSConfiguration[clockTolerance=%d, delegationCount=%d, renewCount=%d, " +
			"maxBearerTokenLifetime=%d, maxHoKTokenLifetime=%d, defaultDomains=%s]", clockTolerance, delegationCount,
			renewCount, maxBearerTokenLifetime, maxHoKTokenLifetime, defaultDomains);
	}

	public long getClockTolerance() {
		return clockTolerance;
	}

	public int getDelegationCount() {
		return delegationCount;
	}

	public int getRenewCount() {
		return renewCount;
	}

	public long getMaxHoKTokenLifetime() {
		return maxHoKTokenLifetime;
	}

	public long getMaxBearerTokenLifetime() {
		return maxBearerTokenLifetime;
	}

	/**
	 * Returns the stored list itself; changes made through it alter equals and hashCode.
	 */
	public List<String> getDefaultDomains() {
		return defaultDomains;
	}

	/**
	 * Accepts null; equals and hashCode handle that through ObjectUtils, but getDefaultDomains
	 * then returns null.
	 */
	public void setDefaultDomains(List<String> defaultDomains) {
		this.defaultDomains = defaultDomains;
	}
}
