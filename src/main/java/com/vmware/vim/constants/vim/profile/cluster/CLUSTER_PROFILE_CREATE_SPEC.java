package com.vmware.vim.constants.vim.profile.cluster;

public final class CLUSTER_PROFILE_CREATE_SPEC {

   /**
    * Builds the same four paths as CLUSTER_PROFILE_CONFIG_SPEC from the same context. For context
    * "c", DYNAMIC_TYPE is "c.dynamicType".
    */
   public CLUSTER_PROFILE_CREATE_SPEC(String _context) {
       DYNAMIC_TYPE = _context + "." + "dynamicType";
       NAME = _context + "." + "name";
       ANNOTATION = _context + "." + "annotation";
       ENABLED = _context + "." + "enabled";
   }

   public static final String NS_TYPE_ = "vim25:ClusterProfileCreateSpec";
   public static final String TYPE_ = "ClusterProfileCreateSpec";
   // Override the dynamic type.
   public final String DYNAMIC_TYPE;
   // A user-defined, read-only name for the profile 
   public final String NAME;
   // A user-defined annotation describing the profile to be used as part of the profile description 
   public final String ANNOTATION;
   // Flag to indicate if the profile is currently enabled, e.g in to stages. 
   public final String ENABLED;
}
