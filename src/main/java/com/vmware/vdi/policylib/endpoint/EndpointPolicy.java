/*
 * Holds the settings of one endpoint policy in wrapper fields, where null means the setting is
 * unset. makeHardcodedDefaultPolicy fills every setting from the default value of its
 * PolicyAttribute. equals and hashCode cover the base policy fields plus all eleven settings.
 * toMap keys the settings by their XML API names, and checksum builds an MD5 digest from that map
 * in sorted key order, so the managers and any caller can compare policies by content.
 */
package com.vmware.vdi.policylib.endpoint;

import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyAttribute;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class EndpointPolicy extends Policy {

	public EndpointPolicy(String id, String name, boolean isLocal) {
		// The first base-class argument is always null here.
		super(null, id, name, isLocal);
	}

	/**
	 * Used by the managers' makePolicy; the fields stay null until the setters or deserialization
	 * fill them.
	 */
	public EndpointPolicy() {
	};

	/**
	 * Used as both the id and the name of the hardcoded default policy.
	 */
	public static final String DEFAULT_POLICY_NAME = "Default CVP Policy";

	/*
	 * Interval between asset data updates of an endpoint, in days.
	 */
	private Integer assetUpdateIntervalDays = null;

	/*
	 * How often the endpoint reports that it is online.
	 */
	private Integer heartbeatFrequency = null;

	/*
	 * How frequently the statistics data points are collected.
	 */
	private Integer statisticsFrequency = null;

	/*
	 * StatisticsSelection specifies what data is collected for statistics
	 * reporting.
	 */
	private StatisticsSelection statisticsSelection = null;

	/*
	 * How frequently performance measurements are calculated.
	 */
	private Integer measurementFrequency = null;

	/*
	 * whether power up to manage is enabled.
	 */
	private Boolean powerUpToManage = null;

    /*
     * whether power down after manage is enabled.
     */
	private Boolean powerDownAfterManage = null;
	
	/*
	 * Upload speed limit when the device is in the WAN (external) network.
	 */
	private Integer wanUploadLimit = null;

	/*
	 * Download speed limit when the device is in the WAN (external) network.
	 */
	private Integer wanDownloadLimit = null;

	/*
	 * Upload speed limit when the device is in the LAN (internal) network.
	 */
	private Integer lanUploadLimit = null;

	/*
	 * Download speed limit when the device is in the LAN (internal) network.
	 */
	private Integer lanDownloadLimit = null;

	public static EndpointPolicy makeHardcodedDefaultPolicy() {

		EndpointPolicy pol = new EndpointPolicy(DEFAULT_POLICY_NAME, DEFAULT_POLICY_NAME, false);

		// Replaces the id given to the constructor, so the default policy has id "0" and keeps the
		// default name.
		pol.setId("0");

		// every setting takes the default value of its policy attribute
		pol.setAssetUpdateIntervalDays((Integer) PolicyAttribute.ENDPOINT_ASSET_UPDATE_INTERVAL_DAYS.getDefaultValue());

		pol.setHeartbeatFrequency((Integer) PolicyAttribute.ENDPOINT_HEARTBEAT_FREQUENCY.getDefaultValue());

		pol.setLANDownloadLimit((Integer) PolicyAttribute.ENDPOINT_LANDOWNLOADLIMIT.getDefaultValue());

		pol.setLANUploadLimit((Integer) PolicyAttribute.ENDPOINT_LANUPLOADLIMIT.getDefaultValue());

		pol.setMeasurementFrequency((Integer) PolicyAttribute.ENDPOINT_MEASUREMENT_FREQUENCY.getDefaultValue());

		// Each cast must match the type of the attribute's default value, or a ClassCastException
		// is thrown here.
		pol.setPowerUpToManage((Boolean) PolicyAttribute.ENDPOINT_POWERUPTOMANAGE.getDefaultValue());
		
		pol.setPowerDownAfterManage((Boolean) PolicyAttribute.ENDPOINT_POWERDOWNAFTERMANAGE.getDefaultValue());

		pol.setStatisticsFrequency((Integer) PolicyAttribute.ENDPOINT_STATISTICS_FREQUENCY.getDefaultValue());

		// May be the shared CollectAll instance, which rejects addMetric.
		pol.setStatisticsSelection((StatisticsSelection) PolicyAttribute.ENDPOINT_STATISTICS_SELECTION.getDefaultValue());

		pol.setWANDownloadLimit((Integer) PolicyAttribute.ENDPOINT_WANDOWNLOADLIMIT.getDefaultValue());

		pol.setWANUploadLimit((Integer) PolicyAttribute.ENDPOINT_WANUPLOADLIMIT.getDefaultValue());

		return pol;
	}

	@Override
	public Policy.PolicyType getType() {
		return Policy.PolicyType.ENDPOINT;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the base hash and folds in each field in a fixed order, with 0 for null. For
		// example, a base hash of 1 and assetUpdateIntervalDays of 7 gives 31*1+7 = 38 after the
		// first step.
		int result = super.hashCode();
		result = prime * result + ((assetUpdateIntervalDays == null) ? 0 : assetUpdateIntervalDays.hashCode());
		result = prime * result + ((heartbeatFrequency == null) ? 0 : heartbeatFrequency.hashCode());
		result = prime * result + ((lanDownloadLimit == null) ? 0 : lanDownloadLimit.hashCode());
		result = prime * result + ((lanUploadLimit == null) ? 0 : lanUploadLimit.hashCode());
		result = prime * result + ((measurementFrequency == null) ? 0 : measurementFrequency.hashCode());
		result = prime * result + ((powerUpToManage == null) ? 0 : powerUpToManage.hashCode());
		result = prime * result + ((powerDownAfterManage == null) ? 0 : powerDownAfterManage.hashCode());
		result = prime * result + ((statisticsFrequency == null) ? 0 : statisticsFrequency.hashCode());
		result = prime * result + ((statisticsSelection == null) ? 0 : statisticsSelection.hashCode());
		result = prime * result + ((wanDownloadLimit == null) ? 0 : wanDownloadLimit.hashCode());
		result = prime * result + ((wanUploadLimit == null) ? 0 : wanUploadLimit.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Checked after super.equals, so this policy never equals an instance of a subclass.
		if (getClass() != obj.getClass())
			return false;
		EndpointPolicy other = (EndpointPolicy) obj;
		// Each field pair matches when both are null or when equals holds, and the first mismatch
		// returns false.
		if (assetUpdateIntervalDays == null) {
			if (other.assetUpdateIntervalDays != null)
				return false;
		} else if (!assetUpdateIntervalDays.equals(other.assetUpdateIntervalDays))
			return false;
		if (heartbeatFrequency == null) {
			if (other.heartbeatFrequency != null)
				return false;
		} else if (!heartbeatFrequency.equals(other.heartbeatFrequency))
			return false;
		if (lanDownloadLimit == null) {
			if (other.lanDownloadLimit != null)
				return false;
		} else if (!lanDownloadLimit.equals(other.lanDownloadLimit))
			return false;
		if (lanUploadLimit == null) {
			if (other.lanUploadLimit != null)
				return false;
		} else if (!lanUploadLimit.equals(other.lanUploadLimit))
			return false;
		if (measurementFrequency == null) {
			if (other.measurementFrequency != null)
				return false;
		} else if (!measurementFrequency.equals(other.measurementFrequency))
			return false;
		if (powerUpToManage == null) {
			if (other.powerUpToManage != null)
				return false;
		} else if (!powerUpToManage.equals(other.powerUpToManage))
			return false;
		if (powerDownAfterManage == null) {
			if (other.powerDownAfterManage != null)
				return false;
		} else if (!powerDownAfterManage.equals(other.powerDownAfterManage))
			return false;
		if (statisticsFrequency == null) {
			if (other.statisticsFrequency != null)
				return false;
		} else if (!statisticsFrequency.equals(other.statisticsFrequency))
			return false;
		// StatisticsSelection.equals also compares classes, so CollectAll differs from a plain
		// selection that lists all seven metrics.
		if (statisticsSelection == null) {
			if (other.statisticsSelection != null)
				return false;
		} else if (!statisticsSelection.equals(other.statisticsSelection))
			return false;
		if (wanDownloadLimit == null) {
			if (other.wanDownloadLimit != null)
				return false;
		} else if (!wanDownloadLimit.equals(other.wanDownloadLimit))
			return false;
		if (wanUploadLimit == null) {
			if (other.wanUploadLimit != null)
				return false;
		} else if (!wanUploadLimit.equals(other.wanUploadLimit))
			return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the base toString first, and the selection prints as its metric list.
		builder.append("EndpointPolicy [").append(super.toString()).append(", assetUpdateIntervalDays = ")
				.append(assetUpdateIntervalDays).append(", heartbeatFrequency = ").append(heartbeatFrequency)
				.append(", statisticsFrequency = ").append(statisticsFrequency).append(", measurementFrequency = ")
				.append(measurementFrequency).append(", powerUpToManage = ").append(powerUpToManage).append(", powerDownAfterManage = ").append(powerDownAfterManage)
				.append(", statisticsSelection = ").append(statisticsSelection).append(", wanUploadLimit = ")
				.append(wanUploadLimit).append(", wanDownloadLimit = ").append(wanDownloadLimit).append(", lanUploadLimit = ")
				.append(lanUploadLimit).append(", lanDownloadLimit = ").append(lanDownloadLimit).append("]");
		return builder.toString();
	}

	@Override
	public Map<String, Object> toMap() {
		// Keys are XML API names and values may be null, which HashMap allows. Base policy fields
		// are not included.
		Map<String, Object> policyValues = new HashMap<String, Object>();
		policyValues.put(PolicyAttribute.ENDPOINT_ASSET_UPDATE_INTERVAL_DAYS.getXmlApiName(), this.assetUpdateIntervalDays);
		policyValues.put(PolicyAttribute.ENDPOINT_STATISTICS_FREQUENCY.getXmlApiName(),  this.statisticsFrequency);
		policyValues.put(PolicyAttribute.ENDPOINT_HEARTBEAT_FREQUENCY.getXmlApiName(), this.heartbeatFrequency);
		policyValues.put(PolicyAttribute.ENDPOINT_MEASUREMENT_FREQUENCY.getXmlApiName(), this.measurementFrequency);
		policyValues.put(PolicyAttribute.ENDPOINT_POWERUPTOMANAGE.getXmlApiName(), this.powerUpToManage);
		policyValues.put(PolicyAttribute.ENDPOINT_POWERDOWNAFTERMANAGE.getXmlApiName(), this.powerDownAfterManage);
		policyValues.put(PolicyAttribute.ENDPOINT_WANUPLOADLIMIT.getXmlApiName(), this.wanUploadLimit);
		policyValues.put(PolicyAttribute.ENDPOINT_WANDOWNLOADLIMIT.getXmlApiName(), this.wanDownloadLimit);
		policyValues.put(PolicyAttribute.ENDPOINT_LANUPLOADLIMIT.getXmlApiName(), this.lanUploadLimit);
		policyValues.put(PolicyAttribute.ENDPOINT_LANDOWNLOADLIMIT.getXmlApiName(), this.lanDownloadLimit);
		// The selection goes in as an object, not as attribute strings, and checksum relies on
		// this.
		policyValues.put(PolicyAttribute.ENDPOINT_STATISTICS_SELECTION.getXmlApiName(), this.statisticsSelection);
		return policyValues;
	}


	public Integer getAssetUpdateIntervalDays() {
		return assetUpdateIntervalDays;
	}

	public void setAssetUpdateIntervalDays(Integer assetUpdateIntervalDays) {
		this.assetUpdateIntervalDays = assetUpdateIntervalDays;
	}

	public Integer getMeasurementFrequency() {
		return measurementFrequency;
	}

	public void setMeasurementFrequency(Integer measurementFrequency) {
		this.measurementFrequency = measurementFrequency;
	}

	public Boolean getPowerUpToManage() {
		return powerUpToManage;
	}

	public void setPowerUpToManage(Boolean powerUpToManage) {
		this.powerUpToManage = powerUpToManage;
	}

	public Integer getHeartbeatFrequency() {
		return heartbeatFrequency;
	}

	public void setHeartbeatFrequency(Integer heartbeatFrequency) {
		this.heartbeatFrequency = heartbeatFrequency;
	}

	public Integer getStatisticsFrequency() {
		return statisticsFrequency;
	}

	public void setStatisticsFrequency(Integer statisticsFrequency) {
		this.statisticsFrequency = statisticsFrequency;
	}

	public StatisticsSelection getStatisticsSelection() {
		return statisticsSelection;
	}

	public void setStatisticsSelection(StatisticsSelection statisticsSelection) {
		this.statisticsSelection = statisticsSelection;
	}

	public Integer getWANUploadLimit() {
		return wanUploadLimit;
	}

	public void setWANUploadLimit(Integer wanUploadLimit) {
		this.wanUploadLimit = wanUploadLimit;
	}

	public Integer getWANDownloadLimit() {
		return wanDownloadLimit;
	}

	public void setWANDownloadLimit(Integer wanDownloadLimit) {
		this.wanDownloadLimit = wanDownloadLimit;
	}

	public Integer getLANUploadLimit() {
		return lanUploadLimit;
	}

	public void setLANUploadLimit(Integer lanUploadLimit) {
		this.lanUploadLimit = lanUploadLimit;
	}

	public Integer getLANDownloadLimit() {
		return lanDownloadLimit;
	}

	public void setLANDownloadLimit(Integer lanDownloadLimit) {
		this.lanDownloadLimit = lanDownloadLimit;
	}


    public Boolean getPowerDownAfterManage() {
        return powerDownAfterManage;
    }


    public void setPowerDownAfterManage(Boolean powerDownAfterManage) {
        this.powerDownAfterManage = powerDownAfterManage;
    }


	/**
	 * Digests key bytes and then value bytes for every entry of toMap, with no separators between
	 * them. A null value adds only its key. A selection adds four bytes per metric, so an empty
	 * selection adds nothing, just like null.
	 */
	public byte[] checksum() {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			Map<String, Object> m = toMap();
			String[] sortedKeys = m.keySet().toArray(new String[] {});
			// Sorting fixes the order, so the digest does not depend on the HashMap's iteration
			// order.
			Arrays.sort(sortedKeys);
			for (String k : sortedKeys) {
				// Key bytes use the platform default charset, while values below use UTF-8.
				md.update(k.getBytes());
				Object v = m.get(k);
				if (v != null) {
					if (v instanceof StatisticsSelection) {
						md.update(((StatisticsSelection) v).getMetricOrdinalsInBytes());
					} else {
						// Integers hash as decimal text and Booleans as "true" or "false".
						md.update(v.toString().getBytes( "UTF8"));
					}
				}
			}
			return md.digest();
		} catch (NoSuchAlgorithmException e) {
			// Both checked exceptions become unchecked ones, so callers do not declare them.
			throw new IllegalStateException("The system does not support MD5 hash.");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException( "The system does not support UTF8 encoding.");
		}
	}
}
