/*
 * Static top-level paths for the license manager's properties, needing no instance or prefix. Four
 * list properties (featureState, operationalModeInfo, peer, licenseTypeInfo) each get the bare
 * name, "._length" and ".length" forms and a helper rooted at the list name. The dpxInfo and asset
 * properties are single records with a plain path and a helper but no length paths.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrLicenseManager type.
 */
public final class LICENSE_MANAGER
{
   public static final String NS_TYPE_ = "dr0:DrLicenseManager";
   public static final String TYPE_ = "DrLicenseManager";
   public static final String DPX_INFO = "dpxInfo";
   /**
    * All helpers here are built once at class initialisation; DPX_INFO_.SITE_DPX_CONFIG_LENGTH_PC,
    * for example, is "dpxInfo.siteDpxConfig.length".
    */
   public static final LICENSE_MANAGER_DPX_CONFIGURATION DPX_INFO_ = new LICENSE_MANAGER_DPX_CONFIGURATION("dpxInfo");
   public static final String FEATURE_STATE = "featureState";
   public static final String FEATURE_STATE_LENGTH_ = "featureState._length";
   public static final String FEATURE_STATE_LENGTH_PC = "featureState.length";
   public static final LICENSE_MANAGER_SITE_FEATURE_STATE FEATURE_STATE_ = new LICENSE_MANAGER_SITE_FEATURE_STATE("featureState");
   public static final String OPERATIONAL_MODE_INFO = "operationalModeInfo";
   public static final String OPERATIONAL_MODE_INFO_LENGTH_ = "operationalModeInfo._length";
   public static final String OPERATIONAL_MODE_INFO_LENGTH_PC = "operationalModeInfo.length";
   public static final LICENSE_MANAGER_OPERATIONAL_MODE_INFO OPERATIONAL_MODE_INFO_ = new LICENSE_MANAGER_OPERATIONAL_MODE_INFO("operationalModeInfo");
   public static final String PEER = "peer";
   public static final String PEER_LENGTH_ = "peer._length";
   public static final String PEER_LENGTH_PC = "peer.length";
   public static final LICENSE_MANAGER_SITE_PEER_INFO PEER_ = new LICENSE_MANAGER_SITE_PEER_INFO("peer");
   public static final String LICENSE_TYPE_INFO = "licenseTypeInfo";
   public static final String LICENSE_TYPE_INFO_LENGTH_ = "licenseTypeInfo._length";
   public static final String LICENSE_TYPE_INFO_LENGTH_PC = "licenseTypeInfo.length";
   public static final LICENSE_MANAGER_LICENSE_TYPE_INFO LICENSE_TYPE_INFO_ = new LICENSE_MANAGER_LICENSE_TYPE_INFO("licenseTypeInfo");
   public static final String ASSET = "asset";
   public static final LICENSE_MANAGER_LICENSE_ASSIGNMENT ASSET_ = new LICENSE_MANAGER_LICENSE_ASSIGNMENT("asset");
}
