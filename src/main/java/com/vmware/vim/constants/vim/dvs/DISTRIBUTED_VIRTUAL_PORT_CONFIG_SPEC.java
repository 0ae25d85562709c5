/*
 * Uses the same path scheme as the config info builder and adds OPERATION and KEY paths; each
 * field is the root with a suffix appended, and a null root still yields strings such as
 * "null.key" under Java string concatenation rules.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_CONFIG_SPEC {
   public static final String TYPE_ = "DVPortConfigSpec";
   public static final String NS_TYPE_ = "vim25:DVPortConfigSpec";

   public final String DYNAMIC_TYPE;
   public final String OPERATION;
   public final String KEY;
   public final String NAME;
   public final String SCOPE;
   public final String SCOPE_LENGTH_;
   public final String SCOPE_LENGTH_PC;
   public final String DESCRIPTION;
   public final String SETTING;
   public final DISTRIBUTED_VIRTUAL_PORT_SETTING SETTING_;
   public final String CONFIG_VERSION;
  
   public DISTRIBUTED_VIRTUAL_PORT_CONFIG_SPEC(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      OPERATION = root + ".operation";
      KEY = root + ".key";
      NAME = root + ".name";
      SCOPE = root + ".scope";
      SCOPE_LENGTH_ = root + ".scope._length";
      SCOPE_LENGTH_PC = root + ".scope.length";
      DESCRIPTION = root + ".description";
      SETTING = root + ".setting";
      // The nested builder gets exactly the SETTING string as its root, so for root "s" its
      // BLOCKED path is "s.setting.blocked".
      SETTING_ = new DISTRIBUTED_VIRTUAL_PORT_SETTING(root + ".setting");
      CONFIG_VERSION = root + ".configVersion";
   }
}
