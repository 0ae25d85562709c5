/*
 * Builds dotted path strings for the properties of a VirtualAppImportSpec, rooted at a prefix
 * supplied to the constructor. Each structured property gets a nested helper built on its extended
 * path, so a caller can walk from this object into the config spec, the resource pool spec or the
 * child entries.
 */
package com.vmware.vim.constants.vim.vApp;

import com.vmware.vim.constants.vim.IMPORT_SPEC;
import com.vmware.vim.constants.vim.OVF_CONSUMER_OST_NODE;
import com.vmware.vim.constants.vim.RESOURCE_CONFIG_SPEC;

public final class VAPP_IMPORT_SPEC {

   public final String DYNAMIC_TYPE;
   public static final String TYPE_ = "VirtualAppImportSpec";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

   public final String ENTITY_CONFIG;
   public final ENTITY_CONFIG_INFO ENTITY_CONFIG_;

   public final String INSTANTIATION_OST;
   public final OVF_CONSUMER_OST_NODE INSTANTIATION_OST_;

   public final String NAME;

   public final String V_APP_CONFIG_SPEC;
   public final VAPP_CONFIG_SPEC V_APP_CONFIG_SPEC_;

   public final String RESOURCE_POOL_SPEC;
   public final RESOURCE_CONFIG_SPEC RESOURCE_POOL_SPEC_;

   public final String CHILD;
   public final String CHILD_LENGTH_;
   public final String CHILD_LENGTH_PC;
   public final IMPORT_SPEC CHILD_;

   public VAPP_IMPORT_SPEC (String PREFIX) {

      this.DYNAMIC_TYPE = PREFIX + ".dynamicType";

      this.ENTITY_CONFIG = PREFIX + ".entityConfig";
      this.ENTITY_CONFIG_ = new ENTITY_CONFIG_INFO(PREFIX + ".entityConfig");

      this.INSTANTIATION_OST = PREFIX + ".instantiationOst";
      this.INSTANTIATION_OST_ = new OVF_CONSUMER_OST_NODE(PREFIX + ".instantiationOst");

      this.NAME = PREFIX + ".name";

      this.V_APP_CONFIG_SPEC = PREFIX + ".vAppConfigSpec";
      // Nesting chains the prefixes: with prefix "imp", V_APP_CONFIG_SPEC_.PRODUCT_LENGTH_ is
      // "imp.vAppConfigSpec.product._length".
      this.V_APP_CONFIG_SPEC_ = new VAPP_CONFIG_SPEC(PREFIX + ".vAppConfigSpec");

      this.RESOURCE_POOL_SPEC = PREFIX + ".resourcePoolSpec";
      this.RESOURCE_POOL_SPEC_ = new RESOURCE_CONFIG_SPEC(PREFIX + ".resourcePoolSpec");

      this.CHILD = PREFIX + ".child";
      // Child is the only array-style property here, so only it has the "._length" and ".length"
      // variants.
      this.CHILD_LENGTH_ = PREFIX + ".child" + "._length";
      this.CHILD_LENGTH_PC = PREFIX + ".child" + ".length";
      this.CHILD_ = new IMPORT_SPEC(PREFIX + ".child");
   }
}
