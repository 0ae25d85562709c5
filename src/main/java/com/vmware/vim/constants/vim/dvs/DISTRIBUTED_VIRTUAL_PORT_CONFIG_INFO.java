/*
 * Builds dotted property-path strings for a port config info object: every instance field is the
 * constructor argument plus a fixed suffix, so root "p" gives NAME "p.name" and CONFIG_VERSION
 * "p.configVersion".
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_CONFIG_INFO {
   public static final String TYPE_ = "DVPortConfigInfo";
   public static final String NS_TYPE_ = "vim25:DVPortConfigInfo";

   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String SCOPE;
   public final String SCOPE_LENGTH_;
   public final String SCOPE_LENGTH_PC;
   public final String DESCRIPTION;
   public final String SETTING;
   public final DISTRIBUTED_VIRTUAL_PORT_SETTING SETTING_;
   public final String CONFIG_VERSION;
  
   public DISTRIBUTED_VIRTUAL_PORT_CONFIG_INFO(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      NAME = root + ".name";
      SCOPE = root + ".scope";
      // Two spellings of the scope length path, one ending "._length" and one ending ".length",
      // both hang off the SCOPE path.
      SCOPE_LENGTH_ = root + ".scope._length";
      SCOPE_LENGTH_PC = root + ".scope.length";
      DESCRIPTION = root + ".description";
      SETTING = root + ".setting";
      SETTING_ = new DISTRIBUTED_VIRTUAL_PORT_SETTING(root + ".setting");
      CONFIG_VERSION = root + ".configVersion";
   }
}
