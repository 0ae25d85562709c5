/*
 * Holds a partial update to an administrator's console preferences. Both fields are reference
 * types, so either may be null. checkIfObjectEmpty treats a request with both fields null as
 * carrying nothing to apply.
 */
package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

/**
 * Information required to update Horizon Console administrator preferences.
 */
@Schema(description = "Information required to update Horizon Console administrator preferences.")
public class AdminUserOrGroupPreferencesUpdateSpec {
   @Schema(description = "UI console session timeout preference in minutes for Horizon Console.",
           example = "400")
   @Min(value = 2, message = "config.admin-users-or-groups.preferences.timeout.min.error")
   private Integer adminTimeoutInMinutes ;

   @Schema(description = "Grid preferences for data grids on Horizon Console.",
           example = "{ \"desktopsListing\": [\"DisplayName\", \"Type\"]}")
   private Map<String,List<String>> gridPreferences;

   public Integer getAdminTimeoutInMinutes() {
      return adminTimeoutInMinutes;
   }

   public void setAdminTimeoutInMinutes(Integer adminTimeoutInMinutes) {
      this.adminTimeoutInMinutes = adminTimeoutInMinutes;
   }

   public Map<String, List<String>> getGridPreferences() {
      return gridPreferences;
   }

   public void setGridPreferences(Map<String, List<String>> gridPreferences) {
      this.gridPreferences = gridPreferences;
   }

   /**
    * True only when both fields are null. An empty map, or any timeout value (even one that fails
    * validation), makes this false.
    */
   public boolean checkIfObjectEmpty() {
      return (getAdminTimeoutInMinutes() == null && getGridPreferences() == null);
   }
}
