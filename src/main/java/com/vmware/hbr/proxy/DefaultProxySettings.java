/*
 * Builds the proxy settings once, in the constructor, from system properties, then the properties
 * file named by the CONFIG system property (conf/lwdproxy.properties by default), then built-in
 * defaults. Most values come from protected mk* methods, so a subclass can replace one source and
 * keep the rest. The constructor order matters. The authorizers add NEXTHOP and APIPEER entries to
 * the shared AuthMap before the SSL trust manager receives that same map, and persistenceFolder is
 * set before mkPersister reads it.
 */
package com.vmware.hbr.proxy;

import com.vmware.hbr.proxy.auth.ApiAuthorizer;
import com.vmware.hbr.proxy.auth.AuthMap;
import com.vmware.hbr.proxy.auth.LwdAuthorizer;
import com.vmware.hbr.proxy.model.ProxyEndpoint;
import com.vmware.hbr.proxy.persistence.Persister;
import com.vmware.hbr.proxy.ssl.SslContextFactory;
import com.vmware.hbr.proxy.ssl.SslTrustManager;
import com.vmware.hbr.proxy.util.CertificateUtil;
import com.vmware.hbr.proxy.util.TrafficCounter;

import io.netty.channel.Channel;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultProxySettings implements ProxySettings {

  public static final String DEFAULT_CONFIG = "conf/lwdproxy.properties";
  public static final String DEFAULT_KEYSTORE = "/tmp/lwdproxy.p12";
  public static final String DEFAULT_KEYSTOREPASS = "vmware";
  public static final String DEFAULT_KEYSTORETYPE = "PKCS12";
  public static final String DEFAULT_CERTPASS = "vmware";
  public static final String DEFAULT_COMPRESSION = "0";
  public static final String DEFAULT_PERSISTENCE_FOLDER = "/tmp";

  /**
   * Field initializers run before the constructor body, so the file is already loaded when the mk*
   * calls there read it through getProperty.
   */
  protected final Properties config = mkConfig();

  // remote client authentication
  protected final AuthMap authMap;
  protected final LwdAuthorizer lwdAuthorizer;
  protected final ApiAuthorizer apiAuthorizer;
  /**
   * Starts empty; as a ConcurrentHashMap it can be read and written from several event-loop
   * threads without outside locking.
   */
  protected final Map<String, Channel> reverseChannels;

  // server side encryption
  protected final int compressionLevel;
  protected final String serverKeystorePath;
  protected final String serverKeystoreType;
  protected final String serverKeystorePass;
  protected final String serverCertPass;

  // persistence
  protected final File persistenceFolder;
  protected final Persister persister;

  protected final SslContextFactory sslContextFactory;

  // dns override mode
  protected final boolean overrideDns;

  protected final TrafficCounter trafficCounter;

  @Override
  public boolean secureCiphers() {
    return true;
  }

  @Override
  public boolean isDebug() {
    // Called from the constructor, so an override runs before any subclass fields are assigned and
    // must not rely on them.
    return false;
  } // to debug, override to return true

  public DefaultProxySettings() {
    authMap = new AuthMap();
    // Both authorizers may add entries to authMap here, ahead of mkSslContextFactory, whose trust
    // manager gets the same map.
    lwdAuthorizer = mkLwdAuthorizer(authMap);
    apiAuthorizer = mkApiAuthorizer(authMap, isDebug());
    reverseChannels = new ConcurrentHashMap<String, Channel>();

    serverKeystorePath = mkServerKeystorePath();
    serverKeystorePass = mkServerKeystorePass();
    serverKeystoreType = mkServerKeystoreType();
    serverCertPass = mkServerCertPass();
    // Takes the four keystore values just read; loading fails fast here, so a bad keystore stops
    // construction.
    sslContextFactory =
        mkSslContextFactory(serverKeystorePath, serverKeystoreType, serverKeystorePass,
            serverCertPass, authMap, isDebug());

    compressionLevel = mkCompressionLevel();

    persistenceFolder = mkPersistenceFolder();
    // Must follow mkPersistenceFolder, because mkPersister reads the persistenceFolder field,
    // which would still be null if called earlier.
    persister = mkPersister();

    overrideDns = mkOverrideDns();

    trafficCounter = mkTrafficCounter();
  }

  @Override
  public String getServerKeystorePath() {
    return serverKeystorePath;
  }

  @Override
  public String getServerKeystoreType() {
    return serverKeystoreType;
  }

  @Override
  public String getServerKeystorePass() {
    return serverKeystorePass;
  }

  @Override
  public String getServerCertPass() {
    return serverCertPass;
  }

  @Override
  public AuthMap getAuthMap() {
    return authMap;
  }

  @Override
  public LwdAuthorizer getLwdAuthorizer() {
    return lwdAuthorizer;
  }

  @Override
  public ApiAuthorizer getApiAuthorizer() {
    return apiAuthorizer;
  }

  @Override
  public Map<String, Channel> getReverseChannels() {
    return reverseChannels;
  }

  @Override
  public String getVersion() {
    return "6.9.0.0";
  }

  @Override
  public SslContextFactory getSslContextFactory() {
    return sslContextFactory;
  }

  @Override
  public int getCompressionLevel() {
    return compressionLevel;
  }

  @Override
  public File getPersistenceFolder() {
    return persistenceFolder;
  }

  @Override
  public Persister getPersister() {
    return persister;
  }

  @Override
  public boolean overrideDns() {
    return overrideDns;
  }

  @Override
  public TrafficCounter trafficCounter() {
    return trafficCounter;
  }

  /**
   * Any exception from opening or parsing the file (missing file, I/O error) is swallowed. The
   * result is then empty, or holds whatever load read before failing, so lookups fall through to
   * their defaults.
   */
  protected static Properties props() {
    String configLocation = System.getProperty("CONFIG", DEFAULT_CONFIG);
    Properties props = new Properties();
    try {
      FileInputStream propsIn = new FileInputStream(configLocation);
      try {
        props.load(propsIn);
      } finally {
        // Closed in finally, so the stream is released even when load throws.
        propsIn.close();
      }
    } catch (Exception e) {
    }
    return props;
  }

  protected Properties mkConfig() {
    return props();
  }

  /**
   * Lookup order is system property, then config file, then defValue. With -DKEYSTORE=/a and
   * KEYSTORE=/b in the file, /a is returned. A null defValue gives null when neither source has
   * the name.
   */
  protected String getProperty(String name, String defValue) {
    String result = System.getProperty(name);
    if (result != null) {
      return result;
    }
    return config.getProperty(name, defValue);
  }

  protected String mkServerKeystorePath() {
    return getProperty("KEYSTORE", DEFAULT_KEYSTORE);
  }

  protected String mkServerKeystorePass() {
    return getProperty("KEYSTOREPASS", DEFAULT_KEYSTOREPASS);
  }

  protected String mkServerKeystoreType() {
    return getProperty("KEYSTORETYPE", DEFAULT_KEYSTORETYPE);
  }

  protected String mkServerCertPass() {
    return getProperty("CERTPASS", DEFAULT_CERTPASS);
  }

  /**
   * A non-numeric COMPRESSION such as "fast" makes parseInt throw, and the level falls back to 0.
   * The range is not checked here, so 99 or -5 pass through unchanged.
   */
  protected int mkCompressionLevel() {
    try {
      return Integer.parseInt(getProperty("COMPRESSION", DEFAULT_COMPRESSION));
    } catch (Exception e) {
      return Integer.parseInt(DEFAULT_COMPRESSION);
    }
  }

  /**
   * Without NEXTHOP the map is left untouched. With it, one entry is added that pairs all peers
   * and all groups with the NEXTHOP endpoint.
   */
  protected LwdAuthorizer mkLwdAuthorizer(AuthMap authMap) {
    String hop = getProperty("NEXTHOP", null);
    if (hop != null) {
      ProxyEndpoint nextHop = new ProxyEndpoint(hop);
      authMap.add(Const.ALL_PEERS, Const.ALL_GROUPS, nextHop);
    }
    return new LwdAuthorizer(authMap);
  }

  /**
   * APIPEER names one client id that is given all APIs on the proxy's own self endpoint. A leading
   * "SHA-512:" is stripped first, so "SHA-512:ab12" is stored as "ab12".
   */
  protected ApiAuthorizer mkApiAuthorizer(AuthMap authMap, boolean isDebug) {
    String mainApiClientId = getProperty("APIPEER", null);
    if (mainApiClientId != null) {
      final String ALGO_PREFIX = "SHA-512:";
      if (mainApiClientId.startsWith(ALGO_PREFIX)) {
        mainApiClientId = mainApiClientId.substring(ALGO_PREFIX.length());
      }
      authMap.add(mainApiClientId, Const.ALL_APIS, Const.SELF_API);
    }
    return new ApiAuthorizer(authMap, isDebug);
  }

  protected SslContextFactory mkSslContextFactory(String serverKeystorePath,
                                                  String serverKeystoreType,
                                                  String serverKeystorePass,
                                                  String serverCertPass,
                                                  AuthMap authMap,
                                                  boolean isDebug) {
    // A RuntimeException from loading is rethrown as is. A checked one is wrapped in an Error that
    // names the path, so construction cannot continue without a keystore.
    KeyStore ks;
    try {
      ks = CertificateUtil.loadKeystore(serverKeystorePath, serverKeystoreType, serverKeystorePass);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new Error("Could not load keystore: " + serverKeystorePath, e);
      }
    }
    // The trust manager shares authMap with the authorizers, so entries added to that map are
    // visible to it as well.
    return new SslContextFactory(ks, serverCertPass, new SslTrustManager(authMap, isDebug));
  }

  protected File mkPersistenceFolder() {
    return new File(getProperty("PERSISTENCE_FOLDER", DEFAULT_PERSISTENCE_FOLDER));
  }

  protected Persister mkPersister() {
    return new Persister(authMap, persistenceFolder);
  }

  protected boolean mkOverrideDns() {
    // Boolean.parseBoolean yields true only for "true" in any letter case; "yes", "1" or a typo
    // all give false.
    return Boolean.parseBoolean(getProperty("OVERRIDE_DNS", "false"));
  }

  // static variant reading the config file directly, without an instance
  public static boolean _overrideDns() {
    // Unlike mkOverrideDns, this skips system properties, so -DOVERRIDE_DNS=true has no effect
    // here, and it rereads the file on each call.
    return Boolean.parseBoolean(props().getProperty("OVERRIDE_DNS", "false"));
  }

  protected TrafficCounter mkTrafficCounter() {
    // Defaults to true. Any other value gives a null counter, which LWDProxy checks so that it
    // adds no counting handler.
    final boolean acceptIncomingCounters = Boolean.parseBoolean(getProperty("TRAFFIC_ACCOUNTING", "true"));
    return acceptIncomingCounters ? new TrafficCounter() : null;
  }

}
