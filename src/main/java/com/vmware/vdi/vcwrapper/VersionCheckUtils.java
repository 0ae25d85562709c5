/*
 * Checks whether a host's product and API versions, or a server version, reach minimums read from
 * the shared VCFilterUtils.properties. When the class loads, the static block passes defaults for
 * the two host minimums to VCFilterUtils.checkPropertySetting, before any check reads them. The
 * host check compares product versions first and looks at API versions only when the product
 * versions match exactly. A comparison that throws in the host check is logged and treated as
 * incompatible.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;

public class VersionCheckUtils {
   private static final Logger log = Logger.getLogger(VersionCheckUtils.class);
   
   private static final String PROP_SVI_MIN_HOST_VERSION = "svi.MinHostVersion";
   private static final String DEF_SVI_MIN_HOST_VERSION = "4.0.0";
   private static final String PROP_SVI_MIN_HOST_API_VERSION = "svi.MinHostApiVersion";
   private static final String DEF_SVI_MIN_HOST_API_VERSION = "4.0";
   private static final String PROP_SVI_MIN_VERSION = "svi.MinServerVersion";
      
   static {
      VCFilterUtils.checkPropertySetting(PROP_SVI_MIN_HOST_VERSION, DEF_SVI_MIN_HOST_VERSION);
      VCFilterUtils.checkPropertySetting(PROP_SVI_MIN_HOST_API_VERSION, DEF_SVI_MIN_HOST_API_VERSION);
   }
   
   /**
    * Reads both host minimums at call time, so changes to the shared properties apply to the next
    * call.
    */
   protected static boolean checkSviCompatibleForEsx(String hostProductVersion, String hostApiVersion) {
      String minHostProductVersion = VCFilterUtils.properties.getProperty(PROP_SVI_MIN_HOST_VERSION);
      String minHostApiVersion = VCFilterUtils.properties.getProperty(PROP_SVI_MIN_HOST_API_VERSION);
      return checkApiVersionIfMinimumProductVersion(minHostProductVersion, minHostApiVersion, hostProductVersion, hostApiVersion);
   }
   
   /**
    * Passes when sviVersion is equal to or newer than the configured minimum; a comparison failure
    * propagates to the caller.
    */
   protected static boolean checkSviCompatibleWithVDM(String sviVersion) throws Exception {
      String minServerVersion = VCFilterUtils.properties.getProperty(PROP_SVI_MIN_VERSION);
      return VCUtils.compareVersions(sviVersion, minServerVersion) >= 0; 
   }
   
   protected static String getMinSviVersion() {
      return VCFilterUtils.properties.getProperty(PROP_SVI_MIN_VERSION);
   }
   
   private static boolean checkApiVersionIfMinimumProductVersion(String minProductVersion
         , String minApiVersion, String productVersion
         , String apiVersion ) {
      
      int comp;
      try {
         // A positive result means the minimum is newer. With minimum 4.0.0, host 3.5.0 fails,
         // 4.1.0 passes without an API check, and 4.0.0 falls through to the API comparison.
         comp = VCUtils.compareVersions(minProductVersion, productVersion);
         if( comp > 0 ) {
            //minProductVersion > productVersion
            return false;
         }
      }
      catch ( Exception e ) {
         log.debug("Failed to compare versions: " + minProductVersion + " and " + productVersion);
         return false;
      }
      
      if( comp == 0 ) {
         // minProductVersion == productVersion
         try {
            comp = VCUtils.compareVersions(minApiVersion, apiVersion);
            if( comp <= 0 ) {
               // minApiVersion <= apiVersion
               return true;
            }
      
            return false;
         }
         catch ( Exception e ) {
            log.debug("Failed to compare versions: " + minApiVersion + " and " + apiVersion);
            return false;
         }
      }
      
      // minProductVersion < productVersion
      return true;
   }
}
