/*
 * Holds only the namespaced and bare type names of PbmAssociationProviderRegistry; no instance
 * paths are defined.
 */
package com.vmware.vim.constants.pbm.association;

/**
 * Registry of association providers.
 */
public final class ASSOCIATION_PROVIDER_REGISTRY
{
   public static final String NS_TYPE_ = "pbm:PbmAssociationProviderRegistry";

   public static final String TYPE_ = "PbmAssociationProviderRegistry";

}
