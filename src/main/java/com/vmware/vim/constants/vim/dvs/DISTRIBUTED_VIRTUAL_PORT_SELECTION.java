package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_SELECTION {
   public static final String TYPE_ = "DVPortSelection";
   public static final String NS_TYPE_ = "vim25:DVPortSelection";

   public final String DYNAMIC_TYPE;
   public final String DVS_UUID;
   public final String PORT_KEY;
   public final String PORT_KEY_LENGTH_;
   public final String PORT_KEY_LENGTH_PC;
  
   public DISTRIBUTED_VIRTUAL_PORT_SELECTION(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      DVS_UUID = root + ".dvsUuid";
      PORT_KEY = root + ".portKey";
      PORT_KEY_LENGTH_ = root + ".portKey._length";
      PORT_KEY_LENGTH_PC = root + ".portKey.length";
   }
}
