/*
 * Carries a Horizon Console administrator's preferences in responses: an optional session timeout
 * and a map from each grid identifier to the column names hidden in that grid.
 */
package com.vmware.vdi.rest.config.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

/**
 * Preferences for administrators of Horizon Console.
 */
@Schema(description = "Preferences for administrators of Horizon Console.")
public class AdminUserOrGroupPreferencesInfo {
   @Schema(description = "UI console session timeout preference in minutes for Horizon Console.",
           example = "400")
   private Integer adminTimeoutInMinutes ;

   /**
    * Only this field is marked NON_NULL, so Jackson leaves gridPreferences out of the JSON when it
    * is null. With the example value, the desktopsListing grid hides its DisplayName and Type
    * columns.
    */
   @Schema(description = "Grid preferences for data grids on Horizon Console. Each entry will be " +
           "the list of hidden columns for a grid identifier.",
           example = "{ \"desktopsListing\": [\"DisplayName\", \"Type\"]}")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   private Map<String,List<String>> gridPreferences;

   public Integer getAdminTimeoutInMinutes() {
      return adminTimeoutInMinutes;
   }

   /**
    * Takes a primitive int, so this setter can never reset the timeout to null. The field is null
    * only until first set, and the getter returns that null until then.
    */
   public void setAdminTimeoutInMinutes(int adminTimeoutInMinutes) {
      this.adminTimeoutInMinutes = adminTimeoutInMinutes;
   }

   public Map<String, List<String>> getGridPreferences() {
      return gridPreferences;
   }

   public void setGridPreferences(Map<String, List<String>> gridPreferences) {
      this.gridPreferences = gridPreferences;
   }
}
