/*
 * Carries customer experience improvement program settings: an on/off flag plus company size,
 * region and vertical. Company size is typed as the CEIPEnums constant, while region and vertical
 * are plain Strings.
 */
package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Configuration information for the customer experience improvement program.")
public class CEIPInfo {
   /**
    * A primitive boolean, so it reads false when not set.
    */
   @Schema(description = "Indicates whether to send information to VMware.",
         example = "true")
   private boolean enabled;

   @Schema(description = "The size of the company.",
         example = "SIZE_1_100")
   private CEIPEnums.CompanySize companySize;

   /**
    * Stored as a String. The example matches a GeoLocation constant name, as GeoLocation.getName
    * would return, but this class does not restrict the value.
    */
   @Schema(description = "The geolocation of the company.",
         example = "ASIA_PACIFIC")
   private String geolocation;

   /**
    * Also a plain String; the example matches a Vertical constant name, and any other text is
    * stored unchanged.
    */
   @Schema(description = "The vertical of the company.",
         example = "BANKING_FINANCE")
   private String vertical;

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Uses a get prefix rather than is for the boolean, and Jackson still maps it to the property
    * enabled.
    */
   public boolean getEnabled() {
      return enabled;
   }

   public void setCompanySize(CEIPEnums.CompanySize companySize) {
      this.companySize = companySize;
   }

   public CEIPEnums.CompanySize getCompanySize() {
      return companySize;
   }

   public void setGeolocation(String geolocation) {
      this.geolocation = geolocation;
   }

   public String getGeolocation() {
      return geolocation;
   }

   public void setVertical(String vertical) {
      this.vertical = vertical;
   }

   public String getVertical() {
      return vertical;
   }
}
