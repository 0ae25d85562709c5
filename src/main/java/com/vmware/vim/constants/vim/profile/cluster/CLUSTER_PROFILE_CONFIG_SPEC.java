/*
 * Holds the four ClusterProfileConfigSpec property paths, each built from the constructor's
 * context, a dot and the field name, along with static namespaced and plain type names.
 */
package com.vmware.vim.constants.vim.profile.cluster;

public final class CLUSTER_PROFILE_CONFIG_SPEC {

   /**
    * A null context still builds paths, each beginning "null.".
    */
   public CLUSTER_PROFILE_CONFIG_SPEC(String _context) {
       DYNAMIC_TYPE = _context + "." + "dynamicType";
       NAME = _context + "." + "name";
       ANNOTATION = _context + "." + "annotation";
       ENABLED = _context + "." + "enabled";
   }

   public static final String NS_TYPE_ = "vim25:ClusterProfileConfigSpec";
   public static final String TYPE_ = "ClusterProfileConfigSpec";
   // Override the dynamic type.
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String ANNOTATION;
   public final String ENABLED;
}
