/*
 * Holds the outcome of a certificate validation: the chain, the expected subject name, the overall
 * result string, the invalid-reason strings for the end-entity certificate and for the chain, and
 * numeric error, info and policy codes. The reason strings are decoded lazily: the first call to
 * any of the is-reason getters splits them into boolean flags and sets a parsed marker, so later
 * calls reuse the flags. isValid and isWeakCrypto work straight from the result and error strings
 * without parsing. All state is fixed by the constructor except the flags that parsing fills in.
 */
package com.vmware.vdi.orchestratorj.keyvault;

import com.vmware.vdi.logger.Logger;

import java.security.cert.X509Certificate;

public class CertificateValidationResults {
	private static final Logger log = Logger.getLogger(CertificateValidationResults.class);
	
	/**
	 * Element 0 is read as the end-entity certificate.
	 */
	private final X509Certificate[] certificateChain;

	/** Comma-separated reasons why the end entity certificate is invalid,
	 *  named as in InvalidReason.
	 * */
	private final String endEntityInvalidReasons;
	
	/** Comma-separated reasons why the chain is invalid,
	 *  named as in InvalidReason.
	 * */
	private final String chainInvalidReasons;

	private final String expectedSubjectName;
	private final String validationResult;

	/**
	 * Filled in only by parseInvalidReasons; read through the is-reason getters, which parse first
	 * if needed.
	 */
	private boolean endEntityCantCheckRevoked = false;
	private boolean endEntityExpired = false;
	private boolean endEntityNameMismatch = false;
	private boolean endEntityNoTrust = false;
	private boolean endEntityNotYetValid = false;
	private boolean endEntityRevoked = false;
	private boolean endEntityWrongUsage = false;
	
	// Possible values in the invalid-reason strings
	private enum InvalidReason {
		/**
		 * Token names must match the reason strings exactly, as Enum.valueOf is case-sensitive.
		 */
		cantCheckRevoked, 
		expired, invalid, nameMismatch, noTrust, 
		notYetValid, partialChain, revoked, wrongUsage
	}

	private final boolean generatedByKeyVault;
	private final int certErrorBits;
	private final int certInfoBits;
	private final boolean selfSigned;
	private final int chainErrorBits;
	private final int chainInfoBits;
	private final int chainPolicyCode;

	/**
	 * Chain flags set by parseInvalidReasons alongside the end-entity flags.
	 */
	private boolean chainCantCheckRevoked = false;
	private boolean chainExpired = false;
	private boolean chainPartialChain = false;
	private boolean chainNoTrust = false;
	private boolean chainNotYetValid = false;
	private boolean chainRevoked = false;
	private boolean chainInvalid = false;
	
	/**
	 * Guards the lazy parse so the reason strings are split at most once on the normal path.
	 */
	private boolean parsed = false;
	private String strongCryptoValidationError;

	/**
	 * Example: end-entity reasons "expired, revoked" set endEntityExpired and endEntityRevoked; a
	 * null or empty string sets no end-entity flag.
	 */
	private void parseInvalidReasons() {
		if (endEntityInvalidReasons != null && !endEntityInvalidReasons.isEmpty()) {
			// Splitting needs a comma followed by one space; "expired,revoked" stays a single
			// token, fails valueOf and is only logged.
			for (String reason : endEntityInvalidReasons.split(", ")) {
				try {
					switch (InvalidReason.valueOf(reason)) {
					case cantCheckRevoked:
						endEntityCantCheckRevoked = true;
						break;

					case expired:
						endEntityExpired = true;
						break;

					// Recognised but not mapped to an end-entity flag, like partialChain below.
					case invalid:
						break;

					case nameMismatch:
						endEntityNameMismatch = true;
						break;

					case noTrust:
						endEntityNoTrust = true;
						break;

					case notYetValid:
						endEntityNotYetValid = true;
						break;

					case partialChain:
						break;

					case revoked:
						endEntityRevoked = true;
						break;

					case wrongUsage:
						endEntityWrongUsage = true;
						break;
					}
				} catch (IllegalArgumentException e) {
					// Unknown reasons are skipped so one bad token does not stop the remaining
					// ones from being parsed.
					log.debug("Unhandled end-entity certificate invalidity reason: " + reason);
				}
			}
		}
		
		if (chainInvalidReasons != null && !chainInvalidReasons.isEmpty()) {
			for (String reason : chainInvalidReasons.split(", ")) {
				try {
					switch (InvalidReason.valueOf(reason)) {
					case cantCheckRevoked:
						chainCantCheckRevoked = true;
						break;

					case expired:
						chainExpired = true;
						break;

					case invalid:
						break;

					// nameMismatch and wrongUsage are recognised for the chain but set no chain
					// flag.
					case nameMismatch:
						break;

					case noTrust:
						chainNoTrust = true;
						break;

					case notYetValid:
						chainNotYetValid = true;
						break;

					case partialChain:
						chainPartialChain = true;
						break;

					case revoked:
						chainRevoked = true;
						break;

					case wrongUsage:
						break;
					}
				} catch (IllegalArgumentException e) {
					log.debug("Unhandled certificate chain invalidity reason: " + reason);
				}
			}
			
			// Set for any non-empty chain reason string, even when none of its tokens is
			// recognised.
			chainInvalid = true;
		}
		
		// Set after both strings are handled, so a later getter call reuses the flags.
		parsed = true;
	}
	
	public int getCertErrorBits() {
		return this.certErrorBits;
	}

	public X509Certificate[] getCertificateChain() {
		return this.certificateChain;
	}

	public int getCertInfoBits() {
		return this.certInfoBits;
	}

	public int getChainErrorBits() {
		return this.chainErrorBits;
	}

	public int getChainInfoBits() {
		return this.chainInfoBits;
	}

	public String getChainInvalidReasons() {
		return this.chainInvalidReasons;
	}
	
	public int getChainPolicyCode() {
		return this.chainPolicyCode;
	}

	public String getEndEntityInvalidReasons() {
		return this.endEntityInvalidReasons;
	}

	public String getExpectedSubjectName() {
		return this.expectedSubjectName;
	}

	public String getValidationResult() {
		return this.validationResult;
	}

	public boolean isSelfSigned() {
		return this.selfSigned;
	}

	/**
	 * Only a result string equal to "OK", ignoring case, counts as valid; a null result is
	 * invalid.
	 */
	public boolean isValid() {
		return "OK".equalsIgnoreCase(this.validationResult);
	}

	/**
	 * @return true if certificate has been created via keyvault
	 */
	public boolean isGeneratedByKeyVault() {
		return generatedByKeyVault;	
	}
	
	/**
	 * @return true if the end-entity certificate's revocation status cannot be checked
	 */
	public boolean isCantCheckRevoked() {
		// Each is-reason getter parses on first use, so the flags are correct whichever getter is
		// called first.
		if (!parsed) {
			parseInvalidReasons();
		}
		return endEntityCantCheckRevoked;		
	}

	/**
	 * @return true if the end-entity certificate has expired
	 */
	public boolean isExpired() {
		if (!parsed) {
			parseInvalidReasons();
		}
		return endEntityExpired;		
	}

	/**
	 * @return true if certificate contains a name mismatch
	 */
	public boolean isNameMismatch() {
		if (!parsed) {
			parseInvalidReasons();
		}
		return endEntityNameMismatch;		
	}

	/**
	 * @return true if the end-entity certificate is not trusted or the chain has any invalid reason
	 */
	public boolean isNoTrust() {
		if (!parsed) {
			parseInvalidReasons();
		}
		// Because chainInvalid is set by any non-empty chain reason string, an unrecognised chain
		// reason alone makes this true.
		return endEntityNoTrust || chainInvalid;		
	}

	/**
	 * @return true if certificate is not yet valid
	 */
	public boolean isNotYetValid() {
		if (!parsed) {
			parseInvalidReasons();
		}
		return endEntityNotYetValid;		
	}

	/** 
	 * @return true if the end-entity certificate is revoked
	 */
	public boolean isRevoked() {
		if (!parsed) {
			parseInvalidReasons();
		}
		return endEntityRevoked;			
	}

	/**
	 * @return true if certificate usage is wrong for validation
	 */
	public boolean isWrongUsage() {
		if (!parsed) {
			parseInvalidReasons();
		}
		return endEntityWrongUsage;		
	}
	
	/**
	 * @return the end-entity certificate, or null if there is no chain
	 */
	public X509Certificate endEntityCertificate() {
		// A null chain gives null here.
		if (this.certificateChain == null) {
			return null;
		}
		return this.certificateChain[0];
	}
	
	public String getStrongCryptoValidationError() {
		return this.strongCryptoValidationError;		
	}
	
	public boolean isWeakCrypto() {
		// Null and empty errors both count as strong crypto.
		return this.strongCryptoValidationError != null && !this.strongCryptoValidationError.isEmpty();
	}

	@Override
	public String toString() {
		StringBuffer sbRet = new StringBuffer();
		// Null reason strings are appended as the text "null".
		sbRet.append("EndEntityInvalidReason: ")
			 .append(getEndEntityInvalidReasons())
			 .append(" ")
			 .append("ChainInvalidReason: ")
			 .append(getChainInvalidReasons());
		
		return sbRet.toString();
	}

	/**
	 * Results without a strong-crypto validation error.
	 */
	CertificateValidationResults(X509Certificate[] chain,
			String subject, boolean kv, String result,
			String certReasons, String chainReasons,
			int certError, int certInfo,
			int chainError, int chainInfo,
			int chainPolicy, boolean selfSigned) {
		// Passes a null validation error, so isWeakCrypto is false for results built this way.
		this(chain, subject, kv, result, certReasons, chainReasons, certError, certInfo, chainError,
				chainInfo, chainPolicy, selfSigned, null);
	}

	public CertificateValidationResults(X509Certificate[] certChain,
			String expectedSubjectName, boolean generatedByKeyVault,
			String validationResult, String endEntityInvalidReasons,
			String chainInvalidReasons, int certErrorBits, int certInfoBits, 
			int chainErrorBits, int chainInfoBits, int chainPolicyCode, 
			boolean selfSigned, String validationError) {
		// The chain array is stored as given, and getCertificateChain returns that same array.
		this.certificateChain = certChain;
		this.expectedSubjectName = expectedSubjectName;
		this.generatedByKeyVault = generatedByKeyVault;
		this.validationResult = validationResult;
		this.endEntityInvalidReasons = endEntityInvalidReasons;
		this.chainInvalidReasons = chainInvalidReasons;		
		this.certErrorBits = certErrorBits;
		this.certInfoBits = certInfoBits;
		this.selfSigned = selfSigned;		
		this.chainErrorBits = chainErrorBits;
		this.chainInfoBits = chainInfoBits;
		this.chainPolicyCode = chainPolicyCode;
		this.strongCryptoValidationError = validationError;		
	}

}
