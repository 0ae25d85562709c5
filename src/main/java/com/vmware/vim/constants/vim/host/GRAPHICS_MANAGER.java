/*
 * Gives static root property paths for the HostGraphicsManager type. The nested path objects are
 * built at class initialization from bare root names. Callers chain fields to reach deeper
 * properties, such as GRAPHICS_CONFIG_.DEVICE_TYPE_.DEVICE_ID, which is
 * "graphicsConfig.deviceType.deviceId". List properties get a base path plus "._length" and
 * ".length" count variants.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class GRAPHICS_MANAGER {

   public static final String NS_TYPE_ = "vim25:HostGraphicsManager";

   public static final String TYPE_ = "HostGraphicsManager";

   public static final String GRAPHICS_CONFIG = "graphicsConfig";

   /**
    * The plain GRAPHICS_CONFIG string is the property itself, and this object supplies its
    * sub-paths; both start at "graphicsConfig".
    */
   public static final GRAPHICS_CONFIG GRAPHICS_CONFIG_ =
            new GRAPHICS_CONFIG("graphicsConfig");

   public static final String SHARED_GPU_CAPABILITIES = "sharedGpuCapabilities";

   public static final String SHARED_GPU_CAPABILITIES_LENGTH_ =
            "sharedGpuCapabilities._length";

   public static final String SHARED_GPU_CAPABILITIES_LENGTH_PC =
            "sharedGpuCapabilities.length";

   /**
    * The field type shares its name with the constant prefix; its constructor receives the root
    * "sharedGpuCapabilities".
    */
   public static final SHARED_GPU_CAPABILITIES SHARED_GPU_CAPABILITIES_ =
            new SHARED_GPU_CAPABILITIES("sharedGpuCapabilities");

   public static final String GRAPHICS_INFO = "graphicsInfo";

   public static final String GRAPHICS_INFO_LENGTH_ = "graphicsInfo._length";

   public static final String GRAPHICS_INFO_LENGTH_PC = "graphicsInfo.length";

   /**
    * Sub-paths come out as "graphicsInfo.deviceName", "graphicsInfo.vm" and so on.
    */
   public static final GRAPHICS_INFO GRAPHICS_INFO_ =
            new GRAPHICS_INFO("graphicsInfo");

   /**
    * This list has its path and count paths only, with no path object for its elements.
    */
   public static final String SHARED_PASSTHRU_GPU_TYPES =
            "sharedPassthruGpuTypes";

   public static final String SHARED_PASSTHRU_GPU_TYPES_LENGTH_ =
            "sharedPassthruGpuTypes._length";

   public static final String SHARED_PASSTHRU_GPU_TYPES_LENGTH_PC =
            "sharedPassthruGpuTypes.length";

   public static final String VALUE = "value";

   public static final String VALUE_LENGTH_ = "value._length";

   public static final String VALUE_LENGTH_PC = "value.length";

   /**
    * Built from the bare root "value", so its paths start "value." with no parent in front.
    */
   public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ =
            new CUSTOM_FIELDS_MANAGER_VALUE("value");

   public static final String AVAILABLE_FIELD = "availableField";

   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";

   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";

   /**
    * Paths under this object start with "availableField.", matching the two count constants above.
    */
   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ =
            new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");

}
