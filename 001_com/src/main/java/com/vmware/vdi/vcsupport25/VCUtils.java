package com.vmware.vdi.vcsupport25;

import com.vmware.sviservice.NameValue;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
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

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.message.Message;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;

/**
 * This class has all VC related utility methods.
 *
 */

public class VCUtils {

   private static final String VMX_PREFIX = "vmx-";
   private static Logger log = Logger.getLogger(VCUtils.class);
   /*
    * Minimum API version vCenter must be at for CBRC support.
    */
   public static final String CBRC_MINIMUM_API_VERSION = "5.0";
   /*
    * Minimum API version vCenter must be at for SeSparse support.
    */
   public static final String SESPARSE_MINIMUM_API_VERSION = "5.1";

   /*
     * Minimum API version vCenter must be at for VSAN support.
     */
    public static final String VSAN_MINIMUM_API_VERSION = "5.5";

   /*
     * Minimum API version vCenter must be at for VSAN dedup support
     */
    public static final String VSAN_DEDUP_MINIMUM_API_VERSION = "6.0";

    /*
     * Marker contained in development API versions.
     */
   public static final String DEV_API_CONTAINING_MARKER = "dev";

   /*
     * vCenter 5.5 API version.
     */
   public static final String VCENTER_5_5_API_VERSION = "5.5";

    /*
     * The vCenter update level
     */
   public static final String VCENTER_UPDATE_LEVEL_KEY = "misc.vCenterServerUpdateLevel";

   public static final String VSAN_DATASTORE_TYPE = "vsan";

   public static final String SESPARSE_WIN8_MINIMUM_PRODUCT_VERSION = "5.5";

   public static final String VVOL_DATASTORE_TYPE = "VVOL";


   private static List<String> vcAPIDevVersions = null;
   private static boolean isVCAPIVersionsInitialized = false;


   public final static int CXFRequestTimeoutInMillis = 10 * 60 * 1000;
   public final static int CXFConnectTimeoutInMillis = 60 * 1000;

   /**
    * Read vc-apidevversions from LDAP and populate vcAPIDevVersions list.
    */
   private static synchronized List<String> getVCAPIDevVersions() {
      if (isVCAPIVersionsInitialized) {
         return vcAPIDevVersions;
      }

      vcAPIDevVersions = new ArrayList<String>();
      // Default add, "dev"
      vcAPIDevVersions.add(DEV_API_CONTAINING_MARKER);

      Map<String, String> nvp = Utility.getSupportedFeatureMap();
      if (null == nvp) {
         log.info("Failed to read vc-apidevversions from LDAP: ");
         return vcAPIDevVersions;
      }

      String vcAPIVersionsString = nvp.get("vc-apidevversions");
      if (vcAPIVersionsString != null) {
         vcAPIVersionsString = vcAPIVersionsString.trim();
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
         }  else {
            vcAPIDevVersions.add(vcAPIVersionsString);
         }
      }
      isVCAPIVersionsInitialized = true;
      return vcAPIDevVersions;
   }

   /**
    * @param version1
    * @param version2
    * @return -1 if version1 < version2; 0 if version1 == version2; 1 if version1 > version2;
    * @throws IllegalArgumentException
    */
   public static int compareVersions(String version1, String version2)
            throws IllegalArgumentException {

      if (StringUtils.isEmpty(version1) || StringUtils.isEmpty(version2)) {
         throw new IllegalArgumentException("Invalid parameters.");
      }

      for (String marker : getVCAPIDevVersions()) {
         if (version1.contains(marker)) {
            return 1;
         } else if (version2.contains(marker)) {
            return -1;
         }
      }


      version1 = standardizeVersion(version1);
      version2 = standardizeVersion(version2);

      try {

         StringTokenizer t1 = new StringTokenizer(version1, ".");
         StringTokenizer t2 = new StringTokenizer(version2, ".");

         while (t1.hasMoreTokens() || t2.hasMoreTokens()) {

            int i1 = 0;
            if (t1.hasMoreTokens()) {
               i1 = Integer.parseInt(t1.nextToken());
            }

            int i2 = 0;
            if (t2.hasMoreTokens()) {
               i2 = Integer.parseInt(t2.nextToken());
            }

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
         throw new IllegalArgumentException("Error parsing version strings '" + version1 + "' and '"
                  + version2 + "'.");
      }
   }

   private static String standardizeVersion(String version) {

      String newVersion = version;
      Character ch;
      for (int i = 0; i < version.length(); i++) {
         ch = version.charAt(i);
         if (Character.isLetter(ch)) {
            newVersion = newVersion.replaceAll(ch.toString(), ".0.");
         }
      }
      return newVersion;
   }


   public static int[] toIntArray(Set<Integer> diskKeys) {
      int[] diskKeysInt = new int[diskKeys.size()];
      int i = 0;
      for (Integer diskKey : diskKeys) {
         diskKeysInt[i++] = diskKey;
      }
      return diskKeysInt;
   }

   /**
    * Some vmVersions in VC contain a prefix of vmx- (i.e. vmx-07), and others contain only the
    * integer version (i.e. 7). We need to return just the integer vmVersion.
    *
    * @param vmVersion
    * @return vmVersion as an int
    */
   public static int getVmVersionInt(String vmVersion) {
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
    * Checks if the Host supports CBRC content IDs and is thus CBRC compatible
    *
    * @param hostApiVersion
    * @return
    * @throws Exception
    */
   public static boolean hostSupportsCbrc(String hostApiVersion) throws Exception {

      if (VCUtils.compareVersions(hostApiVersion, VCUtils.CBRC_MINIMUM_API_VERSION) < 0) {
          return false;
      }
      return true;
   }

   /**
    * Checks if the Host supports SeSparse
    *
    * @param hostApiVersion
    * @return
    * @throws Exception
    */
   public static boolean hostSupportsSeSparse(String hostApiVersion) throws Exception {

      /*
       * If the API version is 5.5dev, then we should also consider it as supports
       * SeSparse.
       */
      if (VCUtils.compareVersions(hostApiVersion, VCUtils.SESPARSE_MINIMUM_API_VERSION) < 0) {
        return false;
      }
      return true;
   }


   /**
    * Checks if the guestID belongs to Win8
    *
    * @param guestId
    * @return boolean
    */
   public static boolean isGuestOSWin8(String guestId) {
      if (guestId == null) {
         return false;
      }

      String win8Guest = VirtualMachineGuestOsIdentifier.WINDOWS_8_GUEST.value();
      if (win8Guest.equalsIgnoreCase(guestId)) {
         return true;
      }

      String win8_64Guest = VirtualMachineGuestOsIdentifier.WINDOWS_8_64_GUEST.value();
      if (win8_64Guest.equalsIgnoreCase(guestId)) {
         return true;
      }

      String win8Server64Guest = VirtualMachineGuestOsIdentifier.WINDOWS_8_SERVER_64_GUEST.value();
      if (win8Server64Guest.equalsIgnoreCase(guestId)) {
         return true;
      }

      return false;
   }


   /**
    * Checks whether the host product version supports space reclamation for Windows 8 guests
    *
    * @param hostProductVersion host product version
    * @return
    */
   public static boolean hostSupportsWin8SpaceReclamation(String hostProductVersion) {
      try {
         if (VCUtils.compareVersions(hostProductVersion,
               VCUtils.SESPARSE_WIN8_MINIMUM_PRODUCT_VERSION) >= 0) {
            return true;
         }
      } catch (IllegalArgumentException e) {
         return false;
      }
      return false;
   }

   /**
    * Checks if the datastoreType is neither VSAN nor VVOL
    *
    * @param datastoreType
    * @return boolean
    */
   public static boolean datastoreSupportsArchiveToRoot(String datastoreType) {
      return !VSAN_DATASTORE_TYPE.equalsIgnoreCase(datastoreType)
             && !VVOL_DATASTORE_TYPE.equalsIgnoreCase(datastoreType);
   }

   /**
    * check if the datastore type has UUIDs in path for replica and child disks
    *
    * @param datastoreType
    * @return boolean
    */
   public static boolean datastoreHasUUIDsInPaths(String datastoreType) {
      return VSAN_DATASTORE_TYPE.equalsIgnoreCase(datastoreType)
      || VVOL_DATASTORE_TYPE.equalsIgnoreCase(datastoreType);
   }

   public static OptionValue newOptionValue(String key, String value) {
      OptionValue op = new OptionValue();
      op.setKey(key);
      op.setValue(value);
      return op;
   }

   public static NameValue newNameValue(String name, String value) {
      NameValue nv = new NameValue();
      nv.setName(name);
      nv.setValue(value);
      return nv;
   }

   public static PropertySpec newPropertySpec(String type, Boolean all, String[] paths) {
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

   public static TraversalSpec newTraversalSpec(String name, String type, String path,
            Boolean skip, SelectionSpec[] selectSpecs) {
      TraversalSpec spec = new TraversalSpec();
      spec.setName(name);
      spec.setType(type);
      spec.setPath(path);
      spec.setSkip(skip);
      spec.getSelectSet().addAll((null != selectSpecs) ? Arrays.asList(selectSpecs)
               : new ArrayList<SelectionSpec>());
      return spec;
   }


   public static void setVimRequestAttributes(Client client, String serviceUrl,
            String userName, String password) {
      Map<String, Object> vimRequestContext = client.getRequestContext();

      vimRequestContext.put(Message.ENDPOINT_ADDRESS, serviceUrl);

      vimRequestContext.put(Message.MAINTAIN_SESSION, Boolean.TRUE);


      HTTPConduit conduit = ((HTTPConduit) client.getConduit());
      TLSClientParameters tlsParams = new TLSClientParameters();
      tlsParams.setSSLSocketFactory(VCSSLSecureSocketFactory.getInstance());
      tlsParams.setHostnameVerifier(new HostnameVerifier() {
         @Override
         public boolean verify(String hostname, SSLSession session) {
            return true;
         }
      });
      conduit.setTlsClientParameters(tlsParams);
      HTTPClientPolicy clientPolicy = new HTTPClientPolicy();
      clientPolicy.setConnectionTimeout(CXFConnectTimeoutInMillis);
      clientPolicy.setReceiveTimeout(CXFRequestTimeoutInMillis);
      conduit.setClient(clientPolicy);
      CertContext certContext = CertContext.getThreadLocal();
      if (!certContext.hasCertContainer()) {
         CertContext.CertContainer container = new CertContext.CertContainer();
         certContext.setCertContainer(container);
      }
   }

   /**
    * Search for a sub set of exception which is the type of SSLHandshakeException. Being more
    * precise will be very difficult as we are not sure of the type of exceptions thrown
    *
    * @param we
    * @return
    */
   public static SSLHandshakeException getSSLHandshakeException(Throwable we) {
      if (null != we) {
         while (we != null && !(we instanceof SSLHandshakeException)) {
            we = we.getCause();
         }
         return (we instanceof SSLHandshakeException ? (SSLHandshakeException) we : null);
      }
      return null;
   }
}
