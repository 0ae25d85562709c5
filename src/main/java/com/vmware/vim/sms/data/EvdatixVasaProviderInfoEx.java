package com.vmware.vim.sms.data;

import com.vmware.vim.sms.provider.vasa.evdatix.EvdatixVasaProviderLoginType;
import com.vmware.vim.storage.common.util.StringUtil;

/**
 * VASA specific provider information extension.
 *
 */
public class EvdatixVasaProviderInfoEx extends ProviderInfoEx {

   /**
    * Changing this value makes instances serialized earlier unreadable.
    */
   private static final long serialVersionUID = 1L;

   /*
    * Vmomi client version for the VP
    */
   private String vmomiServerVersion;

   /*
    * Login types for connecting to the VASA provider
    */
   private EvdatixVasaProviderLoginType loginType;

   /**
    * Creates a new {@link EvdatixVasaProviderInfoEx}
    * @param vmomiServerVersion vmomi client version for the VP
    * @param loginType login type for the VP
    */
   public EvdatixVasaProviderInfoEx(String vmomiServerVersion,
         EvdatixVasaProviderLoginType loginType) {
      // Both values are set only here. The class has no setters, so they do not change after
      // construction.
      this.vmomiServerVersion = vmomiServerVersion;
      this.loginType = loginType;
   }

   public String getVmomiServerVersion() {
      return vmomiServerVersion;
   }

   public EvdatixVasaProviderLoginType getLoginType() {
      return loginType;
   }

   @Override
   public String toString() {
      return StringUtil.reflectToString(this);
   }
}
