package com.vmware.vcde.localization;

import com.vmware.vapi.std.LocalizableMessage;

/**
 * Component based interface for message keys in I18N resource properties
 */
public interface BaseMessageKeys {
   /**
    * Provides en_US locale localized string
    *
    * @param params dynamic values to be injected into the final string for placeholders.
    * @return localized string
    */
   String getDefault(Object... params);

   /**
    * Provides bundle key used to lookup i18n resources.
    *
    * @return bundle key
    */
   String getBundleKey();

   /**
    * Provides {@link LocalizableMessage} belonging to a particular message key.
    *
    * @param params dynamic values to be injected into the final string for placeholders.
    * @return {@link LocalizableMessage} for the key
    */
   LocalizableMessage getLocalizable(Object... params);

   /**
    * This is the default prefix that MessageKeysUtil puts before the project name. The trailing
    * dot joins them, so project "foo" and key "BAR" give "com.vmware.vdcs.foo.BAR".
    */
   String COMPONENT_NAME = "com.vmware.vdcs.";

}
