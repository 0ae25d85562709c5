package com.vmware.rpc.classes.certrequestd2;

import com.jaldetro.directory.api.AdEntry;
import com.jaldetro.directory.api.AdSearchCriteria;
import com.jaldetro.directory.api.AdSearchResult;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.service.AdServiceFactory;
import com.vmware.asn1.cmc.BodyPartID;
import com.vmware.asn1.cmc.CertificationRequest;
import com.vmware.asn1.cmc.CmcOidConstants;
import com.vmware.asn1.cmc.PKIData;
import com.vmware.asn1.cmc.TaggedAttribute;
import com.vmware.asn1.cmc.TaggedCertificationRequest;
import com.vmware.asn1.cmc.TaggedRequest;
import com.vmware.rpc.ndr.CertTransBlob;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBMPString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.microsoft.MicrosoftObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSAttributeTableGenerationException;
import org.bouncycastle.cms.CMSAttributeTableGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignatureEncryptionAlgorithmFinder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.cms.SignerInfoGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.DigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

/**
 * Helper class for creation of end user csr as per
 * [MS-WCCE] Certificate Request Protocol.
 *
 * This class relies on Bouncy Castle Crypto Support.
 */
public class CertRequestHelper {
    private static final Logger log = LogManager.getLogger();
    private static final AdService adService = AdServiceFactory.getInstance().getAdService();

    // cipher algorithms
    public static final String RSA_ALGORITHM = "RSA";
    public static final int KEY_SIZE_2048_BIT = 2048;
    public static final int KEY_SIZE_3072_BIT = 3072;
    public static final int KEY_SIZE_4096_BIT = 4096;

    // digest algorithms
    public static final String DIG_ALG_SHA256 = "SHA-256";

    // signature algorithms
    public static final String SIG_ALG_SHA256_WITH_RSA = "SHA256withRSA";

    /**
     * Signer that MUST generate a signature value as output of a hash function computed
     * over the octets comprising the contentType, messageDigest attributes
     *
     */
    private static class DummyContentSigner implements ContentSigner {
        /**
         * Keyless signer: the "signature" is a plain SHA-256 hash of every byte written to the
         * stream. With signed attributes present, Bouncy Castle writes their encoding here, so the
         * value is the hash of the contentType and messageDigest attributes.
         */
        private static final ASN1ObjectIdentifier DUMMY_SIGNER_OID = new ASN1ObjectIdentifier("1.3.6.1.4.1.311.20.2.3");
        /**
         * Bytes accumulate and are never reset, so one instance serves exactly one signature.
         * getDummySignerInfoGenerator creates a new instance on each call.
         */
        private ByteArrayOutputStream bos = new ByteArrayOutputStream();

        @Override
        public AlgorithmIdentifier getAlgorithmIdentifier() {
            return new AlgorithmIdentifier(DUMMY_SIGNER_OID);
        }

        @Override
        public OutputStream getOutputStream() {
            return bos;
        }

        @Override
        public byte[] getSignature() {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(bos.toByteArray());
                return md.digest();
            } catch (NoSuchAlgorithmException e) {
                // Every Java platform must provide SHA-256, so this path is not expected to be
                // reached.
                throw new RuntimeException(e);
            }
        }
    }

    private static class DummyEncryptionAlgorithm implements CMSSignatureEncryptionAlgorithmFinder {
        private static final ASN1ObjectIdentifier NO_SIGN_OID = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.6.2");

        @Override
        public AlgorithmIdentifier findEncryptionAlgorithm(AlgorithmIdentifier algorithm) {
            return new AlgorithmIdentifier(NO_SIGN_OID);
        }
    }

    /**
     * Signed attribute generator that emits only the contentType and messageDigest attributes
     *
     */
    private static class SignedCMSAttributeTableGenerator implements CMSAttributeTableGenerator {
        /**
         * Both signers use this generator, so their signed attributes hold exactly contentType and
         * messageDigest. The table is keyed by attribute type, which gives one entry each.
         */
        @Override
        public AttributeTable getAttributes(Map parameters) throws CMSAttributeTableGenerationException {
            Hashtable<Object,Object> attrTable = new Hashtable<>();

            ASN1ObjectIdentifier contentType = ASN1ObjectIdentifier.getInstance(parameters.get(CMSAttributeTableGenerator.CONTENT_TYPE));

            Attribute contentTypeAttr = new Attribute(CMSAttributes.contentType,
                    new DERSet(contentType));
            attrTable.put(contentTypeAttr.getAttrType(), contentTypeAttr);

            // DIGEST is the content digest computed over the encapsulated PKIData bytes.
            byte[] messageDigest = (byte[])parameters.get(CMSAttributeTableGenerator.DIGEST);

            Attribute disgestAttr = new Attribute(CMSAttributes.messageDigest,
                    new DERSet(new DEROctetString(messageDigest)));
            attrTable.put(disgestAttr.getAttrType(), disgestAttr);

            return new AttributeTable(attrTable);
        }
    }

    /**
     * Generates rsa keypair
     *
     * @param keysize key size in bits
     * @return @see {@link KeyPair}
     *
     * @throws NoSuchAlgorithmException if requested algorithm or/and key size are not supported
     */
    public static KeyPair generateRsaKeypair(int keysize) throws NoSuchAlgorithmException {
        // Valid sizes depend on the provider. An unsupported size fails in initialize with the
        // unchecked InvalidParameterException, not with NoSuchAlgorithmException.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(RSA_ALGORITHM);
        kpg.initialize(keysize);
        return kpg.generateKeyPair();
    }

    /**
     * Generates rsa keypair with the key size of 2048 bits
     *
     * @return @see {@link KeyPair}
     *
     * @throws NoSuchAlgorithmException if requested algorithm or/and key size are not supported
     */
    public static KeyPair generate2048BitRsaKeypair() throws NoSuchAlgorithmException {
        return generateRsaKeypair(KEY_SIZE_2048_BIT);
    }

    /**
     * Generates rsa keypair with the key size of 3072 bits
     *
     * @return @see {@link KeyPair}
     *
     * @throws NoSuchAlgorithmException if requested algorithm or/and key size are not supported
     */
    public static KeyPair generate3072BitRsaKeypair() throws NoSuchAlgorithmException {
        return generateRsaKeypair(KEY_SIZE_3072_BIT);
    }

    /**
     * Generates rsa keypair with the key size of 4096 bits
     *
     * @return @see {@link KeyPair}
     *
     * @throws NoSuchAlgorithmException if requested algorithm or/and key size are not supported
     */
    public static KeyPair generate4096BitRsaKeypair() throws NoSuchAlgorithmException {
        return generateRsaKeypair(KEY_SIZE_4096_BIT);
    }

    /**
     * Generates enrollment agent csr which is used in
     * {@link #generateCmsRequest(String, CertTransBlob, KeyPair, X509Certificate, X509CertificateHolder) generateCmsRequest()}
     *
     * @param keyPair rsa keypair of enrollment agent
     * @param enrollmentAgentTemplateName name of enrollment agent certificate template
     * @return enrollment agent csr
     *
     * @throws Exception whenever something goes wrong
     */
    public static CertTransBlob generateEnrollmentAgentCsr(KeyPair keyPair, String enrollmentAgentTemplateName) throws Exception {
        // The CSR carries no subject name. The template is requested only through a non-critical
        // template extension holding the name as a BMPString, wrapped in the PKCS#9
        // extensionRequest attribute. The CSR is signed with SHA256withRSA by the pair's own
        // private key.
        PKCS10CertificationRequestBuilder p10Builder = new JcaPKCS10CertificationRequestBuilder(new X500Principal(""), keyPair.getPublic());
        ExtensionsGenerator extGen = new ExtensionsGenerator();
        extGen.addExtension(MicrosoftObjectIdentifiers.microsoftCertTemplateV1, false, new DERBMPString(enrollmentAgentTemplateName));
        p10Builder.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, extGen.generate());
        JcaContentSignerBuilder csBuilder = new JcaContentSignerBuilder(SIG_ALG_SHA256_WITH_RSA);
        ContentSigner signer = csBuilder.build(keyPair.getPrivate());
        PKCS10CertificationRequest eaCsr = p10Builder.build(signer);

        return new CertTransBlob(eaCsr.toASN1Structure().getEncoded());
    }

    /**
     * Generates user csr which is used in
     * {@link #generateCmsRequest(String, CertTransBlob, KeyPair, X509Certificate, X509CertificateHolder) generateCmsRequest()}
     *
     * @param keyPair rsa keypair of end user
     * @param trueSsoTemplateName name of trueSso certificate template
     * @return end user csr
     *
     * @throws Exception whenever something goes wrong
     */
    public static CertTransBlob generateUserCsr(KeyPair keyPair, String trueSsoTemplateName) throws Exception {
        // Same construction as generateEnrollmentAgentCsr; only the template name differs.
        PKCS10CertificationRequestBuilder p10Builder = new JcaPKCS10CertificationRequestBuilder(new X500Principal(""), keyPair.getPublic());
        ExtensionsGenerator extGen = new ExtensionsGenerator();
        extGen.addExtension(MicrosoftObjectIdentifiers.microsoftCertTemplateV1, false, new DERBMPString(trueSsoTemplateName));
        p10Builder.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, extGen.generate());
        JcaContentSignerBuilder csBuilder = new JcaContentSignerBuilder(SIG_ALG_SHA256_WITH_RSA);
        ContentSigner signer = csBuilder.build(keyPair.getPrivate());
        PKCS10CertificationRequest userCsr = p10Builder.build(signer);

        return new CertTransBlob(userCsr.toASN1Structure().getEncoded());
    }

    /**
     * Generates self signed certificate (dummy signer)
     * which is used in
     * {@link #generateCmsRequest(String, CertTransBlob, KeyPair, X509Certificate, X509CertificateHolder) generateCmsRequest()}
     *
     * @param enrollmentAgentCert certificate of enrollment agent
     * @return dummy signer certificate
     *
     * @throws Exception whenever something goes wrong
     */
    public static X509CertificateHolder generateDummySignerCertificate(X509Certificate enrollmentAgentCert) throws Exception {
        // A fresh key pair is made on each call. Its private key only self-signs this certificate
        // and is then dropped, because the dummy SignerInfo never uses a real key.
        KeyPair kp = generate2048BitRsaKeypair();

        X500Name subject = new X500Name("OID.1.3.6.1.4.1.311.21.9=Dummy Signer");
        Date startDate = enrollmentAgentCert.getNotBefore();
        Date endDate = enrollmentAgentCert.getNotAfter();

        JcaContentSignerBuilder csBuilder = new JcaContentSignerBuilder(SIG_ALG_SHA256_WITH_RSA);
        ContentSigner signer = csBuilder.build(kp.getPrivate());

        // Issuer equals subject and the serial is zero. The validity period is copied from the
        // enrollment agent certificate.
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
                subject,
                BigInteger.ZERO,
                startDate,
                endDate,
                subject,
                kp.getPublic());

        return builder.build(signer);
    }

    /**
     * Generates dummy signer for use in
     * {@link #generateCmsRequest(String, CertTransBlob, KeyPair, X509Certificate, X509CertificateHolder) generateCmsRequest()}
     *
     * @param dummySignerCertificateHolder certificate of dummy signer
     * @return dummy signer
     *
     * @throws Exception whenever something goes wrong
     */
    private static SignerInfoGenerator getDummySignerInfoGenerator(X509CertificateHolder dummySignerCertificateHolder) throws Exception {
        DigestAlgorithmIdentifierFinder digAlgFinder = new DefaultDigestAlgorithmIdentifierFinder();

        // The SHA-256 content digest is paired with DummyEncryptionAlgorithm and
        // DummyContentSigner, so this SignerInfo carries a hash instead of an RSA signature.
        return new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build(), new DummyEncryptionAlgorithm())
                .setContentDigest(digAlgFinder.find(DIG_ALG_SHA256))
                .setSignedAttributeGenerator(new SignedCMSAttributeTableGenerator())
                .build(new DummyContentSigner(), dummySignerCertificateHolder);
    }

    /**
     *
     * Generates PKIData object which is set as the encapsulated content in
     * {@link #generateCmsRequest(String, CertTransBlob, KeyPair, X509Certificate, X509CertificateHolder) generateCmsRequest()}
     *
     * @param requester requester name
     * @param userCsr end user csr
     * @return {@link CMSTypedData}
     *
     * @throws Exception whenever something goes wrong
     */
    private static CMSTypedData getEncapsulatedContentInfo(String requester, CertTransBlob userCsr) throws Exception {


        // Body part IDs must be unique within the PKIData. The requester registration attribute
        // uses 2 and the user certification request uses 1.
        PKIData pkiData = new PKIData(
                new TaggedAttribute[]{new TaggedAttribute(new BodyPartID(2L),
                        CmcOidConstants.ID_CMC_REGINFO, new DERSet(new DEROctetString(requester.getBytes())))},
                new TaggedRequest[]{ new TaggedRequest(new TaggedCertificationRequest(new BodyPartID(1L),
                        new CertificationRequest(userCsr.getPb())))
                });

        return new CMSTypedData() {

            // Encoded once, so getContent and write always return the same bytes, and those are
            // the bytes that get digested and embedded.
            private byte[] encoded = pkiData.getEncoded();

            @Override
            public Object getContent() {
                return encoded;
            }

            @Override
            public void write(OutputStream os) throws IOException, CMSException {
                os.write(encoded);
            }

            @Override
            public ASN1ObjectIdentifier getContentType() {
                // This type becomes both the eContentType and the value of each signer's
                // contentType attribute.
                return CmcOidConstants.ID_CCT_PKIDATA;
            }
        };

    }

    /**
     * Generates Cmc For CrtReq Method ASN.1 object
     *
     * @param requester identifier of end user
     * @param userCsr csr of end user
     * @param enrollmentAgentKeyPair private key of enrollment agent
     * @param enrollmentAgentCert certificate of enrollment agent
     * @param dummySignerCertificateHolder certificate of dummy signer
     * @return {@link CMSSignedData} asn1 object in sequence that represent CmcForCrtReq asn.1
     *
     * @throws Exception whenever something goes wrong
     */
    public static CMSSignedData generateCmsRequest(String requester,
                                                   CertTransBlob userCsr,
                                                   KeyPair enrollmentAgentKeyPair,
                                                   X509Certificate enrollmentAgentCert,
                                                   X509CertificateHolder dummySignerCertificateHolder) throws Exception {
        CMSTypedData encapsulatedContentInfo = getEncapsulatedContentInfo(requester, userCsr);

        CMSSignedDataGenerator gen = new CMSSignedDataGenerator();

        // Lengths are written explicitly instead of using indefinite-length encoding.
        gen.setDefiniteLengthEncoding(true);

        // Re-encoded as a Bouncy Castle holder so that one object both goes into the certificate
        // set and identifies the enrollment agent signer.
        X509CertificateHolder enrollmentAgentCertHolder = new X509CertificateHolder(enrollmentAgentCert.getEncoded());

        // add enrollment agent certificate
        gen.addCertificate(enrollmentAgentCertHolder);

        // build enrollment agent signer
        JcaContentSignerBuilder csBuilder = new JcaContentSignerBuilder(SIG_ALG_SHA256_WITH_RSA);
        ContentSigner signer = csBuilder.build(enrollmentAgentKeyPair.getPrivate());

        // add dummy signer
        gen.addSignerInfoGenerator(getDummySignerInfoGenerator(dummySignerCertificateHolder));

        // add enrollment signer
        gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .setSignedAttributeGenerator(new SignedCMSAttributeTableGenerator())
                .build(signer, enrollmentAgentCertHolder));

        // true embeds the PKIData in the SignedData instead of leaving the content detached.
        return gen.generate(encapsulatedContentInfo, true);
    }

    /**
     * Builds requester name as required in CMC
     * as per ICertRequestD2::Request2, pwszAttributes argument
     *
     * @param netbiosDomainName domain netbios user name
     * @param samAccountName sAMAccount name
     * @return cmc requester name string representation
     * @throws UnsupportedEncodingException if UTF-8 is not supported
     */
    public static String buildCMCRequesterName(String netbiosDomainName, String samAccountName) throws UnsupportedEncodingException {
        // %% emits a literal %, so the separator is %5C, the URL-encoded backslash. Each part is
        // URL-encoded first; for example, ("CORP", "j doe") gives "RequesterName=CORP%5Cj+doe".
        return String.format("RequesterName=%s%%5C%s", URLEncoder.encode(netbiosDomainName, "UTF-8"), URLEncoder.encode(samAccountName, "UTF-8"));
    }

    /**
     * Builds cmc requester name with the help of internal {@link AdService AdService}
     *
     * @param netbiosDomainNames domain names to search
     * @param objectSid object sid to search for
     * @return cmc requester name string representation
     *
     * @throws Exception if the user is not found or search errors occur
     * @throws IllegalArgumentException if object sid is null/blank
     */
    public static String buildCMCRequesterName(List<String> netbiosDomainNames, String objectSid) throws Exception {
        // Built before validation so the exception and the logs show both inputs, including a null
        // list or SID.
        String userInfo = String.format("netbiosDomainNames=%s, objectSid=%s", netbiosDomainNames, objectSid);
        if (StringUtils.isBlank(objectSid)) {
            throw new IllegalArgumentException("Invalid parameters: " + userInfo);
        }

        log.debug("Building CMC RequesterName for {}", userInfo);

        AdSearchCriteria searchCriteria = new AdSearchCriteria()
                .setReturningAttributes("sAMAccountName")
                .setSearchFilter(AdSearchCriteria.AdFilterBuilder.objectSids(objectSid));

        // If the SID maps to a known domain, only that domain's DC is searched. Otherwise the
        // global catalog is searched across the given NetBIOS domain names.
        ActiveDirectoryDomain adDomain = adService.getTopologyManager().getDomainForSid(objectSid);

        if (adDomain != null) {
            searchCriteria.setDirectoryType(AdSearchCriteria.DirectoryType.DC)
                    .setDomainNames(adDomain.getName());
        } else {
            searchCriteria.setDirectoryType(AdSearchCriteria.DirectoryType.GC)
                    .setDomainNames(netbiosDomainNames);
        }

        AdSearchResult adsr = adService.getSearchManager().searchDirectory(searchCriteria);

        if (AdSearchResult.Status.SUCCESS.equals(adsr.getStatus())) {
            // Results are keyed by the SID string. A successful search that matched no object
            // leaves no entry.
            AdEntry entry = adsr.getSidResultMap().get(objectSid);

            if (entry == null) {
                String errorMsg = String.format("Failed to build CMC RequesterName. Failed to find user by SID for %s", userInfo);
                log.error(errorMsg);
                throw new Exception(errorMsg);
            }

            String netbiosDomainName = entry.getAttribute("nETBIOSName");
            String samAccountName = entry.getAttribute("sAMAccountName");

            // Both attribute values go through the two-string overload, which URL-encodes them.
            return buildCMCRequesterName(netbiosDomainName, samAccountName);
        } else {
            String errorMsg = String.format("Failed to build CMC RequesterName. Search failed for %s", userInfo);
            log.error(errorMsg);
            // A cause is looked up only for the DC search, keyed by that domain's name. A failed
            // global catalog search is thrown without a cause.
            Throwable cause = adDomain != null ? (Throwable) adsr.getExceptionMap().get(adDomain.getName()) : null;
            throw new Exception(errorMsg, cause);
        }
    }
}
