package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DATE_TIME_SYSTEM_TIME_ZONE#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDateTimeSystemTimeZone
 *  - extends DynamicData
 * 
 *- KEY: (vim25:HostDateTimeSystemTimeZone:key)
 *  - type: String
 * 
 *- NAME: (vim25:HostDateTimeSystemTimeZone:name)
 *  - type: String
 * 
 *- DESCRIPTION: (vim25:HostDateTimeSystemTimeZone:description)
 *  - type: String
 * 
 *- GMT_OFFSET: (vim25:HostDateTimeSystemTimeZone:gmtOffset)
 *  - type: Integer
 * 
 * </pre>
 */
public final class DATE_TIME_SYSTEM_TIME_ZONE {

   public static final String NS_TYPE_ = "vim25:HostDateTimeSystemTimeZone";
   public static final String TYPE_ = "HostDateTimeSystemTimeZone";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String KEY;

   // datatype: String
   public final String NAME;

   // datatype: String
   public final String DESCRIPTION;

   // datatype: Integer
   public final String GMT_OFFSET;

   /**
    * Builds fixed path strings and reads no values. With objName "tz", GMT_OFFSET is
    * "tz.gmtOffset", which names an Integer property even though the constant is a String.
    */
   public DATE_TIME_SYSTEM_TIME_ZONE(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.KEY = objName + ".key";
      this.NAME = objName + ".name";
      this.DESCRIPTION = objName + ".description";
      this.GMT_OFFSET = objName + ".gmtOffset";
   }
}
