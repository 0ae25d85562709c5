/*
 * Holds one Virtual Center's connection, credential and provisioning settings as a serializable
 * value. The first constructor delegates to the second, which does the main assignment and clears
 * dependent values when their switch is off: the SVI URL when the SVI type is DISABLED, the cache
 * size when CBRC is off, and each certificate thumbprint and algorithm when it is not accepted.
 * Server name, port and SSL use are not stored; each call parses them from the URL through the
 * static helpers. The SVI credentials fall back to the VC ones when unset, and NAME_COMPARATOR
 * orders instances by server name, then user name.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/********************************************************************
 * Defines a VMware Virtual Center object
 ********************************************************************/
public class VC implements Serializable {
   private static final Logger log = Logger.getLogger(VC.class);
   private static final long serialVersionUID = 7764255828233629458L;

   public enum SviType {
      DISABLED, LOCAL_TO_VC, STANDALONE
   }

   /**
    * Returned by getId; set only by the constructors.
    */
   private String cn = null; // Unique VC ID
   private String objectGUID = null;
   private String description = null;
   private String displayName = null;
   private boolean disabled = false;
   private String url = null;
   private String userName = null;
   private String password = null;

   /**
    * Damp factors are copied from the constructors and read back through getters; the second
    * constructor never sets sviCreateDampFactor, so it stays 0 unless the first constructor is
    * used.
    */
   private int createDampFactor = 0;
   private int deleteDampFactor = 0;
   private int sviCreateDampFactor = 0;
   private int allRefitDampFactor = 0;
   private int instantCreateDampFactor = 0;

   private String uniqueId = null;

   /** SVI required attributes */
   private String sviURL = null;
   private String sviVcConfigId = null;
   private String sviUsername = null;
   private String sviPassword = null;
   /**
    * Final, so the type chosen at construction fixes isUseSVI for the object's whole life.
    */
   private final SviType sviType;

   /** CBRC required attributes **/
   private boolean cbrcEnable = false;
   private int cbrcRequiredCacheSizeInMb = 0;

   /** VC SSL certificate thumbprint verification **/
   private boolean vcSslCertThumbprintAccepted = false;
   /**
    * Thumbprint fields stay null unless the matching accepted flag was true at construction.
    */
   private String vcSslCertThumbprint;
   private String vcSslCertThumbprintAlgorithm;

   /** SVI SSL certificate thumbprint verification **/
   private boolean sviSslCertThumbprintAccepted = false;
   private String sviSslCertThumbprint;
   private String sviSslCertThumbprintAlgorithm;

   /** SE Sparse disk space reclamation **/
   private boolean seSparseReclamationEnable = false;

   /** vmc deployment **/
   private boolean vmcDeployment = false;

   /** Additional name-value pair settings **/
   private Map<String, String> nameValuePairSettings = null;

   // true if maintenance mode is enabled for this vc-domain.
   private boolean maintenanceMode = false;

   private String deploymentType;

   private List<String> archivalDatastores;
   private int archivalRampFactor = 0;

   private boolean instantCloneDebugEnabled = false;

   private int unpublishImageTimeoutMins;

   /**
    * Boxed so that null means the timestamp was never set; only setCreatedAt and setupdatedAt
    * assign these.
    */
   private Long whenCreated;
   private Long whenChanged;

   /**
    * The administration console's form: with the linked-clone create damp factor, the
    * linked-clone service's certificate thumbprint and the cloud-deployment flag, and without the
    * deployment type and archival settings (none).
    */
   public VC(String id, String description, String displayName, boolean disabled, String url,
         String userName, String password, int createDampFactor, int deleteDampFactor,
         int sviCreateDampFactor, int allRefitDampFactor, int instantCreateDampFactor,
         String uniqueId, SviType sviType, String sviURL, String sviUserName, String sviPassword,
         String vcConfigId, boolean cbrcEnable, int cbrcRequiredCacheSizeInMb,
         boolean vcSslCertThumbprintAccepted, String vcSslCertThumbprint,
         String vcSslCertThumbprintAlgorithm, boolean sviSslCertThumbprintAccepted,
         String sviSslCertThumbprint, String sviSslCertThumbprintAlgorithm,
         boolean seSparseReclamationEnable, boolean vmcDeployment,
         Map<String, String> nameValuePairSettings, boolean maintenanceMode) {
      // The second constructor has no parameters for the SVI create damp factor, the SVI
      // thumbprint or the cloud-deployment flag, so they are assigned after it returns; deployment
      // type and archival datastores become null and the archival ramp factor 0.
      this(id, description, displayName, disabled, url, userName, password, createDampFactor,
            deleteDampFactor, allRefitDampFactor, instantCreateDampFactor, uniqueId, sviType, sviURL,
            sviUserName, sviPassword, vcConfigId, cbrcEnable, cbrcRequiredCacheSizeInMb,
            vcSslCertThumbprintAccepted, vcSslCertThumbprint, vcSslCertThumbprintAlgorithm,
            seSparseReclamationEnable, nameValuePairSettings, null, maintenanceMode, null, 0);
      this.sviCreateDampFactor = sviCreateDampFactor;
      this.sviSslCertThumbprintAccepted = sviSslCertThumbprintAccepted;
      // The thumbprint and algorithm are kept only when accepted; otherwise both stay null,
      // mirroring the rule for the VC thumbprint.
      if (sviSslCertThumbprintAccepted) {
         this.sviSslCertThumbprint = sviSslCertThumbprint;
         this.sviSslCertThumbprintAlgorithm = sviSslCertThumbprintAlgorithm;
      }
      this.vmcDeployment = vmcDeployment;
   }

   /**
    * The general form, taking deployment type and archival settings. It leaves the SVI create damp
    * factor at 0, the SVI thumbprint fields at false/null and the cloud-deployment flag at false.
    */
   public VC(String id, String description, String displayName, boolean disabled, String url,
         String userName, String password, int createDampFactor, int deleteDampFactor,
         int allRefitDampFactor, int instantCreateDampFactor, String uniqueId, SviType sviType,
         String sviURL, String sviUserName, String sviPassword, String vcConfigId,
         boolean cbrcEnable, int cbrcRequiredCacheSizeInMb, boolean vcSslCertThumbprintAccepted,
         String vcSslCertThumbprint, String vcSslCertThumbprintAlgorithm,
         boolean seSparseReclamationEnable, Map<String, String> nameValuePairSettings,
         String deploymentType, boolean maintenanceMode, List<String> archivalDatastores,
         int archivalRampFactor) {
      this.cn = id;
      this.description = description;
      this.displayName = displayName;
      this.disabled = disabled;
      this.url = url;
      this.userName = userName;
      this.password = password;
      this.createDampFactor = createDampFactor;
      this.deleteDampFactor = deleteDampFactor;
      this.allRefitDampFactor = allRefitDampFactor;
      this.instantCreateDampFactor = instantCreateDampFactor;
      this.uniqueId = uniqueId;
      this.sviType = sviType;
      this.sviUsername = sviUserName;
      this.sviPassword = sviPassword;
      this.sviVcConfigId = vcConfigId;
      this.seSparseReclamationEnable = seSparseReclamationEnable;
      this.nameValuePairSettings = nameValuePairSettings;
      this.maintenanceMode = maintenanceMode;
      this.deploymentType = deploymentType;
      this.archivalDatastores = archivalDatastores;
      this.archivalRampFactor = archivalRampFactor;

      this.instantCloneDebugEnabled = false;

      if (sviType == SviType.DISABLED) {
         this.sviURL = null;
      } else {
         this.sviURL = sviURL;
      }

      this.cbrcEnable = cbrcEnable;
      // The size is stored only with CBRC on; with CBRC off, a passed 2048 is discarded and
      // getCBRCRequiredCacheSize returns 0.
      if (cbrcEnable) {
         this.cbrcRequiredCacheSizeInMb = cbrcRequiredCacheSizeInMb;
      }

      /** VC certificate thumbprint verification **/
      this.vcSslCertThumbprintAccepted = vcSslCertThumbprintAccepted;

      // The thumbprint and algorithm are stored only when accepted, so
      // isVcSslCertThumbprintAccepted being false implies both getters return null.
      if (vcSslCertThumbprintAccepted) {
         this.vcSslCertThumbprint = vcSslCertThumbprint;
         this.vcSslCertThumbprintAlgorithm = vcSslCertThumbprintAlgorithm;
      }
   }

   public String getId() {
      return cn;
   }

   public int getCreateDampFactor() {
      return createDampFactor;
   }

   public int getDeleteDampFactor() {
      return deleteDampFactor;
   }

   public int getSviCreateDampFactor() {
      return sviCreateDampFactor;
   }

   public int getAllRefitDampFactor() {
      return allRefitDampFactor;
   }

   public int getInstantCreateDampFactor() {
      return instantCreateDampFactor;
   }

   public String getDescription() {
      // Maps a null description to "" so that callers get a non-null string.
      return description == null ? "" : description;
   }

   public String getPassword() {
      return password;
   }

   public String getUrl() {
      return url;
   }

   /**
    * Derived from the URL on every call, so it always follows the URL passed to the constructor.
    */
   public String getServerName() {
      return getServerNameFromURL(url);
   }

   public void setServerName(String serverName) {
   }

   public void setDescription(String description) {
   }

   public void setUrl(String url) {
   }

   public void setUserName(String userName) {
   }

   public void setSviURL(String sviURL) {
   }

   public void setSviUsername(String sviUsername) {
   }

   public void setUseSSL(boolean dummy) {
   }

   /**
    * Password is one of the few values here that a setter replaces after construction.
    */
   public void setPassword(String inPassword) {
      password = inPassword;
   }

   public void setPort(int dummy) {
   }

   public void setSviPort(int dummy) {
   }

   public void setCreateDampFactor(int createDampFactor) {
   }

   public void setDeleteDampFactor(int deleteDampFactor) {
   }

   public void setSviCreateDampFactor(int sviCreateDampFactor) {
   }

   public void setAllRefitDampFactor(int allRefitDampFactor) {
   }

   public void setInstantCreateDampFactor(int instantCreateDampFactor) {
   }

   public int getPort() {
      // Yields 0 when the URL carries no explicit port or cannot be parsed.
      return getPortFromURL(url);
   }

   public boolean getUseSSL() {
      return getUseSSLFromURL(url);
   }

   public String getUserName() {
      return userName;
   }

   public String getDisplayName() {
      return displayName;
   }

   public boolean isDisabled() {
      return disabled;
   }

   /**
    * Sorts first by host parsed from each URL, then by user name; the same flag is passed to
    * Utility.compare for both keys.
    */
   private static class NameComparator implements Comparator<VC> {
      @Override
      public int compare(VC vc1, VC vc2) {
         int comp = Utility.compare(vc1.getServerName(), vc2.getServerName(), true);

         if (comp != 0) {
            return comp;
         }

         comp = Utility.compare(vc1.getUserName(), vc2.getUserName(), true);

         return comp;
      }
   }

   /**
    * A single shared comparator instance for sorting lists of VC objects.
    */
   public static NameComparator NAME_COMPARATOR = new NameComparator();

   public String getUniqueId() {
      return uniqueId;
   }

   /**
    * A port of 0 is turned into -1, the value java.net.URI uses for an undefined port; for
    * example, ("vc1", 0, true) builds an https URI for host vc1 with path "/sdk" and no explicit
    * port.
    */
   public static String getURLFromComponents(String serverName, int port, boolean useSSL) {
      if (port == 0) {
         port = -1;
      }
      return NetworkAddressUtil.buildURIString(useSSL ? "https" : "http", serverName, port,
            "/sdk");
   }

   /**
    * On a parse failure it logs a warning and returns the raw input unchanged, so callers always
    * get a string back.
    */
   public static String getServerNameFromURL(String url) {
      try {
         URI uri = NetworkAddressUtil.getURIWithOptionalScheme(url, "dummy");
         return NetworkAddressUtil.getHostStringFromURI(uri);
      } catch (URISyntaxException e) {
         log.warn("Could not parse url " + url + ", error: " + e.getMessage());
         return url;
      }
   }

   /**
    * The inverse of getURLFromComponents: URI's -1 for "no port" comes back as 0, and a parse
    * failure also yields 0.
    */
   public static int getPortFromURL(String url) {
      try {
         URI uri = NetworkAddressUtil.getURIWithOptionalScheme(url, "dummy");
         return uri.getPort() == -1 ? 0 : uri.getPort();
      } catch (URISyntaxException e) {
         log.warn("Could not parse url " + url + ", error: " + e.getMessage());
         return 0;
      }
   }

   public static boolean getUseSSLFromURL(String url) {
      if (url == null) {
         return false;
      }
      return url.toLowerCase().startsWith("https://");
   }

   public String getSviServerName() {
      return getServerNameFromURL(sviURL);
   }

   public String getSviURL() {
      return sviURL;
   }

   public String getSviUsername() {
      // Falls back to the VC user name when no separate SVI user name was given.
      return sviUsername != null ? sviUsername : userName;
   }

   public String getSviPassword() {
      // Falls back to the VC password when no separate SVI password was given.
      return sviPassword != null ? sviPassword : password;
   }

   /**
    * Parses with java.net.URL rather than the URI helper, so a URL without an explicit port
    * returns -1 rather than 0, and one without a scheme throws MalformedURLException.
    */
   public int getSviPort() throws MalformedURLException {
      if (sviURL == null) {
         return 0;
      }
      URL url = new URL(sviURL);
      return url.getPort();
   }

   public boolean getUseSviSSL() {
      return getUseSSLFromURL(sviURL);
   }

   public void setUseSviSSL(boolean dummy) {
   }

   public void setSviPassword(String inPassword) {
      sviPassword = inPassword;
   }

   public void setSviServerName(String dummy) {
   }

   public String getSviVcConfigId() {
      return sviVcConfigId;
   }

   /**
    * True for both LOCAL_TO_VC and STANDALONE.
    */
   public boolean isUseSVI() {
      return sviType != SviType.DISABLED;
   }

   public void setUseSVI(boolean val) {
   }

   public SviType getSviType() {
      return sviType;
   }

   public void setSviType(SviType sviType) {
   }

   public boolean isCBRCEnable() {
      return cbrcEnable;
   }

   public void setCBRCEnable(boolean dummy) {
   }

   public int getCBRCRequiredCacheSize() {
      return cbrcRequiredCacheSizeInMb;
   }

   public void setCBRCRequiredCacheSize(int dummy) {
   }

   public boolean isSeSparseReclamationEnable() {
      return seSparseReclamationEnable;
   }

   public void setSeSparseReclamationEnable(boolean dummy) {
   }

   public boolean getDisabled() {
      return disabled;
   }

   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   public boolean isVcSslCertThumbprintAccepted() {
      return vcSslCertThumbprintAccepted;
   }

   public void setVcSslCertThumbprintAccepted(boolean dummy) {
   }

   public String getVcSslCertThumbprint() {
      return vcSslCertThumbprint;
   }

   public void setVcSslCertThumbprint(String dummy) {
   }

   public String getVcSslCertThumbprintAlgorithm() {
      return vcSslCertThumbprintAlgorithm;
   }

   public void setVcSslCertThumbprintAlgorithm(String dummy) {
   }

   public boolean isSviSslCertThumbprintAccepted() {
      return sviSslCertThumbprintAccepted;
   }

   public void setSviSslCertThumbprintAccepted(boolean dummy) {
   }

   public String getSviSslCertThumbprint() {
      return sviSslCertThumbprint;
   }

   public void setSviSslCertThumbprint(String dummy) {
   }

   public String getSviSslCertThumbprintAlgorithm() {
      return sviSslCertThumbprintAlgorithm;
   }

   public void setSviSslCertThumbprintAlgorithm(String dummy) {
   }

   public boolean isVmcDeployment() {
      return vmcDeployment;
   }

   public void setVmcDeployment(boolean vmcDeployment) {
   }

   public Map<String, String> getNameValuePairSettings() {
      return nameValuePairSettings;
   }

   public void setNameValuePairSettings(Map<String, String> nameValuePairSettings) {
      this.nameValuePairSettings = nameValuePairSettings;
   }

   public String getObjectGUID() {
      return this.objectGUID;
   }

   public void setObjectGUID(String objectGUID) {
      this.objectGUID = objectGUID;
   }

   public boolean isMaintenanceMode() {
      return this.maintenanceMode;
   }

   public boolean getInstantCloneDebugEnabled() {
      return this.instantCloneDebugEnabled;
   }

   /**
    * The argument is unboxed into the primitive field, so passing null throws a
    * NullPointerException.
    */
   public void setInstantCloneDebugEnabled(Boolean instantCloneDebugEnabled) {
      this.instantCloneDebugEnabled = instantCloneDebugEnabled;
   }

   public String getDeploymentType() {
      return this.deploymentType;
   }

   public void setDeploymentType(String deploymentType) {
      this.deploymentType = deploymentType;
   }

   public List<String> getArchivalDatastores() {
      return this.archivalDatastores;
   }

   public void setArchivalDatastores(List<String> archivalDatastores) {
      this.archivalDatastores = archivalDatastores;
   }

   public int getArchivalRampFactor() {
      return this.archivalRampFactor;
   }

   public void setArchivalRampFactor(int archivalRampFactor) {
      this.archivalRampFactor = archivalRampFactor;
   }

   public int getUnpublishImageTimeoutMins() {
      return this.unpublishImageTimeoutMins;
   }

   public int setUnpublishImageTimeoutMins(int timeout) {
      // Returns the value just stored.
      return (this.unpublishImageTimeoutMins = timeout);
   }

   public Long getCreatedAt() {
      return whenCreated;
   }

   public void setCreatedAt(Long createdAt) {
      whenCreated = createdAt;
   }

   /**
    * Backed by whenChanged; null until setupdatedAt is called.
    */
   public Long getupdatedAt() {
      return whenChanged;
   }

   public void setupdatedAt(Long updatedAt) {
      whenChanged = updatedAt;
   }
}
