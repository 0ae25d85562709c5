/*
 * Builds path strings for a resource allocation option, exposing the shares-option property both
 * as a plain path and as a nested object built on that same path.
 */
package com.vmware.vim.constants.vim;

public final class RESOURCE_ALLOCATION_OPTION
{
   public final static String       NS_TYPE_ = "vim25:ResourceAllocationOption";
   public final static String       TYPE_    = "ResourceAllocationOption";

   public final String                      DYNAMIC_TYPE;
   public final String                      SHARES_OPTION;
   public final SHARES_OPTION SHARES_OPTION_;
   public RESOURCE_ALLOCATION_OPTION(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SHARES_OPTION = fieldPathPrefix + ".sharesOption";
      // SHARES_OPTION here names the type, not the String field of the same name, since Java
      // resolves a name after "new" as a type.
      this.SHARES_OPTION_ = new SHARES_OPTION(fieldPathPrefix + ".sharesOption");
   }
}
