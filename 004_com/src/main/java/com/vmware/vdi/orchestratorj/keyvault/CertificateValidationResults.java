package com.vmware.vdi.orchestratorj.keyvault;

import java.security.cert.X509Certificate;

import org.apache.log4j.Logger;

/**
 * Outcome of one certificate validation. The boolean reason flags are filled lazily from the two
 * reason strings, on the first call to any flag getter.
 */
public class CertificateValidationResults {
	
	private static final Logger log = Logger.getLogger(CertificateValidationResults.class);
	/**
	 * Constant names must match the reason tokens exactly, because valueOf is case sensitive. An
	 * unknown token is logged at debug level and ignored.
	 */
	private enum invalidReasons {
		cantCheckRevoked,
		expired,
		invalid,
		nameMismatch,
		noTrust,
		notYetValid,
		partialChain,
		revoked,
		wrongUsage
	};
	private final X509Certificate[] certificateChain;
	private final String expectedSubjectName;
	private final boolean generatedByKeyVault;
	private final String validationResult;
	private final String endEntityInvalidReasons;
	private final String chainInvalidReasons;
	private final int certErrorBits;
	private final int certInfoBits;
	private final boolean certSelfSigned;
	private final int chainErrorBits;
	private final int chainInfoBits;
	private final int chainPolicyCode;
	/**
	 * These flags hold their values only after parseReasons has run, so read them through the is*
	 * getters.
	 */
	private boolean cantCheckRevoked = false;
	private boolean expired = false;
	private boolean nameMismatch = false;
	private boolean noTrust = false;
	private boolean notYetValid = false;
	private boolean revoked = false;
	private boolean wrongUsage = false;
	private boolean chainCantCheckRevoked = false;
	private boolean chainExpired = false;
	private boolean chainIncomplete = false;
	private boolean chainNoTrust = false;
	private boolean chainNotYetValid = false;
	private boolean chainRevoked = false;
	private boolean chainUnsafe = false;
	private boolean parsedReasons = false;
	
	/**
	 * Parsing twice gives the same result, since flags are only ever set to true.
	 */
	private void parseReasons() {
		if (null!=endEntityInvalidReasons && ! endEntityInvalidReasons.isEmpty()) {
			// The separator is exactly comma plus space. For example, "expired,revoked" stays one
			// token and is logged as unhandled.
			String[] reasons = endEntityInvalidReasons.split(", ");
			for (String reason : reasons) {
				try {
					// Constants with no case here, such as invalid or partialChain for the end
					// entity, are dropped without any log.
					switch (invalidReasons.valueOf(reason)) {
					case cantCheckRevoked:
						cantCheckRevoked=true;
						break;
					case expired:
						expired=true;
						break;
					case nameMismatch:
						nameMismatch=true;
						break;
					case noTrust:
						noTrust=true;
						break;
					case notYetValid:
						notYetValid=true;
						break;
					case revoked:
						revoked=true;
						break;
					case wrongUsage:
						wrongUsage=true;
						break;
					}
				} catch (IllegalArgumentException iae) {
					log.debug("Unhandled end-entity certificate invalidity reason: " + reason);
				}
			}
		}
		if (null != chainInvalidReasons && ! chainInvalidReasons.isEmpty()) {
			String[] reasons = chainInvalidReasons.split(", ");
			for (String reason : reasons) {
				try {
					switch (invalidReasons.valueOf(reason)) {
					case cantCheckRevoked:
						chainCantCheckRevoked=true;
						break;
					case expired:
						chainExpired=true;
						break;
					case noTrust:
						chainNoTrust=true;
						break;
					case notYetValid:
						chainNotYetValid=true;
						break;
					case revoked:
						chainRevoked=true;
						break;
					case partialChain:
						chainIncomplete=true;
						break;
					}
				} catch (IllegalArgumentException iae) {
					log.debug("Unhandled certificate chain invalidity reason: " + reason);
				}
			}
			// Any non-empty chain reason, even one that was not recognised, marks the chain
			// unsafe. That makes isNoTrust return true.
			chainUnsafe = true;
		}
		parsedReasons = true;
	}
	/**
	 * @return the certErrorBits
	 */
	public int getCertErrorBits() {
		return certErrorBits;
	}

	/**
	 * @return the certificateChain
	 */
	public X509Certificate[] getCertificateChain() {
		// This is the array held by this object, not a copy, so changes made by the caller show up
		// here.
		return certificateChain;
	}

	/**
	 * @return the certInfoBits
	 */
	public int getCertInfoBits() {
		return certInfoBits;
	}

	/**
	 * @return the chainErrorBits
	 */
	public int getChainErrorBits() {
		return chainErrorBits;
	}

	/**
	 * @return the chainInfoBits
	 */
	public int getChainInfoBits() {
		return chainInfoBits;
	}

	/**
	 * @return the chainInvalidReasons
	 */
	public String getChainInvalidReasons() {
		return chainInvalidReasons;
	}

	/**
	 * @return the chainPolicyCode
	 */
	public int getChainPolicyCode() {
		return chainPolicyCode;
	}

	/**
	 * @return the endEntityInvalidReasons
	 */
	public String getEndEntityInvalidReasons() {
		return endEntityInvalidReasons;
	}

	/**
	 * @return the expectedSubjectName
	 */
	public String getExpectedSubjectName() {
		return expectedSubjectName;
	}

	/**
	 * @return the validationResult
	 */
	public String getValidationResult() {
		return validationResult;
	}

	/**
	 * @return true iff the certificate is self-signed.
	 */
	public boolean isSelfSigned() {
		return certSelfSigned;
	}
	
	public boolean isValid() {
		// Only "OK", in any letter case, counts as valid. A null result gives false.
		return "OK".equalsIgnoreCase(validationResult);
	}
	/**
	 * @return the generatedByKeyVault
	 */
	public boolean isGeneratedByKeyVault() {
		return generatedByKeyVault;
	}

	/**
	 * Check the revocation status of the certificate
	 * 
	 * @return true iff the status can't be determined
	 */
	public boolean isCantCheckRevoked() {
		if (!parsedReasons)
			parseReasons();
		return cantCheckRevoked;
	}

	/**
	 * Check the expiration status of the certificate
	 * 
	 * @return true iff the certificate has expired
	 */
	public boolean isExpired() {
		if (!parsedReasons)
			parseReasons();
		return expired;
	}

	/**
	 * Check for name mismatch in the certificate
	 * 
	 * @return true iff there is name mismatch
	 */
	public boolean isNameMismatch() {
		if (!parsedReasons)
			parseReasons();
		return nameMismatch;
	}

	/**
	 * Check whether the certificate chain is anchored to a trusted root
	 * 
	 * @return true iff the chain is not anchored to a trusted root
	 */
	public boolean isNoTrust() {
		if (!parsedReasons)
			parseReasons();
		// Also true for any chain problem, for example an expired intermediate certificate.
		return noTrust || chainUnsafe;
	}

	/**
	 * Check notBefore validity date for the certificate
	 * 
	 * @return true iff the certificate is not yet in it's validity period
	 */
	public boolean isNotYetValid() {
		if (!parsedReasons)
			parseReasons();
		return notYetValid;
	}

	/**
	 * Check revocation state of the certificate
	 * 
	 * @return true iff the certificate has been revoked
	 */
	public boolean isRevoked() {
		if (!parsedReasons)
			parseReasons();
		return revoked;
	}

	/**
	 * Check usage of the certificate
	 * 
	 * @return true iff the certificate is used improperly
	 */
	public boolean isWrongUsage() {
		if (!parsedReasons)
			parseReasons();
		return wrongUsage;
	}
	
	public X509Certificate endEntityCertificate() {
		if (certificateChain != null) {
			// Index 0 is treated as the end-entity certificate. An empty array throws
			// ArrayIndexOutOfBoundsException.
			return certificateChain[0];
		}
		else return null;
	}
	
	CertificateValidationResults(X509Certificate[] chain, 
			String subject, boolean kv, String result, 
			String certReasons, String chainReasons, 
			int certError, int certInfo, 
			int chainError, int chainInfo, 
			int chainPolicy, boolean selfSigned) {
		certificateChain = chain;
		expectedSubjectName = subject;
		generatedByKeyVault = kv;
		validationResult = result;
		endEntityInvalidReasons = certReasons;
		chainInvalidReasons = chainReasons;
		certErrorBits = certError;
		certInfoBits = certInfo;
		certSelfSigned = selfSigned;
		chainErrorBits = chainError;
		chainInfoBits = chainInfo;
		chainPolicyCode = chainPolicy;
	}
}
