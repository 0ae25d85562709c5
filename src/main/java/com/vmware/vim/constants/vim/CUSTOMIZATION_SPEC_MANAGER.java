/*
 * Provides top-level property paths for the CustomizationSpecManager object as static constants.
 * It has length paths for both array properties and a prebuilt CUSTOMIZATION_SPEC_INFO rooted at
 * "info".
 */
package com.vmware.vim.constants.vim;

public final class CUSTOMIZATION_SPEC_MANAGER {
   public static final String NS_TYPE_ = "vim25:CustomizationSpecManager";

   public static final String TYPE_ = "CustomizationSpecManager";

   public static final String ENCRYPTION_KEY = "encryptionKey";

   public static final String ENCRYPTION_KEY_LENGTH_ = "encryptionKey._length";

   public static final String ENCRYPTION_KEY_LENGTH_PC = "encryptionKey.length";

   public static final String INFO = "info";

   public static final String INFO_LENGTH_ = "info._length";

   public static final String INFO_LENGTH_PC = "info.length";

   /**
    * Built once at class initialisation and shared; INFO_.LAST_UPDATE_TIME is
    * "info.lastUpdateTime".
    */
   public static final CUSTOMIZATION_SPEC_INFO INFO_ = new CUSTOMIZATION_SPEC_INFO("info");
}
