package com.vmware.vim.constants.vim;

/**
 * This managed object type provides methods to manage health update providers, update providers, indicators and updates of the same. The class provides functionality to add, remove providers.
 */
public final class HEALTH_UPDATE_MANAGER {

   /**
    * Only type names are given; this class has no property-path fields.
    */
   public static final String NS_TYPE_ = "vim25:HealthUpdateManager";

   public static final String TYPE_ = "HealthUpdateManager";

}
