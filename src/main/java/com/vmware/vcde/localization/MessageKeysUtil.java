package com.vmware.vcde.localization;

import com.vmware.vapi.std.LocalizableMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class to be used along with Component based message keys for providing encapsulation for
 * working with I18N resource properties
 */
public class MessageKeysUtil {

   /** Formatter used to build the localized messages */
   private static Formatter formatter = new DefaultVapiFormatter();

   private final BaseMessageKeys key;
   private final String projectName;
   private final String componentName;

   /**
    * Creates a new {@link MessageKeysUtil}.
    *
    * @param key message key for to be used for localization purposes
    * @param projectName project namespace for i18n resources by the key.
    */
   public MessageKeysUtil(BaseMessageKeys key, String projectName) {
      this.key = key;
      this.projectName = projectName;
      // Uses the shared default component prefix from BaseMessageKeys.
      componentName = BaseMessageKeys.COMPONENT_NAME;
   }

   /**
    * Creates a new {@link MessageKeysUtil}.
    *
    * @param key message key for to be used for localization purposes
    * @param projectName project namespace for i18n resources by the key.
    * @param componentName component namespace for i18n resources by the key
    */
   public MessageKeysUtil(BaseMessageKeys key, String componentName, String projectName) {
      // The argument order is key, componentName, projectName, which differs from the order of the
      // Javadoc parameters.
      this.key = key;
      this.projectName = projectName;
      this.componentName = componentName;
   }

   /**
    * Provides en_US locale localized string
    *
    * @see com.vmware.vcde.localization.BaseMessageKeys#getDefault(java.lang.Object[])
    * @param params dynamic values to be injected into the final string for placeholders.
    * @return localized string
    */
   public String getDefault(Object... params) {
      // Bundles resolve from the package of the key's class, always in Locale.US. The result is
      // null when no bundle has the key.
      return CoreLocalizationUtils.getLocalizedMessage(formatter, CoreLocalizationUtils.DEFAULT_LOCALE,
            key.getClass(), getBundleKey(), params);
   }

   /**
    * Provides i18N resource key for this message
    *
    * @see com.vmware.vcde.localization.BaseMessageKeys#getBundleKey()
    * @return bundle key
    */
   public String getBundleKey() {
      // The component name is concatenated directly, so a custom one needs its own trailing dot.
      // For example, "com.vmware.vdcs." + "proj" + "." + key gives "com.vmware.vdcs.proj.KEY".
      return componentName + projectName + "." + key.toString();
   }

   /**
    * Provides {@link LocalizableMessage} belonging to a particular message key.
    *
    * @see com.vmware.vcde.localization.BaseMessageKeys#getLocalizable(java.lang.Object[])
    * @param params dynamic values to be injected into the final string for placeholders.
    * @return {@link LocalizableMessage} for the key
    */
   public LocalizableMessage getLocalizable(Object... params) {
      List<String> argList = new ArrayList<String>();

      for (Object val : params) {
         // A null element becomes the text "null" here, while the default message shows it as
         // "<NULL>".
         argList.add(StringUtils.defaultString(String.valueOf(val)));
      }

      // The raw params, not the string list, go to getDefault, so it formats them itself.
      return new LocalizableMessage(getBundleKey(), getDefault(params), argList);
   }
}
