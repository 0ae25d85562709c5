package com.vmware.vim.lookup.client.constants;

/**
 * A list of well-known attribute keys that are commonly used in various
 * Service*Spec objects
 *
 */

public class AttributeKeys {

   /**
    * Key for the attribute that specifies if the service has a User Interface
    * component that can be displayed.
    */
   public static final String SHOW_IN_UI =
         "cis.common.showinui";

   /**
    * Key for the attribute that specifies filter for notifications.
    */
   public static final String NOTIFICATION_FILTER =
         "cis.common.ep.cmnotification.filter";

   /**
    * Unlike the other keys, this value carries the full com.vmware prefix and must be matched
    * exactly as written.
    */
   public static final String RESOURCE_BUNDLE_BASE_NAME =
         "com.vmware.cis.common.resourcebundle.basename";

   /**
    * Key for the attribute holding an endpoint's local URL.
    */
   public static final String LOCAL_URL =
         "cis.common.ep.localurl";
}
