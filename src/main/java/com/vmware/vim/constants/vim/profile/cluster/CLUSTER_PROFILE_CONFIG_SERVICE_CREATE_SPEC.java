/*
 * Builds property-path strings for the fields of a ClusterProfileConfigServiceCreateSpec by
 * joining the caller's context, a dot and each field name. The static type names are usable
 * without an instance.
 */
package com.vmware.vim.constants.vim.profile.cluster;

public final class CLUSTER_PROFILE_CONFIG_SERVICE_CREATE_SPEC {

   public CLUSTER_PROFILE_CONFIG_SERVICE_CREATE_SPEC(String _context) {
       DYNAMIC_TYPE = _context + "." + "dynamicType";
       NAME = _context + "." + "name";
       ANNOTATION = _context + "." + "annotation";
       ENABLED = _context + "." + "enabled";
       SERVICE_TYPE = _context + "." + "serviceType";
       // The serviceType array gets two length paths, one ending "._length" and one ending
       // ".length". For context "spec" they are "spec.serviceType._length" and
       // "spec.serviceType.length".
       SERVICE_TYPE_LENGTH_ = _context + "." + "serviceType" + "._length";
       SERVICE_TYPE_LENGTH_PC = _context + "." + "serviceType" + ".length";
   }

   public static final String NS_TYPE_ = "vim25:ClusterProfileConfigServiceCreateSpec";
   public static final String TYPE_ = "ClusterProfileConfigServiceCreateSpec";
   // Override the dynamic type.
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String ANNOTATION;
   public final String ENABLED;
   // Used to identify plugin factory
 
   public final String SERVICE_TYPE;
   public final String SERVICE_TYPE_LENGTH_;
   public final String SERVICE_TYPE_LENGTH_PC;
}
