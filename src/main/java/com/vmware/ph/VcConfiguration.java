package com.vmware.ph;

import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * The advanced settings of a management server (its option manager's settings).
 */
public class VcConfiguration {
   private final VcService _vcService;

   public VcConfiguration(VcService vcService) {
      _vcService = vcService;
   }

   /** The value of the setting with this key, or null when the server has no such setting. */
   public Object getVcConfigObject(String key) {
      OptionManager options = (OptionManager) _vcService.getManagedObject(
            _vcService.getServiceContent().getSetting());
      OptionValue[] settings = options.getSetting();
      if (settings != null) {
         for (OptionValue setting : settings) {
            if (key.equals(setting.key)) {
               return setting.value;
            }
         }
      }
      return null;
   }
}
