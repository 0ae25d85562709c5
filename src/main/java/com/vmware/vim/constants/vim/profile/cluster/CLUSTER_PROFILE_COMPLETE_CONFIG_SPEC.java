/*
 * Builds dotted property-path strings for the fields of a ClusterProfileCompleteConfigSpec under a
 * prefix the caller gives. Each instance therefore names those fields at one place inside a larger
 * path.
 */
package com.vmware.vim.constants.vim.profile.cluster;

import com.vmware.vim.constants.vim.profile.COMPLIANCE_PROFILE;

// This data object type describes a cluster profile entirely
public final class CLUSTER_PROFILE_COMPLETE_CONFIG_SPEC {

   /**
    * For _context "config", NAME becomes "config.name". COMPLY_PROFILE_ is a COMPLIANCE_PROFILE
    * rooted at "config.complyProfile", which carries the path one level deeper.
    */
   public CLUSTER_PROFILE_COMPLETE_CONFIG_SPEC(String _context) {
       DYNAMIC_TYPE = _context + "." + "dynamicType";
       NAME = _context + "." + "name";
       ANNOTATION = _context + "." + "annotation";
       ENABLED = _context + "." + "enabled";
       COMPLY_PROFILE = _context + "." + "complyProfile";
       COMPLY_PROFILE_ = new COMPLIANCE_PROFILE(_context + "." + "complyProfile");
   }

   public static final String NS_TYPE_ = "vim25:ClusterProfileCompleteConfigSpec";
   public static final String TYPE_ = "ClusterProfileCompleteConfigSpec";
   // Override the dynamic type.
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String ANNOTATION;
   public final String ENABLED;
   public final String COMPLY_PROFILE;
   public final COMPLIANCE_PROFILE COMPLY_PROFILE_;
}
