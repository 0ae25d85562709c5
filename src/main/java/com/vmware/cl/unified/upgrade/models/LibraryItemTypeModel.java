/*
 * A Jackson-mapped JSON model of an item's type attribute: the JSON "id" maps to versionId, plus a
 * vApp flag and an optional nested VM template. Unknown JSON properties are ignored when reading,
 * and null fields are left out when writing. getOsDescription reads through to the nested
 * template.
 */
package com.vmware.cl.unified.upgrade.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.UUID;

/**
 * Represents the type attribute of a library item
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LibraryItemTypeModel {

   @JsonProperty("id")
   private UUID versionId;

   @JsonProperty("isVappTemplate")
   private Boolean isVappTemplate;

   private LibraryItemTypeVmTemplate vmTemplate;

   public UUID getVersionId() {
      return versionId;
   }

   /**
    * Parses the text with UUID.fromString, which throws IllegalArgumentException on malformed
    * input and NullPointerException on null.
    */
   public void setVersionId(String versionId) {
      this.versionId = UUID.fromString(versionId);
   }

   public Boolean getIsVappTemplate() {
      return isVappTemplate;
   }

   /**
    * Takes a primitive, so once set the value is never null; before that, getIsVappTemplate
    * returns null.
    */
   public void setIsVappTemplate(boolean isVappTemplate) {
      this.isVappTemplate = isVappTemplate;
   }

   public LibraryItemTypeVmTemplate getVmTemplate() {
      return vmTemplate;
   }

   public void setVmTemplate(LibraryItemTypeVmTemplate vmTemplate) {
      this.vmTemplate = vmTemplate;
   }

   /**
    * Returns null when no vmTemplate is present.
    */
   public String getOsDescription() {
      if (vmTemplate != null) {
         return vmTemplate.getOsDescription();
      }
      return null;
   }

   /**
    * Returns a new random UUID each call; it is not tied to any instance.
    */
   public static UUID generate() {
      return UUID.randomUUID();
   }
}
