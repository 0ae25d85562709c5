/*
 * Gathers the inputs for one revocation check. Four policy flags are read once from global
 * properties in the constructor. The certificate chain, the stapled OCSP responses and the path
 * builder result are set through setters that return this, so a caller can build the whole object
 * in one expression. RevocationChecker reads the flags, and OcspChecker reads the chain and
 * stapled responses.
 */
package com.jaldetro.directory.certutil;

import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;

import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.X509Certificate;
import java.util.List;

public class RevocationCheckerParams {
	/**
	 * When true, RevocationChecker tries CRLs first and uses OCSP only as the fallback.
	 */
	private boolean preferCRLs;
	/**
	 * When true, a recoverable failure of the first method is rethrown without trying the second
	 * method.
	 */
	private boolean noFallback;
	/**
	 * When true, certificates whose basic constraints mark them as a CA are skipped.
	 */
	private boolean endEntityOnly;
	/**
	 * When true, recoverable failures are logged and the certificate is accepted; revoked results
	 * still throw.
	 */
	private boolean softFail;

	/**
	 * Matched by position with stapledOcspResponses, and both must be set before
	 * buildStapledOcspResponseMap is called.
	 */
	private X509Certificate[] chain;
	private List<byte[]> stapledOcspResponses;
	private PKIXCertPathBuilderResult pathBuilderResult;


	public RevocationCheckerParams() {
		GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();
		this.preferCRLs = gpc.getValue(
			"ad.ldaps.revocation.prefer.crls",
			GlobalPropertyConstants.DEFAULT_LDAPS_REVOCATION_PREFER_CRLS_VALUE
		);
		this.noFallback = gpc.getValue(
			"ad.ldaps.revocation.no.fallback",
			GlobalPropertyConstants.DEFAULT_LDAPS_REVOCATION_NO_FALLBACK_VALUE
		);
		this.endEntityOnly = gpc.getValue(
			"ad.ldaps.revocation.only.end.entity",
			GlobalPropertyConstants.DEFAULT_LDAPS_REVOCATION_ONLY_END_ENTITY_VALUE
		);
		this.softFail = gpc.getValue(
			"ad.ldaps.revocation.soft.fail",
			GlobalPropertyConstants.DEFAULT_LDAPS_REVOCATION_SOFT_FAIL_VALUE
		);
	}

	public boolean isPreferCRLs() {
		return preferCRLs;
	}

	public boolean isNoFallback() {
		return noFallback;
	}

	public boolean isEndEntityOnly() {
		return endEntityOnly;
	}

	public boolean isSoftFail() {
		return softFail;
	}

	public X509Certificate[] getChain() {
		return chain;
	}

	public RevocationCheckerParams setChain(X509Certificate[] chain) {
		this.chain = chain;
		return this;
	}

	public List<byte[]> getStapledOcspResponses() {
		return stapledOcspResponses;
	}

	public RevocationCheckerParams setStapledOcspResponses(List<byte[]> stapledOcspResponses) {
		this.stapledOcspResponses = stapledOcspResponses;
		return this;
	}

	public PKIXCertPathBuilderResult getPathBuilderResult() {
		return pathBuilderResult;
	}

	public RevocationCheckerParams setPathBuilderResult(PKIXCertPathBuilderResult pathBuilderResult) {
		this.pathBuilderResult = pathBuilderResult;
		return this;
	}
}
