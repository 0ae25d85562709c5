/*
 * Holds one vCenter server entry as read from LDAP: connection URL and credentials, provisioning
 * damp factors, storage accelerator (SVI) settings, CBRC cache settings and accepted SSL
 * certificate thumbprints. Every field except password and sviPassword is fixed by the
 * constructor, which also drops any value that its enabling flag switches off. Host, port and SSL
 * use are not stored separately. They are parsed from url or sviURL on each call through the
 * static helpers getServerNameFromURL, getPortFromURL and getUseSSLFromURL, while
 * getURLFromComponents builds a URL string in the other direction. NAME_COMPARATOR sorts entries
 * by server name, then by user name.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.NetworkAddressUtil;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Comparator;

import org.apache.log4j.Logger;

public class VC implements Serializable {
   /**
    * Static, so the logger is not part of the serialized state.
    */
   private static final Logger log = Logger.getLogger(VC.class);

   private static final long serialVersionUID = 7764255828233629458L;

   // ldap cn value - not modifiable after it gets created
   private String cn = null;

   // ldap desc value (text string displayed when using lb view, etc.)
   private String description = null;

   // ldap displayname value
   private String displayName = null;

   // ldap disabled value
   private boolean disabled = false;

   // the REAL ldap "url" value (ex: https://server.example:port/sdk)
   private String url = null;

   // ldap vc-username
   private String userName = null;

   // ldap vc-password
   private String password = null;

   // ldap vc-clonedampfactor
   private int createDampFactor = 0;

   // ldap vc-deletedampfactor
   private int deleteDampFactor = 0;

   // ldap vc-sviclonedampfactor
   private int sviCreateDampFactor = 0;

   // ldap vc-sviallrefitdampfactor
   private int allRefitDampFactor = 0;

   // ldap vc-instantclonedampfactor
   private int instantCreateDampFactor = 0;

   // ldap uniqueId value
   private String uniqueId = null;

   // ldap vc-svi-url
   private String sviURL = null;

   // ldap vc-svi-vc-config-id
   private String sviVcConfigId = null;

   // ldap vc-svi-username
   private String sviUsername = null;

   // ldap vc-svi-password
   private String sviPassword = null;
   
   // ldap vc-svi-type
   private final SviType sviType; 
   
   /**
    * isUseSVI treats every value except DISABLED as storage accelerator in use, and the
    * constructor keeps sviURL only for those other values.
    */
   public static enum SviType {
      DISABLED, // Provision without storage accelerator
      LOCAL_TO_VC, // Use the VC's storage accelerator
      STANDALONE // Use a standalone storage accelerator
   }

   // ldap vc-cbrc-enable
   private boolean cbrcEnable = false;

   // ldap vc-cbrc-required-cache-size-inmb
   private int cbrcRequiredCacheSizeInMb = 0;

   // ldap vc-ssl-cert-thumbprint-accepted
   private boolean vcSslCertThumbprintAccepted = false;
   
   // ldap vc-ssl-cert-thumbprint
   private String vcSslCertThumbprint;
   
   // ldap vc-ssl-cert-thumbprint-algorithm
   private String vcSslCertThumbprintAlgorithm;

   // ldap vc-svi-ssl-cert-thumbprint-accepted
   private boolean sviSslCertThumbprintAccepted = false;

   // ldap vc-svi-ssl-cert-thumbprint
   private String sviSslCertThumbprint;
   
   // ldap vc-svi-ssl-cert-thumbprint-algorithm
   private String sviSslCertThumbprintAlgorithm;

   // ldap vc-sesparse-reclamation-enable
   private boolean seSparseReclamationEnable = false;

   /**
    * Stores the arguments as given, except where a flag turns a feature off. sviURL is kept only
    * when sviType is not DISABLED, the cache size only when cbrcEnable is true, and each
    * thumbprint and its algorithm only when the matching accepted flag is true; otherwise those
    * fields keep null or 0. For example, cbrcEnable false with a size of 2048 leaves
    * getCBRCRequiredCacheSize at 0.
    */
   public VC(String id, String description, String displayName, boolean disabled, String url, String userName, String password, int createDampFactor, int deleteDampFactor,
             int sviCreateDampFactor, int allRefitDampFactor,
             int instantCreateDampFactor, String uniqueId, SviType sviType, String sviURL, String sviUserName,
             String sviPassword, String vcConfigId, boolean cbrcEnable, int cbrcRequiredCacheSizeInMb,
             boolean vcSslCertThumbprintAccepted, String vcSslCertThumbprint, String vcSslCertThumbprintAlgorithm,
             boolean sviSslCertThumbprintAccepted, String sviSslCertThumbprint, String sviSslCertThumbprintAlgorithm,
             boolean seSparseReclamationEnable) {
      this.cn = id;
      this.description = description;
      this.displayName = displayName;
      this.disabled = disabled;
      this.url = url;
      this.userName = userName;
      this.password = password;
      this.createDampFactor = createDampFactor;
      this.deleteDampFactor = deleteDampFactor;
      this.sviCreateDampFactor = sviCreateDampFactor;
      this.allRefitDampFactor = allRefitDampFactor;
      this.instantCreateDampFactor = instantCreateDampFactor;
      this.uniqueId = uniqueId;
      this.sviType = sviType;
      this.sviUsername = sviUserName;
      this.sviPassword = sviPassword;
      this.sviVcConfigId = vcConfigId;
      this.seSparseReclamationEnable = seSparseReclamationEnable;

      // A null sviType is not DISABLED, so the SVI URL is kept in that case.
      if (sviType == SviType.DISABLED) {
         this.sviURL = null;
      } else {
         this.sviURL = sviURL;
      }

      this.cbrcEnable = cbrcEnable;
      if (cbrcEnable) {
         this.cbrcRequiredCacheSizeInMb = cbrcRequiredCacheSizeInMb;
      }

      this.vcSslCertThumbprintAccepted = vcSslCertThumbprintAccepted;
      if (vcSslCertThumbprintAccepted) {
         this.vcSslCertThumbprint = vcSslCertThumbprint;
         this.vcSslCertThumbprintAlgorithm = vcSslCertThumbprintAlgorithm;
      }

      this.sviSslCertThumbprintAccepted = sviSslCertThumbprintAccepted;
      if (sviSslCertThumbprintAccepted) {
         this.sviSslCertThumbprint = sviSslCertThumbprint;
         this.sviSslCertThumbprintAlgorithm = sviSslCertThumbprintAlgorithm;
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
      // Never return null; an absent description is an empty string.
      return description == null ? "" : description;
   }

   public String getPassword() {
      return password;
   }

   public String getUrl() {
      return url;
   }

   /**
    * Derived from url on each call; if url cannot be parsed, the whole url string comes back
    * instead of a host name.
    */
   public String getServerName() {
      return getServerNameFromURL(url);
   }

   public void setServerName(String serverName) {
   }

   @SuppressWarnings("unused")
   public void setDescription(String description) {
   }

   @SuppressWarnings("unused")
   public void setUrl(String url) {
   }

   @SuppressWarnings("unused")
   public void setUserName(String userName) {
   }

   @SuppressWarnings("unused")
   public void setSviURL(String sviURL) {
   }

   @SuppressWarnings("unused")
   public void setSviUsername(String sviUsername) {
   }

   @SuppressWarnings("unused")
   public void setUseSSL(boolean param) {
   }

   /**
    * One of only two setters that change state; getSviPassword falls back to this value while
    * sviPassword is null.
    */
   public void setPassword(String inPassword) {
      password = inPassword;
   }

   @SuppressWarnings("unused")
   public void setPort(int param) {
   }

   @SuppressWarnings("unused")
   public void setSviPort(int param) {
   }

   @SuppressWarnings("unused")
   public void setCreateDampFactor(final int createDampFactor) {
   }

   @SuppressWarnings("unused")
   public void setDeleteDampFactor(final int deleteDampFactor) {
   }

   @SuppressWarnings("unused")
   public void setSviCreateDampFactor(final int sviCreateDampFactor) {
   }

   @SuppressWarnings("unused")
   public void setAllRefitDampFactor(final int allRefitDampFactor) {
   }

   @SuppressWarnings("unused")
   public void setInstantCreateDampFactor(final int instantCreateDampFactor) {
   }

   /**
    * Reports 0, not -1, when url has no port or cannot be parsed.
    */
   public int getPort() {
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
    * Orders by the server name parsed from each url, then by user name when the server names tie,
    * both through Utility.compare.
    */
   private static class NameComparator implements Comparator<VC> {
      public int compare(VC vc1, VC vc2) {
         int comp;

         comp = Utility.compare(vc1.getServerName(), vc2.getServerName(), true);
         if (comp != 0) {
            return comp;
         }

         comp = Utility.compare(vc1.getUserName(), vc2.getUserName(), true);
         return comp;

      }
   }

   public static NameComparator NAME_COMPARATOR = new NameComparator();

   public String getUniqueId() {
      return uniqueId;
   }

   /**
    * A port of 0, which getPortFromURL reports for a URL without one, is passed on as -1, the
    * value java.net.URI uses for an undefined port. The scheme is https or http according to
    * useSSL, and the path is always /sdk, so (vc.example, 443, true) builds from https,
    * vc.example, 443 and /sdk.
    */
   public static String getURLFromComponents(String serverName, int port, boolean useSSL) {
      if (port == 0) {
         port = -1;
      }

      return NetworkAddressUtil.buildURIString(useSSL ? "https" : "http", serverName, port, "/sdk");
   }

   /**
    * On a URISyntaxException the warning is logged and the input is returned unchanged, so callers
    * get the raw string rather than a host name.
    */
   public static String getServerNameFromURL(String url) {
      try {
         // java.net.URI needs a schema for this. At this point we don't know
         // what it is, yet.
         URI uri = NetworkAddressUtil.getURIWithOptionalScheme(url, "dummy");
         return NetworkAddressUtil.getHostStringFromURI(uri);
      } catch (URISyntaxException e) {
         log.warn("Could not parse url " + url + ", error: " + e.getMessage());
         return url;
      }
   }

   /**
    * Returns the port specified in a URL, or 0 if the URL doesn't have one
    */
   public static int getPortFromURL(String url) {
      int result;

      try {
         // java.net.URI needs a schema for this. At this point we don't know
         // what it is, yet.
         URI uri = NetworkAddressUtil.getURIWithOptionalScheme(url, "dummy");

         result = uri.getPort() == -1 ? 0 : uri.getPort();

      } catch (URISyntaxException e) {
         log.warn("Could not parse url " + url + ", error: " + e.getMessage());

         // If any of this parsing fails, just return 0 which is the default
         // "default for no port"
         result = 0;
      }

      return result;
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

   /**
    * Falls back to the VC user name while no SVI user name is set; getSviPassword does the same
    * with the password.
    */
   public String getSviUsername() {
      return (sviUsername != null ? sviUsername : userName);
   }

   public String getSviPassword() {
      return (sviPassword != null ? sviPassword : password);
   }

   /**
    * This uses java.net.URL, not the URI helpers. A sviURL without a port therefore gives -1
    * rather than 0, and a sviURL without a known protocol throws MalformedURLException. A null
    * sviURL, which the constructor forces when sviType is DISABLED, gives 0.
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

   public void setUseSviSSL(boolean param) {
   }

   public void setSviPassword(String inPassword) {
      sviPassword = inPassword;
   }

   public void setSviServerName(String param) {
   }

   public String getSviVcConfigId() {
      return sviVcConfigId;
   }

   /**
    * True for LOCAL_TO_VC and STANDALONE, and also when sviType is null.
    */
   public boolean isUseSVI() {
      return (sviType != SviType.DISABLED);
   }
   
   public void setUseSVI(boolean val) {
   }

   public SviType getSviType() {
      return sviType;
   }
   
   @SuppressWarnings("unused")
   public void setSviType(SviType sviType) {
   }

   public boolean isCBRCEnable() {
      return cbrcEnable;
   }

   public void setCBRCEnable(boolean param) {
   }

   /**
    * 0 whenever CBRC was disabled at construction, whatever size was passed in.
    */
   public int getCBRCRequiredCacheSize() {
      return cbrcRequiredCacheSizeInMb;
   }

   public void setCBRCRequiredCacheSize(int param) {
   }

   public boolean isSeSparseReclamationEnable() {
      return seSparseReclamationEnable;
   }

   public void setSeSparseReclamationEnable(boolean parm) {
   }

   public boolean getDisabled() {
      return disabled;
   }
   
   public void setDisabled(boolean disabled) {
   }

   public boolean isVcSslCertThumbprintAccepted() {
      return vcSslCertThumbprintAccepted;
   }

   public void setVcSslCertThumbprintAccepted(boolean accepted) {
   }
   
   /**
    * Null unless the VC thumbprint was accepted at construction; getVcSslCertThumbprintAlgorithm
    * follows the same rule.
    */
   public String getVcSslCertThumbprint() {
      return vcSslCertThumbprint;
   }

   public void setVcSslCertThumbprint(String thumbprint) {
   }

   public String getVcSslCertThumbprintAlgorithm() {
      return vcSslCertThumbprintAlgorithm;
   }

   public void setVcSslCertThumbprintAlgorithm(String thumbprintAlgorithm) {
   }
   
   public boolean isSviSslCertThumbprintAccepted() {
      return sviSslCertThumbprintAccepted;
   }

   public void setSviSslCertThumbprintAccepted(boolean accepted) {
   }
   
   /**
    * Null unless the SVI thumbprint was accepted at construction, as is its algorithm.
    */
   public String getSviSslCertThumbprint() {
      return sviSslCertThumbprint;
   }

   public void setSviSslCertThumbprint(String thumbprint) {
   }

   public String getSviSslCertThumbprintAlgorithm() {
      return sviSslCertThumbprintAlgorithm;
   }

   public void setSviSslCertThumbprintAlgorithm(String thumbprintAlgorithm) {
   }
}
