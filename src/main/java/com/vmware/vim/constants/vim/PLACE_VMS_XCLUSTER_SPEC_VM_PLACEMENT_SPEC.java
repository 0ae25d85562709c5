/*
 * Builds path strings for one VM placement entry by suffixing the caller's prefix. A null prefix
 * becomes the text "null" under Java string concatenation, giving "null.configSpec".
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.vm.CONFIG_SPEC;

public final class PLACE_VMS_XCLUSTER_SPEC_VM_PLACEMENT_SPEC
{
   public final static String        NS_TYPE_ = "vim25:PlaceVmsXClusterSpecVmPlacementSpec";
   public final static String        TYPE_    = "PlaceVmsXClusterSpecVmPlacementSpec";

   public final String                DYNAMIC_TYPE;
   public final String                CONFIG_SPEC;
   public final CONFIG_SPEC CONFIG_SPEC_;
   public PLACE_VMS_XCLUSTER_SPEC_VM_PLACEMENT_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.CONFIG_SPEC = fieldPathPrefix + ".configSpec";
      // Here CONFIG_SPEC resolves to the imported type, not the String field of the same name,
      // because Java keeps type names and field names apart.
      this.CONFIG_SPEC_ = new CONFIG_SPEC(fieldPathPrefix + ".configSpec");
   }
}
