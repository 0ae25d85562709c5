package com.vmware.vim.constants.vim.host;

/*
WakeOnLanConfig exposes the wakeOnLan configuration information for the
host.
*/
public final class WAKE_ON_LAN_CONFIG {
   public final static String TYPE_ = "HostWakeOnLanConfig";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   /*
Address to send the wakeOnLan packets to.
   */
   public final String BROADCAST_ADDRESS;
   /*
Array of MAC address.
   */
   public final String MAC_ADDRESS;
   /**
    * macAddress is an array of plain values, so it has only the two length paths and no nested
    * path object.
    */
   public final String MAC_ADDRESS_LENGTH_;
   public final String MAC_ADDRESS_LENGTH_PC;
   /*
Device name associated with the mac addresses in the array.
   */
   public final String DEVICE_NAME;
   /**
    * Prefix "w" gives BROADCAST_ADDRESS "w.broadcastAddress" and MAC_ADDRESS_LENGTH_
    * "w.macAddress._length".
    */
   public WAKE_ON_LAN_CONFIG(final String varName){
      DYNAMIC_TYPE = varName + ".dynamicType";
      BROADCAST_ADDRESS = varName + ".broadcastAddress";
      MAC_ADDRESS = varName + ".macAddress";
      MAC_ADDRESS_LENGTH_ = varName + ".macAddress._length";
      MAC_ADDRESS_LENGTH_PC = varName + ".macAddress.length";
      DEVICE_NAME = varName + ".deviceName";
   }
}
