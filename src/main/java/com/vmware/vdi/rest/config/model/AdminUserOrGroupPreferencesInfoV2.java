/*
 * Extends the preferences response with a flag saying whether to show the subscription banner.
 */
package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Preferences for administrators of Horizon Console.")
public class AdminUserOrGroupPreferencesInfoV2 extends AdminUserOrGroupPreferencesInfo {

   /**
    * This is a primitive boolean, so it reads false until set and is never null, unlike the
    * inherited Integer timeout.
    */
   @Schema(description = "Indicates whether a banner should be shown to prompt the customers with HUL license"
           + " to connect to Titan CP and move to subscription based license.", example = "true")
   private boolean displaySubscriptionBanner;

   public boolean isDisplaySubscriptionBanner() {
      return displaySubscriptionBanner;
   }

   public void setDisplaySubscriptionBanner(boolean displaySubscriptionBanner) {
      this.displaySubscriptionBanner = displaySubscriptionBanner;

   }
}
