/*
 * Request body for creating a federation access group, with a constrained name and an optional
 * free-text description.
 */
package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

@Schema(description = "Information related to Federation Access Group.")
public class FederationAccessGroupCreateSpec {

   @Schema(description = "Federation Access Group Name. This property must contain only alphanumerics, underscores, and dashes.",
           required = true,
           example = "Sales")
   @Pattern(regexp = "[a-zA-Z0-9_-]{1,32}", message = "attr.config.federation-access-group.name.pattern.error")
   @NotBlank(message = "attr.config.name.blank")
   private String name;

   /**
    * [\S\s] matches any character including line breaks, so only the length is limited, to 0 to
    * 400 characters; null passes.
    */
   @Schema(description = "Federation Access Group Description.",
           example = "This access group can be used to delegate administration of sales team inventories to specific administrators.")
   @Pattern(regexp = "[\\S\\s]{0,400}", message = "attr.config.federation-access-group.description.max.error")
   private String description;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }
}
