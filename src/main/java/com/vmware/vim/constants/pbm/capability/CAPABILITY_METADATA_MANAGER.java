/*
 * Only the namespaced and bare type names of PbmCapabilityMetadataManager; the class builds no
 * property paths.
 */
package com.vmware.vim.constants.pbm.capability;

/**
 * The PbmCapabilityMetadataManager managed object.
 */
public final class CAPABILITY_METADATA_MANAGER
{
   public static final String NS_TYPE_ = "pbm:PbmCapabilityMetadataManager";

   public static final String TYPE_ = "PbmCapabilityMetadataManager";

}
