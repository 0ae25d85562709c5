/*
 * Type-name constants for PbmAtomFeedProvider, with no instance property paths.
 */
package com.vmware.vim.constants.pbm;

public final class ATOM_FEED_QS_PROVIDER
{
   public static final String NS_TYPE_ = "pbm:PbmAtomFeedProvider";

   public static final String TYPE_ = "PbmAtomFeedProvider";

}
