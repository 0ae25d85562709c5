/*
 * Adds the subscription banner flag as a nullable Boolean and widens the emptiness check to cover
 * it.
 */
package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information required to update Horizon Console administrator preferences.")
public class AdminUserOrGroupPreferencesUpdateSpecV2 extends AdminUserOrGroupPreferencesUpdateSpec {
   @Schema(description = "Indicates whether a banner should be shown to prompt the customers with HUL license"
           + " to connect to Titan CP and move to subscription based license.", example = "true")
   private Boolean displaySubscriptionBanner;

   public Boolean isDisplaySubscriptionBanner() {
      return displaySubscriptionBanner;
   }

   public void setDisplaySubscriptionBanner(Boolean displaySubscriptionBanner) {
      this.displaySubscriptionBanner = displaySubscriptionBanner;
   }

   /**
    * Empty when the parent reports empty and the banner is null or true. The null test runs first,
    * so unboxing only happens for a present value. Example: with both parent fields null, a false
    * banner gives false and a true banner gives true.
    */
   @Override
   public boolean checkIfObjectEmpty() {
      return (super.checkIfObjectEmpty() &&
              (this.displaySubscriptionBanner == null || this.displaySubscriptionBanner));
   }
}
