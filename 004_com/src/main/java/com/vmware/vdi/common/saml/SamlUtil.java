package com.vmware.vdi.common.saml;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.Thumbprint;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.opensaml.DefaultBootstrap;
import org.opensaml.common.SAMLObject;
import org.opensaml.common.SAMLObjectBuilder;
import org.opensaml.common.SAMLVersion;
import org.opensaml.common.SignableSAMLObject;
import org.opensaml.common.xml.SAMLConstants;
import org.opensaml.saml2.binding.artifact.AbstractSAML2Artifact;
import org.opensaml.saml2.binding.artifact.SAML2ArtifactBuilderFactory;
import org.opensaml.saml2.binding.artifact.SAML2ArtifactType0004;
import org.opensaml.saml2.core.Artifact;
import org.opensaml.saml2.core.ArtifactResolve;
import org.opensaml.saml2.core.ArtifactResponse;
import org.opensaml.saml2.core.Assertion;
import org.opensaml.saml2.core.Attribute;
import org.opensaml.saml2.core.AttributeStatement;
import org.opensaml.saml2.core.AttributeValue;
import org.opensaml.saml2.core.AuthnContext;
import org.opensaml.saml2.core.AuthnContextClassRef;
import org.opensaml.saml2.core.AuthnStatement;
import org.opensaml.saml2.core.Conditions;
import org.opensaml.saml2.core.EncryptedAttribute;
import org.opensaml.saml2.core.Issuer;
import org.opensaml.saml2.core.NameID;
import org.opensaml.saml2.core.Response;
import org.opensaml.saml2.core.StatusResponseType;
import org.opensaml.saml2.core.Subject;
import org.opensaml.saml2.core.SubjectConfirmation;
import org.opensaml.saml2.core.SubjectConfirmationData;
import org.opensaml.saml2.core.impl.ArtifactBuilder;
import org.opensaml.saml2.core.impl.ArtifactResolveBuilder;
import org.opensaml.saml2.encryption.Decrypter;
import org.opensaml.saml2.encryption.EncryptedElementTypeEncryptedKeyResolver;
import org.opensaml.saml2.encryption.Encrypter;
import org.opensaml.saml2.metadata.ArtifactResolutionService;
import org.opensaml.saml2.metadata.AssertionConsumerService;
import org.opensaml.saml2.metadata.EntitiesDescriptor;
import org.opensaml.saml2.metadata.EntityDescriptor;
import org.opensaml.saml2.metadata.IDPSSODescriptor;
import org.opensaml.saml2.metadata.KeyDescriptor;
import org.opensaml.saml2.metadata.NameIDFormat;
import org.opensaml.saml2.metadata.SPSSODescriptor;
import org.opensaml.saml2.metadata.impl.AssertionConsumerServiceBuilder;
import org.opensaml.saml2.metadata.provider.AbstractObservableMetadataProvider;
import org.opensaml.saml2.metadata.provider.MetadataProvider;
import org.opensaml.saml2.metadata.provider.MetadataProviderException;
import org.opensaml.security.MetadataCredentialResolver;
import org.opensaml.security.MetadataCredentialResolverFactory;
import org.opensaml.security.MetadataCriteria;
import org.opensaml.security.SAMLSignatureProfileValidator;
import org.opensaml.xml.Configuration;
import org.opensaml.xml.ConfigurationException;
import org.opensaml.xml.XMLObject;
import org.opensaml.xml.XMLObjectBuilder;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.opensaml.xml.encryption.ChainingEncryptedKeyResolver;
import org.opensaml.xml.encryption.DecryptionException;
import org.opensaml.xml.encryption.EncryptionException;
import org.opensaml.xml.encryption.EncryptionParameters;
import org.opensaml.xml.encryption.InlineEncryptedKeyResolver;
import org.opensaml.xml.encryption.KeyEncryptionParameters;
import org.opensaml.xml.io.Marshaller;
import org.opensaml.xml.io.MarshallerFactory;
import org.opensaml.xml.io.MarshallingException;
import org.opensaml.xml.io.Unmarshaller;
import org.opensaml.xml.io.UnmarshallingException;
import org.opensaml.xml.parse.BasicParserPool;
import org.opensaml.xml.parse.XMLParserException;
import org.opensaml.xml.schema.XSAny;
import org.opensaml.xml.schema.XSString;
import org.opensaml.xml.security.CriteriaSet;
import org.opensaml.xml.security.SecurityConfiguration;
import org.opensaml.xml.security.SecurityHelper;
import org.opensaml.xml.security.credential.BasicCredential;
import org.opensaml.xml.security.credential.Credential;
import org.opensaml.xml.security.credential.UsageType;
import org.opensaml.xml.security.criteria.EntityIDCriteria;
import org.opensaml.xml.security.keyinfo.KeyInfoGenerator;
import org.opensaml.xml.security.keyinfo.KeyInfoGeneratorFactory;
import org.opensaml.xml.security.keyinfo.NamedKeyInfoGeneratorManager;
import org.opensaml.xml.security.keyinfo.StaticKeyInfoCredentialResolver;
import org.opensaml.xml.security.x509.BasicX509Credential;
import org.opensaml.xml.security.x509.X509Credential;
import org.opensaml.xml.security.x509.X509KeyInfoGeneratorFactory;
import org.opensaml.xml.signature.KeyInfo;
import org.opensaml.xml.signature.Signature;
import org.opensaml.xml.signature.SignatureConstants;
import org.opensaml.xml.signature.SignatureException;
import org.opensaml.xml.signature.SignatureValidator;
import org.opensaml.xml.signature.Signer;
import org.opensaml.xml.validation.ValidationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Low level utility functions for dealing with SAML and OpenSAML
 */
public class SamlUtil {
  private static final Logger logger = Logger.getLogger(SamlUtil.class);
  private static boolean bootstrapped = false;
  public static final String DEFAULT_ENCODING = "UTF-8";
  public static final String REQUIRED_PROTOCOL = "https:";
  public static final String ENCRYPTION_ALGO_ID_BLOCKCIPHER_AES128 = "http://www.w3.org/2001/04/xmlenc#aes128-cbc";
  public static final String ENCRYPTION_ALGO_ID_KEYTRANSPORT_RSA15 = "http://www.w3.org/2001/04/xmlenc#rsa-1_5";
  public static final String SAML_ATTR_ACCEPTED_DISCLAIMER = "disclaimer";
  public static final String SAML_ATTR_CERTIFICATE = "certificate";

  // password-related SAML attributes
  public static final String SAML_ATTR_SMARTCARD_READER = "smartcardreader";
  public static final String SAML_ATTR_PASSWORD = "password";
  public static final String SAML_ATTR_PIN = "pin";
  public static final String SAML_ATTR_USER_NAME_HINT = "usernamehint";
  public static final String SAML_AUTHENTICATOR_DISABLED="SAML Authenticator disabled";

  static {
    try {
      // Bootstrap runs once, when the class loads. A failure is logged rather than thrown, so the
      // class still loads, but the OpenSAML calls made here rely on a successful bootstrap.
      DefaultBootstrap.bootstrap();
      bootstrapped = true;
    } catch (ConfigurationException ex) {
      logger.error("Failed to initialize SAML library");
      logger.debug("opensaml exception on bootstrap", ex);
    }
  }

  public static final long MILLISECONDS_IN_MINUTE = DateUtils.MILLIS_PER_MINUTE;
  /**
   * 86,400,000 ms, which is also the cache duration advertised in generated metadata.
   */
  public static final long MILLISECONDS_IN_DAY = 1 * DateUtils.MILLIS_PER_DAY;

  // Upper bound on expected artifact size. Contains type code (2 bytes), index
  // (2 bytes), hash of source (20 bytes) and opaque value (20 bytes)
  public static final int MAX_ARTIFACT_BYTES = 44;

  public static final Long METADATA_CACHE_DURATION = new Long(MILLISECONDS_IN_DAY);
  private static final Map<String, MetadataEntry> authenticatorMetadataCache = new ConcurrentHashMap<String, MetadataEntry>();
  private static final Map<String, String> generatedMetadata = new ConcurrentHashMap<String, String>();
  protected static final Map<String, XMLObject> staticMetadataCache = new ConcurrentHashMap<String, XMLObject>();

  public static final int DEFAULT_CLOCK_DIFFERENCE_LEEWAY_MS = 15 * 1000;
  /**
   * Metadata younger than this (15 s) is not refetched under ReloadPolicy.RELOAD.
   */
  public static final long MINIMUM_METADATA_RELOAD_INTERVAL = 15 * 1000;
  public static final int DEFAULT_MAX_ARTIFACT_STORE_SIZE = 10000;
  public static final int DEFAULT_MAX_ASSERTION_ID_STORE_SIZE = 10000;
  public static final boolean DEFAULT_USE_DECRYPTED_DOCUMENT_AS_ROOT = true;
  /**
   * Upper bound accepted by both seen-store size setters.
   */
  public static final int MAX_SEEN_BEFORE_STORE_SIZE = 1000000;

  private static final SeenStore<String> artifactStore = new SeenStore<String>(DEFAULT_MAX_ARTIFACT_STORE_SIZE);
  private static final SeenStore<String> assertionIdStore = new SeenStore<String>(DEFAULT_MAX_ASSERTION_ID_STORE_SIZE);
  private static volatile int clockLeewayMs = DEFAULT_CLOCK_DIFFERENCE_LEEWAY_MS;
  private static volatile boolean useDecryptedDocumentAsRoot = DEFAULT_USE_DECRYPTED_DOCUMENT_AS_ROOT;
  /**
   * null until first asked for; then filled from SamlLdapUtil once, or set directly.
   */
  private static volatile Boolean samlEnabled = null;

  /**
   * Fetched metadata together with the time it was fetched. Staleness comes from its age, expiry
   * from the metadata itself.
   */
  static class MetadataEntry {
    private final SamlAuthenticatorMetadata metadata;
    private final Date fetchedAt;

    public MetadataEntry(SamlAuthenticatorMetadata metadata) {
      this.metadata = metadata;
      fetchedAt = new Date();
    }

    public long getAgeMillis() {
      Date now = new Date();
      return now.getTime() - fetchedAt.getTime();
    }

    public boolean isStale() {
      return getAgeMillis() > MINIMUM_METADATA_RELOAD_INTERVAL;
    }

    public SamlAuthenticatorMetadata getMetadata() {
      return metadata;
    }

    public boolean isExpired() {
      return metadata.hasExpired();
    }
  }

  public static boolean isSamlEnabled() {
    // Not synchronized: concurrent first callers may each query SamlLdapUtil, and the volatile
    // field makes the result visible to all threads.
    if( null == samlEnabled ) {
      setSamlEnabled( SamlLdapUtil.isSamlEnabled());
    }

    return samlEnabled;
  }

  public static void setSamlEnabled( boolean enabled ) {
    samlEnabled = enabled?Boolean.TRUE:Boolean.FALSE;
    if( logger.isDebugEnabled() ) {
      logger.debug("SAML authentication is " + ( samlEnabled?"enabled":"disabled" ));
    }
  }

  /**
   * Map behind the seen stores. The initial capacity is maxEntries + 1 and the load factor is 1.1,
   * so the resize threshold stays above maxEntries and the table never rehashes. For example,
   * 10000 entries round up to 16384 buckets with a threshold of about 18000.
   */
  static class BoundedLruMap<K> extends LinkedHashMap<K, Boolean> {
    private static final long serialVersionUID = 8898778924152953894L;
    private final int maxEntries;

    public BoundedLruMap(int maxEntries) {
      // initial capacity is one more than the maximum number of entries,
      // ordered by access
      super(maxEntries + 1, 1.1f, true);
      this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(final Map.Entry<K, Boolean> eldest) {
      // Evicts the eldest entry once a put pushes the size above maxEntries. In LinkedHashMap
      // containsKey does not count as an access, and a key is only added when not already present,
      // so eviction follows insertion order. With maxEntries 0 every added key is dropped at once
      // and nothing is remembered.
      return size() > maxEntries;
    }
  }

  /**
   * SeenStore is a store that we can check to determine if we have seen a
   * message before and add a message to. Messages are only retained up to a
   * pre-defined limit so seeing a message again after it had been evicted
   * from the store will result in a false negative. Larger limits, however,
   * mean that more memory is used to hold seen messages
   */
  static class SeenStore<K> {
    private Set<K> entries;
    private int capacity;

    public SeenStore(int maxCapacity) {
      resetCapacity(maxCapacity);
    }

    public synchronized boolean contains(K entry) {
      return entries.contains(entry);
    }

    public synchronized void add(K entry) {
      entries.add(entry);
    }

    public synchronized boolean setCapacity(int newCapacity) {
      // Setting the current capacity again does nothing, so the store's contents survive.
      if (capacity != newCapacity) {
        resetCapacity(newCapacity);
        return true;
      } else {
        return false;
      }
    }

    private void resetCapacity(int newCapacity) {
      capacity = newCapacity;
      // Replacing the set forgets every entry seen so far.
      entries = Collections.newSetFromMap(new BoundedLruMap<K>(newCapacity));
    }
  }

  public static void setAssertionSeenBeforeStoreSize( int maxCapacity ) {
    // The valid range is 0 to 1,000,000 inclusive. Values outside it are only logged and the
    // current store is kept. A value of 0 makes the store remember nothing.
    if( maxCapacity < 0 || maxCapacity > MAX_SEEN_BEFORE_STORE_SIZE ) {
      logger.warn( "Attempt to set assertion ID store to "+ maxCapacity +
                   ". The valid range is 0 - "+MAX_SEEN_BEFORE_STORE_SIZE +
                   " items (inclusive)");
    } else if( assertionIdStore.setCapacity( maxCapacity )) {
      logger.info( "max size of assertion ID store set to "+maxCapacity);
    }
  }

  public static void setArtifactSeenBeforeStoreSize( int maxCapacity ) {
    if( maxCapacity < 0 || maxCapacity > MAX_SEEN_BEFORE_STORE_SIZE ) {
      logger.warn( "Attempt to set artifact store to "+ maxCapacity +
        ". The valid range is 0 - "+ MAX_SEEN_BEFORE_STORE_SIZE +" items (inclusive)");
    } else if( artifactStore.setCapacity( maxCapacity )) {
      logger.info( "max size of artifact store set to "+maxCapacity);
    }
  }

  public static int getClockDifferenceLeewayMilliseconds() {
    return clockLeewayMs;
  }

  public static void setClockDifferenceLeewayMilliseconds( int milliseconds ) {
    // Negative values are refused with a warning; 0 means no leeway at all.
    if( milliseconds < 0 ) {
      logger.warn("Attempt to set clock difference leeway to " + milliseconds + ". This value cannot be negative");
    } else if( clockLeewayMs != milliseconds ) {
      clockLeewayMs = milliseconds;
      logger.info("SAML clock difference leeway set to " + milliseconds + " milliseconds");
    }
  }

  public static void setUseDecryptedDocumentAsRoot(boolean value) {
    useDecryptedDocumentAsRoot = value;
  }

  public static String generateMessageId() {
    // 160 random bits, never negative here. toString(16) drops leading zeros, so the hex part is 1
    // to 40 characters long. 'a' + String concatenates, so a value of 0x1f gives "a1f".
    final BigInteger bi = new BigInteger(
        160, JMSMessageSecurity.getMessageSecurityBase().getRandom()).abs();
    // SAML requires that the message id begins with a letter
    return 'a' + bi.toString(16);
  }

  /**
   * Static get that encapsulates building the metadata if necessary
   * @throws SamlException
   */
  public static String getMetadataAsString( String encoding ) throws SamlException {
    // Cached per encoding until clearGeneratedMetadata is called.
    String ret = generatedMetadata.get(encoding);
    if (null == ret) {
      if( isSamlEnabled()) {
        ret = generateMetadata( encoding);
        generatedMetadata.put(encoding, ret);

        if (logger.isDebugEnabled()) {
          logger.debug("Metadata:\n" + ret);
        }
      } else {
        // When SAML is disabled an empty string is cached. Later calls return it without checking
        // isSamlEnabled again until the cache is cleared.
        generatedMetadata.put(encoding, "");
        logger.debug("SAML disabled metadata not generated");
      }
    }
    return ret;
  }

  /**
   * Clear the cached representation of generated metadata so that it is
   * regenerated on next request
   */
  public static void clearGeneratedMetadata() {
    generatedMetadata.clear();
  }

  /**
   * Generate SAML metadata representation for this connection broker
   */
  static String generateMetadata( String encoding ) throws SamlException {
    X509Credential encryptionCredential = null;
    X509Credential signingCredential = null;
    DateTime keysValidUntil = null;

    // Credentials and key expiry are read under the key lock, so all three come from one
    // consistent state of SamlIdentity.
    synchronized( SamlIdentity.getKeyLock()) {
      try {
        encryptionCredential = SamlIdentity.getEncryptionCredential();
        signingCredential = SamlIdentity.getSigningCredential();

        keysValidUntil = new DateTime( SamlIdentity.getKeysValidUntil());
      } catch (Exception e1) {
        throw new SamlException( "Failed to generate signing and encryption credentials ", e1);
      }
    }
    return buildMetadataXml( encoding, SamlIdentity.getEntityId(), SamlIdentity.getCommonName(),
      keysValidUntil, encryptionCredential, signingCredential );
  }

  static String buildMetadataXml( String encoding,
                                  String entityId, String commonName,
                                  DateTime keysValidUntil,
                                  X509Credential encryptionCredential, X509Credential signingCredential )
    throws SamlException
  {
    if( logger.isDebugEnabled()) {
      logger.debug( "Metadata will expire on "+keysValidUntil );
    }

    XMLObjectBuilderFactory builderFactory = Configuration.getBuilderFactory();
    SAMLObjectBuilder<EntityDescriptor> entityDescriptorBuilder = (SAMLObjectBuilder<EntityDescriptor>) builderFactory.getBuilder(EntityDescriptor.DEFAULT_ELEMENT_NAME);
    SAMLObjectBuilder<SPSSODescriptor> spssoDescriptorBuilder = (SAMLObjectBuilder<SPSSODescriptor>) builderFactory.getBuilder(SPSSODescriptor.DEFAULT_ELEMENT_NAME);
    SAMLObjectBuilder<KeyDescriptor> keyDescriptorBuilder = (SAMLObjectBuilder<KeyDescriptor>) builderFactory.getBuilder(KeyDescriptor.DEFAULT_ELEMENT_NAME);
    SAMLObjectBuilder<NameIDFormat> nameIDFormatBuilder = (SAMLObjectBuilder<NameIDFormat>) builderFactory.getBuilder(NameIDFormat.DEFAULT_ELEMENT_NAME);

    EntityDescriptor entityDescriptor = entityDescriptorBuilder.buildObject();
    entityDescriptor.setEntityID(entityId);
    entityDescriptor.setCacheDuration(METADATA_CACHE_DURATION);
    // validUntil matches the keys' expiry, while METADATA_CACHE_DURATION (one day) tells consumers
    // how long they may cache the metadata.
    entityDescriptor.setValidUntil( keysValidUntil );

    SPSSODescriptor spssoDescriptor = spssoDescriptorBuilder.buildObject();
    spssoDescriptor.setWantAssertionsSigned(true);
    spssoDescriptor.setAuthnRequestsSigned(true);

    // Emit the entity key as an X.509 certificate
    X509KeyInfoGeneratorFactory kiFactory = new X509KeyInfoGeneratorFactory();
    // Puts the certificate itself into each KeyInfo, not only key data.
    kiFactory.setEmitEntityCertificate(true);
    KeyInfoGenerator kiGenerator = kiFactory.newInstance();

    try {
      KeyDescriptor encryptionKeyDescriptor = makeKeyDescriptor(keyDescriptorBuilder, kiGenerator,
          encryptionCredential, UsageType.ENCRYPTION);
      spssoDescriptor.getKeyDescriptors().add(encryptionKeyDescriptor);

      KeyDescriptor signingKeyDescriptor = makeKeyDescriptor(keyDescriptorBuilder, kiGenerator,
          signingCredential, UsageType.SIGNING);
      spssoDescriptor.getKeyDescriptors().add(signingKeyDescriptor);
    } catch( Exception e ) {
      throw new SamlException( "Failed to generate encryption and signing key descriptors ", e );
    }

    NameIDFormat nameIDFormat = nameIDFormatBuilder.buildObject();
    nameIDFormat.setFormat(NameID.PERSISTENT);
    spssoDescriptor.getNameIDFormats().add(nameIDFormat);

    AssertionConsumerServiceBuilder assertionConsumerServiceBuilder = new AssertionConsumerServiceBuilder();

    AssertionConsumerService consumerService = assertionConsumerServiceBuilder
        .buildObject();
    consumerService.setIsDefault(true);
    // Index 0 together with isDefault marks this POST endpoint as the default assertion consumer
    // service, with its location built from the common name.
    consumerService.setIndex(0);
    consumerService.setBinding(SAMLConstants.SAML2_POST_BINDING_URI);
    consumerService.setLocation("https://" + commonName
        + "/broker/xml");

    // Add the assertion consumer service endpoint
    spssoDescriptor.getAssertionConsumerServices().add(consumerService);
    spssoDescriptor.addSupportedProtocol(SAMLConstants.SAML20P_NS);

    // Add descriptor to the metadata
    entityDescriptor.getRoleDescriptors().add(spssoDescriptor);

    return marshallToString( entityDescriptor, encoding );
  }

  /**
   * HTTP get the specified metadata and wrap it up in a SamlAuthenticatorMetadata object. This is intended
   * for connecting to external SAML servers and validates that the metadata is complete
   */
  private static SamlAuthenticatorMetadata fetchMetadata( String metadataUrl, HttpClient httpClient,
          boolean artifactResolutionRequired ) throws SamlException {
    // Blank covers null, empty and whitespace-only URLs. The scheme test below lower-cases the URL
    // first, so an upper-case HTTPS scheme also passes.
    if( StringUtils.isBlank( metadataUrl )) {
      throw new SamlException( "Metadata URL is null");
    }

    // Only metadata URLs using the required protocol are accepted
    if( ! metadataUrl.toLowerCase().startsWith( REQUIRED_PROTOCOL ))
    {
      final String reason = "Metadata URL "+metadataUrl+" does not use the required protocol: " +REQUIRED_PROTOCOL;
      logger.error(reason);
      throw new SamlException( reason );
    }

    try {
      AbstractObservableMetadataProvider metadataProvider = null;
      // A URL registered through setStaticMetadataCache is served from that cache and never
      // fetched over HTTP. Any other URL goes to NonCachingHttpMetadataProvider with the given
      // client.
      if (!metadataUrl.isEmpty() && staticMetadataCache.containsKey(metadataUrl)) {
        metadataProvider = new StaticMetadataProvider(metadataUrl);
      } else {
        metadataProvider = new NonCachingHttpMetadataProvider(httpClient, metadataUrl);
      }
      // Metadata that OpenSAML judges invalid, such as metadata past its validUntil, fails
      // initialization instead of being accepted.
      metadataProvider.setRequireValidMetadata(true);
      metadataProvider.setParserPool(new BasicParserPool());
      // Fetch and parse failures arrive as MetadataProviderException and are wrapped below;
      // validateAuthenticator later unwraps that chain.
      metadataProvider.initialize();

      return processMetadata(metadataUrl, metadataProvider, artifactResolutionRequired);
    } catch (MetadataProviderException e) {
      final String reason = "Failure while fetching metadata from: "+metadataUrl;
      throw new SamlException( reason, e );
    }
  }

  public enum ReloadPolicy {
    RELOAD,
    RELOAD_IF_EXPIRED
  };

  /**
   * Obtain metadata for a SAML authenticator. This may return cached data. The reloadPolicy
   * parameter controls the conditions under which the metadata will be refreshed
   * @param authenticator An enabled authenticator for which we are requesting up to date metadata
   * @param reloadPolicy When ReloadPolicy.RELOAD the metadata will be refetched if the previously
   *                     fetched metadata is stale. When ReloadPolicy.RELOAD_IF_EXPIRED metadata
   *                     will be refetched if metadata previously fetched has expired
   */
  static SamlAuthenticatorMetadata getCachedMetadata( SamlAuthenticator authenticator,
                                                      ReloadPolicy reloadPolicy ) throws SamlException
  {
    String metadataUrl = authenticator.getMetadataUrl();
    HttpClient client = createHttpClient(authenticator.getTimeout());
    // Keyed by metadata URL, so authenticators sharing a URL share one entry.
    MetadataEntry entry = authenticatorMetadataCache.get( metadataUrl );
    boolean hasExpired = null == entry || entry.isExpired();
    boolean isStale = null == entry || entry.isStale();

    // Missing or expired metadata is always refetched. Under RELOAD, an entry older than 15 s is
    // refetched too. Under RELOAD_IF_EXPIRED, any unexpired entry is kept however old it is.
    if( null == entry || (ReloadPolicy.RELOAD == reloadPolicy && isStale) || hasExpired )
    {
      if( logger.isDebugEnabled() ) {
        logger.debug("Need to (re)fetch metadata from "+metadataUrl );
      }

      entry = new MetadataEntry( fetchMetadata(
            metadataUrl, client, authenticator.isArtifactResolutionRequired()) );
      if( null == entry.getMetadata()) {
        throw new SamlException( "Failed to obtain SAML metadata from "+authenticator.getMetadataUrl());
      } else {
        // Only a successful fetch replaces the entry. When fetchMetadata throws, the previous
        // entry stays in the cache.
        authenticatorMetadataCache.put( metadataUrl, entry );
      }
    }
    return entry.getMetadata();
  }

  /**
   * Process the provided metadata that was at the given URL
   */
  static SamlAuthenticatorMetadata processMetadata( String metadataUrl,
          MetadataProvider metadataProvider, boolean artifactResolutionRequired ) throws SamlException, MetadataProviderException {
    if( logger.isDebugEnabled()) {
      logger.debug( "Processing metadata from "+metadataUrl );
    }

    // Copy and validate the results
    String entityID = metadataUrl;
    XMLObject metadata = metadataProvider.getMetadata();
    EntityDescriptor entityDescriptor = metadataProvider.getEntityDescriptor(entityID);
    if( null == entityDescriptor ) {
      if( null == metadata ) {
        throw new SamlException( "No metadata found at "+metadataUrl );
      }

      // The above lookup fails when the metadata does not use the url as the
      // entity ID or when the top level element name is EntitiesDescriptor.
      // Extract the entity descriptor ourselves and get the entity ID from there.
      entityDescriptor = getEntityDescriptor( metadata );

      entityID = entityDescriptor.getEntityID();
    }

    if( logger.isDebugEnabled() && ! entityID.equals(metadataUrl) ) {
      logger.debug( "Entity ID is "+entityID+" for metadata at "+metadataUrl);
    }

    SamlAuthenticatorMetadata ret = new SamlAuthenticatorMetadata( metadataUrl );
    ret.setEntityId( entityID );
    // The raw XML is serialized again from the parsed object in UTF-8, not kept byte for byte.
    ret.setRawXml( marshallToString( metadata, DEFAULT_ENCODING ));

    // Grab the artifact resolution service URLs
    List<ArtifactResolutionService> artifactResolutionServices = entityDescriptor
      .getIDPSSODescriptor(SAMLConstants.SAML20P_NS).getArtifactResolutionServices();

    for (ArtifactResolutionService artifactResolutionService: artifactResolutionServices) {
      if (artifactResolutionService.getBinding().equals(
              SAMLConstants.SAML2_SOAP11_BINDING_URI)) {
        ret.addArtifactResolutionEndpoint(artifactResolutionService);
      }
    }

    // Grab the signing and encryption keys
    MetadataCredentialResolverFactory metadataCredentialResolverFactory = MetadataCredentialResolverFactory.getFactory();
    MetadataCredentialResolver metadataCredentialResolver = (MetadataCredentialResolver) metadataCredentialResolverFactory.getInstance(metadataProvider);

    CriteriaSet criteriaSet = new CriteriaSet();
    criteriaSet.add(new MetadataCriteria(IDPSSODescriptor.DEFAULT_ELEMENT_NAME, SAMLConstants.SAML20P_NS));
    criteriaSet.add(new EntityIDCriteria( ret.getEntityId()));

    java.security.cert.X509Certificate signingCertificate = null;
    try {
      // If several keys share a usage, the last one resolved wins. Only a signing credential of
      // type BasicX509Credential supplies a certificate for the expiry fallback below.
      Iterator<Credential> credentialIterator = metadataCredentialResolver
          .resolve(criteriaSet).iterator();

      while (credentialIterator.hasNext()) {
        Credential credential = credentialIterator.next();
        switch (credential.getUsageType()) {
        case ENCRYPTION:
          ret.setEncryptionKey(credential.getPublicKey());
          break;

        case SIGNING:
          ret.setSigningKey(credential.getPublicKey());
          if( credential instanceof BasicX509Credential ) {
            signingCertificate = ((BasicX509Credential) credential).getEntityCertificate();
          }
          break;

        default:
          break;
        }
      }
    } catch (org.opensaml.xml.security.SecurityException e) {
      final String reason = "Failed to obtain Credentials from metadata "+metadataUrl;
      logger.error(reason);
      throw new SamlException( reason, e );
    }

    // Attempt to grab a time when the keys need to be reloaded
    DateTime validUntil = entityDescriptor.getValidUntil();
    if( null == validUntil ) {
      Long cacheDuration = entityDescriptor.getCacheDuration();
      if( null != cacheDuration && cacheDuration > 0 ) {
        long currentTime = new Date().getTime();
        validUntil = new DateTime( currentTime + cacheDuration.longValue());
      } else if( null != signingCertificate ) {
        Date endDate = signingCertificate.getNotAfter();
        validUntil = new DateTime( endDate.getTime());
      }
    }
    if( null != validUntil ) {
      if( logger.isDebugEnabled() ) {
        logger.debug( "Can cache metadata from "+metadataUrl+" until "+validUntil.toString());
      }
      ret.setValidUntil( validUntil.toDate());
    }

    // Incomplete metadata throws here, so getCachedMetadata never caches it.
    checkMetadataComplete(ret, artifactResolutionRequired);

    return ret;
  }

  /**
   * Check that the provided metadata is complete. Partial metadata may be provided by the server
   * for metadata queries but is not acceptable for our use
   */
  static void checkMetadataComplete( SamlAuthenticatorMetadata metadata,
                                     boolean artifactResolutionRequired ) throws SamlException
  {
    // Checks run in this order, so the first missing item reported is the entity ID, then the
    // encryption key, the signing key, and finally the artifact endpoints.
    if( StringUtils.isBlank( metadata.getEntityId() ))
    {
      throw new MissingSamlMetadataException("Empty entity ID",
          MetadataFieldType.ENTITY_ID, metadata.getMetadataURL());
    }

    if( null == metadata.getEncryptionKey())
    {
      throw new MissingSamlMetadataException(
          "Metadata does not contain an encryption key",
          MetadataFieldType.ENCRYPTION_KEY, metadata.getMetadataURL());
    }

    if( null == metadata.getSigningKey())
    {
      throw new MissingSamlMetadataException(
          "Metadata does not contain a signing key",
          MetadataFieldType.SIGNING_KEY, metadata.getMetadataURL());
    }

    if (artifactResolutionRequired) {
      if( null == metadata.getArtifactResolutionEndpoints() ||
        0 == metadata.getArtifactResolutionEndpoints().size())
      {
        throw new MissingSamlMetadataException("Metadata does not contain any artifact resolution endpoints",
          MetadataFieldType.ARTIFACT_RESOLUTION_SERVICE, metadata.getMetadataURL());
      }

      boolean foundArtifactResolutionEndpoint = false;
      for (ArtifactResolutionService artifactResolutionService: metadata
        .getArtifactResolutionEndpoints()) {
        if (SAMLConstants.SAML2_SOAP11_BINDING_URI.equals(artifactResolutionService.getBinding())) {
          foundArtifactResolutionEndpoint = true;
          if (logger.isTraceEnabled()) {
            logger.trace("Endpoint " + artifactResolutionService.getLocation() + " from metadata at " +
              metadata.getMetadataURL() + " supports SOAP binding");
          }
          break;
        }
      }

      if (!foundArtifactResolutionEndpoint) {
        throw new MissingSamlMetadataException(
          "Metadata does not contain any artifact resolution endpoints that use the SOAP binding",
          MetadataFieldType.ARTIFACT_RESOLUTION_SERVICE, metadata.getMetadataURL());
      }
    } else{
      if (logger.isTraceEnabled()) {
        logger.trace("Artifact resolution service check disabled for " + metadata.getMetadataURL());
      }
    }
  }

  /**
   * Grab the first entity descriptor from the top level entities descriptor
   * @param metadata A valid instance of either EntityDescriptor or EntitiesDescriptor
   * @return The first entity descriptor encountered
   */
  public static EntityDescriptor getEntityDescriptor( XMLObject metadata ) throws SamlException {
    EntityDescriptor ret = null;
    EntitiesDescriptor entitiesDescriptor = null;
    QName qName = metadata.getElementQName();

    if( null == qName ) {
      throw new SamlException( "name of metadata root element was null");
    }
    // The local name and the Java type must both agree.
    if( "EntityDescriptor".equals( qName.getLocalPart()) &&
        metadata instanceof EntityDescriptor )
    {
      // Metadata contained a single entity
      logger.debug( "metadata contained a single root of type EntityDescriptor");
      ret = (EntityDescriptor) metadata;
    } else if("EntitiesDescriptor".equals( qName.getLocalPart()) &&
              metadata instanceof EntitiesDescriptor )
    {
      logger.debug( "metadata has a EntitiesDescriptor container element");
      entitiesDescriptor = (EntitiesDescriptor)metadata;
      List<EntityDescriptor> entityDescriptors = entitiesDescriptor.getEntityDescriptors();

      // Only the first direct child EntityDescriptor is used; nested EntitiesDescriptor groups are
      // not searched.
      if( 0 != entityDescriptors.size()) {
        ret = entityDescriptors.get(0);
      } else {
        // Treat an empty EntitiesDescriptor as an error, as an entity id is required
        throw new SamlException(
            "EntitiesDescriptor contained no EntityDescriptors");
      }
    } else {
      throw new SamlException( "Invalid metadata root element: Expected either EntityDescriptor or EntitiesDescriptor, got "+qName.getLocalPart());
    }

    return ret;
  }

  /**
   * Convert a SAMLObject to a string
   *
   * @param samlObject
   *          The object to be marshalled
   * @return The resulting XML
   * @throws SamlException
   */
  public static String marshallToString(XMLObject samlObject, String encoding) throws SamlException {
    // Each call builds a fresh DOM document. Any failure, including an object with no registered
    // marshaller, becomes a SamlException.
    try {
      DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
      Document generatedDocument = docBuilder.newDocument();

      MarshallerFactory factory = Configuration.getMarshallerFactory();
      Marshaller marshaller = factory.getMarshaller(samlObject);
      marshaller.marshall(samlObject, generatedDocument);

      {
        Transformer trans = TransformerFactory.newInstance().newTransformer();
        trans.setOutputProperty(OutputKeys.ENCODING, encoding );
        StringWriter sw = new StringWriter();
        StreamResult sr = new StreamResult(sw);

        DOMSource source = new DOMSource(generatedDocument);

        trans.transform(source, sr);
        sw.close();
        return sw.toString();
      }
    } catch (Exception e) {
      throw new SamlException("Failed to generate XML", e);
    }
  }

  /**
   * unmarshall a string into an XMLObject
   *
   * @param xmlContent
   *          String
   * @return XMLObject
   * @throws SamlException
   * @throws UnsupportedEncodingException
   */
  public static XMLObject unmarshallFromString(String xmlContent)
    throws SamlException, UnsupportedEncodingException {
    return unmarshallFromStream(new ByteArrayInputStream(
        xmlContent.getBytes(DEFAULT_ENCODING)));
  }

  /**
   * Use the source stream to instantiate an XMLObject using an OpenSAML parser
   *
   * @param source
   *          The byte stream from which to parse the XMLObject
   * @return The XMLObject
   * @throws SamlException
   *           if there are any errors parsing the XMLObject
   */
  public static XMLObject unmarshallFromStream(InputStream source)
    throws SamlException {
    try {
      BasicParserPool basicParserPool = new BasicParserPool();
      // Namespace awareness lets the unmarshaller lookup find the root element by its qualified
      // name.
      basicParserPool.setNamespaceAware(true);
      Document xmlDocument = basicParserPool.parse(source);
      Element element = xmlDocument.getDocumentElement();
      Unmarshaller unmarshaller = Configuration.getUnmarshallerFactory()
          .getUnmarshaller(element);
      // A root element with no registered unmarshaller, such as non-SAML XML, is rejected here.
      if (unmarshaller == null) {
        throw new SamlException(
            "Unable to retrieve unmarshaller by DOM Element: "
                + element.getNodeName());
      }

      return unmarshaller.unmarshall(element);
    } catch (XMLParserException e) {
      throw new SamlException("Couldn't unmarshall object from stream", e);
    } catch (UnmarshallingException e) {
      throw new SamlException("Couldn't unmarshall object from stream", e);
    }
  }

  /**
   * Create a signature on the specified object and add it to the object
   * @param signableObject The object to be signed
   * @param credential The credential to sign with
   * @throws SamlException
   */
  public static void signObject( SignableSAMLObject signableObject, Credential credential) throws SamlException {
    XMLObjectBuilder<Signature> signatureBuilder = (XMLObjectBuilder<Signature>) Configuration.getBuilderFactory().getBuilder(Signature.DEFAULT_ELEMENT_NAME);

    Signature signature = (Signature) signatureBuilder.buildObject(Signature.DEFAULT_ELEMENT_NAME);
    signature.setSigningCredential(credential);
    signature.setSignatureAlgorithm(SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA256);
    signature.setCanonicalizationAlgorithm(SignatureConstants.ALGO_ID_C14N_EXCL_OMIT_COMMENTS);

    X509KeyInfoGeneratorFactory kiFactory = new X509KeyInfoGeneratorFactory();
    KeyInfoGenerator kiGenerator = kiFactory.newInstance();
    try {
      signature.setKeyInfo( kiGenerator.generate(credential));
    } catch (org.opensaml.xml.security.SecurityException e) {
      throw new SamlException( "Error creating KeyInfo when signing object", e );
    }

    // Sign the response
    signableObject.setSignature(signature);
    try {
      // The Signature is attached and the object marshalled to DOM before Signer.signObject, which
      // computes the signature value over that DOM. Without this step there would be nothing to
      // sign.
      Configuration.getMarshallerFactory().getMarshaller(signableObject).marshall(signableObject);
    } catch (MarshallingException e) {
      throw new SamlException( "Error marshalling object during signing", e );
    }

    try {
      Signer.signObject(signature);
    } catch (SignatureException e) {
      throw new SamlException( "Error signing object", e );
    }
  }

  /**
   * Check that the signature on the supplied object is valid
   * @param object The object containing the signature
   * @param metadata The metadata that contains signing information for the IDP
   */
  public static void checkSignature(
      SignableSAMLObject object,
      SamlAuthenticator samlAuthenticator,
      SamlAuthenticatorMetadata metadata )
    throws SamlException
  {
    Signature signature = object.getSignature();

    if( null == signature ) {
      throw new SamlException( describeSignedObject(object)+" did not contain a signature");
    }

    Credential signingCredential = metadata.getSigningCredential();
    boolean signatureValid = false;

    if( null == signingCredential ) {
      throw new SamlException( metadata.getEntityId()+": did not contain a signing key in the metadata" );
    }

    signatureValid = isSignatureValid( signature, signingCredential );

    if( ! signatureValid ) {
      if( logger.isDebugEnabled() ) {
        logger.debug( "First signature validation attempt failed for "+describeSignedObject(object) );
      }

      // see if we can refresh the metadata and try again
      metadata = getCachedMetadata(samlAuthenticator, ReloadPolicy.RELOAD);
      signingCredential = metadata.getSigningCredential();

      if( null == signingCredential ) {
        throw new SamlException( metadata.getEntityId()+": did not contain a signing key in the metadata" );
      }

      signatureValid = isSignatureValid( signature, signingCredential );

      if( ! signatureValid ) {
        if( logger.isDebugEnabled() ) {
          logger.debug( "Second signature validation attempt failed for "+describeSignedObject(object) );
        }
        throw new SamlException( "Failed to validate "
            + describeSignedObject(object)+" (second attempt)" );
      }
    }
  }

  public static boolean isSignatureValid( Signature signature, Credential signingCredential )
  {
    boolean ret = false;

    try {
      SAMLSignatureProfileValidator profValidator = new SAMLSignatureProfileValidator();
      // The SAML profile check runs before the cryptographic check. A ValidationException from
      // either gives false rather than an exception.
      profValidator.validate(signature);

      SignatureValidator sigValidator = new SignatureValidator( signingCredential );
      sigValidator.validate(signature);

      ret = true;
    } catch (ValidationException e) {
      logger.debug( "Signature validation failed: "+e.toString());
    }

    return ret;
  }

  /**
   * Check where we are in relation to time windows for the assertion that will allow us to use
   * this it
   * @param assertion
   * @throws SamlException
   */
  public static void checkAssertionConditions(Assertion assertion)
      throws SamlException {
    Conditions conditions = assertion.getConditions();

    // An assertion without Conditions passes. Only the two time bounds are enforced, and each one
    // is optional.
    if (null == conditions) {
      if (logger.isDebugEnabled()) {
        logger.debug("Assertion " + assertion.getID()
            + " does not specify any conditions");
      }
    } else {
      // Both bounds are widened by clockLeewayMs. With the default 15000 ms, a NotBefore 20 s in
      // the future fails as 5000 ms too early, while one 10 s ahead is accepted.
      DateTime notBefore = conditions.getNotBefore();
      if (null != notBefore
          && notBefore.minusMillis(clockLeewayMs).isAfterNow()) {
        long earlyMillis = notBefore.getMillis() - clockLeewayMs
            - System.currentTimeMillis();
        throw new SamlException("Assertion " + assertion.getID()
            + " is not valid before " + notBefore + ". Too early by "
            + earlyMillis + " milliseconds (including " + clockLeewayMs
            + " ms leeway)");
      }

      // With the default 15000 ms leeway, a NotOnOrAfter that passed 10 s ago is still accepted.
      // After 20 s it fails as 5000 ms too late.
      DateTime notOnOrAfter = conditions.getNotOnOrAfter();
      if (null != notOnOrAfter
          && notOnOrAfter.plusMillis(clockLeewayMs).isBeforeNow()) {
        long lateMillis = System.currentTimeMillis() - clockLeewayMs
            - notOnOrAfter.getMillis();
        throw new SamlException("Assertion " + assertion.getID()
            + " is no longer valid. Expired on " + notOnOrAfter
            + ". Too late by " + lateMillis + " milliseconds (including "
            + clockLeewayMs + " ms leeway)");
      }
    }
  }

  /**
   * generate a KeyDescriptor with the given credential, key generator and keyInfo type
   *
   * @param keyDescriptorBuilder
   * @param kiGenerator
   * @param credential
   * @param keyInfoType
   * @return KeyDescriptor
   * @throws SamlException
   */
  public static KeyDescriptor makeKeyDescriptor(
      SAMLObjectBuilder<KeyDescriptor> keyDescriptorBuilder,
      KeyInfoGenerator kiGenerator, X509Credential credential,
      UsageType keyInfoType) throws SamlException {
    KeyDescriptor ret = keyDescriptorBuilder.buildObject();
    ret.setUse(keyInfoType);
    try {
      KeyInfo encryptionKeyInfo = kiGenerator.generate(credential);
      ret.setKeyInfo(encryptionKeyInfo);
    } catch (Exception e) {
      logger.error( "Failed to generate key descriptor for: "+keyInfoType );
      if( logger.isDebugEnabled()) {
        logger.debug( e.getMessage(), e);
      }
      final String msg = "Failed to generate key descriptor for: "+keyInfoType;
      throw new SamlException(msg, e);
    }

    return ret;
  }

  /**
   * Check whether the given entity ids match After removing any default
   * port and normalizing case
   */
  public static boolean entityIdEquals( final String eidA, final String eidB ) {
    // An exact match ignoring case is tried first. Otherwise both IDs are parsed and compared
    // after dropping a default port, so an https ID with an explicit port 443 equals the same ID
    // without a port. URI.equals ignores case only in scheme and host, so the path must still
    // match in case.
    if( StringUtils.equalsIgnoreCase( eidA, eidB )) {
      return true;
    }

    try {
      if( null != eidA && null != eidB ) {
        final URI normalizedA = normalizeUri( new URI(eidA));
        final URI normalizedB = normalizeUri( new URI(eidB));

        return normalizedA.equals( normalizedB );
      }
    } catch (URISyntaxException e ) {
      if( logger.isDebugEnabled() ) {
        logger.debug( "At least one of the entity IDs '"+eidA+"' and '"+eidB+"' are not valid URIs");
      }
    }

    // A null on either side, or an ID that is not a URI, never matches unless the case-insensitive
    // comparison already did.
    return false;
  }

  /**
   * Remove any default port from the given URI
   */
  private static URI normalizeUri( final URI sourceUri ) throws URISyntaxException {
    URI ret = sourceUri;
    final String scheme = sourceUri.getScheme();
    final int port = sourceUri.getPort();

    // Port -1 means no port was given. Only 443 with https and 80 with http are removed. The
    // rebuilt URI has no user-info part.
    if( -1 != port && isDefaultPort( scheme, port )) {
      ret = new URI(  scheme, null, sourceUri.getHost(), -1,
        sourceUri.getPath(), sourceUri.getQuery(), sourceUri.getFragment());
    }
    return ret;
  }

  /**
   * Check whether the given port is a default port based on the specified
   * protocol
   */
  private static boolean isDefaultPort( String scheme, int port ) {
    return ( "https".equalsIgnoreCase( scheme ) && 443 == port ) ||
           ( "http".equalsIgnoreCase( scheme ) && 80 == port );
  }

  /**
   * Normalize the given entity ID. If any default port is to be removed and
   * case is to be canonicalized
   */
  public static String normalizeEntityId( final String eid ) {
    String ret = eid;
    try {
      if( null != eid ) {
        final URI normalizedUri = normalizeUri( new URI(eid) );
        // Only scheme and host are lower-cased; path, query and fragment keep their case. An ID
        // that is not a valid URI is returned unchanged.
        ret = new URI(
            normalizedUri.getScheme().toLowerCase(),
            null,
            normalizedUri.getHost().toLowerCase(),
            normalizedUri.getPort(),
            normalizedUri.getPath(),
            normalizedUri.getQuery(),
            normalizedUri.getFragment()).toString();
      }
    } catch (URISyntaxException e ) {
      if( logger.isDebugEnabled() ) {
        logger.debug( "Entity ID '"+eid+"' is not a valid URI");
      }
    }
    return ret;
  }

  /**
   * Get our Entity ID
   *
   * @return String
   * @throws SamlException
   */
  public static String getEntityId() throws SamlException {
    return SamlIdentity.getEntityId();
  }

  /**
   * Validate the source ID contained in the artifact against the specified identity provide
   * metadata
   * @throws SamlException
   */
  static void checkArtifactSource( AbstractSAML2Artifact artifact, SamlAuthenticatorMetadata metadata )
    throws SamlException
  {
    // Only type 0004 artifacts carry a SourceID; any other type returns without a check.
    if( artifact instanceof SAML2ArtifactType0004 ) {
      SAML2ArtifactType0004 type0004Artifact = (SAML2ArtifactType0004)artifact;
      byte[] sourceId = type0004Artifact.getSourceID();

      // A type 0004 SourceID is the 20-byte SHA-1 of the issuer's entity ID. The raw entity ID is
      // tried first, then its normalized form, with scheme and host lower-cased and any default
      // port removed.
      if( ! Arrays.equals( sourceId, DigestUtils.sha( metadata.getEntityId()))) {
        final String normalizedEntityId = normalizeEntityId(metadata.getEntityId());

        // If normalizing changed nothing, the second hash would be identical, so the mismatch is
        // reported straight away.
        if( metadata.getEntityId().equals(normalizedEntityId)) {
          throw new SamlException( "Source ID hash from artifact does not match hash of entityID: "
            + metadata.getEntityId());
        }

        if( ! Arrays.equals( sourceId, DigestUtils.sha( normalizedEntityId))) {
          throw new SamlException( "Source ID hash from artifact does not match hash of normalized entityID: "
            +normalizedEntityId );
        }
      }
    }
  }

  /**
   * Decode the raw bytes of a SAML 2.0 artifact into a SAML2ArtifactType0004 object
   *
   * @param artifactBytes
   * @return objectified artifact
   * @throws SamlException
   *           if the artifact is not a SAML 2.0 artifact
   */
  public static AbstractSAML2Artifact decodeArtifact(byte[] artifactBytes)
    throws SamlException {
    SAML2ArtifactBuilderFactory artifactFactory = new SAML2ArtifactBuilderFactory();

    // The length is checked before decoding so oversized input never reaches the builder; 44 bytes
    // is the full size of a type 0004 artifact.
    if( artifactBytes.length > MAX_ARTIFACT_BYTES ) {
      throw new SamlException( "Oversized artifact "+artifactBytes.length+" bytes" );
    }

    // wrap the decoding with detailed error information
    try {
      AbstractSAML2Artifact artifact = artifactFactory.buildArtifact(artifactBytes);

      // Only type 0004 carries the SourceID that authenticator matching and checkArtifactSource
      // rely on.
      if (!(artifact instanceof SAML2ArtifactType0004)) {
        final String reason = "The artifact (0x"+artifactToHex(artifactBytes)+
                              ") is not of the expected type: SAML2ArtifactType0004";
        throw new SamlException( reason );
      }

      return artifact;
    } catch (NullPointerException ex) {
      throw new SamlException("Unable to decode artifact "+artifactToHex(artifactBytes), ex);
    }
    catch (IllegalArgumentException ex) {
      throw new SamlException("Unable to decode artifact "+artifactToHex(artifactBytes), ex);
    }
  }

  /**
   * extract ArtifactResolutionService endpoint index
   * @param artifact The artifact to be inspect
   * @return The index as an int
   */
  public static int getEndpointIndex(AbstractSAML2Artifact artifact) {
    int ret = 0;
    byte[] eibytes = artifact.getEndpointIndex();

    // Reads the index as an unsigned big-endian number: bytes 0x01 0x02 give (1 << 8) + 2 = 258.
    // pos starts at the shift of the first byte and counts down to 0 for the last.
    for (int i = 0, pos = eibytes.length - 1; i < eibytes.length; i++, pos--) {
      // byte sign extension will mess up our shifting
      int unsignedValue = eibytes[i] & 0xFF;
      ret += unsignedValue << (pos * 8);
    }
    return ret;
  }

  /**
   * Resolve the given artifact against a SAML authenticator
   *
   * @param artifact
   *          The raw bytes of the artifact to be resolved
   * @param enabledSamlAuthenticatorList
   * @return Assertion from the authenticator
   * @throws SamlException
   */
  public static Assertion resolveArtifact(byte[] artifact,
                                          List<SamlAuthenticator> enabledSamlAuthenticatorList) throws SamlException {
    ArtifactResolve artifactResolve = null;
    Assertion ret = null;

    // Matching decodes the artifact as well and fetches metadata for each authenticator in turn
    // until one matches.
    SamlAuthenticator matchedSamlAuthenticator = getMatchedSamlAuthenticator(artifact, enabledSamlAuthenticatorList);
    if (matchedSamlAuthenticator == null) {
      final String reason ="Enabled SAML Authenticator's Issuer/entityId not matched with SAML Artifact";
      logger.error(reason);
      // Callers get the generic disabled message; the detailed reason goes only to the log.
      throw new SamlException(SAML_AUTHENTICATOR_DISABLED);
    }

    if( logger.isDebugEnabled() ) {
      logger.debug( "Resolving artifact "+artifactToHex(artifact)+" using authenticator "+matchedSamlAuthenticator.getMetadataUrl());
    }

    AbstractSAML2Artifact abstractArtifact = decodeArtifact(artifact);

    // The artifact is marked as seen here, before any network call. It is therefore used up even
    // when resolution fails later on, and a retry with the same artifact is rejected as a replay.
    checkArtifactReplay(abstractArtifact);

    SamlAuthenticatorMetadata authenticatorMetadata = getCachedMetadata(matchedSamlAuthenticator,
      ReloadPolicy.RELOAD_IF_EXPIRED);

    checkArtifactSource( abstractArtifact, authenticatorMetadata );

    int endpointIndex = getEndpointIndex(abstractArtifact);

    ArtifactResolutionService artifactResolutionService = null;

    try {
      // An index outside the stored endpoint list becomes a SamlException.
      artifactResolutionService = authenticatorMetadata.getArtifactResolutionEndpoint(endpointIndex);
    } catch (IndexOutOfBoundsException e) {
      final String errMsg = "Invalid endpoint index:"+endpointIndex+" in artifact 0x"+
        artifactToHex(artifact) + " with authenticator " + matchedSamlAuthenticator.getMetadataUrl();
      logger.error(errMsg);
      throw new SamlException( errMsg, e );
    }

    artifactResolve = SamlUtil.buildArtifactResolve(abstractArtifact, artifactResolutionService);

    boolean signingKeyInUse = false;
    final String resolvedArtifactHex = SamlUtil.artifactToHex(artifact);

    // Signing happens only while SamlIdentity grants use of the keys. signingKeyInUse makes
    // finishedWithKey run exactly once, and only after startUsingKey has returned true.
    if( SamlIdentity.startUsingKey() ) {
      ArtifactResponse response;
      try {
        signingKeyInUse = true;
        try {
          // Sign the artifact resolution request. This is required by the IDP
          // to verify that it came from the correct SP
          SamlUtil.signObject(artifactResolve, SamlIdentity.getPrivateSigningCredential());
        } catch (SamlException e) {
          // SamlExceptions pass through as they are so their message is not wrapped twice.
          // Anything else is wrapped together with the artifact's hex.
          throw e;
        } catch (Exception e) {
          throw new SamlException(
              "Error signing artifact resolve request for artifact 0x"+resolvedArtifactHex, e );
        }

        if (logger.isDebugEnabled()) {
          logger.debug("Sending ArtifactResolve message with id "
              + artifactResolve.getID());
        }

        if ( ! SAMLConstants.SAML2_SOAP11_BINDING_URI.equals(artifactResolutionService.getBinding())) {
          throw new SamlException( "Artifact resolution service at "
            + artifactResolutionService.getLocation() + " does not support SOAP binding");
        }

        response = SamlSoap.sendArtifactResolve(
            artifactResolutionService.getLocation(), artifactResolve, matchedSamlAuthenticator);
      }
      finally {
        // Don't let an exception on the artifactResolve leave the signing key locked
        if( signingKeyInUse ) {
          SamlIdentity.finishedWithKey();
        }
      }

      if (null == response) {
        throw new SamlException("Artifact response was null");
      }

      if (logger.isDebugEnabled()) {
        logger.debug("Received ArtifactResponse with id " + response.getID());
      }

      // InResponseTo is optional, so it is only checked when present
      if (null != response.getInResponseTo()) {
        final String responseInResponseToId = response.getInResponseTo();
        // The reply must answer the ArtifactResolve built above, whose fresh ID was set in
        // buildArtifactResolve.
        if( ! artifactResolve.getID().equals( responseInResponseToId )) {
          throw new SamlException("ArtifactResponse InResponseTo attribute was "
                + responseInResponseToId + ", expected " + artifactResolve.getID());
        }
      } else {
        if (logger.isDebugEnabled()) {
          logger.debug("Artifact response with id " + response.getID()
              + " did not contain a value for InResponseTo");
        }
      }

      checkSignature(response, matchedSamlAuthenticator, authenticatorMetadata);

      SAMLObject message = response.getMessage();

      if (message instanceof Response) {
        ret = extractAssertion( (Response)message );

        if( logger.isDebugEnabled()) {
          logger.debug( "Received assertion with ID "+ret.getID());
        }

        // Replay, issuer and time-window checks run in that order on the first assertion of the
        // inner Response.
        checkAssertionReplay(ret);
        checkAssertionIssuer( ret, authenticatorMetadata);
        checkAssertionConditions(ret);
      } else {
        throw new SamlException(
            "invalid reply from SAML authenticator: " + response.toString());
      }
    } else {
      throw new SamlException( "Unable to get permission to start using SAML keys");
    }

    return ret;
  }

  /**
   * The hex is capped at MAX_ARTIFACT_BYTES so oversized input cannot flood the log. A 100-byte
   * array gives 88 hex characters followed by " (truncated from 100 bytes)".
   */
  public static String artifactToHex( byte[] artifact ) {
    if(artifact.length > MAX_ARTIFACT_BYTES ){
      byte[] ary = Arrays.copyOfRange(artifact, 0, MAX_ARTIFACT_BYTES);
      return new String( Hex.encodeHex(ary)) + " (truncated from "+artifact.length+" bytes)";
    }
    return new String(Hex.encodeHex(artifact));
  }

  public static String describeSignedObject( SignableSAMLObject object ) {
    // ArtifactResponse is tested before its supertype StatusResponseType so it gets its own label.
    if( object instanceof Assertion ) {
      return "Assertion " + ((Assertion)object).getID();
    } else if( object instanceof ArtifactResponse ) {
      return "ArtifactResponse " + ((ArtifactResponse)object).getID();
    } else if( object instanceof StatusResponseType ) {
      return object.getClass().getName()+" " + ((StatusResponseType)object).getID();
    }

    return object.getClass().getName();
  }

  /**
   *
   * @param artifact
   * @param artifactResolutionService
   * @return built artifact object
   */
  static ArtifactResolve buildArtifactResolve(AbstractSAML2Artifact artifact, ArtifactResolutionService artifactResolutionService)
    throws SamlException {
    // The Artifact element carries the base64 of the raw artifact bytes. The request's Destination
    // is the chosen endpoint's location.
    final String encodedArtifact = Base64.encodeToString(artifact.getArtifactBytes());

    ArtifactBuilder artifactBuilder = new ArtifactBuilder();
    Artifact samlArtifact = artifactBuilder.buildObject();
    samlArtifact.setArtifact(encodedArtifact);
    ArtifactResolveBuilder artifactResolveBuilder = new ArtifactResolveBuilder();
    ArtifactResolve artifactResolveElement = artifactResolveBuilder.buildObject();
    artifactResolveElement.setArtifact(samlArtifact);

    artifactResolveElement.setID(generateMessageId());
    artifactResolveElement.setVersion(SAMLVersion.VERSION_20);
    artifactResolveElement.setIssuer(SamlUtil.getIssuer(SamlUtil.getEntityId()));
    artifactResolveElement.setIssueInstant(new DateTime());
    artifactResolveElement.setDestination(artifactResolutionService.getLocation());

    return artifactResolveElement;
  }

  /**
   * create Issuer object
   * @param entityId
   * @return Issuer
   */
  public static Issuer getIssuer(final String entityId) {
    final Issuer issuer = ((SAMLObjectBuilder<Issuer>)Configuration.getBuilderFactory().getBuilder(
        Issuer.DEFAULT_ELEMENT_NAME)).buildObject();
    issuer.setValue(entityId);
    return issuer;
  }

  /**
   * Unmarshall the provided response byte array containing either an assertion or
   * a response containing an assertion and return the resulting assertion
   * @param response  The array of bytes to be parsed as a Response
   * @param username  User name of user returned.
   * @param configuration  SAML configuration
   * @return  Resultant assertion
   * @throws SamlException if the bytes do not represent a valid response
   */
  public static Assertion unmarshallResponse(byte[] response, String username, SamlLdapConfiguration configuration) throws SamlException {
    Assertion assertion = unmarshallAssertion(response);
    SamlAuthenticator samlAuthenticatorMatched = null;
    SamlAuthenticatorMetadata samlAuthenticatorMetadata = null;

    // Matching by URL text is tried before the DNS-based host match.
    samlAuthenticatorMatched = matchAuthenticatorByIssuer(assertion, configuration);

    if (samlAuthenticatorMatched == null) {
      samlAuthenticatorMatched = matchAuthenticatorByHost(assertion, configuration);
    }

    if (samlAuthenticatorMatched == null) {
      if (logger.isDebugEnabled()) {
        logger.debug("Could not match with any enabled SAML authenticator for the given issuer in the assertion : " +
                assertion.getIssuer().getValue());
      }
      // Callers get the generic disabled message; the issuer is only logged at debug level.
      throw new SamlException(SAML_AUTHENTICATOR_DISABLED);
    }

    if (logger.isDebugEnabled()) {
      logger.debug("Using SAML Authenticator: " + samlAuthenticatorMatched.getMetadataUrl());
    }

    try {
      samlAuthenticatorMetadata = getCachedMetadata(samlAuthenticatorMatched, ReloadPolicy.RELOAD_IF_EXPIRED);
    } catch (SamlException ex) {
      logger.debug("Not able to fetch metadata: " + ex.getMessage());
      // The original cause is logged at debug level and is not chained.
      throw new SamlException("Not able to fetch metadata: " + samlAuthenticatorMatched.getMetadataUrl());
    }

    return unmarshallResponse(assertion, username, samlAuthenticatorMetadata, samlAuthenticatorMatched);
  }

  /**
   * Validate the given assertion against the metadata of the given authenticator
   * and return it
   * @param assertion  The assertion to be validated
   * @param username  User name of user returned.
   * @throws SamlException if the assertion is not valid
   */
  public static Assertion unmarshallResponse(Assertion assertion,
                                   String username,
                                   SamlAuthenticatorMetadata authenticatorMetadata,
                                   SamlAuthenticator samlAuthenticator)
    throws SamlException {

    SignableSAMLObject signableObject = null;

    if (assertion instanceof SignableSAMLObject) {
      signableObject = (SignableSAMLObject) assertion;
      // The signature is checked before the replay check, so only an assertion that verifies gets
      // its ID recorded. A forged copy carrying a real ID throws first and cannot take that ID's
      // place in the store. Issuer and time window are checked after that.
      checkSignature((SignableSAMLObject) signableObject, samlAuthenticator, authenticatorMetadata);
      checkAssertionReplay((Assertion) signableObject);
      checkAssertionIssuer((Assertion) signableObject, authenticatorMetadata);
      checkAssertionConditions((Assertion) signableObject);
    } else if (assertion != null) {
      throw new SamlException(
          "Cannot check for signature on object of type "
              + assertion.getClass().getName());
    }
    else {
      throw new SamlException("unmarshalled object was null");
    }
    return assertion;
  }

  /**
   * Extract the first assertion from the given response. Throw if no
   * assertions are present.
   *
   * @param response
   * @return assertion
   * @throws SamlException
   */
  static Assertion extractAssertion( Response response ) throws SamlException {
    if( null == response ) {
      throw new SamlException( "Attempt to extract assertion from null Response" );
    }

    List<Assertion> assertions = response.getAssertions();
    if( null == assertions || 0 == assertions.size()) {
      throw new SamlException("SAML Response contained no assertions");
    } else {
      // Any further assertions in the Response are ignored.
      return (Assertion) assertions.get(0);
    }
  }

  /**
   * Check that we have not already seen this artifact. The artifactResponse must already have
   * been successfully deserialized at this point
   * @throws SamlException
   */
  static void checkArtifactReplay( final AbstractSAML2Artifact artifact ) throws SamlException {
    final String artifactHex = artifactToHex(artifact.getArtifactBytes());
    boolean seenBefore = true;

    // Guard against concurrent check then add. There is no atomic check then
    // add for Set despite it being the logical structure to use
    synchronized (artifactStore) {
      // Locking the store object is the same monitor its synchronized methods use. The nested
      // calls re-enter it, and setCapacity cannot swap the set between contains and add.
      seenBefore = artifactStore.contains(artifactHex);
      if( ! seenBefore ) {
        artifactStore.add(artifactHex);
      }
    }

    if( seenBefore ) {
      final String reason = "Replay attack: Artifact "+artifactHex+" has already been seen.";
      logger.error( reason );
      throw new SamlException( reason );
    }
  }

  /**
   * Check that we have not already seen this assertion. The assertion must already have
   * been successfully deserialized at this point
   * @throws SamlException
   */
  static void checkAssertionReplay( final Assertion assertion ) throws SamlException {
    // An assertion without an ID is rejected outright rather than stored.
    if( null == assertion.getID()) {
      throw new SamlException( "Assertion with null id" );
    }

    boolean seenBefore = true;

    // Guard against concurrent check then add. There is no atomic check then
    // add for Set despite it being the logical structure to use
    synchronized (assertionIdStore) {
      // Same lock as the store's own methods, so the check and the add form one step with respect
      // to other callers and to setCapacity.
      seenBefore = assertionIdStore.contains(assertion.getID());
      if( ! seenBefore ) {
        assertionIdStore.add(assertion.getID());
      }
    }

    if( seenBefore ) {
      final String reason = "Replay attack: assertion "+assertion.getID()+" for user "+getSubjectName(assertion)+" has already been seen.";
      logger.error( reason );
      throw new SamlException( reason );
    }
  }

  /**
   * Verify that the issuer element of the assertion matches the entity from which we obtained
   * the metadata
   * @param assertion The assertion
   * @param metadata The metadata that the assertion should be identical to
   * @throws SamlException if the issuer cannot be determined
   */
  static void checkAssertionIssuer( final Assertion assertion, final SamlAuthenticatorMetadata metadata )
    throws SamlException
  {
    if( null == assertion.getIssuer()) {
      throw new SamlException( "Assertion received with null issuer" );
    }

    // entityIdEquals is used, so differences in case and default port are tolerated.
    if( ! entityIdEquals( metadata.getEntityId(), assertion.getIssuer().getValue())) {
      throw new SamlException(
          "Assertion issuer '"+assertion.getIssuer().getValue()+
          "' does not match entity ID in metadata "+metadata.getEntityId());
    }
  }

  /**
   * Get the issuer associated with the specified assertion
   *
   * @param assertion
   * @return The issuer or null if none could be extracted
   */
  public static String getIssuer(Assertion assertion) {
    final Issuer assertionIssuer = assertion.getIssuer();

    String ret = null;
    if (null != assertionIssuer) {
      ret = assertionIssuer.getValue();
    }

    return ret;
  }

  /**
   * Get the subject name for the specified assertion
   *
   * @param assertion
   * @return The name or null if unable to extract the principal name
   */
  public static String getSubjectName(final Assertion assertion) {
    String ret = null;
    Subject subject = assertion.getSubject();
    if (null != subject) {
      final NameID nameId = subject.getNameID();
      if (null != nameId) {
        ret = nameId.getValue();
      }
    }

    return ret;
  }

  /**
   * Get the user's decrypted password
   *
   * @param assertion
   * @return String
   * @throws SamlException
   */
  public static String getDecryptedPassword(final Assertion assertion) throws SamlException {
    return getAttributeValueByName(assertion, SAML_ATTR_PASSWORD, true);
  }

  /**
   * Get the user's decrypted password
   *
   * @param assertion
   * @param credential
   * @return String
   * @throws SamlException
   */
  public static String getDecryptedPassword(final Assertion assertion, Credential credential) throws SamlException {
    final List<Credential> credentialList = new ArrayList<Credential>();
    credentialList.add(credential);
    return getAttributeValueByName(assertion, SAML_ATTR_PASSWORD, true, credentialList);
  }

  /**
   * Get the user's base64 encoded certificate
   *
   * @param assertion
   * @return X509Certificate
   * @throws SamlException
   */
  public static X509Certificate getCertificate(final Assertion assertion) throws SamlException {

    String certFromSaml = getAttributeValueByName(assertion, SAML_ATTR_CERTIFICATE, false);
    // A missing or empty attribute gives null, and makeCertificate also returns null when the
    // value cannot be parsed.
    if (certFromSaml != null && !certFromSaml.isEmpty() ) {
      return makeCertificate(certFromSaml);
    }
    return null;
  }

  /**
   * Check the SAML assertion for presence of Disclaimer.
   *
   * @param assertion
   * @return boolean
   * @throws SamlException
   */
  public static boolean hasAcceptedDisclaimer(final Assertion assertion) throws SamlException {
    // A missing attribute gives false; "true" in any case counts as accepted.
    return "true".equalsIgnoreCase(getAttributeValueByName(assertion, SAML_ATTR_ACCEPTED_DISCLAIMER, false));
  }

  /**
   * Find and return an attribute in a SAML assertion by name. The assertion should not
   * be encrypted
   * @param assertion
   * @param attributeName
   * @param isSensitive
   * @return The value of the attribute with the specified name as a string or null
   * if one cannot be found
   * @throws SamlException
   */
  public static String getAttributeValueByName(final Assertion assertion, final String attributeName,
      boolean isSensitive) throws SamlException {
    final List<Credential> credentialList = new ArrayList<Credential>();

    credentialList.add(SamlIdentity.getPrivateEncryptionCredential());

    // Attributes may still be encrypted with the previous credential, so try it as well
    final X509Credential oldCredential = SamlIdentity.getOldPrivateEncryptionCredential();
    if (null != oldCredential) {
      credentialList.add( oldCredential );
      logger.debug("Using old SAML encryption key in additional to current key");
    }

    return getAttributeValueByName(assertion, attributeName, isSensitive, credentialList);
  }

  /**
   * Find and return an attribute in a SAML assertion by name. The assertion should not
   * be encrypted
   * @param assertion
   * @param attributeName
   * @param isSensitive
   * @return The value of the attribute with the specified name as a string or null
   * if one cannot be found
   * @throws SamlException
   */
  public static String getAttributeValueByName(final Assertion assertion, final String attributeName,
      boolean isSensitive, List<Credential> credentialList) throws SamlException {
    List<AttributeStatement> attributeStatements = assertion
        .getAttributeStatements();

    if (logger.isTraceEnabled()) {
      logger.trace("Looking for value of attribute: " + attributeName);
    }

    // Within each statement, plain attributes are searched before encrypted ones, and the first
    // name match wins. Every encrypted attribute ahead of the match is decrypted, so one that
    // fails to decrypt throws even when the wanted attribute comes later.
    for (AttributeStatement attributeStatement : attributeStatements) {
      if (null != attributeStatement) {
        List<Attribute> attributes = attributeStatement.getAttributes();

        for (Attribute attribute : attributes) {
          if (hasAttributeName(attribute, attributeName)) {
            return getAttributeStringValue(attribute, isSensitive);
          }
        }

        List<EncryptedAttribute> encryptedAttributes = attributeStatement
            .getEncryptedAttributes();
        for (EncryptedAttribute encryptedAttribute : encryptedAttributes) {
          Attribute attribute = decryptAttribute(encryptedAttribute, credentialList);

          if (hasAttributeName(attribute, attributeName)) {
            return getAttributeStringValue( attribute, isSensitive);
          }
        }
      }
    }

    // Returned when nothing matched. A matching attribute without a string value also yields null,
    // so callers cannot tell the two cases apart.
    return null;
  }

  /**
   * Check whether the specified attribute has the requested name
   * @param attribute
   * @param attributeName
   * @return true if it does, false if it does not
   */
  static boolean hasAttributeName( final Attribute attribute, final String attributeName ) {
    // Names are compared exactly and case-sensitively.
    if( attributeName.equals( attribute.getName())) {
      if (logger.isTraceEnabled()) {
        logger.trace("Found attribute with name: " + attributeName);
      }

      return true;
    }

    return false;
  }

  /**
   * Extract the string value of an SAML Attribute. If the value is sensitive it will
   * not be written to the log, even in trace mode
   * @param attribute
   * @param isSensitive True if the attribute contains sensitive information that must be protected
   * @return The value as a string or null if no value could be extracted
   */
  public static String getAttributeStringValue( final Attribute attribute, boolean isSensitive )
  {
    String ret = null;
    // When several values are present, the last string value wins. XSAny text is trimmed, XSString
    // is not, and values of any other type are ignored.
    List<XMLObject> attributeValues = attribute.getAttributeValues();
    for (XMLObject value : attributeValues) {
      if (value instanceof XSString) {
        ret = ((XSString) value).getValue();
        if (logger.isTraceEnabled()) {
          logger.trace("Found string value (XSString): "
              + (isSensitive ? "XXXXXXXX" : ret));
        }
      } else if (value instanceof XSAny) {
        ret = ((XSAny) value).getTextContent().trim();
        if (logger.isTraceEnabled()) {
          logger.trace("Found string value (XSAny): "
              + (isSensitive ? "XXXXXXXX" : ret));
        }
      }
    }

    return ret;
  }

  static Attribute decryptAttribute(EncryptedAttribute encryptedAttribute,
                                    List<Credential> credentials)
    throws SamlException {
    StaticKeyInfoCredentialResolver keyInfoCredentialResolver = new StaticKeyInfoCredentialResolver(
        credentials);
    StaticKeyInfoCredentialResolver keyInfoCredentialResolver2 = new StaticKeyInfoCredentialResolver(
      credentials);
    // The encrypted key is looked for inline in the EncryptedData's KeyInfo first, then among the
    // EncryptedKey elements of the EncryptedAttribute. encryptAttribute places keys inline, so the
    // first resolver matches its output.
    ChainingEncryptedKeyResolver chainingEncryptedKeyResolver = new ChainingEncryptedKeyResolver();
    chainingEncryptedKeyResolver.getResolverChain().add(new InlineEncryptedKeyResolver());
    chainingEncryptedKeyResolver.getResolverChain().add(new EncryptedElementTypeEncryptedKeyResolver());

    // Every credential in the list is offered, so an attribute encrypted under either the current
    // or the previous key can be decrypted.
    Decrypter decrypter = new Decrypter(keyInfoCredentialResolver2,keyInfoCredentialResolver, chainingEncryptedKeyResolver);
    // With the flag set, the decrypted element is rooted in a new DOM document of its own. The
    // flag is global and is read on every call.
    if (useDecryptedDocumentAsRoot) {
      decrypter.setRootInNewDocument(true);
    }

    Attribute decrypted = null;
    try {
      decrypted = decrypter.decrypt(encryptedAttribute);
    } catch (DecryptionException e) {
      throw new SamlException("Unable to decrypt attribute", e);
    }

    return decrypted;
  }

  /**
   * Encrypts one attribute. A fresh AES-128-CBC key per call encrypts the data, and that key is
   * itself wrapped with RSA PKCS#1 v1.5 under encryptingCredential.
   */
  static EncryptedAttribute encryptAttribute(Attribute attribute,
      Credential encryptingCredential) throws Exception {
    // Create the data encrypting key that will be used to encrypt the
    // attribute
    String symetricEncodingUri = SamlUtil.ENCRYPTION_ALGO_ID_BLOCKCIPHER_AES128;
    SecretKey symetricKey = SecurityHelper.generateSymmetricKey(symetricEncodingUri);

    // We will reference the symetric key inline
    BasicCredential symetricCredential = SecurityHelper.getSimpleCredential(symetricKey);
    SecurityConfiguration securityConfig = Configuration.getGlobalSecurityConfiguration();
    NamedKeyInfoGeneratorManager keyInfoGeneratorManager = securityConfig.getKeyInfoGeneratorManager();
    KeyInfoGeneratorFactory keyInfoGeneratorFactory = keyInfoGeneratorManager
        .getDefaultManager().getFactory(symetricCredential);
    EncryptionParameters encryptionParameters = new EncryptionParameters();
    encryptionParameters.setAlgorithm(symetricEncodingUri);
    encryptionParameters.setEncryptionCredential(symetricCredential);
    encryptionParameters.setKeyInfoGenerator(keyInfoGeneratorFactory.newInstance());

    // This is the key we will be using to encrypt the symetric key
    KeyEncryptionParameters keyEncryptionParameters = new KeyEncryptionParameters();
    keyEncryptionParameters.setAlgorithm(SamlUtil.ENCRYPTION_ALGO_ID_KEYTRANSPORT_RSA15);
    keyEncryptionParameters.setEncryptionCredential(encryptingCredential);

    Encrypter samlEncrypter = new Encrypter( encryptionParameters, keyEncryptionParameters );
    // INLINE puts the wrapped key inside the EncryptedData's KeyInfo, the first place
    // decryptAttribute's resolver chain looks.
    samlEncrypter.setKeyPlacement(Encrypter.KeyPlacement.INLINE);

    EncryptedAttribute encryptedAttribute = null;
    try {
      encryptedAttribute = samlEncrypter.encrypt(attribute);
    } catch (EncryptionException e) {
      throw new SamlException("Unable to encrypt attribute" + e);
    }
    return encryptedAttribute;
  }

  /**
   * Attempt to fetch the specified metadata url to ensure it points at a SAML IDP and is
   * well formed. This is useful when adding a metadata url or when it already exists to
   * validate that it is still as expected
   * @param authenticator Configuration data for the authenticator to fetch
   * @param certificateThumbprint Specification of how to resolve certificate validation failures
   * @throws MismatchedThumbprintException
   * @throws NoTrustedThumbprintException
   * @throws InvalidCertificateException
   * @throws IOException
   * @throws SamlException
   */
  public static void validateAuthenticator(
      SamlAuthenticator authenticator,
      Thumbprint certificateThumbprint )
    throws MismatchedThumbprintException, NoTrustedThumbprintException,
    InvalidCertificateException, IOException, SamlException
  {
    validateAuthenticator(
        authenticator.getMetadataUrl(),
        authenticator.getTimeout(),
        authenticator.isArtifactResolutionRequired(),
        certificateThumbprint );
  }

  /**
   * Attempt to fetch the specified metadata url to ensure it points at a SAML IDP and is
   * well formed. This is useful when adding a metadata url or when it already exists to
   * validate that it is still as expected
   * @param metadataUrl The URL of the metadata to be validated
   * @param timeoutSeconds The timeout to apply to the query
   * @param certificateThumbprint Specification of how to resolve certificate validation failures
   * @throws MismatchedThumbprintException
   * @throws NoTrustedThumbprintException
   * @throws InvalidCertificateException
   * @throws IOException
   * @throws SamlException
   */
  public static void validateAuthenticator(
      String metadataUrl,
      int timeoutSeconds,
      boolean strictCheck,
      Thumbprint certificateThumbprint )
    throws MismatchedThumbprintException, NoTrustedThumbprintException,
        InvalidCertificateException, IOException, SamlException
  {
    CertContext certContext = CertContext.getThreadLocal();

    // Set on the calling thread's CertContext before fetching. A null thumbprint leaves any
    // existing override in place.
    if( null != certificateThumbprint ) {
      certContext.setThumbprintOverride( certificateThumbprint );
    }

    CertContext.CertContainer container = null;

    // An existing container is kept rather than replaced.
    if( ! certContext.hasCertContainer()) {
      container = new CertContext.CertContainer();
      certContext.setCertContainer( container );
    }

    try {
      HttpClient httpClient = createHttpClient(timeoutSeconds);

      fetchMetadata( metadataUrl, httpClient, strictCheck );
    } catch( SamlException e ) {
      // Unwraps the chain SamlException, MetadataProviderException (sometimes twice),
      // SSLHandshakeException, certificate exception, so callers get the typed certificate
      // failure. Otherwise an IOException found along the way is rethrown as such, and failing
      // that the original SamlException.
      Throwable cause = e.getCause();
      if( cause instanceof MetadataProviderException ) {
        cause = cause.getCause();

        // Strip off a second layer of exception so that static metadata
        // providers report the same way as non-static ones
        if( cause instanceof MetadataProviderException ) {
          cause = cause.getCause();
        }
      }

      if( cause instanceof SSLHandshakeException ) {
        cause = cause.getCause();

        if( cause instanceof MismatchedThumbprintException ) {
          throw (MismatchedThumbprintException)cause;
        } else if( cause instanceof NoTrustedThumbprintException ) {
          throw (NoTrustedThumbprintException)cause;
        } else if( cause instanceof InvalidCertificateException ) {
          throw (InvalidCertificateException)cause;
        }
      }

      if( cause instanceof IOException ) {
        throw (IOException)cause;
      }

      throw e;
    } finally {
      // Removes the whole thread-local context, including any override or container that was
      // present before the call, so nothing carries over to later work on this thread.
      CertContext.removeThreadLocal();
    }
  }

  public static void validateAuthenticator(String cn, String description, String label, String metadataUrl,
                                           String adminUrl, String certThumbprint, String certThumbprintAlgorithm,
                                           int timeoutSeconds, boolean strictCheck, Thumbprint certificateThumbprint)
      throws MismatchedThumbprintException, NoTrustedThumbprintException, InvalidCertificateException, IOException,
      SamlException {

    boolean isEnabled = true;
    boolean isImplicitResolution = true;
    // A temporary authenticator, marked enabled and with implicit resolution, built only to run
    // the check above.
    SamlAuthenticator authenticator = new SamlAuthenticator(cn, description, label, metadataUrl, adminUrl,
                                                            certThumbprint, certThumbprintAlgorithm, timeoutSeconds,
                                                            strictCheck, isEnabled ? 1 : 0, isImplicitResolution ?
                                                                1 : 0, null);

    validateAuthenticator(authenticator, certificateThumbprint);
  }

  /**
   * Create an HTTP client with the specified timeout settings
   * @param timeoutSeconds
   * @return An HTTP client suitable for fetching metadata through
   */
  static HttpClient createHttpClient( int timeoutSeconds ) {
    HttpClientParams params = new HttpClientParams();
    // The same value serves as both the socket read timeout and the connect timeout.
    params.setSoTimeout( timeoutSeconds );

    HttpClient httpClient = new HttpClient( params );
    httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(timeoutSeconds);

    return httpClient;
  }

  /**
   * Create an assertion containing the given user and password as a plaintext attribute
   * @param issuer The entity that issued the assertion, generally the identity provider
   * @param username The name of the user for which the assertion is created
   * @param password The password for the user for which the response is being created
   * @param credential The encryption credential used to protect encrypted attributes
   * @return The resulting assertion containing the password attribute and the supplied name.
   * @throws Exception
   */
  public static Assertion makeSamlAssertion(final String issuer,
                                            final String username,
                                            final String password,
                                            final Date validFrom,
                                            final Date validUntil,
                                            final X509Credential credential)
      throws Exception {

    final Map<String, String> plainAttributes = new HashMap<String, String>();

    plainAttributes.put(SAML_ATTR_PASSWORD, password);

    // The map is passed in the encryptedAttributes position and null as plainAttributes, so the
    // password attribute is encrypted with credential, which must not be null.
    return makeSamlAssertion( issuer, username, null, plainAttributes, validFrom, validUntil, credential);
  }

  /**
   * Create an assertion for the given user containing the supplied attributes
   * @param issuer The entity that issued the assertion, generally the identity provider
   * @param username The name of the user for which the assertion is created
   * @param plainAttributes An optional collection of attributes to be included in the assertion
   *                        that will be left as plaintext
   * @param encryptedAttributes An optional collection of attributes to be included in the assertion
   *                            that will be encrypted
   * @param credential The encryption credential used to protect the assertion. This cannot
   *                   be null if encryptedAttributes are provided
   * @return The resulting assertion containing the supplied attributes and the supplied name.
   * @throws Exception
   */
  public static Assertion makeSamlAssertion(final String issuer,
                                            final String username,
                                            final Map<String, String> plainAttributes,
                                            final Map<String, String> encryptedAttributes,
                                            final Date validFrom,
                                            final Date validUntil,
                                            final X509Credential credential)
      throws Exception {
    final XMLObjectBuilderFactory builderFactory  = org.opensaml.xml.Configuration.getBuilderFactory();

    // Core assertion
    final SAMLObjectBuilder<Assertion> builder = (SAMLObjectBuilder<Assertion>) builderFactory
        .getBuilder(Assertion.DEFAULT_ELEMENT_NAME);

    final Assertion assertion = builder.buildObject();
    assertion.setID(SamlUtil.generateMessageId());
    assertion.setIssueInstant(new DateTime());
    assertion.setVersion(SAMLVersion.VERSION_20);

    // Create and set the issuer
    final SAMLObjectBuilder<Issuer> issuerBuilder = (SAMLObjectBuilder<Issuer>) builderFactory
        .getBuilder(Issuer.DEFAULT_ELEMENT_NAME);
    final Issuer assertionIssuer = issuerBuilder.buildObject();
    assertionIssuer.setValue(issuer);
    assertion.setIssuer(assertionIssuer);

    // Create and set the subject
    final SAMLObjectBuilder<NameID> nameIdBuilder = (SAMLObjectBuilder<NameID>) builderFactory
        .getBuilder(NameID.DEFAULT_ELEMENT_NAME);
    final NameID nameId = nameIdBuilder.buildObject();
    nameId.setValue(username);
    nameId.setNameQualifier(issuer);
    nameId.setFormat( NameID.PERSISTENT );

    final SAMLObjectBuilder<SubjectConfirmationData> subjectConfirmationDataBuilder =
        (SAMLObjectBuilder<SubjectConfirmationData>) builderFactory
            .getBuilder(SubjectConfirmationData.DEFAULT_ELEMENT_NAME);
    final SubjectConfirmationData subjectConfirmationData = subjectConfirmationDataBuilder
        .buildObject();
    // The validity window goes on the bearer SubjectConfirmationData. No Conditions element is
    // added, so checkAssertionConditions accepts these assertions at any time.
    subjectConfirmationData.setNotBefore(new DateTime(validFrom));
    subjectConfirmationData.setNotOnOrAfter(new DateTime(validUntil));

    final SAMLObjectBuilder<SubjectConfirmation> subjectConfirmationBuilder =
        (SAMLObjectBuilder<SubjectConfirmation>)builderFactory
          .getBuilder(SubjectConfirmation.DEFAULT_ELEMENT_NAME);
    final SubjectConfirmation subjectConfirmation = subjectConfirmationBuilder.buildObject();
    subjectConfirmation.setMethod( SubjectConfirmation.METHOD_BEARER );
    subjectConfirmation.setSubjectConfirmationData( subjectConfirmationData );

    final SAMLObjectBuilder<Subject> subjectBuilder =
        (SAMLObjectBuilder<Subject>)builderFactory.getBuilder(Subject.DEFAULT_ELEMENT_NAME);
    final Subject subject = subjectBuilder.buildObject();
    subject.setNameID(nameId);
    subject.getSubjectConfirmations().add(subjectConfirmation);
    assertion.setSubject(subject);

    // Add the authentication context
    final SAMLObjectBuilder<AuthnContext> authCtxBuilder =
        (SAMLObjectBuilder<AuthnContext>)builderFactory
          .getBuilder(AuthnContext.DEFAULT_ELEMENT_NAME);
    final AuthnContext authnContext = authCtxBuilder.buildObject();
    final SAMLObjectBuilder<AuthnContextClassRef> authCtxClassBuilder =
        (SAMLObjectBuilder<AuthnContextClassRef>)builderFactory
          .getBuilder(AuthnContextClassRef.DEFAULT_ELEMENT_NAME);
    final AuthnContextClassRef authnContextClassRef = authCtxClassBuilder.buildObject();
    authnContextClassRef.setAuthnContextClassRef(AuthnContext.PASSWORD_AUTHN_CTX);
    authnContext.setAuthnContextClassRef(authnContextClassRef);

    final SAMLObjectBuilder<AuthnStatement> authnStatmentBuilder =
        (SAMLObjectBuilder<AuthnStatement>)builderFactory
          .getBuilder(AuthnStatement.DEFAULT_ELEMENT_NAME);
    final AuthnStatement authnStatement = authnStatmentBuilder.buildObject();
    authnStatement.setAuthnContext(authnContext);
    authnStatement.setAuthnInstant(new DateTime());
    assertion.getAuthnStatements().add(authnStatement);

    // Create a statement to hold the attributes
    final SAMLObjectBuilder<AttributeStatement> attributeStatementBuilder =
        (SAMLObjectBuilder<AttributeStatement>)builderFactory
          .getBuilder(AttributeStatement.DEFAULT_ELEMENT_NAME);
    final AttributeStatement attributeStatement = attributeStatementBuilder.buildObject();
    assertion.getAttributeStatements().add(attributeStatement);

    final SAMLObjectBuilder<Attribute> attributeBuilder =
        (SAMLObjectBuilder<Attribute>)builderFactory
          .getBuilder(Attribute.DEFAULT_ELEMENT_NAME);
    final XMLObjectBuilder<XSString> stringBuilder =
        builderFactory.getBuilder(XSString.TYPE_NAME);

    // create nonencrypted plainAttributes
    if (plainAttributes != null && !plainAttributes.isEmpty()) {
      // Iteration follows HashMap order, so the order of attributes in the output is not fixed.
      for (String key : plainAttributes.keySet()) {
        final Attribute attribute = attributeBuilder.buildObject();
        attribute.setName(key);
        final XSString value = stringBuilder.buildObject(
            AttributeValue.DEFAULT_ELEMENT_NAME, XSString.TYPE_NAME);
        value.setValue(plainAttributes.get(key));
        attribute.getAttributeValues().add(value);
        attributeStatement.getAttributes().add(attribute);
      }
    }

    // create encrypted attributes
    if (encryptedAttributes != null && ! encryptedAttributes.isEmpty()) {
      // A credential is needed only when there are encrypted attributes; a null or empty map skips
      // the check.
      if (credential == null) {
        throw new SamlException("Encryption credential not set");
      }

      for (final String key : encryptedAttributes.keySet()) {
        final Attribute attribute = attributeBuilder.buildObject();
        attribute.setName(key);
        final XSString value = stringBuilder.buildObject(
            AttributeValue.DEFAULT_ELEMENT_NAME, XSString.TYPE_NAME);
        value.setValue(encryptedAttributes.get(key));
        attribute.getAttributeValues().add(value);

        // Each attribute is encrypted on its own, with its own session key.
        final EncryptedAttribute encryptedAttribute = encryptAttribute(attribute, credential);
        attributeStatement.getEncryptedAttributes().add(encryptedAttribute);
      }
    }
    return assertion;
  }

  /**
   * make a SAML response
   *
   * @param issuer
   *          : name of issuer
   * @param assertion
   *          : assertion which this function decorates
   * @return Response
   */
  public static Response makeSamlResponse(String issuer, Assertion assertion) {

    final XMLObjectBuilderFactory builderFactory = org.opensaml.xml.Configuration
        .getBuilderFactory();
    final SAMLObjectBuilder<Response> responseBuilder = (SAMLObjectBuilder<Response>) builderFactory
        .getBuilder(Response.DEFAULT_ELEMENT_NAME);
    final Response response = responseBuilder.buildObject();
    response.setID(SamlUtil.generateMessageId());

    // Create and set the issuer
    final SAMLObjectBuilder<Issuer> issuerBuilder = (SAMLObjectBuilder<Issuer>) builderFactory
        .getBuilder(Issuer.DEFAULT_ELEMENT_NAME);
    final Issuer assertionIssuer = issuerBuilder.buildObject();
    assertionIssuer.setValue(issuer);
    response.setIssuer(assertionIssuer);

    response.getAssertions().add(assertion);
    return response;
  }

  /**
   * Make a SAML response that that has been signed with the supplied
   * credential
   *
   * @param issuer
   *          : name of issuer
   * @param assertion
   *          : assertion to be included in the response
   * @param credential
   *          : the signing credential
   * @return Response
   */
  public static Response makeSignedSamlResponse(final String issuer,
      final Assertion assertion, final X509Credential credential)
        throws SamlException {
    Response response = makeSamlResponse(issuer, assertion);
    // The assertion is already inside the response, so the response signature covers it.
    signObject(response, credential);
    return response;
  }

  /**
   * make a certificate from an encoded certificate
   *
   * @param encodedCertificate
   * @return X509Certificate
   */
  public static X509Certificate makeCertificate(String encodedCertificate) {
    X509Certificate x509Certificate = null;
    if (encodedCertificate != null) {
      try {
        CertificateFactory factory = JCA.newCertificateFactory("X.509");
        byte[] certificate = Base64.decodeFromString(encodedCertificate);
        x509Certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(certificate));
      } catch (CertificateException e) {
        logger.debug("CertificateException while extrating upn" + e.toString());
      }
    }
    return x509Certificate;
  }

  /**
   * Get list of user principal names from {@link X509Certificate} instance
   *
   * @param certificate
   * @return principal names list
   * @throws CertificateParsingException
   */
  public static List<String> getPrincipalNames(X509Certificate certificate)
      throws CertificateParsingException {
    if (logger.isDebugEnabled()) {
      logger.debug("Reading certificate: "
          + certificate.getSubjectDN().getName());
    }
    // Each SAN entry is a two-item list: an Integer type and a value. Type 0 (otherName) comes
    // back as DER bytes and is decoded; string-valued types are taken as they are. Only names
    // containing '@' are kept.
    Collection<List<?>> alternativeNames = certificate.getSubjectAlternativeNames();

    if (alternativeNames == null) {
      logger.warn("No SubjectAlternativeName found");
      // null means the certificate has no SAN extension. An empty list means SANs exist but none
      // of them qualified.
      return null;
    }

    List<String> principalNames = new ArrayList<String>();

    for (Iterator<List<?>> ani = alternativeNames.iterator(); ani.hasNext();) {
      List<?> alternativeName = ani.next();
      Object o = alternativeName.get(1);
      // null check
      if (o == null) {
        logger.warn("No SAN value in SubjectAlternativeName construct");
        continue;
      }

      String principalName = null;
      if (Integer.valueOf(0).equals(alternativeName.get(0))
          && o instanceof byte[]) {
        principalName = DERPrincipalNameParser.parse((byte[]) o);
      } else if (o instanceof String) {
        // attempt to extract principal name
        principalName = (String) o;
        if (logger.isDebugEnabled()) {
          logger.debug("Attempting to extract UPN from SAN of type "
              + alternativeName.get(0) + " with value: " + o);
        }
      } else if (logger.isDebugEnabled()) {
        String alternativeNameStr = null;
        if (o instanceof byte[]) {
          alternativeNameStr = new String((byte[]) o);
        } else if (o instanceof String) {
          alternativeNameStr = (String) o;
        }
        logger.debug("Skipping unrecognised SAN of type "
            + alternativeName.get(0) + " with value: " + alternativeNameStr);
      }

      if (principalName != null) {
        if (logger.isDebugEnabled()) {
          logger.debug("Extracted User Principal Name = " + principalName
              + " from cert");
        }
        // principalName must be in an email format
        if (principalName.contains("@")) {
          principalNames.add(principalName);
        }
      }

    }

    return principalNames;
  }

  /**
   * Returns the first enabled authenticator whose entity ID, raw or normalized, hashes to the
   * artifact's SourceID, or null if none does. An authenticator whose metadata cannot be fetched
   * is skipped rather than treated as fatal.
   */
  public static SamlAuthenticator getMatchedSamlAuthenticator(
      byte[] artifact, List<SamlAuthenticator> enabledAuthenticators)
      throws SamlException {
    AbstractSAML2Artifact decodedArtifact = decodeArtifact( artifact);

    if( decodedArtifact instanceof SAML2ArtifactType0004) {
      SamlAuthenticator matchedSamlAuthenticator = null;

      for (SamlAuthenticator authenticator : enabledAuthenticators)
      {
        SamlAuthenticatorMetadata metadata;
        try {
          metadata = SamlUtil.getCachedMetadata(authenticator, ReloadPolicy.RELOAD_IF_EXPIRED);
        } catch (SamlException ex) {
          logger.debug("Not able to fetch metadata: " + ex.getMessage());
          continue;
        }

        SAML2ArtifactType0004 artifactType0004 = (SAML2ArtifactType0004) decodedArtifact;
        byte[] sourceId = artifactType0004.getSourceID();
        String entityId = metadata.getEntityId();
        if( ! Arrays.equals( sourceId, DigestUtils.sha( entityId ))) {
          final String normalizedEntityId = normalizeEntityId(entityId);
          if( entityId.equals(normalizedEntityId)) {
            continue;
          }

          if( ! Arrays.equals( sourceId, DigestUtils.sha( normalizedEntityId))) {
            continue;
          }
        }

        matchedSamlAuthenticator = authenticator;
        break;
      }

      return matchedSamlAuthenticator;
    }
    else {
      logger.debug("SAML Artifact with type code: " + decodedArtifact.getTypeCode().toString() + " is not supported");
    }

    return null;
  }

  /**
   * Unlike the artifact matching, a metadata failure for any authenticator ends the search with an
   * exception. The issuer must equal the entity ID ignoring case, without URI normalization.
   */
  public static SamlAuthenticator determineAuthenticator(Assertion assertion,
      SamlLdapConfiguration samlLdapConfig) throws SamlException {
    for (SamlAuthenticator authenticator : samlLdapConfig.getAuthenticators()) {
      try {
        SamlAuthenticatorMetadata metadata = SamlUtil.getCachedMetadata(
            authenticator, ReloadPolicy.RELOAD_IF_EXPIRED);
        if (metadata.getEntityId().equalsIgnoreCase(
            assertion.getIssuer().getValue())) {
          return authenticator;
        }
      } catch (SamlException ex) {
        logger.error("failed to get metadata for SAML Authenticator" + authenticator.getLabel());
        if (logger.isDebugEnabled()) {
          logger.debug("Not able to get metadata from SamlLdapConfiguration " + ex.getMessage(), ex);
        }
        throw new SamlException("failed to get metadata for SAML Authenticator", ex);
      }

    }
    return null;
  }

  public static void setStaticMetadataCache(String metadataUrl, XMLObject metadata) {
    staticMetadataCache.put(metadataUrl, metadata);
  }

  public static boolean isUrlInStaticMetadataCache(String metadataUrl) {
    return staticMetadataCache.containsKey(metadataUrl);
  }

  public static void removeStaticMetadataCache(String metadataUrl) {
    staticMetadataCache.remove(metadataUrl);

  }

  /**
   * Find the authenticator that matches the assertion, based on the issuer host name
   * @param assertion  discovered assertion.
   * @param configuration  SAML configuration
   * @return Matching authenticator
   */
  private static SamlAuthenticator matchAuthenticatorByHost(Assertion assertion, SamlLdapConfiguration configuration)
  {
    SamlAuthenticator ret = null;

    // Each metadata URL's host is resolved through DNS and the URL rebuilt around the canonical
    // name, so an issuer naming that host still matches. URLs that fail to parse or resolve are
    // logged and skipped.
    for (SamlAuthenticator authenticator : configuration.getAuthenticators()) {
      try {
        URL metadataUrl = new URL(authenticator.getMetadataUrl());
        String canonical = canonicalMetadataUrl(metadataUrl);
        if( entityIdEquals( assertion.getIssuer().getValue(), canonical )) {
          ret = authenticator;
          break;
        }
      } catch (MalformedURLException e) {
        logger.error("Not able to extract host name from: " + authenticator.getMetadataUrl());
      } catch (UnknownHostException e) {
        logger.error("Unknown Host: " + authenticator.getMetadataUrl());
      }
    }
    return ret;
  }

  /**
   * Resolve the IP address and generate a URL with the canonical address given extracted host name from metadata URL
   * @param metadataUrl  Metadata URL to canonicalize
   * @return Canonical URL of the metadata based on IPv4/v6 address mapping
   */
  private static String canonicalMetadataUrl(URL metadataUrl) throws UnknownHostException
  {
    StringBuilder canonicalUrl = new StringBuilder();
    // getCanonicalHostName falls back to the IP address text when the reverse lookup fails. An
    // IPv6 literal contains ':' and is bracketed below. The query is dropped, and the port is kept
    // only when one was given.
    String hostname = InetAddress.getByName( metadataUrl.getHost()).getCanonicalHostName();

    canonicalUrl.append( metadataUrl.getProtocol()).append("://");
    if (hostname.contains(":")) {
      canonicalUrl.append("[").append(hostname).append("]");  // IPv6 address must be enclosed in square brackets to avoid ambiguity
    } else {
      canonicalUrl.append(hostname);
    }
    if(-1 != metadataUrl.getPort()) {
      canonicalUrl.append(":").append(metadataUrl.getPort());
    }
    canonicalUrl.append( metadataUrl.getPath());

    return canonicalUrl.toString();
  }

  /**
   * Find the authenticator with a metadata URL that matches the assertion issuer
   * @param assertion  discovered assertion.
   * @param configuration  SAML configuration
   * @return Matching authenticator
   */
  private static SamlAuthenticator matchAuthenticatorByIssuer(Assertion assertion, SamlLdapConfiguration configuration)
  {
    SamlAuthenticator ret = null;

    // Compares the issuer with the configured metadata URL text, not the fetched entity ID, so no
    // network access is needed.
    for( SamlAuthenticator authenticator : configuration.getAuthenticators()) {
      if( entityIdEquals( assertion.getIssuer().getValue(), authenticator.getMetadataUrl())) {
        ret = authenticator;
        break;
      }
    }
    return ret;
  }

  /**
   * Unmarshall the provided response containing either an assertion or
   * a response containing an assertion and return the assertion
   * @param response  response that contains assertion
   * @return  Resultant assertion
   * @throws SamlException if the bytes do not represent a valid response
   */
  private static Assertion unmarshallAssertion(byte[] response) throws SamlException{
    Assertion assertion;

    XMLObject unmarshalled = (XMLObject) unmarshallFromStream(
        new ByteArrayInputStream(response));

    // A bare Assertion is accepted as well as a Response. From a Response, only the first
    // assertion is used.
    if( unmarshalled instanceof Response ) {
      assertion = extractAssertion( (Response)unmarshalled );
    } else if( unmarshalled instanceof Assertion ){
      assertion = (Assertion)unmarshalled;
    } else {
      throw new SamlException("Received unexpected object type (not Response or Assertion) or null");
    }

    return assertion;
  }
}
