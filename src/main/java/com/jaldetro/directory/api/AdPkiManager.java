/*
 * Declares a startable service that looks up PKI data for a domain by name: NT-auth, CA and AIA
 * certificates, CRL distribution points, and discovery of all certificates for an AdDomain. Most
 * lookups come in pairs, one for all CAs and one narrowed by a CA cn. It also finds an AdUser by
 * SID, UPNs, issuer and subject DNs, or altSecIds, and accepts change callbacks.
 */
package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdUser;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AdPkiManager {
	void start();
	void stop();
	boolean isRunning();
	
	void registerChangeCallback(AdPkiChangeCallback callback);
	
	List<X509Certificate> getNtAuthCertificates(String domainName) throws Exception;
	
	void removeDomain(String domainName);
	
	Map<String, List<X509Certificate>> syncGetAllCaCertificates(String domainName) throws Exception;
	Map<String, List<X509Certificate>> syncGetCaCertificates(String domainName, String caCn) throws Exception;
	
	Map<String, List<X509Certificate>> syncGetAllAiaCertificates(String domainName) throws Exception;
	Map<String, List<X509Certificate>> syncGetAiaCertificates(String domainName, String caCn) throws Exception;
	
	AdCertificateSearchResult syncDiscoverAllCertificates(AdDomain domain) throws Exception;
	
	Map<String, List<AdCrlDistributionPoint>> syncGetAllCrls(String domainName) throws Exception;
	Map<String, List<AdCrlDistributionPoint>> syncGetCrls(String domainName, String caCn) throws Exception;
	
	public AdUser findUserBySid(String sid) throws Exception;
	
	/**
	 * The UPN, DN and altSecId lookups take a desiredDomain alongside the identifiers.
	 */
	public AdUser findUserByUpns(Set<String> userPrincipalNames, String desiredDomain)
		throws Exception;
	
	public AdUser findUserBySubjectIssuerDns(String issuerDn, String subjectDn, String desiredDomain)
			throws Exception;
	
	public AdUser findUserByAltSecIds(Set<String> altSecIds, String desiredDomain)
			throws Exception;
	
}
