/*
 * Static predicates that classify a document by its product string and root element, plus the
 * privilege names AuthFilterFunction uses for host profiles and VASA.
 */
package com.vmware.cis.authorization.server.filter;

public abstract class Util {

   public static final String HOSTPROFILE_PRIV = "Profile.View";
   public static final String VASA_PRIV = "StorageViews.View";

   private static final String AUTH_MANAGER = "AuthorizationManager";
   private static final String CUST_FIELDS_MANAGER = "CustomFieldsManager";
   private static final String SERVICE_INSTANCE = "ServiceInstance";
   private static final String HOST_PROFILE = "HostProfile";

   /**
    * Each check calls equals on the literal, so a null product or namespace makes every predicate
    * here false rather than throwing.
    */
   static boolean isVcObject(String product) {
      return "vpx".equals(product);
   }

   static boolean isVcReadSingleton(String rootElemNamespace, String rootElemLocalName) {
      return "urn:vim25".equals(rootElemNamespace)
            && (AUTH_MANAGER.equals(rootElemLocalName) ||
                  CUST_FIELDS_MANAGER.equals(rootElemLocalName) || SERVICE_INSTANCE
                  .equals(rootElemLocalName));
   }

   public static boolean isVasaObject(String product) {
      return "VASA".equals(product);
   }

   /**
    * Unlike the other product checks, this one ignores case, so "srm" also matches.
    */
   public static boolean isSrmObject(String product) {
      return "SRM".equalsIgnoreCase(product);
   }

   static boolean isVcHostProfile(String rootElemNamespace, String rootElemLocalName) {
      return "urn:vim25".equals(rootElemNamespace) && HOST_PROFILE.equals(rootElemLocalName);
   }
}
