package com.vmware.opsmgmt.vcops.util;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.i18n.ResourceUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VcopsInstallerUtil {

   public static final String ADMIN_URL_PATH = "admin";

   public static final String VCOP_VAPP_NAMES = "vcopsVappNames";

   public static final String VCOPS_VAPP_KEY = "vappNames";

   /**
    * This is a regular expression for String.split that matches a literal comma. Spaces around
    * commas are kept, and trailing empty entries are dropped.
    */
   public static final String SEPARATOR = "\\,";

   private static final String MY_VMWARE_URL_KEY = "myvmware.com.url";

   /**
    * Returned as is, so the {0}, {1} and {2} placeholders are still unfilled for the caller.
    */
   private static final String MY_VMWARE_URL_DEFAULT =
         "https://my.vmware.com/ovf/auth?baseProduct={0}&baseVersion={1}&installProduct={2}";

   private static final Log _logger = LogFactory.getLog(VcopsInstallerUtil.class);

   // vCOPS product names to be lower case
   private String[] vCopsNamesToLowerCase;

   /**
    * Loads the vCOPS vApp names and stores them in lower case.
    */
   public void init() {
      vCopsNamesToLowerCase = convertToLowerCase(getVcopsVappNames());
   }

   /**
    * Get my vmware URL
    *
    * @param webClientCS
    *           - configuration service
    * @return - my vmware URL from the webclient.properties, or the default one if it is not set
    */
   public String getMyVmwareURL(final ConfigurationService webClientCS) {
      final String urlFromConfigs = webClientCS.getProperty(MY_VMWARE_URL_KEY);
      // A null or empty setting falls back to the default; any other value is returned untouched.
      if (StringUtil.isNullOrEmpty(urlFromConfigs)) {
         _logger.warn("Inable to retrieve from webclient.properties the value for key: " + MY_VMWARE_URL_KEY + ". "
               + "Default value will be used: " + MY_VMWARE_URL_DEFAULT);
         return MY_VMWARE_URL_DEFAULT;
      }
      return urlFromConfigs;
   }

   /**
    * Get vCOPS vApps name from resource properties
    *
    * @return an array of strings containing vApps name
    */
   public String[] getVcopsVappNames() {
      final String vcopsNamesFromProp = ResourceUtil.getString(VCOP_VAPP_NAMES, VCOPS_VAPP_KEY, VcopsInstallerUtil.class
            .getClassLoader());
      return vcopsNamesFromProp.split(SEPARATOR);

   }

   /**
    * Checks if the given name contains any of the vCOPS product names
    *
    * @param name
    *           - the name to check
    * @return true if name contains a vCOPS product name, otherwise false
    */
   public boolean hasVcopsName(final String name) {
      // init() must run first; until then the array is null and this loop throws
      // NullPointerException.
      for (final String name1 : vCopsNamesToLowerCase) {
         // This is a case-insensitive substring match: with a loaded name "ops", "MyOPS-vApp"
         // matches. Both sides use default-locale toLowerCase, so they compare consistently. A
         // null name throws.
         if (name.toLowerCase().contains(name1)) {
            return true;
         }
      }
      return false;
   }

   /**
    * convert all strings in the array to lower case
    *
    * @param arr
    *           - the strings to convert
    * @return an array of strings all in lower case
    */
   private String[] convertToLowerCase(final String[] arr) {
      final String[] converted = new String[arr.length];
      for (int i = 0; i < arr.length; i++) {
         converted[i] = arr[i].toLowerCase();
      }
      return converted;
   }

}
