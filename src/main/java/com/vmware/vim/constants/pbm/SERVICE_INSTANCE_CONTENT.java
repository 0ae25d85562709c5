/*
 * Builds the dotted paths of a PbmServiceInstanceContent's properties under a prefix, and nests an
 * ABOUT_INFO builder so that its sub-properties extend the same path. The manager fields hold only
 * the path to each reference, not paths into the referenced objects.
 */
package com.vmware.vim.constants.pbm;

/**
 * Represents a set of managed objects exposed by a managed endpoint.
 */
public final class SERVICE_INSTANCE_CONTENT
{
   public static final String NS_TYPE_ = "pbm:PbmServiceInstanceContent";

   public static final String TYPE_ = "PbmServiceInstanceContent";


   public final String DYNAMIC_TYPE;


   /**
    * ABOUT_INFO is the path to the whole aboutInfo value, while ABOUT_INFO_ builds paths into its
    * fields.
    */
   public final String ABOUT_INFO;
   public final ABOUT_INFO ABOUT_INFO_;


   public final String SESSION_MANAGER;


   public final String CAPABILITY_METADATA_MANAGER;


   public final String PROFILE_MANAGER;


   public final String COMPLIANCE_MANAGER;


   public final String PLACEMENT_SOLVER;


   public final String REPLICATION_MANAGER;


   public SERVICE_INSTANCE_CONTENT(String prefix)
   {
      DYNAMIC_TYPE                 = prefix + ".dynamicType";
      ABOUT_INFO                   = prefix + ".aboutInfo";
      // Given prefix "content", this yields ABOUT_INFO_.VERSION "content.aboutInfo.version".
      ABOUT_INFO_                  = new ABOUT_INFO(prefix + ".aboutInfo");
      SESSION_MANAGER              = prefix + ".sessionManager";
      CAPABILITY_METADATA_MANAGER  = prefix + ".capabilityMetadataManager";
      PROFILE_MANAGER              = prefix + ".profileManager";
      COMPLIANCE_MANAGER           = prefix + ".complianceManager";
      PLACEMENT_SOLVER             = prefix + ".placementSolver";
      REPLICATION_MANAGER          = prefix + ".replicationManager";
   }
}
