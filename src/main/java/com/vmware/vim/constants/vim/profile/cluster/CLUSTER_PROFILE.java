package com.vmware.vim.constants.vim.profile.cluster;

import com.vmware.vim.constants.vim.profile.PROFILE_CONFIG_INFO;
import com.vmware.vim.constants.vim.profile.PROFILE_DESCRIPTION;

// A ClusterProfile shall be defined for a data center or a cluster of a VC.
public final class CLUSTER_PROFILE {

   /**
    * These paths are static and have no prefix, unlike the classes built from a context. NS_TYPE_
    * is TYPE_ with the "vim25:" namespace in front.
    */
   public static final String NS_TYPE_ = "vim25:ClusterProfile";
   public static final String TYPE_ = "ClusterProfile";
   // Time stamp of the last modification 
   public static final String MODIFIED_TIME = "modifiedTime";
   public static final String NAME = "name";
   public static final String DESCRIPTION = "description";
   /**
    * Given the same "description" string as DESCRIPTION, so the nested holder starts from the
    * plain path beside it.
    */
   public static final PROFILE_DESCRIPTION DESCRIPTION_ = new PROFILE_DESCRIPTION("description");
   // Time stamp of the creation 
   public static final String CREATED_TIME = "createdTime";
   public static final String COMPLIANCE_STATUS = "complianceStatus";
   public static final String CONFIG = "config";
   public static final PROFILE_CONFIG_INFO CONFIG_ = new PROFILE_CONFIG_INFO("config");
   public static final String ENTITY = "entity";
   /**
    * The two length paths differ only by the underscore: "entity._length" versus "entity.length".
    */
   public static final String ENTITY_LENGTH_ = "entity._length";
   public static final String ENTITY_LENGTH_PC = "entity.length";
}
