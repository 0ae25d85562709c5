/*
 * Builds the property paths for a HostFru value by appending seven property names to the parent
 * path in the constructor.
 */
package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class FRU {

   public static final String NS_TYPE_ = "vim25:HostFru";

   /**
    * The type-name constant is called TYPE__ because TYPE is used by the instance field holding
    * the ".type" path.
    */
   public static final String TYPE__ = "HostFru";

   public final String DYNAMIC_TYPE;

   public final String TYPE;

   public final String PART_NAME;

   public final String PART_NUMBER;

   public final String MANUFACTURER;

   public final String SERIAL_NUMBER;

   public final String MFG_TIME_STAMP;

   public FRU(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      // For a parent path "f", this is "f.type".
      this.TYPE = parentPath + ".type";
      this.PART_NAME = parentPath + ".partName";
      this.PART_NUMBER = parentPath + ".partNumber";
      this.MANUFACTURER = parentPath + ".manufacturer";
      this.SERIAL_NUMBER = parentPath + ".serialNumber";
      this.MFG_TIME_STAMP = parentPath + ".mfgTimeStamp";

   }

}
