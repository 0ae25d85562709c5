/*
 * String keys for extension properties and relations used in data service queries, shared so that
 * query builders and providers match on the same names.
 */
package com.vmware.vsphere.client.vcextension;

public final class DsProperties {
   // Extension properties
   public static final String EXTENSION_NAME = "name";
   public static final String EXTENSION_HEALTH = "health";
   public static final String EXTENSION_VENDOR = "vendor";
   public static final String EXTENSION_VERSION = "version";

   public static final String VC_SERVICE_HEALTH = "healthData";

   public static final String VC_NAME = "vCenterName";
   public static final String EXTENSION_VC_REF = "vCenterRef";

   public static final String IS_ROOT_FOLDER = "isRootFolder";

   /**
    * The providers compare this with a relational constraint's relation; the server VM provider
    * answers only when the relation is inverse and equals this value.
    */
   public static final String RELATION_EXTENSION_SERVER = "extensionServer";

}
