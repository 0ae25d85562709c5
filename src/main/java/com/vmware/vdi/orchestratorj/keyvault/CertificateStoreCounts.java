/*
 * Holds three certificate counts from a store and prints them in a fixed bracketed form for logs.
 */
package com.vmware.vdi.orchestratorj.keyvault;

public class CertificateStoreCounts {
	public final int total;
	public final int valid;
	public final int exValidityPeriod;

	/**
	 * Package-private, so only classes in the keyvault package create these counts.
	 */
	CertificateStoreCounts(int total, int valid, int exValidityPeriod) {
		this.total = total;
		this.valid = valid;
		this.exValidityPeriod = exValidityPeriod;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CertificateStoreCounts:[");
		sb.append("total=").append(total);
		sb.append(",valid=").append(valid);
		sb.append(",exValidityPeriod=").append(exValidityPeriod);
		sb.append(']');
		return sb.toString();
	}

}
