package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Information related to an AD site.
 */
@Schema(description = "Information related to an AD site.")
public class ADSiteInfo {
   @Schema(description = "Name of the AD Site.", example = "Default-First-Site-Name")
   private String adSiteName;

   /**
    * Constructor for the class.
    *
    * @param adSiteName  The name of the AD site
    */
   public ADSiteInfo(String adSiteName) {
      this.adSiteName = adSiteName;
   }

   public String getAdSiteName() {
      return adSiteName;
   }

   public void setAdSiteName(String adSiteName) {
      this.adSiteName = adSiteName;
   }
}
