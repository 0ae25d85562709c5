/*
 * Turns one certificate template's directory attributes into two verdicts, one on its use as an
 * enrollment-agent template and one on its use for certificate logon, each with a reason text.
 * decode reads and type-checks the attributes, then updateProperties resets both verdicts, parses
 * the application policies and runs the agent and smartcard rule chains when the extended key
 * usages call for them. Each chain stops at the first rule that fails, so the reason names only
 * that rule. Global properties read in the constructor set WNES compatibility, issuance-policy
 * tolerance and the longest validity still rated optimal.
 */
package com.jaldetro.directory.pki;

import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.KeyPurposeId;

public class AdPkiTemplateInfo {
    private static final Logger log = LogManager.getLogger();
    private static final GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();

    /**
     * Compared as dotted strings via getId against the attribute lists, which hold OIDs in that
     * form.
     */
    private static final ASN1ObjectIdentifier ENROLLMENT_AGENT_OID       = new ASN1ObjectIdentifier("1.3.6.1.4.1.311.20.2.1");
    private static final ASN1ObjectIdentifier ANY_ENHANCED_KEY_USAGE_OID = new ASN1ObjectIdentifier("2.5.29.37.0");


    /**
     * When true, the subject-name rule in updateCertLogonProperties also accepts name flags that
     * have none of the four top bits set.
     */
    private boolean enableWnesCompatibility;

    /**
     * Only the constructor sets this, to false, so a template whose enrollmentFlag has bit 0x4000
     * set in the optimal branch is always marked SMARTCARD_INVALID.
     */
    private boolean allowNoRevocationInfoInCerts;

    private boolean allowIssuancePolicyInCerts;

    // Maximum optimal validity period for certificates.
    private int maxOptimalExpirationPeriod; // in days

    private CertLogonCapability certLogonCapability;
    /**
     * An empty reason means no rule failed, or that no check ran.
     */
    private String              certLogonReason = "";

    private EnrollmentAgentCapability enrollmentAgentCapability;
    private String                    enrollmentAgentReason = "";


    private String       name;
    private Integer      schemaVersion;
    private Integer      privateKeyFlag;
    private Integer      flags;
    private Integer      enrollmentFlag; // msPKI-Enrollment-Flag
    private Integer      reqSignatures;
    private Integer      certNameFlag; // msPKI-Certificate-Name-Flag
    private Integer      minKeySize;
    private Integer      keyUsage; // pKIKeyUsage
    /**
     * Holds the raw attribute value until the optimal branch of updateCertLogonProperties
     * overwrites it with whole days.
     */
    private Long         expirationPeriod;
    private List<String> extendedKeyUsage;
    private List<String> issuancePolicies; // msPKI-RA-Policies
    private List<String> appPolicies;

    private String keyAlgorithm;          // msPKI-Asymmetric-Algorithm
    private String hashAlgorithm;         // msPKI-Hash-Algorithm
    private String templateOid;           // msPKI-Cert-Template-OID

    /**
     * Set by setApplicationPolicies and read by the smartcard checks, so policies must be parsed
     * before those checks run.
     */
    private boolean policyEnrollAgent;
    private boolean policyAnyUsage;

    public AdPkiTemplateInfo() {
	enableWnesCompatibility      = gpc.getValue("ad.pki.enable.wnes.compatibility",      GlobalPropertyConstants.DEFAULT_AD_PKI_ENABLE_WNES_COMPATIBILITY_VALUE).booleanValue();
	allowIssuancePolicyInCerts   = gpc.getValue("ad.pki.allow.issuance.policy.in.certs", GlobalPropertyConstants.DEFAULT_AD_PKI_ALLOW_ISSUANCE_POLICY_IN_CERTS_VALUE).booleanValue();
	allowNoRevocationInfoInCerts = false;
	maxOptimalExpirationPeriod   = gpc.getValue("ad.pki.max.optimal.expiration.period",  GlobalPropertyConstants.DEFAULT_AD_PKI_MAX_OPTIMAL_EXPIRATION_PERIOD_VALUE).intValue();
    }

    public String getName() {
	return this.name;
    }

    public CertLogonCapability getCertLogonCapability() {
	return this.certLogonCapability;
    }

    public String getCertLogonReason() {
	return this.certLogonReason;
    }

    public EnrollmentAgentCapability getEnrollmentAgentCapability() {
	return this.enrollmentAgentCapability;
    }

    public String getEnrollmentAgentReason() {
	return this.enrollmentAgentReason;
    }

    public boolean decode(Map<String, Object> attributes) {
	name = (String)attributes.get("name");
	if (StringUtils.isBlank(name)) {
	    return false;
	}

	// Values are cast to the expected types; a value of another type throws ClassCastException,
	// which the catch below logs and turns into false.
	try {
	    schemaVersion = (Integer)attributes.get("msPKI-Template-Schema-Version");
	    if (schemaVersion == null) {
		// Templates without a schema version are treated as version 1, which decides how
		// setApplicationPolicies reads appPolicies.
		schemaVersion = 1;
	    }

	    privateKeyFlag = (Integer)attributes.get("msPKI-Private-Key-Flag");
	    if (privateKeyFlag == null) {
		privateKeyFlag = 0;
	    }

	    minKeySize = (Integer)attributes.get("msPKI-Minimal-Key-Size");
	    if (minKeySize == null) {
		// Each missing required attribute returns false before updateProperties, so no verdict is
		// computed for that template.
		return false;
	    }

	    flags = (Integer)attributes.get("flags");
	    if (flags == null) {
		return false;
	    }

	    enrollmentFlag = (Integer)attributes.get("msPKI-Enrollment-Flag");
	    if (enrollmentFlag == null) {
		return false;
	    }

	    reqSignatures = (Integer)attributes.get("msPKI-RA-Signature");
	    if (reqSignatures == null) {
		return false;
	    }

	    // Both policy lists are optional and may stay null; the checks that read them treat null
	    // as empty.
	    issuancePolicies = (List<String>)attributes.get("msPKI-RA-Policies");
	    appPolicies      = (List<String>)attributes.get("msPKI-RA-Application-Policies");

	    certNameFlag = (Integer)attributes.get("msPKI-Certificate-Name-Flag");
	    if (certNameFlag == null) {
		return false;
	    }

	    keyUsage = (Integer)attributes.get("pKIKeyUsage");
	    if (keyUsage == null) {
		return false;
	    }

	    extendedKeyUsage = (List<String>)attributes.get("pKIExtendedKeyUsage");
	    expirationPeriod = (Long)attributes.get("pKIExpirationPeriod");
	    if (expirationPeriod == null) {
		return false;
	    }

	    templateOid = (String)attributes.get("msPKI-Cert-Template-OID");

	    // Runs only once every required attribute is present, since the rule chains unbox these
	    // Integer fields.
	    updateProperties();

	    if (log.isTraceEnabled()) {
		log.trace(this.toString());
	    }
	}
	catch (Exception e) {
	    log.error("Exception caught whilst decoding template with name={}. Message={}", name, e.getMessage());
	    log.debug("Exception details:", e);
	    return false;
	}

	return true;
    }

    /**
     * Resets both verdicts before deciding them, so decoding again does not keep results from
     * earlier attributes.
     */
    private void updateProperties() {
	setApplicationPolicies();

	this.certLogonCapability       = CertLogonCapability.NONE;
	this.certLogonReason           = "";
	this.enrollmentAgentCapability = EnrollmentAgentCapability.NONE;
	this.enrollmentAgentReason     = "";


	// Without a template OID both verdicts stay NONE and share one reason.
	if (StringUtils.isBlank(templateOid)) {
	    String errMsg = "Template OID not found";
	    enrollmentAgentReason = errMsg;
	    certLogonReason       = errMsg;

	    return;
	}

	// A null extended key usage list leaves both verdicts NONE with empty reasons.
	if (extendedKeyUsage != null) {
	    if (extendedKeyUsage.contains(ENROLLMENT_AGENT_OID.getId())) {
		updateEnrollmentAgentProperties();
	    }
	    else {
		this.enrollmentAgentReason = "Extended Usage Enrollment Agent not enabled";
	    }

	    if (extendedKeyUsage.contains(KeyPurposeId.id_kp_smartcardlogon.getId())) {
		// SMARTCARD is set before the detailed checks; it remains the result when every rule
		// passes but the optimal-scenario flags do not match.
		this.certLogonCapability = CertLogonCapability.SMARTCARD;
		updateCertLogonProperties();
	    }
	    else {
		this.certLogonReason = "Extended Usage Smartcard Logon not enabled";
	    }
	}
    }

    private void updateEnrollmentAgentProperties() {
	// Check Key-Usage contains Digital Signature
	if ((keyUsage & 0x80) == 0) {
	    // Rules run in order and the first failure wins; ENROLLMENT_AGENT_USER is reached only
	    // when all pass, and then the reason stays empty.
	    enrollmentAgentCapability = EnrollmentAgentCapability.ENROLLMENT_AGENT_INVALID;
	    enrollmentAgentReason = "Key-Usage must include Digital Signature";
	    return;
	}

	// Check if CA Manager Approval is required
	if ((enrollmentFlag & 0x2) != 0) {
	    enrollmentAgentCapability = EnrollmentAgentCapability.ENROLLMENT_AGENT_MANUAL;
	    enrollmentAgentReason = "Request must be manually approved by the CA admin";
	    return;
	}

	// Check if user interaction is required.
	if ((enrollmentFlag & 0x100) != 0) {
	    enrollmentAgentCapability = EnrollmentAgentCapability.ENROLLMENT_AGENT_MANUAL;
	    enrollmentAgentReason = "Request requires user interaction";
	    return;
	}

	// Check if this template is meant for user autoenroll. Only user templates will have usable agents.
	if ((flags & 0x40) != 0) {
	    enrollmentAgentCapability = EnrollmentAgentCapability.ENROLLMENT_AGENT_MACHINE;
	    enrollmentAgentReason = "User (not machine) enrollment is required";
	    return;
	}

	// Check if UPN is valid
	if ((certNameFlag & 0x2000000) != 0) {
	    enrollmentAgentCapability = EnrollmentAgentCapability.ENROLLMENT_AGENT_USER;
	}
	else {
	    enrollmentAgentCapability = EnrollmentAgentCapability.ENROLLMENT_AGENT_INVALID;
	    enrollmentAgentReason = "Subject Alternative Name must include the UPN";
	    return;
	}
    }

    private void updateCertLogonProperties() {
	// Check Key-Usage contains Digital Signature
	if ((keyUsage & 0x80) == 0) {
	    certLogonCapability = CertLogonCapability.SMARTCARD_INVALID;
	    certLogonReason = "Key-Usage must include Digital Signature";
	    return;
	}

	// Ensure subject and alternative names either come from AD or from the CA config
	if ((certNameFlag & 0x80000000) != Integer.MIN_VALUE  &&
	    (certNameFlag & 0x40000000) != 0x40000000  &&
	    ((certNameFlag & 0xf0000000) != 0 || !enableWnesCompatibility)) {

	    // Reached when the two top bits of certNameFlag are clear and either another of the four
	    // top bits is set or WNES compatibility is off. For 0x02000000 the top bits are all zero,
	    // so it fails with compatibility off and passes with it on.
	    certLogonCapability = CertLogonCapability.SMARTCARD_INVALID;
	    certLogonReason = "Subject Name is Required";
	    return;
	}

	// Check if UPN is valid
	if ((certNameFlag & 0x2000000) == 0) {
	    certLogonCapability = CertLogonCapability.SMARTCARD_INVALID;
	    certLogonReason = "Subject Alternative Name must include the UPN";
	    return;
	}

	// Check key size
	if (!isValidKeyLength(minKeySize)) {
	    certLogonCapability = CertLogonCapability.SMARTCARD_INVALID;
	    certLogonReason = "Min KeySize is invalid";
	    return;
	}

	// Validity period should be reasonable (at least 10 minutes)
	if (expirationPeriod < 10) {
	    // Compares the raw attribute value, before any conversion to days, against 10.
	    certLogonCapability = CertLogonCapability.SMARTCARD_INVALID;
	    certLogonReason = "Certificate Validity period is too short";
	    return;
	}


	if ((enrollmentFlag & 0x2) != 0) {
	    certLogonCapability = CertLogonCapability.SMARTCARD_MANUAL;
	    certLogonReason = "Request must be manually approved by the CA admin";
	    return;
	}


	if ((certNameFlag & 0x1) != 0  ||	(certNameFlag & 0x10000) != 0) {
	    certLogonCapability = CertLogonCapability.SMARTCARD_INVALID;
	    certLogonReason = "Subject and Alternative Name not added to the certificate by the CA";
	    return;
	}

	// Require one signature from the Enrollment Agent
	if (reqSignatures != 1) {
	    // Exactly one signature is required; zero and two both give SMARTCARD_MANUAL.
	    certLogonCapability = CertLogonCapability.SMARTCARD_MANUAL;
	    certLogonReason = "Request must be configured to require 1 signature";
	    return;
	}


	// Enrollment agent should be in the application policies
	if (CollectionUtils.isEmpty(appPolicies)) {
	    // Covers a null or empty list; the next check covers a non-empty list whose parsed
	    // policies lack the enrollment agent OID.
	    certLogonCapability = CertLogonCapability.SMARTCARD_MANUAL;
	    certLogonReason = "Application policy not set to CertificateEnrollmentAgent";
	    return;
	}
	if (!policyEnrollAgent) {
	    certLogonCapability = CertLogonCapability.SMARTCARD_MANUAL;
	    certLogonReason = "Application policy not set to CertificateEnrollmentAgent";
	    return;
	}


	if (!StringUtils.equals(keyAlgorithm, "RSA")) {
	    // keyAlgorithm is filled only for schema 3, or schema 4 with privateKeyFlag bit 0x100
	    // clear, so any other template that gets this far stops here.
	    certLogonCapability = CertLogonCapability.SMARTCARD_INVALID;
	    certLogonReason = "Key Algorithm is not set to RSA";
	    return;
	}

	if (!StringUtils.equals(hashAlgorithm, "SHA1") &&
	    !StringUtils.equals(hashAlgorithm, "SHA256") &&
	    !StringUtils.equals(hashAlgorithm, "SHA384") &&
	    !StringUtils.equals(hashAlgorithm, "SHA512")) {

	    certLogonCapability = CertLogonCapability.SMARTCARD_INVALID;
	    certLogonReason = "Selected Hash Algorithm is not supported";
	    return;
	}

	if (!allowIssuancePolicyInCerts && CollectionUtils.isNotEmpty(issuancePolicies)) {
	    certLogonCapability = CertLogonCapability.SMARTCARD_MANUAL;
	    certLogonReason = "Issuance policy is enabled";
	    return;
	}

	if ((privateKeyFlag & 0x6e00) != 0) {

	    // Any of the bits in 0x6e00 set in privateKeyFlag gives this result.
	    certLogonCapability = CertLogonCapability.SMARTCARD_MANUAL;
	    certLogonReason = "Attestation is enabled";
	    return;
	}

	// Optimal Scenario
	if ((flags & 0x1000) != 0 &&
	    ((enrollmentFlag & 0x4) == 0) &&
	    ((enrollmentFlag & 0x8) == 0)) {

	    // Optimal branch: flags bit 0x1000 set and enrollmentFlag bits 0x4 and 0x8 both clear.
	    if ((enrollmentFlag & 0x4000) != 0 && !allowNoRevocationInfoInCerts) {
		certLogonCapability = CertLogonCapability.SMARTCARD_INVALID;
		certLogonReason     = "No Revocation info is added to the certificate. This may cause certificate validation to fail resulting in logon failures.";
	    }
	    else {
		// minutes to days
		expirationPeriod = expirationPeriod / 1440;
		if (maxOptimalExpirationPeriod != -1 && expirationPeriod > maxOptimalExpirationPeriod) {
		    certLogonCapability = CertLogonCapability.SSO_ABLE;
		    certLogonReason     = String.format("A Validity period of %d days is longer than recommended!", expirationPeriod);
		}
		else {
		    certLogonCapability = CertLogonCapability.SSO_OPTIMAL;
		}
	    }
	}
	else {
	    // Only the reason changes here; the capability stays SMARTCARD.
	    certLogonReason = "Unsuitable for Cert-SSO, Certificate is stored in the CA database";
	}
    }

    /**
     * Clears the derived policy fields first, so an empty list, or a schema version other than 1
     * to 4, leaves them null and false.
     */
    private void setApplicationPolicies() {
	keyAlgorithm   = null;
	hashAlgorithm  = null;
	policyEnrollAgent = false;
	policyAnyUsage = false;

	if (CollectionUtils.isEmpty(appPolicies)) {
	    return;
	}

	if (schemaVersion == 1 || schemaVersion == 2) {
	    policyEnrollAgent = appPolicies.contains(ENROLLMENT_AGENT_OID.getId());
	    policyAnyUsage    = appPolicies.contains(ANY_ENHANCED_KEY_USAGE_OID.getId());
	}
	else if (schemaVersion == 3 || schemaVersion == 4) {
	    // Decode the string
	    for (String appPolicy : appPolicies) {
		// Schema 3 and 4 entries hold backtick-separated name, type and value triplets.
		String[] triplets = appPolicy.split("`");

		// Stops at the last whole triplet: "a`PZPWSTR`RSA`b" splits into four parts, and 4/3*3 =
		// 3, so only the first triplet is read and the stray "b" is ignored.
		for (int ii=0; ii<(triplets.length/3)*3; ii+=3) {
		    String name  = triplets[ii];
		    String type  = triplets[ii+1];
		    String value = triplets[ii+2];
		    if (log.isTraceEnabled()) {
			log.trace("AppPolicy triplet: name={}, type={}, value={}", name, type, value);
		    }

		    if ("PZPWSTR".equals(type)) {
			if ("msPKI-Asymmetric-Algorithm".equals(name)) {
			    // For schema 4 the algorithm is taken only when privateKeyFlag bit 0x100 is clear.
			    if (schemaVersion == 3 || (schemaVersion == 4 && (privateKeyFlag & 0x100) == 0)) {
				keyAlgorithm = value;
			    }
			}
			else if ("msPKI-Hash-Algorithm".equals(name)) {
			    if (schemaVersion == 3 || (schemaVersion == 4 && (privateKeyFlag & 0x100) == 0)) {
				hashAlgorithm = value;
			    }
			}
			else if ("msPKI-RA-Application-Policies".equals(name)) {
			    // value is a comma-separated string
			    String[] policyOidsArr = value.split(",");
			    if (policyOidsArr != null && policyOidsArr.length > 0) {
				List<String> policyOids = Arrays.asList(policyOidsArr);
				// Once a flag is true, later triplets cannot set it back to false, so a match in
				// any entry counts.
				if (!policyEnrollAgent) {
				    policyEnrollAgent = policyOids.contains(ENROLLMENT_AGENT_OID.getId());
				}
				if (!policyAnyUsage) {
				    policyAnyUsage = policyOids.contains(ANY_ENHANCED_KEY_USAGE_OID.getId());
				}
			    }
			}
		    }
		}
	    }
	}
    }

    private boolean isValidKeyLength(int keyLength) {
	return (keyLength>=512) && (keyLength<=8192) && (keyLength%64 == 0);
    }

    @Override
    public String toString() {
	// Flag fields print in hex so they can be read against the bit masks tested above.
	return String.format("AdPkiTemplateInfo [certLogonCapability=%s, certLogonReason=%s, enrollmentAgentCapability=%s, enrollmentAgentReason=%s, name=%s, schemaVersion=%s, privateKeyFlag=0x%x, flags=0x%x, enrollmentFlag=0x%x, reqSignatures=%s, certNameFlag=0x%x, minKeySize=%s, keyUsage=0x%x, expirationPeriod=%s, extendedKeyUsage=%s, issuancePolicies=%s, appPolicies=%s, keyAlgorithm=%s, hashAlgorithm=%s, policyEnrollAgent=%s]",
			     certLogonCapability, certLogonReason, enrollmentAgentCapability, enrollmentAgentReason, name, schemaVersion, privateKeyFlag, flags,
			     enrollmentFlag, reqSignatures, certNameFlag, minKeySize, keyUsage, expirationPeriod, extendedKeyUsage, issuancePolicies, appPolicies, keyAlgorithm,
			     hashAlgorithm, policyEnrollAgent);
    }

}
