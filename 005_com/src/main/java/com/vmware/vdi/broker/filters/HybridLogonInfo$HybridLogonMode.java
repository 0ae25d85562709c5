package com.vmware.vdi.broker.filters;

import org.apache.commons.lang3.StringUtils;

/**
 * desc is the lowercase config text and is also what toString returns.
 */
public enum HybridLogonInfo$HybridLogonMode {
   
   Disabled("disabled"),
   Password("password"),
   TrueSSO("truesso");
   
   public final String desc;
   
   private HybridLogonInfo$HybridLogonMode(String desc) {
      this.desc = desc;
   }
   
   /**
    * Case-insensitive. Null or any unrecognised value maps to Disabled.
    */
   public static HybridLogonInfo$HybridLogonMode fromConfigValue(String value) {
      if (StringUtils.equalsIgnoreCase("password", value)) {
         return Password;
      } else if(StringUtils.equalsIgnoreCase("truesso", value)) {
         return TrueSSO;
      } else {
         return Disabled;
      }
   }
   
   @Override
   public final String toString() {
      return this.desc;
   }

}
