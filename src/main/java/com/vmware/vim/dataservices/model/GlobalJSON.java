package com.vmware.vim.dataservices.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The head of a conflicts file: the resolutions offered and what they mean.
 */
public class GlobalJSON {

   @JsonProperty("resolution")
   private String resolution;

   @JsonProperty("description")
   private String description;

   public String getResolution() {
      return resolution;
   }

   public void setResolution(String resolution) {
      this.resolution = resolution;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      return "[resolution=" + resolution + ", description=" + description + "]";
   }
}
