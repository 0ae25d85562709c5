/*
 * Holds one AdAddress together with a map from string keys to lists of X509 certificates; each
 * setter returns this, so a result can be built in one chained expression such as new
 * AdCertificateSearchResult().setAddress(a).setCertificates(m).
 */
package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdAddress;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

public class AdCertificateSearchResult {

	private AdAddress address;
	
	private Map<String, List<X509Certificate>> certificates; 

	public AdAddress getAddress() {
		return address;
	}

	public AdCertificateSearchResult setAddress(AdAddress address) {
		this.address = address;
		return this;
	}

	public Map<String, List<X509Certificate>> getCertificates() {
		return certificates;
	}

	public AdCertificateSearchResult setCertificates(
			Map<String, List<X509Certificate>> certificates) {
		this.certificates = certificates;
		return this;
	}
}
