package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.VCCertificateHostNamesVerifier;
import com.vmware.vdi.ssl.VCSSLSecureSocketFactory;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VirtualMachineGuestOsIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.message.Message;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;

/**
 * VCUtils.java
 * This will have all the common utilities
 */
public class VCUtils {
   private static final String VMX_PREFIX = "vmx-";
   private static Logger log = Logger.getLogger(VCUtils.class);
   /**
    * Minimum API Version for support of cbrc for stateless digest and content based read cache
    */
   public static final String CBRC_MINIMUM_API_VERSION = "5.0";
   
   /**
    * Minimum API Version for support of sesparse for view composer
    */
   public static final String SESPARSE_MINIMUM_API_VERSION = "5.1";
   
   /**
    * Minimum API Version for VSAN Support.
    */
   public static final String VSAN_MINIMUM_API_VERSION = "5.5";
   
   /**
    * Minimum API Version for VSAN Dedup Support.
    */
   public static final String VSAN_DEDUP_MINIMUM_API_VERSION = "6.0";

   /**
    * API Version containing the marker that indicates it is a development branch API version.
    */
   public static final String DEV_API_CONTAINING_MARKER = "dev";

   /**
    * vCenter 5.5 API Version.
    */
   public static final String VCENTER_5_5_API_VERSION = "5.5";

   /**
    * ExtraConfig key to determine vCenter update level and revision number.
    */
   public static final String VCENTER_UPDATE_LEVEL_KEY = "misc.vCenterServerUpdateLevel";
   
   /**
    * Configuration parameterized datastore type.
    */
   public static final String VSAN_DATASTORE_TYPE = "vsan";

   /**
    * Minimum Product version for Win8 to support space sparseness SeSparse for view composer.
    */
   public static final String SESPARSE_WIN8_MINIMUM_PRODUCT_VERSION = "5.5";

   /**
       Support VVOL visibility and config maxManagedObject
    */
   public static final String VVOL_DATASTORE_TYPE = "VVOL";

   /**
    * The first entry is always the "dev" marker, followed by any markers from the
    * vc-apidevversions setting.
    */
   private static List<String> vcAPIDevVersions; //Cache list of dev versions

   private static boolean isVCAPIVersionsInitialized = false;

   /**
    * Receive timeout for CXF requests, in milliseconds.
    */
   public static final int CXFRequestTimeoutInMillis = 600000;

   /**
    * Connect timeout for CXF requests, in milliseconds.
    */
   public static final int CXFConnectTimeoutInMillis = 60000;

   /**
    * Synchronized so only one thread builds the list at a time. If the feature map is null, the
    * flag stays false and the next call rebuilds the list and reads again. Once the flag is set,
    * later changes to the setting are not picked up.
    */
   private synchronized static List<String> getVCAPIDevVersions() {

      if(isVCAPIVersionsInitialized) {
         return vcAPIDevVersions;
      }

      //Start with the prefixed marker as the starter dev versions
      vcAPIDevVersions = new ArrayList<String>();
      vcAPIDevVersions.add(DEV_API_CONTAINING_MARKER);

      //Read additional API dev marker from LDAP
      Map<String, String> nvp =  Utility.getSupportedFeatureMap();

      // Failed to read NVP, return immediately from the default list
      if (nvp == null) {
         log.info("Failed to read vc-apidevversions from LDAP: ");
         return vcAPIDevVersions;
      }

      String vcAPIVersionsString = nvp.get("vc-apidevversions");
      if (vcAPIVersionsString != null) {
         vcAPIVersionsString = vcAPIVersionsString.trim();
         // A comma list such as "beta, rc" adds "beta" and "rc" with spaces trimmed. A single
         // value is added whole, after the trim above.
         if (vcAPIVersionsString.contains(",")) {
            String[] apiversions = vcAPIVersionsString.trim().split(",");
            if (apiversions != null) {
               for (int i = 0; i < apiversions.length; i++) {
                  String version = apiversions[i];
                  if (version != null) {
                     vcAPIDevVersions.add(version.trim());
                  }
               }
            }
         } else {
            vcAPIDevVersions.add(vcAPIVersionsString);
         }
      }
      isVCAPIVersionsInitialized = true;
      return vcAPIDevVersions;
   }

   /**
    * Function to compare two version strings. This method does not follow compareTo semantics
    * @param apiVersion1 API Version 1
    * @param apiVersion2 API Version 2
    * @return
    *      1 if apiVersion1 > apiVersion2
    *     -1 if apiVersion1 < apiVersion2
    *      0 if apiVersion1 = apiVersion2
    *     
    * @throws IllegalArgumentException
    *    if a parameter is null or empty, or a version cannot be parsed
    */
   public static int compareVersions(String apiVersion1, String apiVersion2) throws IllegalArgumentException {
      if ((StringUtils.isEmpty(apiVersion1)) || (StringUtils.isEmpty(apiVersion2))) {
         throw new IllegalArgumentException("Invalid parameters.");
      } 

      // Markers are checked before any parsing, so a version containing one sorts above every
      // numbered version. If both contain a marker, apiVersion1 wins and the result is 1 in either
      // order.
      for(String marker : getVCAPIDevVersions()) {
         if(apiVersion1.contains(marker)) {
            return 1;// All development versions are considered as the most significant
         }

         if(apiVersion2.contains(marker)) {
            return -1;// All development versions are considered as the most significant
         }
      }

      apiVersion1 = standardizeVersion(apiVersion1);
      apiVersion2 = standardizeVersion(apiVersion2);
      try {
         StringTokenizer t1 = new StringTokenizer(apiVersion1, ".");
         StringTokenizer t2 = new StringTokenizer(apiVersion2, ".");
         // A missing part counts as 0, so "5.5" equals "5.5.0" and "6.0" is above "5.5.2". A part
         // that is not a plain int, such as one holding "-", ends in IllegalArgumentException.
         while ((t1.hasMoreTokens()) || (t2.hasMoreTokens())) {
            int i1 = 0;
            if (t1.hasMoreTokens()) i1 = Integer.parseInt(t1.nextToken());
            int i2 = 0;
            if (t2.hasMoreTokens()) i2 = Integer.parseInt(t2.nextToken());
            if (i1 < i2) {
               return -1;
            }
            if (i1 > i2) {
               return 1;
            }
         }
         return 0;
      } catch (Exception e) {
         log.debug(e);
         throw new IllegalArgumentException("Error parsing version strings '" + apiVersion1 + "' and '" + apiVersion2 + "'.");
      }
   }

   /**
    * Standardizes version strings so they can be split at the "." space. To prevent errors when parsing,
    * every letter is replaced with ".0.".
    * 
    */
   private static String standardizeVersion(String apiVersion) {
      String newVersion = apiVersion;
      // replaceAll changes every copy of a letter the first time that letter is seen. Letters are
      // not regex special characters, so they match literally.
      for (int i = 0; i < apiVersion.length(); i++) {
         Character ch = apiVersion.charAt(i);
         if (Character.isLetter(ch)) {
            newVersion = newVersion.replaceAll(ch.toString(), ".0.");
         }
      }

      return newVersion;
   }

   /**
    * Convert Set<Integer> to int[]
    */
   public static int[] toIntArray(Set<Integer> diskKeys) {
      int[] diskKeysInt = new int[diskKeys.size()];
      int i = 0;
      for (Integer diskKey : diskKeys) {
         diskKeysInt[i++] = diskKey;
      }
      return diskKeysInt;
   }

   /**
    * Convert string representation of VM hardware version into int representation.
    *
    * @param vmVersion is expected in the form "vmx-${int}"
    * @return int representation of hardware version.
    */
   public static int getVmVersionInt(String vmVersion) {
      // "vmx-13" and "13" both give 13. Null, empty text, or text after the prefix that is not an
      // int all give -1.
      if (vmVersion == null) {
         return -1;
      }
      vmVersion = vmVersion.trim();
      if (vmVersion.startsWith(VMX_PREFIX)) {
         vmVersion = vmVersion.substring(VMX_PREFIX.length());
      }
      int vmVersionInt = -1;
      try {
         vmVersionInt = Integer.parseInt(vmVersion);
      } catch (NumberFormatException e) {
         log.debug("Unable to convert VM version: " + vmVersion + " - " + e.getMessage());
      }
      return vmVersionInt;
   }

   /**
    * Function to consume the given hostProductVersion and check if we support CBRC
    * @param hostProductVersion version of host extracted from VC to check
    * @return
    *    true if the passed hostProductVersion is supported (or) if this version has a dev marker
    *    false otherwise
    *     
    * @throws Exception
    *    IllegalArgumentException They can be thrown if API parameters are incorrect
    */
   public static boolean hostSupportsCbrc(String hostProductVersion) throws Exception {
      // Null or empty input throws IllegalArgumentException here, while
      // hostSupportsWin8SpaceReclamation returns false instead. Any dev-marked version returns
      // true.
      if (compareVersions(hostProductVersion, CBRC_MINIMUM_API_VERSION) < 0) {
         return false;
      } 

      return true;
   }
   
   /**
    * Function to consume the given hostProductVersion and check if we support SeSparse
    * @param hostProductVersion version of host extracted from VC to check
    * @return
    *    true if the passed hostProductVersion is supported (or) if this version has a dev marker
    *    false otherwise
    *     
    * @throws Exception
    *    IllegalArgumentException They can be thrown if API parameters are incorrect
    */
   public static boolean hostSupportsSeSparse(String hostProductVersion) throws Exception {
      if (compareVersions(hostProductVersion, SESPARSE_MINIMUM_API_VERSION) < 0) {
         return false;
      } 

      return true;
   }

   /**
    * Function to determine if the GuestOs is Windows 8 or Windows 8 Server 64
    *
    * @param guestId guestOs identifier
    * @return
    *    true if the guestId is equal to Windows8 identifiers
    *    false otherwise
    *     
    */
   public static boolean isGuestOSWin8(String guestId) {
      if (guestId == null) {
         return false;
      }
      String win8Guest = VirtualMachineGuestOsIdentifier.WINDOWS_8_GUEST.value();
      // All three checks ignore case.
      if(win8Guest.equalsIgnoreCase(guestId)) {
         return true;
      }
      String win8_64Guest = VirtualMachineGuestOsIdentifier.WINDOWS_8_64_GUEST.value(); 
      if(win8_64Guest.equalsIgnoreCase(guestId)) {
         return true;
      }
      String win8Server64Guest = VirtualMachineGuestOsIdentifier.WINDOWS_8_SERVER_64_GUEST.value(); 
      if(win8Server64Guest.equalsIgnoreCase(guestId)) {
         return true;
      }
      return false;
   }
   
   
   /**
    * Function to determine if host supports Win8 Space Reclamation
    *
    * @param hostProductVersion version of host extracted from VC to check
    * @return
    *    true if the passed hostProductVersion is supported (or) if this version has a dev marker
    *    false otherwise
    *     
    */
   public static boolean hostSupportsWin8SpaceReclamation(String hostProductVersion) {
      // Any input compareVersions rejects, including null and empty, counts as unsupported.
      try {
         if (compareVersions(hostProductVersion, SESPARSE_WIN8_MINIMUM_PRODUCT_VERSION) < 0) {
            return false;
         } 
      } catch (IllegalArgumentException e) {
         return false;
      }
      return true;
   }
   
   /**
    * Function to determine if a datastore type supports archiving to its root.
    * @param datastoreType Type of the datastore that host the VM for which collection of config drives is desired.
    * @return
    *    false if datastore is vsan or vvol datastore
    *    true otherwise
    */
   public static boolean datastoreSupportsArchiveToRoot(String datastoreType) {
      // A null or unknown type counts as supporting archive to root. The match ignores case, so
      // "vvol" and "VSAN" also return false.
      if (VSAN_DATASTORE_TYPE.equalsIgnoreCase(datastoreType) ||
          VVOL_DATASTORE_TYPE.equalsIgnoreCase(datastoreType)) {
         return false;
      }
      return true;
   }

   /**
    * The exact inverse of datastoreSupportsArchiveToRoot: true only for vsan and VVOL, in any
    * case.
    */
   public static boolean datastoreHasUUIDsInPaths (String datastoreType) {
      if (VSAN_DATASTORE_TYPE.equalsIgnoreCase(datastoreType) ||
          VVOL_DATASTORE_TYPE.equalsIgnoreCase(datastoreType)) {
         return true;
      }
      return false;
   }

   public static OptionValue newOptionValue(String key, String value) {
      OptionValue op = new OptionValue();
      op.setKey(key);
      op.setValue(value);
      return op;
   }

   /**
    * paths must not be null. Each path is added to the spec's path set.
    */
   public static PropertySpec newPropertySpec(String type, Boolean all, String [] paths) {
      PropertySpec spec = new PropertySpec();
      spec.setType(type);
      spec.setAll(all);
      spec.getPathSet().addAll(Arrays.asList(paths));
      return spec;
   }

   public static SelectionSpec newSelectionSpec(String name) {
      SelectionSpec spec = new SelectionSpec();
      spec.setName(name);
      return spec;
   }

   public static TraversalSpec newTraversalSpec(String name, String type, String path, Boolean skip, SelectionSpec [] selectSpecs) {
      TraversalSpec spec = new TraversalSpec();
      spec.setName(name);
      spec.setType(type);
      spec.setPath(path);
      spec.setSkip(skip);
      // A null selectSpecs leaves the select set empty.
      spec.getSelectSet().addAll((null != selectSpecs) ? Arrays.asList(selectSpecs) : new ArrayList<SelectionSpec>());
      return spec;
   }

   /**
    * Connect timeout is 60000 ms (1 minute) and receive timeout is 600000 ms (10 minutes). The
    * session is kept across calls made on this client.
    */
   public static void setVimRequestAttributes(Client client, String serviceUrl, String userName, String password){
      // http request level configuration items
      Map<String, Object> vimRequestContext = client.getRequestContext();
      vimRequestContext.put(Message.ENDPOINT_ADDRESS, serviceUrl);
      // the session should be maintained by the client
      vimRequestContext.put(Message.MAINTAIN_SESSION, Boolean.TRUE);
      // the binding holds the members its callers read: an element it lacks is skipped and a
      // subtype it lacks is read as the declared type, as JAXB does without CXF's handler
      client.getEndpoint().put("set-jaxb-validation-event-handler", Boolean.FALSE);

      // configure TLS directly on the conduit
      HTTPConduit conduit = (HTTPConduit)client.getConduit();
      TLSClientParameters tlsParams = new TLSClientParameters();
      // on connect; we will use custom secure socket factory
      tlsParams.setSSLSocketFactory(VCSSLSecureSocketFactory.getInstance());
      // on connect; we will use custom host name verifier
      tlsParams.setHostnameVerifier(VCCertificateHostNamesVerifier.getInstance());
      // assign to the conduit
      conduit.setTlsClientParameters(tlsParams);

      // we need to put timeouts on each http send request
      HTTPClientPolicy clientPolicy = new HTTPClientPolicy();
      clientPolicy.setConnectionTimeout(CXFConnectTimeoutInMillis);
      // wait for at most 10 minutes for a response
      clientPolicy.setReceiveTimeout(CXFRequestTimeoutInMillis);
      // assign to the conduit
      conduit.setClient(clientPolicy);

      // make sure the current thread's CertContext has a cert container
      CertContext certContext = CertContext.getThreadLocal();
      // CertContext is per thread, so this affects only the calling thread. A container that
      // already exists on that thread is kept, not replaced.
      if (!certContext.hasCertContainer()) {
         CertContext.CertContainer container = new CertContext.CertContainer();
         certContext.setCertContainer(container);
      }
   }

   /**
    * For handling exceptions
    * @param we
    * @return
    */
   public static SSLHandshakeException getSSLHandshakeException(Throwable we) {
      // Walks down the cause chain to the first SSLHandshakeException, however deep. For example,
      // RuntimeException → IOException → SSLHandshakeException returns the last one. A chain
      // without one, or null input, gives null.
      if (null != we) {
         while(we != null && !(we instanceof SSLHandshakeException)) {
            we = we.getCause();
         }
         return (we instanceof SSLHandshakeException) ? ((SSLHandshakeException) we) : null;
      }
      return null;
   }

   /** A name-value pair of the clone-provisioning service. */
   public static com.vmware.sviservice.NameValue newNameValue(String name, String value) {
      com.vmware.sviservice.NameValue nv = new com.vmware.sviservice.NameValue();
      nv.setName(name);
      nv.setValue(value);
      return nv;
   }
}
