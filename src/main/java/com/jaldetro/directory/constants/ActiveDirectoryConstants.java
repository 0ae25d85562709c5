/*
 * Collects the names, bit masks and fixed strings used to read and query Active Directory: LDAP
 * attribute and objectClass names, masks for integer attributes such as groupType,
 * userAccountControl and the certificate template attributes, well-known container GUIDs, relative
 * DNs of the public key containers, SID and RID values and extensible-match rule OIDs. Flag
 * constants are meant to be combined with | and tested with &, and the only values built from
 * other constants are the two built-in SID strings.
 */
package com.jaldetro.directory.constants;

public class ActiveDirectoryConstants {

   // AD attributes:
   public static final String ACCT_EXPIRES_ATTR                         = "accountExpires";
   /**
    * Attribute names keep the exact casing AD uses; LDAP matches attribute names without regard to
    * case, but String.equals and HashMap keys do not, so a lookup with one of these names in a
    * case-sensitive collection can miss a value returned in another casing.
    */
   public static final String ALT_SEC_IDS_ATTR                          = "altSecurityIdentities";
   public static final String BASE_CRL_ATTR                             = "certificateRevocationList";
   public static final String CA_CERTIFICATE_ATTR                        = "cACertificate";
   public static final String CERTIFICATE_TEMPLATES_ATTR                 = "certificateTemplates";
   public static final String CN_ATTR                                    = "cn";
   /**
    * configurationNamingContext, currentTime, defaultNamingContext and rootDomainNamingContext are
    * attributes of the rootDSE entry; the configurationNamingContext value is the suffix the _RDN
    * constants below need, e.g. CN=CDP,CN=Public Key Services,CN=Services plus
    * ,CN=Configuration,DC=example,DC=com.
    */
   public static final String CONFIG_NC_ATTR                             = "configurationNamingContext";
   public static final String CURRENT_TIME_ATTR                          = "currentTime";
   public static final String DEFAULT_NC_ATTR                            = "defaultNamingContext";
   public static final String DELTA_CRL_ATTR                             = "deltaRevocationList";
   public static final String DN_ATTR                                    = "distinguishedName";
   public static final String DNS_HOST_NAME_ATTR                         = "dnsHostName";
   public static final String DNS_ROOT_ATTR                              = "dnsRoot";
   public static final String FLAGS_ATTR                                 = "flags";
   public static final String GROUP_TYPE_ATTR                            = "groupType";
   public static final String IS_DELETED_ATTR                            = "isDeleted";
   public static final String LAST_KNOWN_PARENT_ATTR                     = "lastKnownParent";
   public static final String LOGON_HOURS_ATTR                           = "logonHours";
   /**
    * Like NT_SECURITY_DESCRIPTOR, MSPKI_ASYMMETRIC_ALGORITHM and MSPKI_HASH_ALGORITHM, this is an
    * attribute name despite having no _ATTR suffix, so search by value rather than by suffix when
    * looking for an attribute constant.
    */
   public static final String MSDS_FOREST_TRUST_INFO                     = "msDS-TrustForestTrustInfo";
   public static final String MSDS_PRINCIPAL_NAME_ATTR                   = "msDS-PrincipalName";
   public static final String MSDS_USER_ACCT_CTL_COMPUTED_ATTR           = "msDS-User-Account-Control-Computed";
   public static final String MSDS_USER_PWD_EXPIRY_TIME_COMPUTED_ATTR    = "msDS-UserPasswordExpiryTimeComputed";
   public static final String MSPKI_CERT_NAME_FLAG_ATTR                  = "msPKI-Certificate-Name-Flag";
   public static final String MSPKI_ENROLLMENT_FLAG_ATTR                 = "msPKI-Enrollment-Flag";
   /**
    * The pKI* values that follow have an MSPKI_ prefix in the Java name but no msPKI- prefix in
    * the LDAP name, so the attribute name cannot be derived from the constant name.
    */
   public static final String MSPKI_EXPIRATION_PERIOD_ATTR               = "pKIExpirationPeriod";
   public static final String MSPKI_EXTENDED_KEY_USAGE_ATTR              = "pKIExtendedKeyUsage";
   public static final String MSPKI_KEY_USAGE_ATTR                       = "pKIKeyUsage";
   public static final String MSPKI_MINIMAL_KEY_SIZE_ATTR                = "msPKI-Minimal-Key-Size";
   public static final String MSPKI_CERT_TEMPLATE_OID_ATTR               = "msPKI-Cert-Template-OID";
   public static final String MSPKI_PRIVATE_KEY_FLAG_ATTR                = "msPKI-Private-Key-Flag";
   public static final String MSPKI_RA_APP_POLICIES_ATTR                 = "msPKI-RA-Application-Policies";
   public static final String MSPKI_RA_POLICIES_ATTR                     = "msPKI-RA-Policies";
   public static final String MSPKI_RA_SIGNATURE_ATTR                    = "msPKI-RA-Signature";
   public static final String MSPKI_TEMPLATE_SCHEMA_VERSION_ATTR         = "msPKI-Template-Schema-Version";
   public static final String NAME_ATTR                                  = "name";
   public static final String NC_NAME_ATTR                               = "nCName";
   public static final String NETBIOS_NAME_ATTR                          = "nETBIOSName";
   public static final String NETLOGON_ATTR                              = "netlogon";
   public static final String NT_SECURITY_DESCRIPTOR                     = "nTSecurityDescriptor";
   public static final String OBJECT_CLASS_ATTR                          = "objectClass";
   /**
    * objectGUID and objectSid hold binary values rather than text; the 16 bytes of a GUID give 32
    * hex digits, the length of the GUID_* strings below, and 36 characters once four dashes are
    * added.
    */
   public static final String OBJECT_GUID_ATTR                           = "objectGUID";
   public static final String OBJECT_SID_ATTR                            = "objectSid";
   public static final String OU_ATTR                                    = "ou";
   /**
    * In AD, pwdLastSet and accountExpires hold a 64-bit count of 100-nanosecond intervals from the
    * Windows FILETIME epoch, not Unix milliseconds, so they need converting before use with
    * java.util.Date.
    */
   public static final String PWD_LAST_SET_ATTR                          = "pwdLastSet";
   public static final String ROOT_DOMAIN_NC_ATTR                        = "rootDomainNamingContext";
   public static final String SAM_ACCOUNT_NAME_ATTR                      = "sAMAccountName";
   public static final String TOKEN_GROUPS_ATTR                          = "tokenGroups";
   public static final String UNICODE_PWD_ATTR                           = "unicodePwd";
   public static final String UPN_SUFFIXES_ATTR                          = "uPNSuffixes";
   public static final String USER_ACCOUNT_CONTROL_ATTR                  = "userAccountControl";
   public static final String USER_PRINCIPAL_NAME_ATTR                   = "userPrincipalName";
   public static final String WELL_KNOWN_OBJECTS_ATTR                    = "wellKnownObjects";

   // AD objectClass values:
   public static final String OBJECT_CLASS_CA                            = "certificationAuthority";
   /**
    * objectClass is multi-valued and lists the whole class chain, so a user entry carries top,
    * person, organizationalPerson and user; AD computer entries also carry user, so a filter on
    * objectClass=user matches computers unless it excludes computer.
    */
   public static final String OBJECT_CLASS_CDP                           = "cRLDistributionPoint";
   public static final String OBJECT_CLASS_COMPUTER                      = "computer";
   public static final String OBJECT_CLASS_ENROLLMENT_SERVICE            = "pKIEnrollmentService";
   public static final String OBJECT_CLASS_FSP                           = "foreignSecurityPrincipal";
   public static final String OBJECT_CLASS_GROUP                         = "group";
   public static final String OBJECT_CLASS_ORG_PERSON                    = "organizationalPerson";
   public static final String OBJECT_CLASS_ORG_UNIT                      = "organizationalUnit";
   public static final String OBJECT_CLASS_PERSON                        = "person";
   public static final String OBJECT_CLASS_USER                          = "user";
   public static final String OBJECT_CLASS_TEMPLATE                      = "pKICertificateTemplate";
   public static final String OBJECT_CLASS_TOP                           = "top";

   // AD group types:
   public static final int GROUP_TYPE_BUILTIN                            = 1;
   /**
    * groupType is a sum of these bits, so each must be tested with & rather than ==; a global
    * security group stores 2 | 0x80000000, which is -2147483646 as a signed int, while a global
    * distribution group stores plain 2.
    */
   public static final int GROUP_TYPE_GLOBAL                             = 2;
   public static final int GROUP_TYPE_LOCAL                              = 4;
   public static final int GROUP_TYPE_UNIVERSAL                          = 8;
   /**
    * This is Integer.MIN_VALUE, the single top bit 0x80000000, so groupType & GROUP_TYPE_SECURITY
    * is negative when the bit is set; test it with != 0, since > 0 is never true for it.
    */
   public static final int GROUP_TYPE_SECURITY                           = -2147483648;

   // AD user account control:
   public static final int ADS_UF_ACCOUNTDISABLE                         = 2;
   /**
    * Each userAccountControl mask is one bit: 2 is 0x2, 16 is 0x10, 2048 is 0x800 and 8388608 is
    * 0x800000; a value of 514 is 512 | 2, so 514 & ADS_UF_ACCOUNTDISABLE gives 2, while 512 & 2
    * gives 0.
    */
   public static final int ADS_UF_INTERDOMAIN_TRUST_ACCOUNT              = 2048;
   public static final int ADS_UF_LOCKOUT                                = 16;
   public static final int ADS_UF_PASSWORD_EXPIRED                       = 8388608;

   // Well-known objects:
   public static final String GUID_COMPUTERS_CONTAINER_W                 = "AA312825768811D1ADED00C04FD8D5CD";
   /**
    * Each GUID here is 32 uppercase hex digits with no dashes or braces, shorter than
    * DASHED_FORMAT_UUID_LENGTH; a new entry must use the same form.
    */
   public static final String GUID_DELETED_OBJECTS_CONTAINER_W           = "18E2EA80684F11D2B9AA00C04F79F805";
   public static final String GUID_DOMAIN_CONTROLLERS_CONTAINER_W        = "A361B2FFFFD211D1AA4B00C04FD7D83A";
   public static final String GUID_FOREIGNSECURITYPRINCIPALS_CONTAINER_W = "22B70C67D56E4EFB91E9300FCA3DC1AA";
   public static final String GUID_INFRASTRUCTURE_CONTAINER_W            = "2FBAC1870ADE11D297C400C04FD8D5CD";
   public static final String GUID_LOSTANDFOUND_CONTAINER_W              = "AB8153B7768811D1ADED00C04FD8D5CD";
   public static final String GUID_MICROSOFT_PROGRAM_DATA_CONTAINER_W    = "F4BE92A4C777485E878E9421D53087DB";
   public static final String GUID_NTDS_QUOTAS_CONTAINER_W               = "6227F0AF1FC2410D8E3BB10615BB5B0F";
   public static final String GUID_PROGRAM_DATA_CONTAINER_W              = "09460C08AE1E4A4EA0F64AEE7DAA1E5A";
   public static final String GUID_SYSTEMS_CONTAINER_W                   = "AB1D30F3768811D1ADED00C04FD8D5CD";
   public static final String GUID_USERS_CONTAINER_W                     = "A9D1CA15768811D1ADED00C04FD8D5CD";

   /**
    * Relative to the domain DN, so the defaultNamingContext value must be appended, e.g.
    * CN=Computers,DC=example,DC=com.
    */
   public static final String DEFAULT_COMPUTERS_CONTAINER_RDN            = "CN=Computers";

   // AD CN values for PKI configuration
   public static final String AIA_CERTIFICATES_CN                        = "AIA";
   /**
    * Each _CN value is the cn of one container under CN=Public Key Services,CN=Services and
    * reappears verbatim inside the matching _RDN constant below, so renaming one requires changing
    * both.
    */
   public static final String CA_CERTIFICATES_CN                         = "Certification Authorities";
   public static final String CDP_CN                                     = "CDP";
   public static final String CERTIFICATE_TEMPLATES_CN                   = "Certificate Templates";
   public static final String ENROLLMENT_SERVICES_CN                     = "Enrollment Services";
   public static final String NTAUTH_CERTIFICATES_CN                     = "NTAuthCertificates";

   // AD RDN to containers (without dn suffix)
   public static final String PKI_SERVICES_RDN                           = "CN=Public Key Services,CN=Services";
   /**
    * Each of these is CN=, the matching _CN value, a comma and PKI_SERVICES_RDN, written out in
    * full rather than concatenated, so they must be edited together; a full DN appends a comma and
    * the configurationNamingContext value.
    */
   public static final String AIA_CERTIFICATES_RDN                       = "CN=AIA,CN=Public Key Services,CN=Services";
   public static final String CA_CERTIFICATES_RDN                        = "CN=Certification Authorities,CN=Public Key Services,CN=Services";
   public static final String CDP_RDN                                    = "CN=CDP,CN=Public Key Services,CN=Services";
   public static final String CERTIFICATE_TEMPLATES_RDN                  = "CN=Certificate Templates,CN=Public Key Services,CN=Services";
   public static final String ENROLLMENT_SERVICES_RDN                    = "CN=Enrollment Services,CN=Public Key Services,CN=Services";
   public static final String NTAUTH_CERTIFICATES_RDN                    = "CN=NTAuthCertificates,CN=Public Key Services,CN=Services";

   // AD built-in domain SID RIDs
   public static final String SECURITY_BUILTIN_DOMAIN_RID                = "S-1-5-32";
   /**
    * The RIDs are boxed Integer rather than int, so they are not compile-time constants and are
    * not inlined into other classes; the SID strings are built when this class initializes, giving
    * S-1-5-32-544 for BUILTIN_SID_ADMINS and S-1-5-32-545 for BUILTIN_SID_USERS.
    */
   public static final Integer DOMAIN_ALIAS_RID_ADMINS                   = 544;
   public static final String BUILTIN_SID_ADMINS                         = SECURITY_BUILTIN_DOMAIN_RID + "-"
                                                                            + DOMAIN_ALIAS_RID_ADMINS.toString();
   public static final Integer DOMAIN_ALIAS_RID_USERS                    = 545;
   public static final String BUILTIN_SID_USERS                          = SECURITY_BUILTIN_DOMAIN_RID + "-"
                                                                            + DOMAIN_ALIAS_RID_USERS.toString();

   // AD domain user and group RIDs:
   public static final Integer DOMAIN_USER_RID_ADMIN                     = 500;
   /**
    * These RIDs are relative to a domain, so a full SID is the domain SID, a dash and the RID,
    * e.g. S-1-5-21-x-y-z becomes S-1-5-21-x-y-z-512 with DOMAIN_GROUP_RID_ADMINS, unlike the fixed
    * S-1-5-32 prefix above.
    */
   public static final Integer DOMAIN_GROUP_RID_ADMINS                   = 512;
   public static final Integer DOMAIN_GROUP_RID_USERS                    = 513;

   // AD specific LDAP constants::
   public static final String LDAP_MATCHING_RULE_BIT_AND                 = "1.2.840.113556.1.4.803";
   /**
    * Matching rule OIDs for LDAP extensible-match filters:
    * (userAccountControl:1.2.840.113556.1.4.803:=2) matches entries where every bit of 2 is set,
    * while the 804 rule matches where any bit of the given mask is set.
    */
   public static final String LDAP_MATCHING_RULE_BIT_OR                  = "1.2.840.113556.1.4.804";

   /**
    * 32 hex digits plus the 4 dashes of the 8-4-4-4-12 grouping give 36.
    */
   public static final int DASHED_FORMAT_UUID_LENGTH                     = 36;

   // Tombstone marker appended to AD object CNs:
   public static final String TOMBSTONE_MARKER                           = "\\0ADEL:";

   // certificateTemplate name flags
   public static final int SUBJECT_NAME_ENROLLEE_SUPPLIES                = 0x00000001;
   /**
    * 0x80000000 does not fit a positive int, so this constant is negative (Integer.MIN_VALUE) like
    * GROUP_TYPE_SECURITY; compare masked name-flag values with != 0.
    */
   public static final int SUBJECT_NAME_REQUIRE_DIRECTORY_PATH           = 0x80000000;
   public static final int SUBJECT_NAME_REQUIRE_COMMON_NAME              = 0x40000000;
   public static final int SUBJECT_NAME_REQUIRE_EMAIL                    = 0x20000000;
   public static final int SUBJECT_NAME_REQUIRE_DNS                      = 0x10000000;
   public static final int SUBJECT_NAME_AND_ALTERNATIVE_NAME_OLD_CERT_SUPPLIES
                                                                         = 0x00000008;
   /**
    * The SUBJECT_ALTERNATIVE_NAME_* masks use 0x00010000 and 0x00400000 through 0x08000000, apart
    * from the SUBJECT_NAME_* bits, so several can be set in one value and each is tested on its
    * own.
    */
   public static final int SUBJECT_ALTERNATIVE_NAME_ENROLLEESUPPLIES     = 0x00010000;
   public static final int SUBJECT_ALTERNATIVE_NAME_REQUIRE_DIRECTORY_GUID
                                                                         = 0x01000000;
   public static final int SUBJECT_ALTERNATIVE_NAME_REQUIRE_UPN          = 0x02000000;
   public static final int SUBJECT_ALTERNATIVE_NAME_REQUIRE_EMAIL        = 0x04000000;
   public static final int SUBJECT_ALTERNATIVE_NAME_REQUIRE_SPN          = 0x00800000;
   public static final int SUBJECT_ALTERNATIVE_NAME_REQUIRE_DNS          = 0x08000000;
   public static final int SUBJECT_ALTERNATIVE_NAME_REQUIRE_DOMAINDNS    = 0x00400000;

   // pKIKeyUsage flags
   public static final int XCN_CERT_DIGITAL_SIGNATURE_KEY_USAGE          = 0x080;
   /**
    * Each key usage mask is one bit between 0x001 and 0x080; a value of 0xA0 is 0x80 | 0x20,
    * digital signature plus key encipherment.
    */
   public static final int XCN_CERT_NON_REPUDIATION_KEY_USAGE            = 0x040;
   public static final int XCN_CERT_KEY_ENCIPHERMENT_KEY_USAGE           = 0x020;
   public static final int XCN_CERT_DATA_ENCIPHERMENT_KEY_USAGE          = 0x010;
   public static final int XCN_CERT_KEY_AGREEMENT_KEY_USAGE              = 0x008;
   public static final int XCN_CERT_KEY_CERT_SIGN_KEY_USAGE              = 0x004;
   public static final int XCN_CERT_OFFLINE_CRL_SIGN_KEY_USAGE           = 0x002;
   /**
    * Uses the same bit, 0x002, as XCN_CERT_OFFLINE_CRL_SIGN_KEY_USAGE, so a test with either
    * constant gives the same answer and the two cannot be told apart in a value.
    */
   public static final int XCN_CERT_CRL_SIGN_KEY_USAGE                   = 0x002;
   public static final int XCN_CERT_ENCIPHER_ONLY_KEY_USAGE              = 0x001;

   // msPKI-Enrollment-Flag values
   public static final int ENROLLMENT_INCLUDE_SYMMETRIC_ALGORITHMS       = 0x0000001;
   public static final int ENROLLMENT_PEND_ALL_REQUESTS                  = 0x0000002;
   public static final int ENROLLMENT_PUBLISH_TO_KRA_CONTAINER           = 0x0000004;
   public static final int ENROLLMENT_PUBLISH_TO_DS                      = 0x0000008;
   public static final int ENROLLMENT_AUTO_ENROLLMENT_CHECK_USER_DS_CERTIFICATE
                                                                         = 0x0000010;
   public static final int ENROLLMENT_AUTO_ENROLLMENT                    = 0x0000020;
   public static final int ENROLLMENT_DOMAIN_AUTHENTICATION_NOT_REQUIRED = 0x0000080;
   public static final int ENROLLMENT_PREVIOUS_APPROVAL_VALIDATE_REENROLLMENT
                                                                         = 0x0000040;
   public static final int ENROLLMENT_USER_INTERACTION_REQUIRED          = 0x0000100;
   public static final int ENROLLMENT_ADD_TEMPLATE_NAME                  = 0x0000200;
   public static final int ENROLLMENT_REMOVE_INVALID_CERTIFICATE_FROM_PERSONAL_STORE
                                                                         = 0x0000400;
   public static final int ENROLLMENT_ALLOW_ENROLL_ON_BEHALF_OF          = 0x0000800;
   public static final int ENROLLMENT_ADD_OCSP_NO_CHECK                  = 0x0001000;
   public static final int ENROLLMENT_REUSE_KEY_ON_FULL_SMART_CARD       = 0x0002000;
   public static final int ENROLLMENT_NO_REVOCATION_INFO_IN_CERTS        = 0x0004000;
   public static final int ENROLLMENT_INCLUDE_BASIC_CONSTRAINTS_FOR_EE_CERTS
                                                                         = 0x0008000;
   public static final int ENROLLMENT_PREVIOUS_APPROVAL_KEY_BASED_VALIDATE_REENROLLMENT
                                                                         = 0x0010000;
   public static final int ENROLLMENT_CERTIFICATE_ISSUANCE_POLICIES_FROM_REQUEST
                                                                         = 0x0020000;
   public static final int ENROLLMENT_SKIP_AUTO_RENEWAL                  = 0x0040000;

   /*
    * Controls the general template type
    */
   public static final int GENERAL_MACHINE_TYPE                          = 0x00000040;
   public static final int GENERAL_CA                                    = 0x00000080;
   public static final int GENERAL_CROSS_CA                              = 0x00000800;

   /*
    * Template flags
    */
   public static final int GENERAL_DEFAULT                               = 0x00010000;
   public static final int GENERAL_MODIFIED                              = 0x00020000;
   public static final int GENERAL_DONOT_PERSIST                         = 0x00001000;

   // msPKI-Private-Key-Flag values:
   public static final int CT_FLAG_USE_LEGACY_PROVIDER                   = 0x00000100;
   public static final int CT_FLAG_EK_TRUST_ON_USE                       = 0x00000200;
   public static final int CT_FLAG_EK_VALIDATE_CERT                      = 0x00000400;
   public static final int CT_FLAG_EK_VALIDATE_KEY                       = 0x00000800;

   /*
    * Attestation flags
    */
   public static final int CT_FLAG_ATTEST_REQUIRED                       = 0x00002000;
   public static final int CT_FLAG_ATTESTATION_WITHOUT_POLICY            = 0x00004000;
   /**
    * 0x6E00 is 0x200 | 0x400 | 0x800 | 0x2000 | 0x4000; 0x100 & 0x6E00 gives 0, while 0x2100 &
    * 0x6E00 gives 0x2000, so any nonzero result means at least one of these bits is set. A new
    * flag has to be added to this mask by hand.
    */
   public static final int CT_FLAGS_UNSUPPORTED                          = 0x00006E00; // all flags above except CT_FLAG_USE_LEGACY_PROVIDER

   // msPKI-RA-Application-Policies constants:
   public static final String MSPKI_RA_APP_POLICY_TYPE_DWORD             = "DWORD";
   public static final String MSPKI_RA_APP_POLICY_TYPE_STR               = "PZPWSTR";

   // Crypto algorithm attributes:
   public static final String MSPKI_ASYMMETRIC_ALGORITHM                 = "msPKI-Asymmetric-Algorithm";
   public static final String MSPKI_HASH_ALGORITHM                       = "msPKI-Hash-Algorithm";
}
