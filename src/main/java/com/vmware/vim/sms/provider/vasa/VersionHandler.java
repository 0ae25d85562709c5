/*
 * Works out which VASA version to use with a provider and where its service endpoint lives, and
 * returns the result as a VersionInfo. The URL-based entry points call
 * retrieveProviderVersionInfoFromUrl, which calls parseVersionXml. parseVersionXml first has
 * isLegacyProvider fetch the provider's document into an XmlParser, then runs an XPath query over
 * what that call loaded, so the two must run in that order on the same parser. From the listed
 * versions, the highest one in 1..4 is chosen, and its relative service location is joined to the
 * provider URL's scheme and authority. Connection and certificate failures become specific faults.
 * Another overload builds the same result from stored provider info with no network call.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.binding.sms.fault.CertificateNotTrusted;
import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.binding.sms.fault.InvalidUrl;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.sms.provider.EvdatixVasaProviderSpec;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.data.ProviderInfoEx;
import com.vmware.vim.sms.data.EvdatixVasaProviderInfoEx;
import com.vmware.vim.sms.provider.vasa.cert.CertificateManager;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.util.XmlParser;

import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class handles VASA version related operations for both VASA and EVDATIX
 * based VASA provider. It does version supported retrieval, version related
 * validations and transformations.
 */
public class VersionHandler {

   private static final Logger log = LoggerFactory.getLogger(VersionHandler.class);

   /**
    * Selects each version element of the provider's document. Each element must carry an integer
    * id attribute and a serviceLocation attribute; vmomiServerVersion is optional.
    */
   private static final String XPATH_VERSION_LIST = "/vasa-provider/supported-versions/version";

   /**
    * Minimal VASA version supported by SMS is version1
    */
   private static final int minSMSSupportedVASAVersion = 1;

   /**
    * Maximum VASA version supported by SMS is version4
    */
   private static final int maxSMSSupportedVASAVersion = 4;

   /**
    * Entry point for plain VASA providers. It makes a network call and reports every failure as
    * ProviderRegistrationFault.
    */
   public static VersionInfo retrieveProviderVersionInfo(String providerUrl)
         throws ProviderRegistrationFault {

      log.debug("[retrieveProviderVersionInfo] For provider URL - {}", providerUrl);

      VersionInfo versionInfo = retrieveProviderVersionInfoFromUrl(providerUrl);

      logVersionInfo(providerUrl, versionInfo);

      return versionInfo;
   }

   /**
    * A ProviderRegistrationFault is rethrown as is. Any other exception is logged and replaced by
    * a new ProviderRegistrationFault that carries no cause.
    */
   private static VersionInfo retrieveProviderVersionInfoFromUrl(String providerUrl)
         throws ProviderRegistrationFault {

      VersionInfo versionInfo = new VersionInfo();

      try {

         Map<Integer, PoviderVersionInfo> versionToServiceLocationVmomiVersionMap =
               parseVersionXml(providerUrl);
         // An empty map comes from isLegacyProvider returning true, or from a document with no
         // version elements. The result keeps its default version1 and a null VMOMI server
         // version.
         if (versionToServiceLocationVmomiVersionMap.isEmpty()) {
            // Assume that provider only supports VASA version1 and uses input url as service-location.
            versionInfo.setProviderServiceLocation(providerUrl);
            log.debug("[retrieveProviderVersionInfo] Could not find supported VASA version "
                  + "information. Provider could be a VASA 1.0 provider. "
                  + "Using input url as service location {}", providerUrl);
            return versionInfo;
         }

         // Get the maximum of the common VASA versions between SMS and Provider.
         int maxCommonVASAVersionSupported =
               getMaxCommonVASAVersionSupported(versionToServiceLocationVmomiVersionMap.keySet());

         // Example: a provider listing ids {1, 2, 5} yields 2, so the entry for 2 is used. A
         // provider listing only {5} yields 1, which has no entry, so get returns null and
         // registration fails.
         PoviderVersionInfo serviceLocationVmomiVersion =
               versionToServiceLocationVmomiVersionMap.get(maxCommonVASAVersionSupported);
         if (serviceLocationVmomiVersion == null || serviceLocationVmomiVersion.serviceLocation == null) {
            log.error("[retrieveProviderVersionInfo] No common VASA version supported between "
                  + "SMS and Provider");
            throw new ProviderRegistrationFault();
         }
         // Construct the provider's service location as URL
         String providerServiceLocation = constructProviderServiceLocation(providerUrl,
               serviceLocationVmomiVersion.serviceLocation);

         // Always between 1 and 4 here, so the int overload never returns null at this point.
         versionInfo.setMaxCommonVASAVersionSupported(getVasaVersion(maxCommonVASAVersionSupported));
         versionInfo.setProviderServiceLocation(providerServiceLocation);
         // May be null when the chosen element has no vmomiServerVersion attribute; the result
         // then does not count as an EVDATIX provider.
         versionInfo.setVmomiServerVersion(serviceLocationVmomiVersion.vmomiServerVersion);

         return versionInfo;

      } catch (ProviderRegistrationFault e) {
         log.error("Exception while retrieving version info for provider", e);
         throw e;
      } catch (Exception e) {
         log.error("Exception while retrieving version info for provider", e);
         throw new ProviderRegistrationFault();
      }
   }

   /**
    * Runs the same negotiation, then sets the login type and validates the VMOMI server version. A
    * provider whose document lacks vmomiServerVersion, or that is treated as legacy, therefore
    * fails registration here.
    */
   public static VersionInfo retrieveEvdatixProviderVersionInfo(EvdatixVasaProviderSpec spec)
         throws ProviderRegistrationFault {

      log.debug("[retrieveEvdatixProviderVersionInfo] For provider URL - {}", spec.getUrl());

      VersionInfo versionInfo = retrieveProviderVersionInfoFromUrl(spec.getUrl());
      versionInfo.setEvdatixVasaProviderLoginType(VasaProviderUtils.getEvdatixProviderLoginType(spec));
      // Runs after the negotiation has filled in the VMOMI server version, so the value checked is
      // the one read from the provider's document.
      validateVmomiServerVersion(versionInfo.getVmomiServerVersion());

      logVersionInfo(spec.getUrl(), versionInfo);

      return versionInfo;
   }

   /**
    * Get the maximum VASA version supported by both SMS and VP. This information
    * is used to determine the provider service location.
    */
   private static int getMaxCommonVASAVersionSupported(Set<Integer> supportedVersions) {

      // Starts at the minimum, so 1 comes back even when no listed version is in range. The caller
      // then looks up 1, which may be absent.
      int maxCommonVASAVersionSupported = minSMSSupportedVASAVersion;

      for (Integer vpSupportedVASAVersion : supportedVersions) {
         if (isVASAVersionSupportedBySMS(vpSupportedVASAVersion)
               && vpSupportedVASAVersion > maxCommonVASAVersionSupported) {
            maxCommonVASAVersionSupported = vpSupportedVASAVersion;
         }
      }

      return maxCommonVASAVersionSupported;
   }

   private static String constructProviderServiceLocation(
         String providerUrl, String relativeServiceLocation)
         throws MalformedURLException {
      URL url = new URL(providerUrl);
      return url.getProtocol() + "://" + url.getAuthority() + relativeServiceLocation;
   }

   /**
    * Builds version info from provider info objects without any network call. VMOMI version and
    * login type are set only for EVDATIX provider info.
    */
   public static VersionInfo retrieveProviderVersionInfo(VasaProviderInfo info,
         ProviderInfoEx providerInfoEx) {

      // Builds the result from stored info without contacting the provider.
      log.debug("[retrieveProviderVersionInfo] For provider URL - {}", info.getUrl());

      VersionInfo versionInfo = new VersionInfo();

      // The stored version string is parsed as a float. Only 1.0, 1.5, 2.0 and 3.0 map to a
      // version; any other number gives null. A non-numeric or null string throws.
      versionInfo.setMaxCommonVASAVersionSupported(getVasaVersion(Float.valueOf(info.getVasaVersion())));
      versionInfo.setProviderServiceLocation(info.getServiceLocation());

      // VMOMI version and login type are copied only for EVDATIX info, so isEvdatixVasaProvider
      // reflects the stored kind.
      if (VasaProviderUtils.isEvdatixVasaProviderInfo(providerInfoEx)) {

         EvdatixVasaProviderInfoEx evdatixProviderInfoEx = (EvdatixVasaProviderInfoEx) providerInfoEx;
         versionInfo.setVmomiServerVersion(evdatixProviderInfoEx.getVmomiServerVersion());
         versionInfo.setEvdatixVasaProviderLoginType(evdatixProviderInfoEx.getLoginType());
      }

      logVersionInfo(info.getUrl(), versionInfo);

      return versionInfo;
   }

   /**
    * One entry per listed version id: the slash-prefixed relative service location and the
    * optional VMOMI server version.
    */
   private static class PoviderVersionInfo {

      String serviceLocation;
      String vmomiServerVersion;

      PoviderVersionInfo(String serviceLocation, String vmomiServerVersion) {
         this.serviceLocation = serviceLocation;
         this.vmomiServerVersion = vmomiServerVersion;
      }
   }

   /**
    *  "http://xxx.xxx.xxx.xxx/vasa/version.xml"
    */
   private static Map<Integer, PoviderVersionInfo> parseVersionXml(String providerUrl)
         throws Exception {

      // Trim the last "/" from a URL
      if (providerUrl.endsWith("/")) {
         // The trimmed URL is the one used for the connection and reported in InvalidUrl.
         providerUrl = providerUrl.substring(0, providerUrl.length() - 1);
      }

      Map<Integer, PoviderVersionInfo> versionToServiceLocationVmomiVersionMap = new HashMap<Integer, PoviderVersionInfo>();

      XmlParser parser = new XmlParser();
      // As a side effect, this loads the document into the parser that the XPath query below
      // reads. A true result means legacy, and the empty map is returned.
      if (isLegacyProvider(parser, providerUrl)) {
         return versionToServiceLocationVmomiVersionMap;
      }

      NodeList versionList = parser.getNodeList(XPATH_VERSION_LIST, null);
      for (int nodeCtr = 0; nodeCtr < versionList.getLength(); nodeCtr++) {
         NamedNodeMap attributes = versionList.item(nodeCtr).getAttributes();

         // A non-integer id throws NumberFormatException, and a missing id or serviceLocation
         // attribute throws NullPointerException. The caller turns both into
         // ProviderRegistrationFault. If an id appears twice, the later element overwrites the
         // earlier one.
         int version = Integer.parseInt(attributes.getNamedItem("id").getTextContent());
         String relativeServiceLocation = attributes.getNamedItem("serviceLocation").getTextContent();
         String vmomiServerVersion = null;
         Node vmomiServerVersionNode = attributes.getNamedItem("vmomiServerVersion");
         if (vmomiServerVersionNode != null) {
            vmomiServerVersion = vmomiServerVersionNode.getTextContent();
         }

         // An empty service location is rejected outright instead of being treated as a legacy
         // provider.
         if (relativeServiceLocation == null || relativeServiceLocation.length() == 0) {
            log.error("Service location of the provider specified in version.xml is empty!");
            throw new InvalidUrl(providerUrl);
         }

         // Ensures a slash between the authority and the path when the two are concatenated.
         if (!relativeServiceLocation.startsWith("/")) {
            relativeServiceLocation = "/" + relativeServiceLocation;
         }

         PoviderVersionInfo serviceLocationVmomiVersion = new PoviderVersionInfo(
               relativeServiceLocation, vmomiServerVersion);
         versionToServiceLocationVmomiVersionMap.put(version, serviceLocationVmomiVersion);
      }

      return versionToServiceLocationVmomiVersionMap;
   }

   /**
    * Returns false only when the document was fetched and loaded into the parser. Certificate and
    * connection failures throw; any other failure returns true, meaning legacy.
    */
   private static boolean isLegacyProvider(XmlParser parser, String providerUrl) throws Exception {
      HttpURLConnection connection = null;
      InputStream inputStream = null;
      try {
         connection = VasaProviderUtils.createConnection(providerUrl);

         inputStream = connection.getInputStream();
         // A response that cannot be parsed as XML counts as legacy rather than as an error.
         try {
            parser.loadInputStream(inputStream);
         } catch (Exception e) {
            log.warn("[isLegacyProvider] Unable to retrieve version.xml - "
                  + " this could be a VASA 1.0 provider.");
            return true;
         }
      } catch (Exception e) {
         log.warn("[isLegacyProvider] Failed to retrive version information from provider"
               + " - {}: {}", providerUrl, e.getMessage());

         // An unreachable provider is not treated as legacy. The caller wraps this exception into
         // ProviderRegistrationFault.
         if (e instanceof ConnectException) {
            throw e;
         }

         CertificateManager certManager = SmsSpringUtil.getCertificateManager();
         // An untrusted chain reported during the handshake gets the provider's certificate
         // attached, so it can be shown in the fault.
         if (e instanceof SSLHandshakeException
               && e.getMessage().contains("certificate_unknown")) {
            // Cert is not trusted
            log.error("Trust chain of the provider certificate cannot be verified!");
            String cert = certManager.getProviderCertificate(providerUrl);
            throw new InvalidCertificate(cert);
         } else if (VasaProviderUtils.isValidatorException(e)) {
            // Extract cert from the validation exception
            String cert = VasaProviderUtils.getCertificate(e);
            // Uses the certificate carried by the validation exception itself, not one fetched
            // from the provider.
            throw new CertificateNotTrusted(cert);
         } else if (VasaProviderUtils.isCertificateException(e)) {
            // Reject the cert and remove it from the keystore
            String cert = certManager.getProviderCertificate(providerUrl);
            // The certificate is read before it is removed, so the fault still carries it.
            certManager.removeCertificate(providerUrl);
            throw new InvalidCertificate(cert);
         }

         log.warn("[isLegacyProvider] Failed to retrive version information from provider. "
               + "This could be a 1.0 provider.");
         // Any other failure, such as an HTTP error, falls back to the legacy path.
         return true;
      } finally {
         // Close and disconnect errors are swallowed so they cannot replace the method's result or
         // the exception already thrown.
         try {
            if (inputStream != null) {
               inputStream.close();
            }
         } catch (Exception e) {
            // Ignore this exception
         }

         try {
            if (connection != null) {
               connection.disconnect();
            }
         } catch (Exception e) {
            // Ignore this exception
         }
      }

      return false;
   }

   /**
    * The range is inclusive at both ends: 1 through 4.
    */
   private static boolean isVASAVersionSupportedBySMS(int vasaVersion) {

      return (vasaVersion >= minSMSSupportedVASAVersion &&
            vasaVersion <= maxSMSSupportedVASAVersion);
   }

   public static VasaClient.Version getVasaVersion(float version) {

      // Exact float comparison works because 1.0, 1.5, 2.0 and 3.0 are exactly representable, and
      // a parsed string like "1.5" equals 1.5f.
      if (version == 1.0f) {
         return VasaClient.Version.version1;
      } else if (version == 1.5f) {
         return VasaClient.Version.version2;
      } else if (version == 2.0f) {
         return VasaClient.Version.version3;
      } else if (version == 3.0f) {
         return VasaClient.Version.version4;
      } else {
         log.error("[getVasaVersion] Invalid input! - {}", version);
         return null;
      }
   }

   /**
    * Maps 1..4 to version1..version4. Anything else is logged and returns null, which callers
    * store without checking.
    */
   public static VasaClient.Version getVasaVersion(int version) {

      if (version == 1) {
         return VasaClient.Version.version1;
      } else if (version == 2) {
         return VasaClient.Version.version2;
      } else if (version == 3) {
         return VasaClient.Version.version3;
      } else if (version == 4) {
         return VasaClient.Version.version4;
      } else {
         log.error("[getVasaVersion] Invalid input! - {}", version);
         return null;
      }
   }

   /** The version class a VMOMI provider's server version names. */
   public static Class<?> getVmomiServerVersion(String vmomiServerVersion) {
      try {
         // Any value that does not name a loadable class raises IllegalArgumentException, with the
         // lookup failure as its cause.
         return Class.forName(vmomiServerVersion);
      } catch (ClassNotFoundException e) {
         throw new IllegalArgumentException("Unknown VMOMI server version " + vmomiServerVersion, e);
      }
   }

   /**
    * Three checks in order: non-empty, loadable as a class, and present in the allow-list. Each
    * failure throws ProviderRegistrationFault.
    */
   private static void validateVmomiServerVersion(String vmomiServerVersion)
         throws ProviderRegistrationFault {

      if (vmomiServerVersion == null || vmomiServerVersion.isEmpty()) {

         log.error("[validateVmomiServerVersion] Empty VMOMI server version!");
         throw new ProviderRegistrationFault();
      }

      // Check if the component is installed
      try {
         // The loaded class is discarded; only whether it can be found matters.
         Class.forName(vmomiServerVersion);
      } catch (ClassNotFoundException e) {
         log.error("[validateVmomiServerVersion] Invalid VMOMI server version! - {}",
               vmomiServerVersion);
         throw new ProviderRegistrationFault();
      }

      // The allow-list holds a single class name, so every other loadable version is rejected.
      Set<String> supportedVersions = new HashSet<String>(Arrays.asList(
            "com.vmware.vim.binding.vasa.version.internal.version1"
            ));

      if (!supportedVersions.contains(vmomiServerVersion)) {
         log.error("[validateVmomiServerVersion] VMOMI server version is not supported! - {}",
               vmomiServerVersion);
         throw new ProviderRegistrationFault();
      }
   }

   /**
    * The branch depends on isEvdatixVasaProvider, which means a non-null VMOMI server version; the
    * output is logged only at debug level.
    */
   public static void logVersionInfo(String providerUrl, VersionInfo versionInfo) {
      if (versionInfo.isEvdatixVasaProvider()) {
         log.debug("[logVersionInfo] VersionInfo for EVDATIX VASA provider with URL - {}, "
               + "maxCommonVASAVersionSupported - {}, providerServiceLocation - {}, "
               + "vmomiServerVersion - {}, evdatixVasaProviderLoginType - {}", new Object[]{
               providerUrl,
               versionInfo.getMaxCommonVASAVersionSupported(),
               versionInfo.getProviderServiceLocation(),
               versionInfo.getVmomiServerVersion(),
               versionInfo.getEvdatixVasaProviderLoginType()
               });
      } else {
         log.debug("[logVersionInfo] VersionInfo for VASA provider with URL - {}, "
               + "maxCommonVASAVersionSupported - {}, providerServiceLocation - {}", new Object[]{
               providerUrl,
               versionInfo.getMaxCommonVASAVersionSupported(),
               versionInfo.getProviderServiceLocation()
               });
      }
   }
}
