/*
 * Only the namespaced and bare names of the PbmAssociationProvider type.
 */
package com.vmware.vim.constants.pbm.association.provider;

public final class ASSOCIATION_PROVIDER
{
   public static final String NS_TYPE_ = "pbm:PbmAssociationProvider";

   public static final String TYPE_ = "PbmAssociationProvider";

}
