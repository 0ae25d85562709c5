package com.vmware.vsm.utils;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.OvfConsumerFault;
import com.vmware.vim.binding.vim.fault.OvfConsumerPowerOnFault;
import com.vmware.vim.binding.vim.fault.OvfConsumerValidationFault;

/** The manager's extension name (its label at the management server) and the OVF faults it raises. */
public class VsmUtils {
   public static final String VSM_EXTENSION_KEY = "com.vmware.vim.vsm";

   private static volatile String _vsmExtensionName = "vService Manager";

   public static String getVsmExtensionName() {
      return _vsmExtensionName;
   }

   public static void setVsmExtensionName(String name) {
      _vsmExtensionName = name;
   }

   /** A fault of the OVF consumer, its message localized from "l10n." + the key. */
   public static OvfConsumerFault createOvfConsumerFault(String errorKey, Object[] parameters, L10n l10n) {
      return createOvfConsumerFault(errorKey, l10n.localize("l10n." + errorKey, parameters));
   }

   public static OvfConsumerFault createOvfConsumerFault(String errorKey, String message) {
      return new OvfConsumerFault(VSM_EXTENSION_KEY, getVsmExtensionName(), errorKey, message, new KeyValue[0]);
   }

   public static OvfConsumerValidationFault createOvfConsumerValidationFault(String errorKey, Object[] parameters,
         L10n l10n) {
      return createOvfConsumerValidationFault(l10n.localize("l10n." + errorKey, parameters));
   }

   public static OvfConsumerValidationFault createOvfConsumerValidationFault(String message) {
      return new OvfConsumerValidationFault(VSM_EXTENSION_KEY, getVsmExtensionName(), message);
   }

   public static OvfConsumerPowerOnFault createOvfConsumerPowerOnFault(String description) {
      return new OvfConsumerPowerOnFault(VSM_EXTENSION_KEY, getVsmExtensionName(), description);
   }
}
