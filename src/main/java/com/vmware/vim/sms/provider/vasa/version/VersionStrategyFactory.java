package com.vmware.vim.sms.provider.vasa.version;

import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.VersionInfo;

public class VersionStrategyFactory {

   /**
    * EVDATIX providers are accepted only at version4. Other providers may use versions 1 to 4, with
    * 3 and 4 sharing Version3Strategy. Any other version throws. Each call returns a new instance.
    */
   public static VersionStrategy createStrategy(VersionInfo versionInfo) {
      VasaClient.Version version = versionInfo.getMaxCommonVASAVersionSupported();

      if (versionInfo.isEvdatixVasaProvider()) {
         switch (version) {
            case version4:
               return new EvdatixVersion4Strategy();
            default:
               throw new VasaServiceException(
                     "Unsupported VASA version: " + version + " for a EVDATIX provider!");
         }
      }

      switch (version) {
         case version1:
            return new Version1Strategy();
         case version2:
            return new Version2Strategy();
         case version3: // version4 uses the same strategy as version3
         case version4:
            return new Version3Strategy();
         default:
            throw new VasaServiceException("Unsupported VASA version: " + version);
      }
   }
}
