package com.vmware.vdi.common.saml;

import com.google.gson.Gson;
import com.vmware.vdi.certauth.DERPrincipalNameParser;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.shibboleth.utilities.java.support.component.ComponentInitializationException;
import net.shibboleth.utilities.java.support.resolver.CriteriaSet;
import net.shibboleth.utilities.java.support.resolver.ResolverException;
import net.shibboleth.utilities.java.support.xml.BasicParserPool;
import net.shibboleth.utilities.java.support.xml.XMLParserException;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.conn.ManagedHttpClientConnection;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpCoreContext;
import org.joda.time.DateTime;
import org.opensaml.core.config.ConfigurationService;
import org.opensaml.core.config.InitializationException;
import org.opensaml.core.config.InitializationService;
import org.opensaml.core.criterion.EntityIdCriterion;
import org.opensaml.core.xml.XMLObject;
import org.opensaml.core.xml.XMLObjectBuilder;
import org.opensaml.core.xml.XMLObjectBuilderFactory;
import org.opensaml.core.xml.config.XMLObjectProviderRegistry;
import org.opensaml.core.xml.config.XMLObjectProviderRegistrySupport;
import org.opensaml.core.xml.io.Marshaller;
import org.opensaml.core.xml.io.MarshallerFactory;
import org.opensaml.core.xml.io.MarshallingException;
import org.opensaml.core.xml.io.Unmarshaller;
import org.opensaml.core.xml.io.UnmarshallingException;
import org.opensaml.core.xml.schema.XSAny;
import org.opensaml.core.xml.schema.XSString;
import org.opensaml.saml.common.SAMLObject;
import org.opensaml.saml.common.SAMLObjectBuilder;
import org.opensaml.saml.common.SAMLVersion;
import org.opensaml.saml.common.SignableSAMLObject;
import org.opensaml.saml.common.xml.SAMLConstants;
import org.opensaml.saml.criterion.EntityRoleCriterion;
import org.opensaml.saml.criterion.ProtocolCriterion;
import org.opensaml.saml.metadata.resolver.impl.AbstractMetadataResolver;
import org.opensaml.saml.metadata.resolver.impl.BasicRoleDescriptorResolver;
import org.opensaml.saml.saml2.binding.artifact.AbstractSAML2Artifact;
import org.opensaml.saml.saml2.binding.artifact.SAML2ArtifactBuilderFactory;
import org.opensaml.saml.saml2.binding.artifact.SAML2ArtifactType0004;
import org.opensaml.saml.saml2.core.Artifact;
import org.opensaml.saml.saml2.core.ArtifactResolve;
import org.opensaml.saml.saml2.core.ArtifactResponse;
import org.opensaml.saml.saml2.core.Assertion;
import org.opensaml.saml.saml2.core.Attribute;
import org.opensaml.saml.saml2.core.AttributeStatement;
import org.opensaml.saml.saml2.core.AttributeValue;
import org.opensaml.saml.saml2.core.AuthnContext;
import org.opensaml.saml.saml2.core.AuthnContextClassRef;
import org.opensaml.saml.saml2.core.AuthnStatement;
import org.opensaml.saml.saml2.core.Conditions;
import org.opensaml.saml.saml2.core.EncryptedAttribute;
import org.opensaml.saml.saml2.core.Issuer;
import org.opensaml.saml.saml2.core.NameID;
import org.opensaml.saml.saml2.core.Response;
import org.opensaml.saml.saml2.core.StatusResponseType;
import org.opensaml.saml.saml2.core.Subject;
import org.opensaml.saml.saml2.core.SubjectConfirmation;
import org.opensaml.saml.saml2.core.SubjectConfirmationData;
import org.opensaml.saml.saml2.core.impl.ArtifactBuilder;
import org.opensaml.saml.saml2.core.impl.ArtifactResolveBuilder;
import org.opensaml.saml.saml2.encryption.Decrypter;
import org.opensaml.saml.saml2.encryption.EncryptedElementTypeEncryptedKeyResolver;
import org.opensaml.saml.saml2.encryption.Encrypter;
import org.opensaml.saml.saml2.metadata.ArtifactResolutionService;
import org.opensaml.saml.saml2.metadata.AssertionConsumerService;
import org.opensaml.saml.saml2.metadata.EntitiesDescriptor;
import org.opensaml.saml.saml2.metadata.EntityDescriptor;
import org.opensaml.saml.saml2.metadata.IDPSSODescriptor;
import org.opensaml.saml.saml2.metadata.KeyDescriptor;
import org.opensaml.saml.saml2.metadata.NameIDFormat;
import org.opensaml.saml.saml2.metadata.SPSSODescriptor;
import org.opensaml.saml.saml2.metadata.impl.AssertionConsumerServiceBuilder;
import org.opensaml.saml.security.impl.MetadataCredentialResolver;
import org.opensaml.saml.security.impl.SAMLSignatureProfileValidator;
import org.opensaml.security.credential.Credential;
import org.opensaml.security.credential.CredentialSupport;
import org.opensaml.security.credential.UsageType;
import org.opensaml.security.crypto.KeySupport;
import org.opensaml.security.x509.BasicX509Credential;
import org.opensaml.security.x509.X509Credential;
import org.opensaml.xmlsec.encryption.support.ChainingEncryptedKeyResolver;
import org.opensaml.xmlsec.encryption.support.DataEncryptionParameters;
import org.opensaml.xmlsec.encryption.support.DecryptionException;
import org.opensaml.xmlsec.encryption.support.EncryptedKeyResolver;
import org.opensaml.xmlsec.encryption.support.InlineEncryptedKeyResolver;
import org.opensaml.xmlsec.encryption.support.KeyEncryptionParameters;
import org.opensaml.xmlsec.encryption.support.SimpleRetrievalMethodEncryptedKeyResolver;
import org.opensaml.xmlsec.keyinfo.KeyInfoGenerator;
import org.opensaml.xmlsec.keyinfo.KeyInfoGeneratorFactory;
import org.opensaml.xmlsec.keyinfo.NamedKeyInfoGeneratorManager;
import org.opensaml.xmlsec.keyinfo.impl.StaticKeyInfoCredentialResolver;
import org.opensaml.xmlsec.keyinfo.impl.X509KeyInfoGeneratorFactory;
import org.opensaml.xmlsec.signature.KeyInfo;
import org.opensaml.xmlsec.signature.Signature;
import org.opensaml.xmlsec.signature.support.SignatureException;
import org.opensaml.xmlsec.signature.support.SignatureValidator;
import org.opensaml.xmlsec.signature.support.Signer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SamlUtil {
   private static final Logger LOGGER = Logger.getLogger(SamlUtil.class);

   public enum ReloadPolicy {
      RELOAD, RELOAD_IF_EXPIRED
   }

   public static final String DEFAULT_ENCODING = "UTF-8";

   public static final String ENCRYPTION_ALGO_ID_BLOCKCIPHER_AES128 = "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
   public static final String ENCRYPTION_ALGO_ID_KEYTRANSPORT_RSA15 = "http://www.w3.org/2001/04/xmlenc#rsa-1_5";

   public static final String SAML_ATTR_ACCEPTED_DISCLAIMER = "disclaimer";
   public static final String SAML_ATTR_CERTIFICATE = "certificate";
   /**
    * The SAML_ATTR_SMARTCARD_READER constant specifies the SAML attribute
    * expected to contain the name of the smartcard reader to use.
    */
   public static final String SAML_ATTR_SMARTCARD_READER = "smartcardreader";
   public static final String SAML_ATTR_PASSWORD = "password";
   public static final String SAML_ATTR_PIN = "pin";
   public static final String SAML_ATTR_USER_NAME_HINT = "usernamehint";
   /**
    * The SAML_ATTR_AUTH_TYPE constant specifies the SAML attribute from which to
    * read the authentication type.
    */
   public static final String SAML_ATTR_AUTH_TYPE = "authtype";

   public static final String SAML_AUTHENTICATOR_DISABLED = "SAML Authenticator disabled";
   /**
    * Constant containing the SAML attribute expected to contain the DN of
    * entitlements.
    */
   public static final String SAML_ATTR_ENTITLEMENT_ID = "desktopDN";
   /** constant specifying the length of a minute in milliseconds */
   public static final long MILLISECONDS_IN_MINUTE = 60000L;

   /** constant specifying the length of a day in milliseconds */
   public static final long MILLISECONDS_IN_DAY = 86400000L;
   // For artifact binding, 44 bytes is the max size
   public static final int MAX_ARTIFACT_BYTES = 44;
   public static final Long METADATA_CACHE_DURATION = MILLISECONDS_IN_DAY;
   /**
    * Allow a certain amount of time difference between the SAML authenticator
    * and the local machine when checking time based conditions.
    */
   public static final int DEFAULT_CLOCK_DIFFERENCE_LEEWAY_MS = (int) (15 * MILLISECONDS_IN_MINUTE / 60);
   /**
    * Specify a minimum amount of time between metadata reloads.
    */
   public static final long MINIMUM_METADATA_RELOAD_INTERVAL = DEFAULT_CLOCK_DIFFERENCE_LEEWAY_MS;

   /**
    * Default maximum size of the artifact seen-before store.
    */
   public static final int DEFAULT_MAX_ARTIFACT_STORE_SIZE = 10000;

   /**
    * Default maximum size of the assertion id seen-before store.
    */
   public static final int DEFAULT_MAX_ASSERTION_ID_STORE_SIZE = 10000;

   /**
    * Flag used to select decryption style. We can either decrypt the attributes
    * in place ("retain root of unencrypted document") or we can decrypt into a
    * separate document.
    */
   public static final boolean DEFAULT_USE_DECRYPTED_DOCUMENT_AS_ROOT = true;
   /**
    * Upper bound for the size of either seen-before store.
    */
   public static final int MAX_SEEN_BEFORE_STORE_SIZE = 1000000;

   /**
    * Key used for the subject name in the map of attribute values.
    */
   public static final String SUBJECT_NAME = "SUBJECT_NAME";

   /**
    * Map used to track metadata obtained from each SAML authenticator and the
    * time at which it was obtained.
    */
   private static final Map<String, MetadataCacheEntry> metadataCache =
      new ConcurrentHashMap<String, MetadataCacheEntry>();

   /**
    * cache of generated metadata as a string in various encodings.
    */
   private static final Map<String, String> generatedMetadataCache =
      new ConcurrentHashMap<String, String>();

   protected static final Map<String, XMLObject> staticMetadataCache =
      new ConcurrentHashMap<String, XMLObject>();

   /**
    * Bounded data structure used to track artifacts we have seen in order to
    * detect replay attacks.
    */
   private static final SeenSet<String> seenArtifacts =
      new SeenSet<String> (DEFAULT_MAX_ARTIFACT_STORE_SIZE);

   /**
    * Bounded data structure used to track assertion IDs we have seen in order
    * to detect replay attacks.
    */
   private static final SeenSet<String> seenAssertionIds =
      new SeenSet<String> (DEFAULT_MAX_ASSERTION_ID_STORE_SIZE);

   private static volatile int clockDifferenceLeewayMs =
      DEFAULT_CLOCK_DIFFERENCE_LEEWAY_MS;
   private static volatile boolean useDecryptedDocumentAsRoot =
      DEFAULT_USE_DECRYPTED_DOCUMENT_AS_ROOT;
   private static volatile Boolean samlEnabled = null;

   private static final LdapContextManager ldapContextManager =
      LdapContextManager.getInstance();

   /**
    * Configuration containing authenticators that are enabled
    */
   private static SamlLdapConfiguration samlConfiguration =
      new SamlLdapConfiguration();

   public static boolean isSamlEnabled() {
      if (null == samlEnabled) {
         setSamlEnabled(SamlLdapUtil.isSamlEnabled());
      }
      return samlEnabled;
   }

   public static void setSamlEnabled(final boolean enabled) {
      samlEnabled = enabled ? Boolean.TRUE : Boolean.FALSE;
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("SAML authentication is "
               + (samlEnabled ? "enabled" : "disabled"));
      }
   }

   public static void setAssertionSeenBeforeStoreSize(final int size) {
      if (size < 0 || size > MAX_SEEN_BEFORE_STORE_SIZE) {
         LOGGER.warn("Attempt to set assertion ID store to "
               + size
               + ". The valid range is 0 - " + MAX_SEEN_BEFORE_STORE_SIZE + " items (inclusive)");
      } else {
         if (seenAssertionIds.resize(size)) {
            LOGGER.info("max size of assertion ID store set to " + size);
         }
      }
   }

   public static void setArtifactSeenBeforeStoreSize(final int size) {
      if (size < 0 || size > MAX_SEEN_BEFORE_STORE_SIZE) {
         LOGGER.warn("Attempt to set artifact store to "
               + size
               + ". The valid range is 0 - " + MAX_SEEN_BEFORE_STORE_SIZE + " items (inclusive)");
      } else {
         if (seenArtifacts.resize(size)) {
            LOGGER.info("max size of artifact store set to " + size);
         }
      }
   }

   public static int getClockDifferenceLeewayMilliseconds() {
      return clockDifferenceLeewayMs;
   }

   /**
    * @param leewayMs
    *           is the number of milliseconds of allowed clock difference
    */
   public static void setClockDifferenceLeewayMilliseconds(int leewayMs) {
      if (leewayMs < 0) {
         LOGGER.warn("Attempt to set clock difference leeway to " + leewayMs
               + ". This value cannot be negative");
      } else {
         if (SamlUtil.clockDifferenceLeewayMs != leewayMs) {
            SamlUtil.clockDifferenceLeewayMs = leewayMs;
            LOGGER.info("SAML clock difference leeway set to " + leewayMs + " milliseconds");
         }
      }
   }

   public static void setUseDecryptedDocumentAsRoot(boolean enabled) {
      SamlUtil.useDecryptedDocumentAsRoot = enabled;
   }

   /**
    * Cache generated metadata for later retrieval.
    *
    * @param encoding
    */
   public static String getMetadataAsString(final String encoding)
      throws SamlException {
      String metadata = generatedMetadataCache.get(encoding);
      if (null == metadata
          || CommonConfigCache.getInstance().isSamlKeySharingEnabled()) {
         if (isSamlEnabled()) {
            metadata = generateMetadata(encoding);
            generatedMetadataCache.put(encoding, metadata);
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Metadata:\n" + metadata);
            }
         } else {
            generatedMetadataCache.put(encoding, "");
            LOGGER.debug("SAML disabled metadata not generated");
         }
      }
      return metadata;
   }

   /**
    * Clear the cache of generated metadata.
    */
   public static void clearGeneratedMetadata() {
      generatedMetadataCache.clear();
   }

   /**
    * Generate a message identifier suitable for use as any message identifier
    * for any message type defined by SAML.
    *
    * @return generated message identifier
    */
   public static String generateMessageId() {
      return "a"
             + new BigInteger(
                160, JMSMessageSecurity.getMessageSecurityBase().getRandom())
                   .abs().toString(16);
   }

   /**
    * Generate metadata for this service provider.
    *
    * @return generated metadata
    * @throws SamlException if the credentials or the metadata cannot be generated
    */
   static String generateMetadata(final String encoding)
      throws SamlException {
      List<X509Credential> encryptionCredentials = null;
      List<X509Credential> signingCredentials = null;
      DateTime metadataValidUntil = null;
      synchronized (SamlIdentity.getKeyLock()) {
         try {
            encryptionCredentials = SamlIdentity.getEncryptionCredentials();
            signingCredentials = SamlIdentity.getSigningCredentials();
            metadataValidUntil = SamlIdentity.getMetadataValidUntil();
         } catch (Exception ex) {
            throw new SamlException(
               "Failed to generate signing and encryption credentials ", ex);
         }
      }
      return buildMetadata(encoding, SamlIdentity.getEntityId(), SamlIdentity.getCommonName(),
         metadataValidUntil, encryptionCredentials, signingCredentials);
   }

   static String buildMetadata(final String encoding, String entityId, String serverName,
      final DateTime metadataValidUntil, List<X509Credential> encryptionCredentials,
      List<X509Credential> signingCredentials)
      throws SamlException {

      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Metadata will expire on " + metadataValidUntil);
      }

      final XMLObjectBuilderFactory builderFactory =
         XMLObjectProviderRegistrySupport.getBuilderFactory();
      final SAMLObjectBuilder<EntityDescriptor> entityDescBuilder =
         (SAMLObjectBuilder<EntityDescriptor>) builderFactory
            .<EntityDescriptor>getBuilder(EntityDescriptor.DEFAULT_ELEMENT_NAME);
      final SAMLObjectBuilder<SPSSODescriptor> spSsoDescBuilder =
         (SAMLObjectBuilder<SPSSODescriptor>) builderFactory
            .<SPSSODescriptor>getBuilder(SPSSODescriptor.DEFAULT_ELEMENT_NAME);
      final SAMLObjectBuilder<KeyDescriptor> keyDescBuilder =
         (SAMLObjectBuilder<KeyDescriptor>) builderFactory
            .<KeyDescriptor>getBuilder(KeyDescriptor.DEFAULT_ELEMENT_NAME);
      final SAMLObjectBuilder<NameIDFormat> nameIDFormatBuilder =
         (SAMLObjectBuilder<NameIDFormat>) builderFactory
            .<NameIDFormat>getBuilder(NameIDFormat.DEFAULT_ELEMENT_NAME);

      // build the descriptor
      final EntityDescriptor entityDesc = entityDescBuilder.buildObject();
      entityDesc.setEntityID(entityId);
      entityDesc.setCacheDuration(METADATA_CACHE_DURATION);
      entityDesc.setValidUntil(metadataValidUntil);
      final SPSSODescriptor spSsoDesc = spSsoDescBuilder.buildObject();
      spSsoDesc.setWantAssertionsSigned(true);
      spSsoDesc.setAuthnRequestsSigned(true);
      final X509KeyInfoGeneratorFactory keyInfoGenFactory =
         new X509KeyInfoGeneratorFactory();
      keyInfoGenFactory.setEmitEntityCertificate(true);
      final KeyInfoGenerator keyInfoGen =
         keyInfoGenFactory.newInstance();

      try {
         for (final X509Credential encCredential : encryptionCredentials) {
            final KeyDescriptor encKeyDesc =
               makeKeyDescriptor(keyDescBuilder, keyInfoGen, encCredential,
                  UsageType.ENCRYPTION);
            spSsoDesc.getKeyDescriptors().add(encKeyDesc);
         }

         for (final X509Credential signingCredential : signingCredentials) {
            final KeyDescriptor signingKeyDesc =
               makeKeyDescriptor(keyDescBuilder, keyInfoGen,
                  signingCredential, UsageType.SIGNING);
            spSsoDesc.getKeyDescriptors().add(signingKeyDesc);
         }
      } catch (final Exception e) {
         throw new SamlException(
            "Failed to generate encryption and signing key descriptors ", e);
      }

      final NameIDFormat nameIDFormat = nameIDFormatBuilder.buildObject();
      nameIDFormat
         .setFormat("urn:oasis:names:tc:SAML:2.0:nameid-format:persistent");
      spSsoDesc.getNameIDFormats().add(nameIDFormat);

      // not building ArtifactResolutionServices.

      final AssertionConsumerService acs =
         (new AssertionConsumerServiceBuilder()).buildObject();
      acs.setIsDefault(true);
      acs.setIndex(0);
      acs.setBinding(SAMLConstants.SAML2_POST_BINDING_URI);
      acs.setLocation("https://" + serverName + "/broker/xml");
      spSsoDesc.getAssertionConsumerServices().add(acs);

      spSsoDesc.addSupportedProtocol(SAMLConstants.SAML20P_NS);

      entityDesc.getRoleDescriptors().add(spSsoDesc);

      // go to a string
      return marshallToString(entityDesc, encoding);
   }

   /**
    * Fetch metadata from the given URL.
    *
    * @param metadataUrl
    *           metadata URL
    * @param client
    * @param artifactResolutionRequired
    * @return metadata fetched from the given URL
    *
    * @throws SamlException
    */
   private static SamlAuthenticatorMetadata fetchMetadata(
      final String metadataUrl, final HttpClient client,
      final boolean artifactResolutionRequired)
         throws SamlException, ComponentInitializationException {
      if (StringUtils.isBlank(metadataUrl)) {
         throw new SamlException("Metadata URL is null");
      }

      if (staticMetadataCache.containsKey(metadataUrl)
         && !metadataUrl.toLowerCase().startsWith("https:")
         && !metadataUrl.toLowerCase().startsWith("http:")) {
         final String invalidEntityId = "Entity Id " + metadataUrl
            + " should either use the required protocol: https: or http:";
         LOGGER.error(invalidEntityId);
         throw new SamlException(invalidEntityId);
      }
      if (!staticMetadataCache.containsKey(metadataUrl)) {
         if (!metadataUrl.toLowerCase().startsWith("https:")) {
            final String invalidUrl = "Metadata URL " + metadataUrl
               + " does not use the required protocol: https:";
            LOGGER.error(invalidUrl);
            throw new SamlException(invalidUrl);
         }
      }

      AbstractMetadataResolver resolver = null;
      try {
         if (!metadataUrl.isEmpty()
             && staticMetadataCache.containsKey(metadataUrl)) {
            resolver = new StaticMetadataProvider(metadataUrl);
            LOGGER.debug(" metadataUrl" + metadataUrl);
         } else {
            LOGGER
               .debug("httpclient" + client + " metadataUrl" + metadataUrl);
            resolver =
               new NonCachingHttpMetadataProvider(client, metadataUrl);
         }
         resolver.setRequireValidMetadata(true);
         resolver.setParserPool(createParserPool());
         resolver.setId(getEntityId());
         resolver.initialize();
         if (resolver instanceof StaticMetadataProvider) {
            ((StaticMetadataProvider) resolver).initMetadatResolver();
         } else {
            ((NonCachingHttpMetadataProvider) resolver).initAndFetchMetaData();
         }
         return processMetadata(metadataUrl, resolver,
            artifactResolutionRequired);
      } catch (ResolverException ex1) {
         final String errorMessage =
            "Failure while fetching metadata from: " + metadataUrl;
         throw new SamlException(errorMessage, ex1);
      } catch (ComponentInitializationException ex) {
         final String errorMessage =
            "Failure while initializing SAML component for:" + metadataUrl;
         throw new SamlException(errorMessage, ex);
      } finally {
         if (null != resolver && !resolver.isDestroyed()) {
            resolver.destroy();
         }
      }
   }

   private static BasicParserPool createParserPool()
      throws ComponentInitializationException {
      BasicParserPool parserPool;
      parserPool = new BasicParserPool();
      parserPool.initialize();
      return parserPool;
   }

   /**
    * Obtain metadata from a saml authenticator at the given URL. We maintain a
    * cache to track metadata and the time at which we last checked it.
    *
    * @param authenticator
    *           SAML authenticator from which to obtain metadata
    *
    * @param policy
    * @return metadata
    *
    * @throws SamlException
    * @throws ComponentInitializationException
    */
   static SamlAuthenticatorMetadata getMetadata(
      final SamlAuthenticator authenticator, final ReloadPolicy policy)
         throws SamlException, ComponentInitializationException {
      final String metadataUrl = authenticator.getMetadataUrl();
      final CloseableHttpClient httpClient =
         createHttpClient(authenticator.getTimeout());
      try {
         // Get or refresh metadata from an authenticator
         MetadataCacheEntry entry = metadataCache.get(metadataUrl);
         // New metadata must be used if the metadata expired, regardless
         // of the ReloadPolicy value.
         final boolean shouldReloadBecauseExpired =
            null == entry || entry.hasExpired();
         final boolean timeSinceFetchOK =
            null == entry || entry.isStale();
         if (null == entry
             || policy == ReloadPolicy.RELOAD && timeSinceFetchOK
                || shouldReloadBecauseExpired) {
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Need to (re)fetch metadata from " + metadataUrl);
            }
            // Fetch metadata from the saml authenticator. Use a non-caching
            // HTTP client since we will cache metadata here.
            entry =
               new MetadataCacheEntry(fetchMetadata(metadataUrl, httpClient,
                  authenticator.isArtifactResolutionRequired()));
            // Only cache non-empty metadata. Throw an exception if there is
            // no metadata.
            if (null == entry.getMetadata()) {
               throw new SamlException(
                  "Failed to obtain SAML metadata from "
                     + authenticator.getMetadataUrl());
            } else {
               metadataCache.put(metadataUrl, entry);
            }
         }
         // return a reference to the metadata; callers should only
         // be interested in the metadata, not *when* it was obtained.
         return entry.getMetadata();
      } finally {
         closeClient(httpClient);
      }
   }

   /**
    * Extract information from metadata read from the SAML authenticator. The
    * information we extract includes the entity ID, encryption and signing
    * keys, and URLs used for artifact resolution.
    *
    * @param uri
    *           string URI used for logging
    * @param provider
    *           object from which to extract metadata
    * @param artifactResolutionRequired
    *           if true, then the metadata must provide endpoints that can be
    *           used to resolve SAML artifacts
    *
    * @return metadata.
    *
    * @throws SamlException
    *            if required metadata does not exist
    * @throws ComponentInitializationException
    * @throws ResolverException
    */
   static SamlAuthenticatorMetadata processMetadata(
      final String uri, final AbstractMetadataResolver provider,
      final boolean artifactResolutionRequired)
         throws SamlException, ResolverException, ComponentInitializationException {
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Processing metadata from " + provider.toString());
      }
      final BasicRoleDescriptorResolver resolver =
         new BasicRoleDescriptorResolver(
            provider);
      resolver.initialize();

      final String entityId;
      final XMLObject metadataRoot =
         (provider instanceof NonCachingHttpMetadataProvider)
            ? ((NonCachingHttpMetadataProvider) provider).getMetadataXML()
            : ((StaticMetadataProvider) provider).doGetMetadata();
      EntityDescriptor entityDesc = null;

      // The metadata provider didn't return anything.
      if (null == metadataRoot) {
         throw new SamlException("No metadata found at " + uri);
      }
      entityDesc = getEntityDescriptor(metadataRoot);
      // Use the entity ID that the IdP gives us.
      entityId = entityDesc.getEntityID();
      LOGGER.debug("Entity ID is " + entityId + " for metadata at " + uri);
      if (LOGGER.isDebugEnabled()) {
         if (!entityId.equals(uri)) {
            LOGGER.debug("Entity ID is " + entityId + " for metadata at " + uri);
         }
      }
      SamlAuthenticatorMetadata authenticatorMetadata = new SamlAuthenticatorMetadata(uri);
      authenticatorMetadata.setEntityId(entityId);
      authenticatorMetadata.setRawXml(
         SamlUtil.marshallToString(metadataRoot, DEFAULT_ENCODING));

      for (ArtifactResolutionService artifactResolutionService : entityDesc
         .getIDPSSODescriptor(SAMLConstants.SAML20P_NS)
         .getArtifactResolutionServices()) {
         if (artifactResolutionService.getBinding()
            .equals(SAMLConstants.SAML2_SOAP11_BINDING_URI)) {
            authenticatorMetadata.addArtifactResolutionEndpoint(
               artifactResolutionService);
         }
      }

      // Extract verification key(s) from metadata
      final EntityIdCriterion entityIdCriteria = new EntityIdCriterion(entityId);
      final EntityRoleCriterion roleCriteria =
         new EntityRoleCriterion(IDPSSODescriptor.DEFAULT_ELEMENT_NAME);
      final MetadataCredentialResolver credResolver =
         new MetadataCredentialResolver();
      credResolver.setRoleDescriptorResolver(resolver);
      credResolver.setKeyInfoCredentialResolver(
         SAMLHelper.buildBasicInlineKeyInfoResolver());
      credResolver.initialize();
      final CriteriaSet criteriaSet = new CriteriaSet();
      criteriaSet.add(new ProtocolCriterion(SAMLConstants.SAML20P_NS));
      criteriaSet.add(entityIdCriteria);
      criteriaSet.add(roleCriteria);

      X509Certificate certificate = null;
      for (final Credential cred : credResolver.resolve(criteriaSet)) {
         LOGGER.debug("UsageType:" + cred.getUsageType());
         switch (cred.getUsageType()) {
            case ENCRYPTION:
               authenticatorMetadata.setEncryptionKey(cred.getPublicKey());
               break;
            case SIGNING:
               authenticatorMetadata.setSigningKey(cred.getPublicKey());
               if (cred instanceof BasicX509Credential) {
                  certificate = ((BasicX509Credential) cred).getEntityCertificate();
               }
               break;
            default:
               break;
         }
      }
      // Without a validUntil in the metadata, derive one from the cache
      // duration or the signing certificate.
      DateTime metadataValidUntil = entityDesc.getValidUntil();
      if (null == metadataValidUntil) {
         final Long cacheDurationMs = entityDesc.getCacheDuration();
         if (cacheDurationMs != null && cacheDurationMs > 0) {
            final Date now = new Date();
            metadataValidUntil =
               new DateTime(now.getTime() + cacheDurationMs);
         } else if (null != certificate) {
            // Use the certificate expiration as the metadata expiration.
            final Date certExpiration = certificate.getNotAfter();
            metadataValidUntil = new DateTime(certExpiration.getTime());
         }
      }
      if (null != metadataValidUntil) {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Can cache metadata from " + uri + " until "
               + metadataValidUntil.toString());
         }
         authenticatorMetadata.setValidUntil(metadataValidUntil.toDate());
      }
      checkArtifactResolutionEndpoints(authenticatorMetadata, artifactResolutionRequired);
      return authenticatorMetadata;
   }

   /**
    * Check the metadata for the presence of an artifact resolution SOAP service
    * endpoint.
    *
    * @param metadata
    *           authenticator metadata under test
    * @param artifactResolutionRequired
    *           if true then it is necessary for artifact resolution to be
    *           performed.
    *
    * @throws SamlException
    *            if SOAP binding is not present in metadata or metadata is
    *            corrupt.
    */
   static void checkArtifactResolutionEndpoints(
      final SamlAuthenticatorMetadata metadata,
      final boolean artifactResolutionRequired)
         throws SamlException {
      if (StringUtils.isBlank(metadata.getEntityId())) {
         throw new MissingSamlMetadataException("Empty entity ID",
            MetadataFieldType.ENTITY_ID, metadata.getMetadataURL());
      }
      if (null == metadata.getSigningKey()) {
         throw new MissingSamlMetadataException(
            "Metadata does not contain a signing key",
            MetadataFieldType.SIGNING_KEY, metadata.getMetadataURL());
      }

      if (artifactResolutionRequired) {
         final List<ArtifactResolutionService> endpoints =
            metadata.getArtifactResolutionEndpoints();
         if (null != endpoints && 0 != endpoints.size()) {
            boolean endpointFound = false;
            for (final ArtifactResolutionService endpoint : metadata
               .getArtifactResolutionEndpoints()) {
               if (!SAMLConstants.SAML2_SOAP11_BINDING_URI
                  .equals(endpoint.getBinding())) {
                  continue;
               }
               endpointFound = true;
               if (LOGGER.isTraceEnabled()) {
                  LOGGER.trace("Endpoint " + endpoint.getLocation()
                     + " from metadata at " + metadata.getMetadataURL()
                     + " supports SOAP binding");
               }
               break;
            }
            if (!endpointFound) {
               throw new MissingSamlMetadataException(
                  "Metadata does not contain any artifact resolution endpoints "
                     + "that use the SOAP binding",
                  MetadataFieldType.ARTIFACT_RESOLUTION_SERVICE,
                  metadata.getMetadataURL());
            }
         }
      } else {
         if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Artifact resolution service check disabled for "
               + metadata.getMetadataURL());
         }
      }
   }

   /**
    * Return the underlying object under the wrapper.
    *
    * @param xml
    *           XML to unwrap
    *
    * @return EntityDescriptor contained in the XML
    *
    * @throws SamlException
    *            if the root element is missing or of an unexpected type
    */
   public static EntityDescriptor getEntityDescriptor(final XMLObject xml)
      throws SamlException {
      final QName qname = xml.getElementQName();
      if (null == qname) {
         throw new SamlException("name of metadata root element was null");
      }
      // The root object is expected to be an EntityDescriptor, but some IdPs
      // provide EntitiesDescriptor objects as the root.
      if ("EntityDescriptor".equals(qname.getLocalPart())
          && xml instanceof EntityDescriptor) {
         LOGGER.debug("metadata contained a single root of type EntityDescriptor");
         final EntityDescriptor entityDescriptor = (EntityDescriptor) xml;
         return entityDescriptor;
      } else if ("EntitiesDescriptor".equals(qname.getLocalPart())
          && xml instanceof EntitiesDescriptor) {
         LOGGER.debug("metadata has a EntitiesDescriptor container element");
         final EntitiesDescriptor entitiesDescriptor = (EntitiesDescriptor) xml;
         final List<EntityDescriptor> entities =
            entitiesDescriptor.getEntityDescriptors();
         if (0 != entities.size()) {
            return entities.get(0);
         } else {
            throw new SamlException("EntitiesDescriptor contained no EntityDescriptors");
         }
      } else {
         throw new SamlException("Invalid metadata root element: Expected either EntityDescriptor "
            + "or EntitiesDescriptor, got " + qname.getLocalPart());
      }
   }

   /**
    * Marshall an XML object into a string.
    *
    * @param xml
    *           XMLObject containing information to encode.
    * @param encoding
    *           the encoding format to use
    *
    * @return encoded string representation.
    *
    * @exception SamlException
    *               thrown if an error occurs during marshalling
    */
   public static String marshallToString(final XMLObject xml, final String encoding)
      throws SamlException {
      try {
         final Document document =
            DocumentBuilderFactory.newInstance()
               .newDocumentBuilder()
               .newDocument();
         final MarshallerFactory marshallerFactory =
            XMLObjectProviderRegistrySupport.getMarshallerFactory();
         final Marshaller marshaller = marshallerFactory.getMarshaller(xml);
         marshaller.marshall(xml, document);

         final TransformerFactory transformerFactory =
            TransformerFactory.newInstance();
         final Transformer transformer =
            transformerFactory.newTransformer();
         transformer.setOutputProperty(OutputKeys.ENCODING, encoding);

         final StringWriter stringWriter = new StringWriter();
         final StreamResult streamResult = new StreamResult(stringWriter);
         transformer.transform(new DOMSource(document), streamResult);
         stringWriter.close();
         return stringWriter.toString();
      } catch (final Exception ex) {
         throw new SamlException("Failed to generate XML", ex);
      }
   }

   public static XMLObject unmarshallFromString(String xml)
      throws SamlException, UnsupportedEncodingException {
      return unmarshallFromStream(new ByteArrayInputStream(xml.getBytes("UTF-8")));
   }

   public static XMLObject unmarshallFromStream(InputStream stream)
      throws SamlException {
      try {
         BasicParserPool parser = new BasicParserPool();
         try {
            parser.setNamespaceAware(true);
            parser.initialize();
         } catch (final ComponentInitializationException ex) {
            throw new SamlException("There is a problem initializing a component", ex);
         }
         final Document document = parser.parse(stream);
         final Element element = document.getDocumentElement();
         final Unmarshaller unmarshaller =
            XMLObjectProviderRegistrySupport.getUnmarshallerFactory()
               .getUnmarshaller(element);
         if (null == unmarshaller) {
            throw new SamlException("Unable to retrieve unmarshaller by DOM Element: "
               + element.getNodeName());
         }
         XMLObject xmlObject = unmarshaller.unmarshall(element);
         return xmlObject;
      } catch (final XMLParserException ex) {
         throw new SamlException("Couldn't unmarshall object from stream", ex);
      } catch (final UnmarshallingException ex) {
         throw new SamlException("Couldn't unmarshall object from stream", ex);
      }
   }

   /**
    * Sign a SAML object.
    *
    * @param samlObject
    *           object to sign
    * @param cred
    *           credential to use to sign
    *
    * @throws SamlException
    */
   public static void signObject(final SignableSAMLObject samlObject,
      final Credential cred)
         throws SamlException {
      final Signature xmlsecSignature = createSignature();
      xmlsecSignature.setSigningCredential(cred);

      // only valid for X509Credentials
      final KeyInfoGenerator kiGenerator =
         (new X509KeyInfoGeneratorFactory()).newInstance();

      try {
         xmlsecSignature.setKeyInfo(kiGenerator.generate(cred));
      } catch (final org.opensaml.security.SecurityException ex) {
         throw new SamlException("Error creating KeyInfo when signing object", ex);
      }

      samlObject.setSignature(xmlsecSignature);

      try {
         XMLObjectProviderRegistrySupport.getMarshallerFactory()
            .getMarshaller(samlObject).marshall(samlObject);
      } catch (final MarshallingException ex) {
         throw new SamlException("Error marshalling object during signing", ex);
      }

      // this call modifies the Signature element that was added
      // to the enveloped object.
      try {
         Signer.signObject(xmlsecSignature);
      } catch (final SignatureException ex) {
         throw new SamlException("Error signing object", ex);
      }
   }

   /**
    * Create a signature template. This template holds information like the
    * signing algorithm and canonicalization algorithm but has no key
    * information or actual signing value.
    *
    * @return a blank signature.
    */
   private static Signature createSignature() {
      final XMLObjectBuilder<Signature> signatureBuilder =
         (XMLObjectBuilder<Signature>) XMLObjectProviderRegistrySupport
            .getBuilderFactory().<Signature>getBuilder(Signature.DEFAULT_ELEMENT_NAME);
      final Signature signature =
         signatureBuilder.buildObject(Signature.DEFAULT_ELEMENT_NAME);
      signature.setSignatureAlgorithm(SAMLHelper.SIGNATURE_ALGORITHM);
      signature.setCanonicalizationAlgorithm(SAMLHelper.CANONICALIZE_ALGORITHM);
      return signature;
   }

   /**
    * Check signature on signable object. A second attempt will be made to verify
    * the signature in case a new certificate has been used by the SAML
    * authenticator.
    *
    * @param obj
    *           object whose signature should be checked
    * @param authenticator
    *           SAML authenticator that may have signed the object
    * @param metadata
    *           metadata from authenticator
    *
    * @throws SamlException
    * @throws SignatureException
    * @throws ComponentInitializationException
    */
   public static void checkSignature(final SignableSAMLObject obj,
      final SamlAuthenticator authenticator, final SamlAuthenticatorMetadata metadata)
         throws SamlException, SignatureException, ComponentInitializationException {
      final Signature sig = obj.getSignature();
      // Avoid null pointer exception on unsigned objects.
      if (null == sig) {
         throw new SamlException(describeSignedObject(obj)
            + " did not contain a signature");
      }
      if (null == metadata.getSigningCredential()) {
         throw new SamlException(
            metadata.getEntityId() + ": did not contain a signing key in the metadata");
      }
      if (!isSignatureValid(obj.getSignature(),
         metadata.getSigningCredential())) {
         // If certificate may be renewed, use most recently generated
         // credential.
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("First signature validation attempt failed for "
               + describeSignedObject(obj));
         }
         final SamlAuthenticatorMetadata metadata2 =
            SamlUtil.getMetadata(authenticator, ReloadPolicy.RELOAD);
         if (null == metadata2.getSigningCredential()) {
            throw new SamlException(metadata2.getEntityId()
               + ": did not contain a signing key in the metadata");
         }
         if (!isSignatureValid(obj.getSignature(),
            metadata2.getSigningCredential())) {
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Second signature validation attempt failed for "
                  + describeSignedObject(obj));
            }
            throw new SamlException("Failed to validate "
               + describeSignedObject(obj) + " (second attempt)");
         }
      }
   }

   public static boolean isSignatureValid(Signature signature, Credential cred) {
      boolean isValid = false;
      final SAMLSignatureProfileValidator signatureProfileValidator =
         new SAMLSignatureProfileValidator();
      try {
         signatureProfileValidator.validate(signature);
         SignatureValidator.validate(signature, cred);
         isValid = true;
      } catch (SignatureException ex) {
         LOGGER.debug("Invalid Signature - Validation is failed" + ex.getMessage());
      }
      return isValid;
   }

   public static void checkAssertionConditions(final Assertion assertion)
      throws SamlException {
      final Conditions conditions = assertion.getConditions();
      if (null != conditions) {
         // Reject assertions issued before the not before date
         // (aka valid from) or after the not after date (aka valid)
         final DateTime notBefore = conditions.getNotBefore();
         // reject assertions NotBefore in the future
         if (null != notBefore
             && (notBefore.minusMillis(clockDifferenceLeewayMs).isAfterNow())) {
            final long beforeMs =
               notBefore.getMillis() - clockDifferenceLeewayMs
                  - System.currentTimeMillis();
            throw new SamlException("Assertion "
               + assertion.getID()
               + " is not valid before "
               + notBefore
               + ". Too early by "
               + beforeMs
               + " milliseconds (including "
               + clockDifferenceLeewayMs
               + " ms leeway)");
         }
         final DateTime notOnOrAfter = conditions.getNotOnOrAfter();
         // reject NotOnOrAfter in the past
         if (null != notOnOrAfter
             && (notOnOrAfter.plusMillis(clockDifferenceLeewayMs)
                .isBeforeNow())) {
            final long afterMs =
               System.currentTimeMillis() - clockDifferenceLeewayMs
                  - notOnOrAfter.getMillis();
            throw new SamlException("Assertion "
               + assertion.getID()
               + " is no longer valid. Expired on "
               + notOnOrAfter
               + ". Too late by "
               + afterMs
               + " milliseconds (including "
               + clockDifferenceLeewayMs
               + " ms leeway)");
         }
      } else {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Assertion " + assertion.getID()
               + " does not specify any conditions");
         }
      }
   }

   /**
    * This can be used to build metadata as well as key descriptors that can be
    * used when constructing AuthnRequest messages.
    *
    * @param builder
    * @param keyInfoGen
    * @param credential
    * @param type
    * @return the built key descriptor
    *
    * @throws SamlException
    *            if the key descriptor cannot be correctly built
    */
   public static KeyDescriptor makeKeyDescriptor(
      final SAMLObjectBuilder<KeyDescriptor> builder,
      final KeyInfoGenerator keyInfoGen, final X509Credential credential,
      final UsageType type)
         throws SamlException {
      final KeyDescriptor keyDesc = builder.buildObject();
      keyDesc.setUse(type);
      try {
         final KeyInfo keyInfo = keyInfoGen.generate(credential);
         keyDesc.setKeyInfo(keyInfo);
      } catch (final Exception e) {
         LOGGER.error("Failed to generate key descriptor for: " + type);
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(e.getMessage(), e);
         }
         throw new SamlException("Failed to generate key descriptor for: " + type, e);
      }
      return keyDesc;
   }

   /**
    * Compare two strings representing SAML entity IDs.
    * The comparison ignores case and treats an explicit default port
    * (443 for https, 80 for http) as equal to no port.
    *
    * @param id1
    * @param id2
    * @return true if the entity IDs match, false otherwise
    */
   public static boolean entityIdEquals(final String id1, final String id2) {
      if (StringUtils.equalsIgnoreCase(id1, id2)) {
         return true;
      } else {
         if (null != id1 && null != id2) {
            try {
               final URI uri1 =
                  stripDefaultPort(new URI(id1));
               final URI uri2 =
                  stripDefaultPort(new URI(id2));
               return uri1.equals(uri2);
            } catch (final URISyntaxException e) {
               if (LOGGER.isDebugEnabled()) {
                  LOGGER.debug("At least one of " + "the entity IDs '" + id1 + "'"
                     + " and '" + id2 + "'" + " are not valid URIs");
               }
               return false;
            }
         } else {
            return false;
         }
      }
   }

   private static URI stripDefaultPort(final URI url)
      throws URISyntaxException {
      URI strippedUrl = url;
      final String scheme = url.getScheme();
      final int port = url.getPort();
      if (-1 != port && isDefaultPort(scheme, port)) {
         strippedUrl = new URI(scheme, null, url.getHost(), -1, url.getPath(), url.getQuery(),
            url.getFragment());
      }
      return strippedUrl;
   }

   /**
    * Check if port is the standard encrypted or cleartext port.
    */
   private static boolean isDefaultPort(final String scheme, final int port) {
      return ("https".equalsIgnoreCase(scheme) && 443 == port)
             || ("http".equalsIgnoreCase(scheme) && 80 == port);
   }

   /**
    * Convert the scheme and host to lower case. If there is a port number,
    * remove it if it is a well-known port.
    *
    * @param id
    * @see entityIdEquals
    * @see isDefaultPort
    */
   public static String normalizeEntityId(String id) {
      try {
         if (null != id) {
            final URI uri =
               stripDefaultPort(new URI(id));
            id =
               new URI(uri.getScheme().toLowerCase(), null, uri.getHost().toLowerCase(),
                  uri.getPort(), uri.getPath(), uri.getQuery(), uri.getFragment()).toString();
         }
      } catch (final URISyntaxException e) {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Entity ID '" + id + "'" + " is not a valid URI");
         }
      }
      return id;
   }

   /**
    * Return a persistent entity ID for this service provider.
    *
    * @return entity ID
    *
    * @throws SamlException
    */
   public static String getEntityId()
      throws SamlException {
      return SamlIdentity.getEntityId();
   }

   /**
    * Check that an artifact was formed from metadata matching metadata from a
    * trusted SAML IdP.
    *
    * @param artifact
    *           received artifact
    * @param metadata
    *           metadata from SAML IdP
    *
    * @throws SamlException
    *            if the source ID did not match the expected value
    */
   static void checkSourceId(final AbstractSAML2Artifact artifact,
      final SamlAuthenticatorMetadata metadata)
         throws SamlException {
      if (artifact instanceof SAML2ArtifactType0004) {
         final byte[] sourceIdRaw =
            ((SAML2ArtifactType0004) artifact).getSourceID();
         final String entityId = metadata.getEntityId();
         final byte[] entityIdDigest =
            DigestUtils.sha(entityId);
         if (!Arrays.equals(sourceIdRaw, entityIdDigest)) {
            final String normalEntityId = normalizeEntityId(entityId);
            /*
             * The caller should log this if desired.
             */
            if (entityId.equals(normalEntityId)) {
               throw new SamlException(
                  "Source ID hash from artifact does not match hash of entityID: "
                     + entityId);
            } else {
               final byte[] entityIdDigest2 =
                  DigestUtils.sha(normalEntityId);
               if (!Arrays.equals(sourceIdRaw, entityIdDigest2)) {
                  throw new SamlException(
                     "Source ID hash from artifact does not match hash of "
                        + "normalized entityID: " + normalEntityId);
               }
            }
         }
      }
   }

   /**
    * @param artifactBytes
    *           artifact
    * @return decoded artifact
    * @throws SamlException
    *            thrown if artifact cannot be decoded
    */
   public static AbstractSAML2Artifact decodeArtifact(final byte[] artifactBytes)
      throws SamlException {
      final SAML2ArtifactBuilderFactory artifactBuilderFactory =
         new SAML2ArtifactBuilderFactory();
      AbstractSAML2Artifact artifact;
      if (artifactBytes.length > MAX_ARTIFACT_BYTES) {
         throw new SamlException("Oversized artifact " + artifactBytes.length
            + " bytes");
      }
      try {
         artifact = artifactBuilderFactory.buildArtifact(artifactBytes);
         if (!(artifact instanceof SAML2ArtifactType0004)) {
            throw new SamlException("The artifact (0x"
               + artifactToHex(artifactBytes) + ") "
               + "is not of the expected type: " + SAML2ArtifactType0004.class.getSimpleName());
         }
      } catch (final NullPointerException ex) {
         throw new SamlException("Unable to decode artifact "
            + artifactToHex(artifactBytes), ex);
      } catch (final IllegalArgumentException ex) {
         throw new SamlException("Unable to decode artifact "
            + artifactToHex(artifactBytes), ex);
      }
      return artifact;
   }

   /**
    * Extract the artifact resolution service index from the artifact.
    *
    * @param artifact
    *           artifact
    *
    * @return artifact resolution service index
    */
   public static int getEndpointIndex(AbstractSAML2Artifact artifact) {
      final byte[] endpointIndexRaw = artifact.getEndpointIndex();
      int endpointIndex = 0;
      for (int i = 0; i < endpointIndexRaw.length; i++) {
         // MSB first
         endpointIndex += ((int) endpointIndexRaw[i] & 0xff)
                          << (8 * (endpointIndexRaw.length - 1 - i));
      }
      return endpointIndex;
   }

   /**
    * @param arg
    *           artifact to decode and resolve
    * @param authenticators
    *           enabled SAML authenticators
    * @return the resolved assertion
    */
   public static Assertion resolveArtifact(final byte[] arg, final List<SamlAuthenticator> authenticators)
      throws SamlException, SignatureException {
      // Find the authenticator that issued the artifact

      SamlAuthenticator authenticator = null;
      try {
         authenticator =  SamlUtil.getMatchedSamlAuthenticator(arg, authenticators);
      } catch (ComponentInitializationException ex) {
         LOGGER.debug("There is a problem initializing a component", ex);
      }

      if (authenticator == null) {
         LOGGER.error("Enabled SAML Authenticator's Issuer/entityId not matched with SAML Artifact");
         throw new SamlException(SAML_AUTHENTICATOR_DISABLED);
      } else {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Resolving artifact "
               + artifactToHex(arg) + " using authenticator "
               + authenticator.getMetadataUrl());
         }
      }

      final AbstractSAML2Artifact artifact = decodeArtifact(arg);
      // Find an artifact replay attack
      checkArtifactReplay(artifact);

      Assertion resolvedAssertion = null;

      SamlAuthenticatorMetadata metadata;
      try {
         metadata = SamlUtil.getMetadata(authenticator, ReloadPolicy.RELOAD_IF_EXPIRED);
      } catch (ComponentInitializationException ex) {
         LOGGER.debug("There is a problem initializing a component", ex);
         final String errorMessage =
            "Cannot fetch metadata for SAML authenticator " + authenticator.getCn();
         throw new SamlException(errorMessage, ex);
      }

      checkSourceId(artifact, metadata);

      final int endpointIndex = getEndpointIndex(artifact);

      // Get the artifact resolution service URL
      ArtifactResolutionService resolutionService = null;
      try {
         resolutionService =
            metadata.getArtifactResolutionEndpoint(endpointIndex);
      } catch (final IndexOutOfBoundsException e) {
         final String errorMessage =
            "Invalid endpoint index:" + endpointIndex + " in artifact 0x"
               + artifactToHex(arg) + " with authenticator "
               + authenticator.getMetadataUrl();
         LOGGER.error(errorMessage);
         throw new SamlException(errorMessage, e);
      }

      final ArtifactResolve artifactResolve =
         buildArtifactResolve(artifact, resolutionService);
      ArtifactResponse artifactResponse;
      if (SamlIdentity.startUsingKey()) {
         try {
            try {
               SamlUtil.signObject(artifactResolve,
                  SamlIdentity.getPreferredSigningCredential());
            } catch (final SamlException ex) {
               // Already formatted
               throw ex;
            } catch (final Exception ex) {
               throw new SamlException(
                  "Error signing artifact resolve request for artifact 0x"
                     + artifactToHex(arg),
                  ex);
            }
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Sending ArtifactResolve message with id "
                  + artifactResolve.getID());
            }
            if (!SAMLConstants.SAML2_SOAP11_BINDING_URI
               .equals(resolutionService.getBinding())) {
               throw new SamlException("Artifact resolution service at "
                  + resolutionService.getLocation() + " does not support SOAP binding");
            }
            artifactResponse =
               SamlSoap.sendArtifactResolve(resolutionService.getLocation(),
                  artifactResolve, authenticator);
         } finally {
            SamlIdentity.finishedWithKey();
         }
      } else {
         throw new SamlException(
            "Unable to get permission to start using SAML keys");
      }
      if (null == artifactResponse) {
         throw new SamlException("Artifact response was null");
      }
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Received ArtifactResponse with id "
            + artifactResponse.getID());
      }
      if (null != artifactResponse.getInResponseTo()) {
         if (!artifactResolve.getID().equals(artifactResponse.getInResponseTo())) {
            throw new SamlException("ArtifactResponse InResponseTo attribute was "
               + artifactResponse.getInResponseTo()
               + ", expected " + artifactResolve.getID());
         }
      } else {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Artifact response with id "
               + artifactResponse.getID()
               + " did not contain a value for InResponseTo");
         }
      }
      try {
         checkSignature(artifactResponse, authenticator, metadata);
      } catch (ComponentInitializationException ex) {
         throw new SamlException("There is a problem initializing a component", ex);
      }
      final SAMLObject payload = artifactResponse.getMessage();
      if (payload instanceof Response) {
         resolvedAssertion = extractAssertion((Response) payload);
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Received assertion with ID "
               + resolvedAssertion.getID());
         }
         checkAssertionReplay(resolvedAssertion);

         checkIssuer(resolvedAssertion, metadata);
         checkAssertionConditions(resolvedAssertion);
      } else {
         throw new SamlException("invalid reply from SAML authenticator: "
            + artifactResponse.toString());
      }

      return resolvedAssertion;
   }

   /**
    * Convert an artifact to a string for display (e.g. for use in a log
    * message). If the artifact is unusually long we assume it is a denial of
    * service attack and truncate it.
    *
    * @param artifact
    *           raw bytes of artifact
    *
    * @return hex encoded artifact; if the artifact is too long then a note
    *         with the original length is added at the end to show that a
    *         portion of the artifact was left off.
    */
   public static String artifactToHex(final byte[] artifact) {
      /*
       * Assume larger than MAX_ARTIFACT_BYTES is a denial of service attack.
       * In this case limit printing to MAX_ARTIFACT_BYTES bytes.
       */
      if (artifact.length > MAX_ARTIFACT_BYTES) {
         final byte[] truncArt =
            Arrays.copyOfRange(artifact, 0, MAX_ARTIFACT_BYTES);
         return new String(Hex.encodeHex(truncArt)) + " (truncated from "
                + artifact.length + " bytes)";
      } else {
         return new String(Hex.encodeHex(artifact));
      }
   }

   /**
    * Return a string describing the signed object.
    *
    * @param obj
    *           object to consider
    * @return string describing it
    */
   public static String describeSignedObject(final SignableSAMLObject obj) {
      if (obj instanceof Assertion) {
         return "Assertion " + ((Assertion) obj).getID();
      } else if (obj instanceof ArtifactResponse) {
         return "ArtifactResponse " + ((ArtifactResponse) obj).getID();
      } else if (obj instanceof StatusResponseType) {
         return obj.getClass()
            .getName()
            + " "
            + ((StatusResponseType) obj).getID();
      } else {
         return obj.getClass().getName();
      }
   }

   /**
    * Create a SAML artifact resolve message.
    *
    * @param artifact
    *           raw SAML artifact
    * @param service
    *           endpoint from which the artifact will be resolved
    *
    * @return resolve message corresponding to the artifact
    */
   static ArtifactResolve buildArtifactResolve(final AbstractSAML2Artifact artifact,
      final ArtifactResolutionService service)
         throws SamlException {
      // A saml artifact in string form
      final String samlArtifact =
         Base64.encodeToString(artifact.getArtifactBytes());
      // A Artifact element containing the SAML artifact in string form
      final Artifact artifactElement = (new ArtifactBuilder()).buildObject();
      artifactElement.setArtifact(samlArtifact);
      // A ArtifactResolve containing the Artifact element
      final ArtifactResolve artifactResolve =
         (new ArtifactResolveBuilder()).buildObject();
      artifactResolve.setArtifact(artifactElement);
      // Add the remaining required elements
      artifactResolve.setID(generateMessageId());
      artifactResolve.setVersion(SAMLVersion.VERSION_20);
      artifactResolve.setIssuer(getIssuer(SamlIdentity.getEntityId()));
      artifactResolve.setIssueInstant(new DateTime());
      artifactResolve.setDestination(service.getLocation());
      return artifactResolve;
   }

   /**
    * Convert a string value into an Issuer object.
    *
    * @param value
    *
    * @return issuer as an opensaml object
    */
   public static Issuer getIssuer(final String value) {
      final SAMLObjectBuilder<Issuer> issuerBuilder =
         (SAMLObjectBuilder<Issuer>) XMLObjectProviderRegistrySupport.getBuilderFactory()
            .<Issuer>getBuilder(Issuer.DEFAULT_ELEMENT_NAME);
      final Issuer issuer = issuerBuilder.buildObject();
      issuer.setValue(value);
      return issuer;
   }

   /**
    * Unmarshall a SAML response or assertion from a byte array.
    *
    * @param response
    *           byte array containing SAML response
    * @param acsEndpoint
    * @return assertion contained in response
    * @param configuration
    * @throws com.vmware.vdi.common.saml.SamlException
    * @throws SignatureException
    */
   public static Assertion unmarshallResponse(byte[] response, String acsEndpoint,
       SamlLdapConfiguration configuration) throws SamlException, SignatureException {
      Assertion decryptedAssertion;
      final Response samlDecodedResponse = parseResponse(response);
      final SamlAuthenticator authenticator;
      final Assertion assertion;
      if (samlDecodedResponse == null) {
         // Unmarshalled response is not a response, but an assertion.
         assertion = unmarshallAssertion(response);
      } else {
         assertion = requireAssertion(samlDecodedResponse);
      }
      SamlAuthenticator matchedSamlAuthenticator = null;
      // check for match using Issuer and entityId/ metadata url
      matchedSamlAuthenticator = matchAuthenticatorByIssuer(assertion, configuration);
      if (matchedSamlAuthenticator == null) {
         // Matching with other condition
         matchedSamlAuthenticator = matchAuthenticatorByHostname(assertion, configuration);
      }

      if (matchedSamlAuthenticator == null) {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                     "Could not match with any enabled SAML authenticator for the given issuer in the assertion : "
                      + assertion.getIssuer().getValue());
         }
         throw new SamlException(SAML_AUTHENTICATOR_DISABLED);
      }

      authenticator = matchedSamlAuthenticator;
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Using SAML Authenticator: " + authenticator.getMetadataUrl());
      }
      SamlAuthenticatorMetadata metadata;
      try {
         metadata = getMetadata(authenticator, ReloadPolicy.RELOAD_IF_EXPIRED);
      } catch (SamlException | ComponentInitializationException e) {
        LOGGER.debug("Not able to fetch metadata: " + e.getMessage());
        throw new SamlException("Not able to fetch metadata: " + authenticator.getMetadataUrl());
      }
      try {
         decryptedAssertion = samlDecodedResponse != null
                              ? unmarshallResponse(samlDecodedResponse, acsEndpoint, metadata,
                                 authenticator)
                              : unmarshallResponse(assertion, acsEndpoint, metadata, authenticator);
      } catch (ComponentInitializationException ex) {
         LOGGER.debug("There is a problem initializing a component. {}", ex.toString());
         throw new SamlException("There is a problem initializing a component", ex);
      }
      return decryptedAssertion;
   }

   /**
    * Extract the assertion from a SAML response. The response must be signed
    * or contain a signed assertion; any signature present is checked and the
    * assertion is validated.
    *
    * @param samlDecodedResponse
    * @param authenticatorMetadata
    * @param authenticator
    * @return assertion from the response
    * @throws SamlException
    * @throws SignatureException
    * @throws ComponentInitializationException
    */
   public static Assertion unmarshallResponse(final Response samlDecodedResponse, final String ACSUrl,
      final SamlAuthenticatorMetadata authenticatorMetadata, final SamlAuthenticator authenticator)
         throws SamlException, SignatureException, ComponentInitializationException {
      Assertion assertion = null;
      assertion = requireAssertion(samlDecodedResponse);
      if (samlDecodedResponse.getSignature() == null
          && assertion.getSignature() == null) {
         throw new SamlException("unmarshalled response/assertion has no signature info");
      }

      if (samlDecodedResponse.getSignature() != null) {
         checkResponseSignature(samlDecodedResponse, authenticator, authenticatorMetadata);
      }
      return verifyAssertion(assertion, ACSUrl, authenticatorMetadata, authenticator);
   }

   /**
    * Check the signature of a standalone assertion and validate it.
    *
    * @throws SignatureException
    * @throws ComponentInitializationException
    */
   public static Assertion unmarshallResponse(final Assertion decodedAssertion, final String ACSUrl,
      final SamlAuthenticatorMetadata authenticatorMetadata, final SamlAuthenticator authenticator)
         throws SamlException, SignatureException, ComponentInitializationException {
      Assertion assertion = null;
      assertion = decodedAssertion;
      checkResponseSignature(assertion, authenticator, authenticatorMetadata);
      validateAssertion(assertion, ACSUrl, authenticatorMetadata, authenticator);
      return assertion;
   }
   private static Assertion verifyAssertion(final Assertion assertion, final String ACSUrl,
      final SamlAuthenticatorMetadata authenticatorMetadata, final SamlAuthenticator authenticator)
         throws SamlException, SignatureException, ComponentInitializationException {
      if (assertion.getSignature() != null) {
         checkResponseSignature(assertion, authenticator, authenticatorMetadata);
      }
      validateAssertion(assertion, ACSUrl, authenticatorMetadata, authenticator);
      return assertion;
   }

   private static void validateAssertion(final Assertion assertion, final String ACSUrl,
      final SamlAuthenticatorMetadata authenticatorMetadata, final SamlAuthenticator authenticator)
         throws SamlException, SignatureException {
      // Now that we have an assertion we can check the elements that it
      // should contain.
      checkAssertionReplay(assertion);
      checkIssuer(assertion, authenticatorMetadata);
      checkAssertionConditions(assertion);
   }

   /**
    * Extract the first assertion contained in a SAML response.
    *
    * @param response
    * @return assertion contained in response
    * @throws SamlException
    *            if the response contained no assertions
    */
   static Assertion extractAssertion(final Response response)
      throws SamlException {
      if (null == response) {
         throw new SamlException("Attempt to extract assertion from null Response");
      } else {
         final List<Assertion> assertions = response.getAssertions();
         if (null == assertions || 0 == assertions.size()) {
            throw new SamlException("SAML Response contained no assertions");
         } else {
            return assertions.get(0);
         }
      }
   }

   /**
    * Check if a the artifact that initiated the current SSO session has already
    * been seen.
    *
    * @param artifact
    *           artifact received during SSO attempt
    *
    * @throws SamlException
    *            thrown to indicate replay attack (or internal error) to how the
    *            caller can use the information.
    */
   static void checkArtifactReplay(final AbstractSAML2Artifact artifact)
      throws SamlException {
      final String sig = artifactToHex(artifact.getArtifactBytes());
      /*
       * The requirement for an artifact store is to reject identical artifacts
       * while they are still valid. We use a bounded set to avoid running out
       * of memory. The contains/add pair is done while holding the set's lock.
       */
      boolean seen = false;
      synchronized (seenArtifacts) {
         seen = seenArtifacts.contains(sig);
         if (!seen) {
            seenArtifacts.add(sig);
         }
      }
      if (seen) {
         final String errmsg =
            "Replay attack: Artifact " + sig + " has already been seen.";
         LOGGER.error(errmsg);
         throw new SamlException(errmsg);
      }
   }

   /**
    * Check that an assertion contains a unique assertion ID. The reason for
    * having this check is to protect ourselves from assertion replay attacks.
    *
    * @param assertion
    *           assertion against which to verify
    *
    * @throws SamlException
    *            thrown if the assertion ID appeared previously
    */
   static void checkAssertionReplay(final Assertion assertion)
      throws SamlException {
      if (null == assertion.getID()) {
         throw new SamlException("Assertion with null id");
      }
      boolean seen = false;
      synchronized (seenAssertionIds) {
         seen = seenAssertionIds.contains(assertion.getID());
         if (!seen) {
            seenAssertionIds.add(assertion.getID());
         }
      }
      if (seen) {
         final String errmsg =
            "Replay attack: assertion "
               + assertion.getID() + " for user " + SamlUtil.getSubjectName(assertion)
               + " has already been seen.";
         LOGGER.error(errmsg);
         throw new SamlException(errmsg);
      }
   }

   /**
    * Check if an assertion was issued by the correct authenticator.
    *
    * @param assertion
    *           assertion under test
    * @param metadata
    *           metadata holding correct issuer entity ID
    *
    * @throws SamlException if the issuer is missing or does not match
    */
   static void checkIssuer(final Assertion assertion,
      final SamlAuthenticatorMetadata metadata)
         throws SamlException {
      if (null == assertion.getIssuer()) {
         throw new SamlException("Assertion received with null issuer");
      } else if (!SamlUtil.entityIdEquals(metadata.getEntityId(), assertion
         .getIssuer().getValue())) {
         throw new SamlException("Assertion issuer '"
            + assertion.getIssuer().getValue()
            + "' does not match entity ID in metadata "
            + metadata.getEntityId());
      }
   }

   /**
    * Get the name of the Issuer entity from the assertion.
    *
    * @param assertion
    *
    * @return name of the Issuer Entity or null if there is no issuer in the
    *         assertion.
    */
   public static String getIssuer(final Assertion assertion) {
         String issuerValue = null;
         final Issuer issuer = assertion.getIssuer();
         if (null != issuer) {
            issuerValue = issuer.getValue();
         }
         return issuerValue;
      }

   /**
    * Get the name of the principal from the assertion.
    *
    * @param assertion
    *
    * @return name of the subject or null if there is no subject or name
    *         identifier in the assertion.
    */
   public static String getSubjectName(final Assertion assertion) {
      String name = null;
      final Subject subject = assertion.getSubject();
      if (null != subject) {
         final NameID nameId = subject.getNameID();
         if (null != nameId) {
            name = nameId.getValue();
         }
      }
      return name;
   }

   public static String getDecryptedPassword(Assertion assertion) throws SamlException,
      DecryptionException {
      return getAttributeValueByName(assertion, SAML_ATTR_PASSWORD, true);
   }

   public static String getDecryptedPassword(Assertion assertion,
      Credential credential) throws SamlException, DecryptionException {
      List<Credential> credentials = new ArrayList<Credential>();
      credentials.add(credential);
      return getAttributeValueByName(assertion, SAML_ATTR_PASSWORD, true, credentials);
   }

   /**
    * Get the Certificate from the SAML Assertion.
    * Certificate is stored as base 64.
    * @param assertion
    *
    * @return certificate, or null if the assertion holds none
    */
   public static X509Certificate getCertificate(Assertion assertion) throws SamlException,
      DecryptionException {
      String certBase64 = getAttributeValueByName(assertion, SAML_ATTR_CERTIFICATE, false);
      X509Certificate certificate = null;
      if( certBase64 != null && !certBase64.isEmpty() ){
         certificate = makeCertificate(certBase64);
      }
      return certificate;
   }

   public static boolean hasAcceptedDisclaimer(Assertion assertion) throws SamlException,
      DecryptionException {
       String acceptedDisclaimer = getAttributeValueByName(assertion, SAML_ATTR_ACCEPTED_DISCLAIMER, false);
       return "true".equalsIgnoreCase(acceptedDisclaimer);
   }

   /**
    * Get the value of an attribute from the assertion. An attribute value is
    * expected to appear in one of two forms: 1. a SAML attribute object 2. a
    * SAML encrypted attribute object
    *
    * @param assertion
    *           assertion from which to extract attribute. This method should
    *           only be used when the attribute is unique with just a single
    *           occurrence in the assertion/response.
    * @param name
    *           name of the attribute (e.g. password)
    * @param decrypt
    *           if true the value is masked when logging. Current and old
    *           encryption credentials are used to decrypt encrypted
    *           attributes.
    *
    * @return the attribute value
    *
    * @throws SamlException
    *            if the there is anything wrong with the assertion or the
    *            decryption didn't work.
    * @throws DecryptionException
    *            thrown to indicate decryption failed.
    * @see getAttributeStringValue
    */
   public static String getAttributeValueByName(Assertion assertion,
      final String name, final boolean decrypt)
         throws SamlException, DecryptionException {
      // Get the current and old encryption credentials that can be used
      // to decrypt attributes
      final List<Credential> credentialList =
         new ArrayList<Credential>(SamlIdentity.getEncryptionCredentials());
      final List<Credential> oldCredentialList =
         new ArrayList<Credential>(
            SamlIdentity.getOldPrivateEncryptionCredential());
      if (!oldCredentialList.isEmpty()) {
         credentialList.addAll(oldCredentialList);
         LOGGER.debug("Using old SAML encryption key in additional to current key");
      }
      return getAttributeValueByName(assertion, name, decrypt, credentialList);
   }

   public static String getAttributeValueByNameFromArtifact(final String artifactId, final String name, final boolean decrypt)
      throws SamlException {
      final SamlLdapConfiguration samlLdapConfiguration = getSamlConfiguration();
      try {
         Assertion assertion = resolveArtifact(Base64.decodeFromString(artifactId), samlLdapConfiguration.getAuthenticators());
         return getAttributeValueByName(assertion, name, decrypt);
         } catch (SamlException | SignatureException | DecryptionException ex) {
              throw new SamlException("Unable to get the value of the Attribute:" + name, ex);
         }
   }

   public static Map<String, Object> getAttributeValuesByNamesFromArtifact(final String artifactId, final Map<String, Boolean> attributeMap)
      throws SamlException {
      final SamlLdapConfiguration samlLdapConfiguration = getSamlConfiguration();
      try {
         Assertion assertion = resolveArtifact(Base64.decodeFromString(artifactId), samlLdapConfiguration.getAuthenticators());
         final Map<String, Object> attributeNameValueMap = new HashMap<String, Object>();
         for (final Map.Entry<String, Boolean> entry : attributeMap.entrySet()) {
            if (entry.getKey().equals(SUBJECT_NAME)) {
               attributeNameValueMap.put(SUBJECT_NAME, SamlUtil.getSubjectName(assertion));
            } else {
               final String value = getAttributeValueByName(assertion, entry.getKey(), entry.getValue());
               attributeNameValueMap.put(entry.getKey(), value);
            }
         }
         return attributeNameValueMap;
      } catch (SamlException | SignatureException | DecryptionException ex) {
         throw new SamlException("Unable to resolve the artifact and get the value of the attributes", ex);
      }
   }

   public static String getAttributeValueByName(Assertion assertion,
      final String name, final boolean decrypt, final List<Credential> credentialList)
         throws SamlException, DecryptionException {
      if (LOGGER.isTraceEnabled()) {
         LOGGER.trace("Looking for value of attribute: " + name);
      }
      for (final AttributeStatement stmt : assertion.getAttributeStatements()) {
         if (null != stmt) {
            // Search for a clear rendition
            for (final Attribute attr : stmt.getAttributes()) {
               if (SamlUtil.attributeNameMatches(attr, name)) {
                  return getAttributeStringValue(attr, decrypt);
               }
            }
            // Else search for an encrypted rendition
            for (final EncryptedAttribute eattr : stmt
               .getEncryptedAttributes()) {
               final Attribute attr =
                  decryptAttribute(eattr, credentialList);
               if (SamlUtil.attributeNameMatches(attr, name)) {
                  return getAttributeStringValue(attr, decrypt);
               }
            }
         }
      }
      return null;
   }

   /**
    * Check if an attribute has a particular name.
    * Matching is case-sensitive.
    *
    * @param attr
    *           to compare against attribute being searched for
    * @param name
    *           name of attribute to match against
    *
    * @return true if the attribute has the assigned name
    */
   static boolean attributeNameMatches(final Attribute attr, final String name) {
      if (name.equals(attr.getName())) {
         if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Found attribute with name: " + name);
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Extract a string value from an attribute.
    *
    * @param attribute
    *           attribute value
    * @param decrypted
    *           true if the attribute was encrypted. If so the value will be
    *           masked when logging.
    *
    * @return the string value contained in the attribute or null if it contains
    *         no string
    */
   public static String getAttributeStringValue(final Attribute attribute, final boolean decrypted) {
      String value = null;
      for (final XMLObject xmlObj : attribute.getAttributeValues()) {
         if (xmlObj instanceof XSString) {
            value = ((XSString) xmlObj).getValue();
            if (LOGGER.isTraceEnabled()) {
               LOGGER.trace("Found string value (XSString): " + (decrypted ? "XXXXXXXX" : value));
            }
         } else if (xmlObj instanceof XSAny) {
            value = ((XSAny) xmlObj).getTextContent().trim();
            if (LOGGER.isTraceEnabled()) {
               LOGGER.trace("Found string value (XSAny): " + (decrypted ? "XXXXXXXX" : value));
            }
         }
      }
      return value;
   }

   /**
    * Resolvers used to locate the encrypted keys when decrypting attributes.
    */
   public static final List<EncryptedKeyResolver> ENCRYPTEDKEYRESOLVERLIST =
      new ArrayList<EncryptedKeyResolver>();

   static {
      ENCRYPTEDKEYRESOLVERLIST.add(new InlineEncryptedKeyResolver());
      ENCRYPTEDKEYRESOLVERLIST.add(new EncryptedElementTypeEncryptedKeyResolver());
      ENCRYPTEDKEYRESOLVERLIST.add(new SimpleRetrievalMethodEncryptedKeyResolver());
      try {
         InitializationService.initialize();
         LOGGER.debug("Successfully Initialized the opensaml library");
      } catch (InitializationException ex) {
         LOGGER.error("Failed to Initialize the OpenSAML. {}", ex.toString());
      } catch (Throwable ex) {
         LOGGER.debug("Initilization error. {}", ex.toString());
         throw ex;
      }
      synchronized (ConfigurationService.class) {
         XMLObjectProviderRegistry registry = ConfigurationService.get(XMLObjectProviderRegistry.class);
         if (registry == null) {
            registry = new XMLObjectProviderRegistry();
            ConfigurationService.register(XMLObjectProviderRegistry.class, registry);
         }
      }
   };

   /**
    * Decrypt an encrypted SAML attribute.
    *
    * @param enAttr
    *           encrypted attribute to decrypt
    * @param credentialList
    *           list of credentials (public/private keypairs) that may be used
    *           to decrypt the attribute.
    *
    * @return the decrypted attribute.
    *
    * @throws SamlException
    *            if the attribute cannot be decrypted
    * @throws DecryptionException
    */
   static Attribute decryptAttribute(final EncryptedAttribute enAttr, final List<Credential> credentialList)
      throws SamlException, DecryptionException {
      // Use a static key info credential resolver to supply the credentials
      // used to decrypt the incoming data.
      final StaticKeyInfoCredentialResolver credentialResolver =
         new StaticKeyInfoCredentialResolver(credentialList);
      final ChainingEncryptedKeyResolver encryptedKeyResolver =
         new ChainingEncryptedKeyResolver(ENCRYPTEDKEYRESOLVERLIST);
      final Decrypter decrypter = new Decrypter(null,
         credentialResolver, encryptedKeyResolver);
      if (useDecryptedDocumentAsRoot) {
         decrypter.setRootInNewDocument(true);
      }
      Attribute decryptedAttribute = null;
      try {
         decryptedAttribute = decrypter.decrypt(enAttr);
      } catch (final DecryptionException ex) {
         throw new SamlException("Unable to decrypt attribute", ex);
      }
      return decryptedAttribute;
   }

   /**
    * Encrypt an attribute using the provided credential.
    *
    * @param attribute
    * @param encryptionCredential
    * @return the encrypted attribute
    * @throws SamlException
    */
   static EncryptedAttribute encryptAttribute(final Attribute attribute,
      final Credential encryptionCredential)
         throws Exception {

      // AES key used to encrypt the attribute data.
      final SecretKey dataEncryptionKey =
         KeySupport.generateKey("AES", 128, null);

      final Credential dataEncryptionCredential =
         CredentialSupport.getSimpleCredential(dataEncryptionKey);

      final NamedKeyInfoGeneratorManager keyInfoGenManager =
         new NamedKeyInfoGeneratorManager();

      final KeyInfoGeneratorFactory keyInfoGeneratorFactory =
         keyInfoGenManager.getDefaultManager().getFactory(dataEncryptionCredential);

      final DataEncryptionParameters dataEncryptionParameters =
         new DataEncryptionParameters();
      dataEncryptionParameters.setAlgorithm(ENCRYPTION_ALGO_ID_BLOCKCIPHER_AES128);
      dataEncryptionParameters.setEncryptionCredential(dataEncryptionCredential);
      dataEncryptionParameters.setKeyInfoGenerator(keyInfoGeneratorFactory.newInstance());

      final KeyEncryptionParameters keyEncryptionParameters =
         new KeyEncryptionParameters();
      keyEncryptionParameters.setAlgorithm(ENCRYPTION_ALGO_ID_KEYTRANSPORT_RSA15);
      keyEncryptionParameters.setEncryptionCredential(encryptionCredential);

      final Encrypter samlEncrypter =
         new Encrypter(dataEncryptionParameters, keyEncryptionParameters);
      samlEncrypter.setKeyPlacement(Encrypter.KeyPlacement.INLINE);

      return samlEncrypter.encrypt(attribute);
   }

   public static void validateAuthenticator(
      final SamlAuthenticator authenticator, final Thumbprint overrideThumbprint)
         throws MismatchedThumbprintException,
         NoTrustedThumbprintException,
         InvalidCertificateException, IOException, SamlException {
      try {
         validateAuthenticator(authenticator.getMetadataUrl(), authenticator.getTimeout(),
            authenticator.isArtifactResolutionRequired(), overrideThumbprint);
      } catch (ComponentInitializationException ex) {
         throw new SamlException("There is a problem initializing a component", ex);
      }
   }

   public static void validateAuthenticator(final String metadataUrl, final int timeout,
      final boolean artifactResolutionRequired, final Thumbprint overrideThumbprint)
         throws MismatchedThumbprintException, NoTrustedThumbprintException,
         InvalidCertificateException, IOException, SamlException, ComponentInitializationException {
      /*
       * The SSL code is opening connections above (and beyond) the call to
       * fetchMetadata(...). For the full extent of a connection every call from
       * this thread to fetchMetadata (and beyond) needs to have the
       * overridden thumbprint and the container.
       */
      final CertContext cctx = CertContext.getThreadLocal();
      if (overrideThumbprint != null) {
         cctx.setThumbprintOverride(overrideThumbprint);
      }
      /*
       * Make sure a certificate container is present.
       */
      if (!cctx.hasCertContainer()) {
         cctx.setCertContainer(new CertContext.CertContainer());
      }
      CloseableHttpClient client = null;
      try {
         client = createHttpClient(timeout);
         SamlUtil.fetchMetadata(metadataUrl, client, artifactResolutionRequired);
      } catch (final SamlException e) {
         Throwable thr = e.getCause();
         comboboster: {
            if (thr instanceof InvalidCertificateException) {
               throw (InvalidCertificateException) thr;
            }
            if (thr instanceof ComponentInitializationException) {
               thr = thr.getCause();
            }
            if (thr instanceof ResolverException) {
               thr = thr.getCause();
            }
            if (thr instanceof ResolverException) {
               thr = thr.getCause();
            }
            if (thr instanceof SSLHandshakeException) {
               thr = thr.getCause();
            } else {
               break comboboster;
            }
            if (thr instanceof MismatchedThumbprintException) {
               throw (MismatchedThumbprintException) thr;
            }
            if (thr instanceof NoTrustedThumbprintException) {
               throw (NoTrustedThumbprintException) thr;
            }
            if (thr instanceof InvalidCertificateException) {
               throw (InvalidCertificateException) thr;
            }
         }
         if (thr instanceof IOException) {
            throw (IOException) thr;
         } else {
            throw e;
         }
      } finally {
         CertContext.removeThreadLocal();
         SamlUtil.closeClient(client);
      }
   }

   public static void validateAuthenticator(final String metadataUrl, final String label,
      final String code, final String userNameHint, final String defaultDesktop,
      final String logonBanner, final String acsUrl, final int timeout,
      final boolean artifactResolutionRequired, final Thumbprint overrideThumbprint)
         throws MismatchedThumbprintException, NoTrustedThumbprintException,
         InvalidCertificateException, IOException,
         SamlException {
      final SamlAuthenticator authenticator =
         new SamlAuthenticator(metadataUrl, label,
            code, userNameHint, defaultDesktop, logonBanner, acsUrl, timeout,
            artifactResolutionRequired, 1, 1, null, null);
      validateAuthenticator(authenticator, overrideThumbprint);
   }

   /**
    * Create a SAML HTTP client. The connect, connection request and socket
    * timeouts are all set to the given timeout. A proxy is used if one is
    * configured in LDAP.
    *
    * @param timeout
    *           timeout in milliseconds
    */
   /** Closes a client that createHttpClient made; a failure to close is only logged. */
   static void closeHttpClient(final CloseableHttpClient client) {
      if (client == null) {
         return;
      }
      try {
         client.close();
      } catch (IOException e) {
         LOGGER.debug("Problem closing SAML http client", e);
      }
   }

   static CloseableHttpClient createHttpClient(final int timeout)
      throws SamlException {
      final RequestConfig config =
         RequestConfig.custom().setConnectTimeout(timeout)
            .setConnectionRequestTimeout(timeout).setSocketTimeout(timeout)
            .build();
      LdapContext ctx = null;
      String samlIdpProxyName = null;
      Attributes ldapAttributes = null;
      int samlIdpProxyPort = -1;
      try {
         ctx = ldapContextManager.getLdapContext();
         final String CN_GLOBAL_CONFIG_DIRECTORY =
            "cn=common,ou=global,ou=properties";
         String[] attrFilter = new String[] {
            "pae-SAMLProxyName",
            "pae-SAMLProxyPort"
         };
         ldapAttributes =
            ctx.getAttributes(CN_GLOBAL_CONFIG_DIRECTORY, attrFilter);
         if (ldapAttributes != null) {
            samlIdpProxyName =
               Util.processStringAttr(ldapAttributes, CN_GLOBAL_CONFIG_DIRECTORY,
                  "pae-SAMLProxyName", false);
            String samlIdpProxyPortStr =
               Util.processStringAttr(ldapAttributes, CN_GLOBAL_CONFIG_DIRECTORY,
                  "pae-SAMLProxyPort", false);
            if (samlIdpProxyPortStr != null) {
               try {
                  samlIdpProxyPort = Integer.valueOf(samlIdpProxyPortStr);
               } catch (final NumberFormatException ex) {
                  LOGGER.debug("Exception in reading the port " + samlIdpProxyPortStr
                     + " for the configured SAML IdP proxy");
               }
            }
         }
      } catch (NamingException ex) {
         LOGGER.debug("There was a problem in reading the SAML Idp proxy details from ADAM");
      } finally {
         Util.closeContext(ctx, false);
      }
      final HttpClientBuilder build = HttpClientBuilder.create();
      build.setDefaultRequestConfig(config);
      build.addInterceptorLast(createResponseInterceptor());
      build.setSSLSocketFactory(SamlSSLSocketFactory.getInstance());
      // Use the configured proxy
      if (samlIdpProxyName != null && samlIdpProxyPort != -1) {
         HttpHost proxy = new HttpHost(samlIdpProxyName, samlIdpProxyPort);
         build.setProxy(proxy);
      }
      return build.build();
   }

   static void closeClient(final CloseableHttpClient client) {
      if (client != null) {
         try {
            client.close();
         } catch (final IOException ignore) {
         }
      }
   }

   private static HttpResponseInterceptor createResponseInterceptor() {
      return new HttpResponseInterceptor() {
         @Override
         public void process(final HttpResponse response, HttpContext context)
            throws HttpException, IOException {
            final ManagedHttpClientConnection conn =
               (ManagedHttpClientConnection) context.getAttribute(HttpCoreContext.HTTP_CONNECTION);
            final SSLSession sslSession = conn.getSSLSession();
            if (sslSession != null) {
               context.setAttribute("peer_certificates",
                  sslSession.getPeerCertificates());
               context.setAttribute("cipher_suite", sslSession.getCipherSuite());
            } else {
               throw new HttpException("Connection to URI is not secure");
            }
         }
      };
   }

   /**
    * Make a simple SAML assertion with a single encrypted password attribute.
    *
    * @param issuer
    *           entity ID of assertion issuer
    * @param subjectName
    *           name of the subject shown as authenticated in the assertion
    * @param password
    *           password to use
    * @param notBefore
    *           time assertion becomes valid
    * @param notOnOrAfter
    *           time assertion expires
    * @param encryptionCredential
    *           encrypt the password with this credential
    *
    * @return the generated assertion
    *
    * @throws Exception
    *            if the assertion cannot be built or encrypted
    */
   public static Assertion makeSamlAssertion(final String issuer, final String subjectName,
      final String password, final Date notBefore, final Date notOnOrAfter,
      final X509Credential encryptionCredential)
         throws Exception {
      final Map<String, String> encryptedAttributes = new HashMap<String, String>();
      encryptedAttributes.put(SAML_ATTR_PASSWORD, password);
      return makeSamlAssertion(issuer, subjectName, null, encryptedAttributes, notBefore,
         notOnOrAfter, encryptionCredential);
   }

   /**
    * Make a SAML assertion with the given plaintext and encrypted attributes.
    *
    * @param issuer
    *           entity ID of assertion issuer
    * @param subjectName
    *           name of the subject shown as authenticated in the assertion
    * @param plaintextAttributes
    *           map of attributes to include in assertion specified in plaintext
    * @param encryptedAttributes
    *           map of attributes to include in the assertion - these will be
    *           encrypted.
    * @param notBefore
    *           time assertion becomes valid
    * @param notOnOrAfter
    *           time assertion expires
    * @param encryptionCredential
    *           encrypt the encrypted attributes with this credential
    *
    * @return the generated assertion
    *
    * @throws Exception
    *            if the assertion cannot be built or encrypted
    */
   public static Assertion makeSamlAssertion(final String issuer, final String subjectName,
      final Map<String, String> plaintextAttributes,
      final Map<String, String> encryptedAttributes,
      final Date notBefore, final Date notOnOrAfter,
      final X509Credential encryptionCredential)
         throws Exception {

      // An assertion constructed from a bunch of builder objects
      final XMLObjectBuilderFactory bf =
         XMLObjectProviderRegistrySupport.getBuilderFactory();
      final Assertion assertion =
         ((SAMLObjectBuilder<Assertion>) bf
            .<Assertion>getBuilder(Assertion.DEFAULT_ELEMENT_NAME))
               .buildObject();
      // Assemble the assertion
      assertion.setID(SamlUtil.generateMessageId());
      assertion.setIssueInstant(new DateTime());
      assertion.setVersion(SAMLVersion.VERSION_20);

      // The issuer of the assertion
      final SAMLObjectBuilder<Issuer> issuerBuilder =
         (SAMLObjectBuilder<Issuer>) bf.<Issuer>getBuilder(Issuer.DEFAULT_ELEMENT_NAME);
      final Issuer issuerObj = issuerBuilder.buildObject();
      issuerObj.setValue(issuer);
      assertion.setIssuer(issuerObj);

      // The subject of the assertion
      final SAMLObjectBuilder<NameID> nameIdBuilder =
         (SAMLObjectBuilder<NameID>) bf.<NameID>getBuilder(NameID.DEFAULT_ELEMENT_NAME);
      final NameID nameId = nameIdBuilder.buildObject();
      nameId.setValue(subjectName);
      nameId.setNameQualifier(issuer);
      nameId.setFormat("urn:oasis:names:tc:SAML:2.0:nameid-format:persistent");

      // The subject confirmation of the assertion
      final SAMLObjectBuilder<SubjectConfirmationData> scdBuilder =
         (SAMLObjectBuilder<SubjectConfirmationData>) bf
            .<SubjectConfirmationData>getBuilder(SubjectConfirmationData.DEFAULT_ELEMENT_NAME);
      final SubjectConfirmationData scd = scdBuilder.buildObject();
      scd.setNotBefore(new DateTime(notBefore));
      scd.setNotOnOrAfter(new DateTime(notOnOrAfter));

      final SAMLObjectBuilder<SubjectConfirmation> scBuilder =
         (SAMLObjectBuilder<SubjectConfirmation>) bf
            .<SubjectConfirmation>getBuilder(SubjectConfirmation.DEFAULT_ELEMENT_NAME);
      final SubjectConfirmation sc = scBuilder.buildObject();
      sc.setMethod(SubjectConfirmation.METHOD_BEARER);
      sc.setSubjectConfirmationData(scd);

      final SAMLObjectBuilder<Subject> subBuilder =
         (SAMLObjectBuilder<Subject>) bf.<Subject>getBuilder(Subject.DEFAULT_ELEMENT_NAME);
      final Subject sub = subBuilder.buildObject();
      sub.setNameID(nameId);
      sub.getSubjectConfirmations().add(sc);

      assertion.setSubject(sub);

      // The authentication is password based
      final SAMLObjectBuilder<AuthnContext> authBuilder =
         (SAMLObjectBuilder<AuthnContext>) bf
            .<AuthnContext>getBuilder(AuthnContext.DEFAULT_ELEMENT_NAME);
      final AuthnContext authObj = authBuilder.buildObject();
      final SAMLObjectBuilder<AuthnContextClassRef> authRefBuilder =
         (SAMLObjectBuilder<AuthnContextClassRef>) bf
            .<AuthnContextClassRef>getBuilder(AuthnContextClassRef.DEFAULT_ELEMENT_NAME);
      final AuthnContextClassRef authRefObj = authRefBuilder.buildObject();
      authRefObj
         .setAuthnContextClassRef(org.opensaml.saml.saml2.core.AuthnContext.PASSWORD_AUTHN_CTX);
      authObj.setAuthnContextClassRef(authRefObj);

      final SAMLObjectBuilder<AuthnStatement> authStatementBuilder =
         (SAMLObjectBuilder<AuthnStatement>) bf
            .<AuthnStatement>getBuilder(AuthnStatement.DEFAULT_ELEMENT_NAME);
      final AuthnStatement authStatement = authStatementBuilder.buildObject();
      // Add authentication context to the statement
      authStatement.setAuthnContext(authObj);

      final DateTime authnInstant = new DateTime();
      authStatement.setAuthnInstant(authnInstant);

      assertion.getAuthnStatements().add(authStatement);

      // attributes such as the password are added to an attribute statement
      final AttributeStatement attrStmt =
         ((SAMLObjectBuilder<AttributeStatement>) bf
            .<AttributeStatement>getBuilder(AttributeStatement.DEFAULT_ELEMENT_NAME))
               .buildObject();
      assertion.getAttributeStatements().add(attrStmt);

      final SAMLObjectBuilder<Attribute> attrBuilder =
         (SAMLObjectBuilder<Attribute>) bf.<Attribute>getBuilder(Attribute.DEFAULT_ELEMENT_NAME);
      final XMLObjectBuilder<XSString> stringBuilder =
         (XMLObjectBuilder<XSString>) bf.<XSString>getBuilder(XSString.TYPE_NAME);

      // Plaintext
      if (null != plaintextAttributes && !plaintextAttributes.isEmpty()) {
         for (final String attrName : plaintextAttributes.keySet()) {
            final Attribute attr = attrBuilder.buildObject();
            attr.setName(attrName);
            /*
             * Currently all attributes are represented as strings.
             */
            final XSString attrValue =
               stringBuilder.buildObject(
                  AttributeValue.DEFAULT_ELEMENT_NAME,
                  XSString.TYPE_NAME);
            attrValue.setValue(plaintextAttributes.get(attrName));
            attr.getAttributeValues().add(attrValue);
            attrStmt.getAttributes().add(attr);
         }
      }

      // Encrypted
      if (null != encryptedAttributes && !encryptedAttributes.isEmpty()) {
         if (null == encryptionCredential) {
            throw new SamlException("Encryption credential not set");
         }
         for (final String attrName : encryptedAttributes.keySet()) {
            final Attribute attr = attrBuilder.buildObject();
            attr.setName(attrName);
            // Same caveats apply here as for not encrypted up above
            final XSString attrValue =
               stringBuilder.buildObject(
                  AttributeValue.DEFAULT_ELEMENT_NAME,
                  XSString.TYPE_NAME);
            attrValue.setValue(encryptedAttributes.get(attrName));
            attr.getAttributeValues().add(attrValue);
            // Encrypt the attribute using the given credential.
            final EncryptedAttribute encAttr =
               SamlUtil.encryptAttribute(attr, encryptionCredential);
            // Attach the attribute to the assertion
            attrStmt.getEncryptedAttributes().add(encAttr);
         }
      }
      return assertion;
   }

   /*
    * Wrap up an assertion in a protocol Response message to simulate a
    * response from the IdP.
    *
    * @param issuerEntityId
    * @param assertion
    *
    * @return SAML Response that the SAML broker can process.
    */
   public static Response makeSamlResponse(final String issuerEntityId,
      final Assertion assertion) {
      final XMLObjectBuilderFactory bf =
         XMLObjectProviderRegistrySupport.getBuilderFactory();
      final Response samlResponse =
         ((SAMLObjectBuilder<Response>) bf
            .<Response>getBuilder(Response.DEFAULT_ELEMENT_NAME))
               .buildObject();
      samlResponse.setID(SamlUtil.generateMessageId());
      // Add the issuer to the response
      final Issuer issuer =
         ((SAMLObjectBuilder<Issuer>) bf.<Issuer>getBuilder(Issuer.DEFAULT_ELEMENT_NAME))
            .buildObject();
      issuer.setValue(issuerEntityId);
      samlResponse.setIssuer(issuer);

      samlResponse.getAssertions().add(assertion);

      return samlResponse;
   }

   /**
    *
    * @param entityId
    * @param assertion
    * @param cred
    *
    * @return signed SAML Response that the SAML broker can process.
    * @throws SamlException
    */
   public static Response makeSignedSamlResponse(final String entityId, Assertion assertion,
      final X509Credential cred)
         throws SamlException {
      final Response response =
         SamlUtil.makeSamlResponse(entityId, assertion);
      SamlUtil.signObject(response, cred);
      return response;
   }

   /**
    * Metadata cache entry holding the metadata and the time at which it was
    * fetched.
    *
    * @see SamlUtil.getMetadata
    */
   static class MetadataCacheEntry {
      private final SamlAuthenticatorMetadata metadata;
      private final Date fetchedAt;

      public MetadataCacheEntry(final SamlAuthenticatorMetadata metadata) {
         this.metadata = metadata;
         this.fetchedAt = new Date();
      }

      public long getAgeMillis() {
         return new Date().getTime() - this.fetchedAt.getTime();
      }

      public boolean isStale() {
         return this.getAgeMillis() > MINIMUM_METADATA_RELOAD_INTERVAL;
      }

      public SamlAuthenticatorMetadata getMetadata() {
         return metadata;
      }

      /**
       * Check if the metadata has expired.
       *
       * @return true if the metadata has expired
       *
       */
      public boolean hasExpired() {
         return this.metadata.hasExpired();
      }
   }

   /**
    * Bounded linked hash map in access order. Once the maximum size is
    * exceeded the least recently used entry is removed.
    *
    * @param <K>
    */
   static class BoundedLinkedHashMap<K> extends LinkedHashMap<K, Boolean> {

      private static final long serialVersionUID = 8898778924152953894L;
      /** Maximum number of entries */
      private final int maxEntries;

      /**
       * Create a bounded hash map with a maximum size constraint.
       *
       * @param maxEntries
       */
      public BoundedLinkedHashMap(int maxEntries) {
         super(maxEntries + 1, 1.1f, true);
         this.maxEntries = maxEntries;
      }

      @Override
      protected boolean removeEldestEntry(Map.Entry<K, Boolean> eldest) {
         return size() > this.maxEntries;
      }

   }

   /**
    * Bounded set backed by a BoundedLinkedHashMap. All operations are
    * synchronized on the set.
    *
    * @param <K>
    *           key type
    */
   static class SeenSet<K> {
      private Set<K> entries;
      private int maxSize;

      public SeenSet(int maxSize) {
         setMaxSize(maxSize);
      }

      public synchronized boolean contains(K key) {
         return entries.contains(key);
      }

      public synchronized void add(K key) {
         entries.add(key);
      }

      /**
       * Resize the set.
       *
       * If maxSize does not match the new size, the existing entries are
       * discarded and a new empty store with the new bound is used.
       *
       * Will return false if no new store was provisioned.
       */
      public synchronized boolean resize(int maxSize) {
         if (this.maxSize != maxSize) {
            /*
             * Generate new storage with bounded size.
             */
            setMaxSize(maxSize);
            return true;
         } else {
            return false;
         }
      }

      private void setMaxSize(int maxSize) {
         this.maxSize = maxSize;
         this.entries =
            Collections.<K> newSetFromMap(new BoundedLinkedHashMap<K>(maxSize));
      }
   }
   public static List<String> getPrincipalNames(final X509Certificate certificate)
      throws CertificateParsingException {
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Reading certificate: " + certificate.getSubjectDN().getName());
      }

      final Collection<List<?>> sans = certificate.getSubjectAlternativeNames();
      if (sans == null) {
         LOGGER.warn("No SubjectAlternativeName found");
         return null;
      }

      final List<String> principalNames = new ArrayList<String>();
      String upn;
      Object sanValue;
      String sanActual;
      for (final List<?> san : sans) {
         sanActual = null;
         sanValue = san.get(1);
         if (sanValue == null) {
            LOGGER.warn("No SAN value in SubjectAlternativeName construct");
            continue;
         }

         upn = null;
         if (Integer.valueOf(0).equals(san.get(0))
             && sanValue instanceof byte[]) {
            final byte[] sanBytes = (byte[]) sanValue;
            upn = DERPrincipalNameParser.parse(sanBytes);
         } else if (sanValue instanceof String) {
            upn = (String) sanValue;
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Attempting to extract UPN from SAN of type "
                  + san.get(0) + " with value: " + sanValue);
            }
         } else {
            if (LOGGER.isDebugEnabled()) {
               if (sanValue instanceof byte[]) {
                  sanActual = new String((byte[]) sanValue);
               } else if (sanValue instanceof String) {
                  sanActual = (String) sanValue;
               }
               LOGGER.debug("Skipping unrecognised SAN of type "
                  + san.get(0) + " with value: " + sanActual);
            }
         }

         if (upn != null) {
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("Extracted User Principal Name = " + upn + " from cert");
            }
            if (upn.contains("@")) {
               principalNames.add(upn);
            }
         }
      }
      return principalNames;
   }

   /**
    * Creates a X509Certificate from a base 64 encoded DER representation of a
    * certificate.
    *
    * @param certBase64
    *           The base 64 encoded DER representation of a certificate.
    * @return The certificate (or null if the string was null or could not be
    *         parsed)
    */
   public static X509Certificate makeCertificate(final String certBase64) {
      X509Certificate certificate = null;
      try {
         if (certBase64 != null) {
            final CertificateFactory x509CertFact =
               JCA.newCertificateFactory("X.509");
            final byte[] certBytes = Base64.decodeFromString(certBase64);

            final ByteArrayInputStream inStream =
               new ByteArrayInputStream(certBytes);
            certificate =
               (X509Certificate) x509CertFact
                  .generateCertificate(inStream);
         }
      } catch (CertificateException exp) {
         LOGGER.debug("CertificateException while extrating upn" + exp.toString());
      }
      return certificate;
   }
   public static SamlAuthenticator getMatchedSamlAuthenticator(byte[] arg,
       List<SamlAuthenticator> authenticators) throws SamlException, ComponentInitializationException {
          SamlAuthenticator matchingAuthenticator = null;
         final AbstractSAML2Artifact artifact = SamlUtil.decodeArtifact(arg);

         if (artifact instanceof SAML2ArtifactType0004) {
         SamlAuthenticatorMetadata metadata = null;
         for (SamlAuthenticator samlAuth: authenticators) {
           try {
            metadata = getMetadata(samlAuth, ReloadPolicy.RELOAD_IF_EXPIRED);
          } catch (SamlException exp) {
            LOGGER.debug("Not able to fetch metadata: " + exp.getMessage());
            continue;
          }

          final byte[] sourceIdRaw =
            ((SAML2ArtifactType0004) artifact).getSourceID();
          final String entityId = metadata.getEntityId();
          final byte[] entityIdDigest =
            DigestUtils.sha(entityId);
            if (!Arrays.equals(sourceIdRaw, entityIdDigest)) {
             final String normalEntityId =
                normalizeEntityId(entityId);
             if (!entityId.equals(normalEntityId)) {
                final byte[] entityIdDigest2 =
                   DigestUtils.sha(normalEntityId);
                if (Arrays.equals(sourceIdRaw, entityIdDigest2)) {
                   matchingAuthenticator = samlAuth;
                   break;
                }
             }
          } else {
            matchingAuthenticator = samlAuth;
            break;
          }
       }
     } else {
       LOGGER.debug("SAML Artifact with type code: " + artifact.getTypeCode().toString() + " is not supported");
     }
     return matchingAuthenticator;
   }

   /**
    * Match the issuer of the assertion with the entity ID in the enabled SAML authenticator metadata.
    *
    * @param assertion
    * @param samlLdapConfiguration
    * @return SamlAuthenticator
    */
   public static SamlAuthenticator determineAuthenticator (Assertion assertion, SamlLdapConfiguration samlLdapConfiguration)
      throws SamlException {
      for (SamlAuthenticator authenticator: samlLdapConfiguration.getAuthenticators()) {
         SamlAuthenticatorMetadata metadata = null;
         try {
            metadata = getMetadata(authenticator, ReloadPolicy.RELOAD_IF_EXPIRED);
            final String authenticatorEntityId = metadata.getEntityId();
            if (authenticatorEntityId.equalsIgnoreCase(assertion.getIssuer().getValue())) {
               return authenticator;
            }
         } catch (SamlException | ComponentInitializationException Exp) {
            LOGGER.error("failed to get metadata for SAML Authenticator" + authenticator.getLabel());
            if(LOGGER.isDebugEnabled()){
               LOGGER.debug("Not able to get metadata from SamlLdapConfiguration "+Exp.getMessage(), Exp);
            }
           throw new SamlException("failed to get metadata for SAML Authenticator" ,Exp);
         }
      }
      return null;
   }

   public static void setStaticMetadataCache(final String entityId, final XMLObject metadata) {
      SamlUtil.staticMetadataCache.put(entityId, metadata);
   }
   public static boolean isUrlInStaticMetadataCache(final String url) {
      return SamlUtil.staticMetadataCache.containsKey(url);
   }
   public static void removeStaticMetadataCache(final String url) {
      SamlUtil.staticMetadataCache.remove(url);
   }
   private static SamlAuthenticator matchAuthenticatorByHostname(Assertion assertion,
      SamlLdapConfiguration samlLdapConfiguration) {
      SamlAuthenticator matchedSamlAuthenticator = null;
      for (SamlAuthenticator authenticator : samlLdapConfiguration
         .getAuthenticators()) {
         try {
            URL metadataCompleteUrl = new URL(authenticator.getMetadataUrl());
            String entityIdFromMetadataUrl =
               resolveEntityIdFromUrl(metadataCompleteUrl);

            if (SamlUtil.entityIdEquals(assertion.getIssuer().getValue(),
               entityIdFromMetadataUrl)) {
               matchedSamlAuthenticator = authenticator;
               break;
            }
         } catch (MalformedURLException mfue) {
            LOGGER.error("Not able to extract host name from: " + authenticator.getMetadataUrl());
         } catch (UnknownHostException uhe) {
            LOGGER.error("Unknown Host: " + authenticator.getMetadataUrl());
         }
      }
      return matchedSamlAuthenticator;
   }

   private static String resolveEntityIdFromUrl(URL metadataCompleteUrl)
      throws UnknownHostException {
      StringBuilder entityId = new StringBuilder();
      String ipAddressWithAllSegements =
         InetAddress.getByName(metadataCompleteUrl.getHost())
            .getCanonicalHostName();
      entityId.append(metadataCompleteUrl.getProtocol()).append("://");
      // IPV6
      if (ipAddressWithAllSegements.contains(":")) {
         entityId.append("[").append(ipAddressWithAllSegements).append("]");
      } else {
         entityId.append(ipAddressWithAllSegements);
      }
      // if URL contains port number
      if (-1 != metadataCompleteUrl.getPort()) {
         entityId.append(":").append(metadataCompleteUrl.getPort());
      }
      entityId.append(metadataCompleteUrl.getPath());
      return entityId.toString();
   }

   private static SamlAuthenticator matchAuthenticatorByIssuer(Assertion assertion,
      SamlLdapConfiguration samlLdapConfiguration) {
      SamlAuthenticator matchedSamlAuthenticator = null;
      for (SamlAuthenticator authenticator : samlLdapConfiguration
         .getAuthenticators()) {
         if (SamlUtil.entityIdEquals(assertion.getIssuer().getValue(),
            authenticator.getMetadataUrl())) {
            matchedSamlAuthenticator = authenticator;
            break;
         }
      }
      return matchedSamlAuthenticator;
   }

   private static Assertion requireAssertion(Response samlDecodedResponse)
      throws SamlException {
      if (samlDecodedResponse != null) {
         return extractAssertion(samlDecodedResponse);
      } else {
         throw new SamlException("Received unexpected object type (Assertion) or null");
      }
   }

   private static Response parseResponse (byte[] response) throws SamlException {
      Response samlDecodedResponse = null;
      XMLObject xmlObject = SamlUtil.unmarshallFromStream(new ByteArrayInputStream(response));

      if (xmlObject instanceof Response) {
         samlDecodedResponse = (Response) xmlObject;
      }
      return samlDecodedResponse;
   }

   private static Assertion unmarshallAssertion (byte[] response) throws SamlException{
      Assertion assertion = null;;
      XMLObject xmlObject = SamlUtil.unmarshallFromStream(new ByteArrayInputStream(response));
      if(xmlObject instanceof Assertion){
         assertion = (Assertion) xmlObject;
         return assertion;
      }else{
         throw new SamlException("Received unexpected object type (not assertion) or null");
      }
   }

   public static SamlLdapConfiguration getSamlConfiguration() {
      return samlConfiguration;
   }

   public static void setSamlConfiguration(SamlLdapConfiguration samlConfiguration) {
      SamlUtil.samlConfiguration = samlConfiguration;
   }

   /**
    * @param assertion
    * @return assertion Subject
    */
   public static Subject getSubject(Assertion assertion) {
      Subject subject = null;
      if (assertion == null) {
         return null;
      }
      final Subject subjectElem = assertion.getSubject();
      if (null != subjectElem) {
         subject = subjectElem;
      }
      return subject;
   }

   /**
    * Get the artifactId from a potential JWT wrapped artifactId
    *
    * @param artifactId
    * @return The actual artifactId
    * @throws SamlException
    */
   public static String getArtifactId(final String artifactId) throws SamlException {
      String resolvedArtifactId = artifactId;
      if (artifactId != null && artifactId.startsWith("JWT:")) {
         LOGGER.debug("ArtifactId is wrapped with JWT");
         resolvedArtifactId = decodeJwtArtifactId(artifactId.substring(4));
      }
      return resolvedArtifactId;
   }

   /**
    * Extract the artifactId from the JWT Wrapped string
    *
    * @param artifactId
    * @return the artifactId contained in the payload
    * @throws SamlException
    */
   private static String decodeJwtArtifactId(String artifactId) throws SamlException {

	   String decodedArtifactId = null;
	   try {

	      // Expected format:
	      // <base64url>JwtHeader</base64url>.<base64url>JwtPayload(artifactId)</base64url>.<base64url>JwtSignature</base64url>
	      final String[] jwtParts = artifactId.split("\\.");

	      if (jwtParts.length != 3) {
	         throw new SamlException("Invalid JWT wrapped string");
	      }
	      if (StringUtils.isBlank(jwtParts[1])) {
	         throw new SamlException("JWT wrapped string does not contain the payload");
	      }
	      final byte[] rawpayload = Base64.decodeFromString(jwtParts[1]);
	      // get the string containing payload
	      final String payload = new String(rawpayload);
	      if (StringUtils.isBlank(payload)) {
	         throw new SamlException("Failed to decode the payload from the JWT wrapped string");
	      }
	      // Construct a map parsed from the JSON payload
	      final Map<String, String> payloadMap = parseJwtPayload(payload);
	      if (payloadMap == null || payloadMap.get("artifact") == null) {
	         throw new Exception("Payload does not contain the artifact ID");
	      }
	      // get the artifact-Id from the hash-map
	      final String samlId = payloadMap.get("artifact");
	      decodedArtifactId = samlId;
	   } catch (Exception exp) {
	      throw new SamlException("Falied to fetch the artifactId from JWT string", exp);
	   }
	   return decodedArtifactId;
	}

   @SuppressWarnings("unchecked")
   private static  Map<String,String> parseJwtPayload(String payload) throws Exception {
      Map<String,String> payloadMap = new Gson().fromJson(payload, Map.class);
      return payloadMap;
   }

   private static void checkResponseSignature(final SignableSAMLObject response,
      final SamlAuthenticator authenticator,
      final SamlAuthenticatorMetadata authenticatorMetadata) throws SamlException, SignatureException, ComponentInitializationException {
      if (null == response) {
         throw new SamlException("unmarshalled object was null");
      } else if (response instanceof SignableSAMLObject) {
         // Try to check the signature, if it exists
         checkSignature(response, authenticator, authenticatorMetadata);
      } else {
         throw new SamlException(
            "Cannot check for signature on object of type "
               + response.getClass().getName());
      }
   }


}
