package com.vmware.vdi.vlsi.server.vcwrapper;

import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

/**
 * VMOperatingSystemUtils related functions in VC
 */
public class VMOperatingSystemUtils {
   /** Prefix name for the parameter */
   private static final String OS_VERSION_PREFIX = "osversion.";
   /** map between VC operating system identifier and its version, case insensitive */
   private static final Map<String, String> VERSIONS = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

   static {
      // Built once at class load from VCFilterUtils.properties; later property changes are not
      // picked up.
      Enumeration<?> propertyNames = VCFilterUtils.properties.propertyNames();
      while (propertyNames.hasMoreElements()) {
         String propertyName = (String) propertyNames.nextElement();
         if (propertyName.startsWith(OS_VERSION_PREFIX)) {
            // The property value is a ',' delimited list of OS ids, each one is trimmed
            String versionNo = propertyName.substring(OS_VERSION_PREFIX.length());
            for (String vcOSId : VCFilterUtils.getMultiPropertySettings(propertyName, "")) {
               VERSIONS.put(vcOSId.trim(), versionNo);
            }
         }
      }
   }

   /**
    * @param vcOSId VC operating system identifier
    * @return VM os version which can be used to customize VM
    */
   public static String getMachineOSVersionInternal(String vcOSId) {
      // Guard needed because the case-insensitive TreeMap comparator can throw
      // NullPointerException on a null key.
      if (vcOSId == null) {
         return null;
      }

      // Lookup ignores case, and returns null for an id not listed in any property.
      return VERSIONS.get(vcOSId);
   }
}
