/*
 * Extends the template bean with creation and update times, so a V2 instance carries every
 * VMTemplateInfo field plus two more. Both are boxed Long fields holding epoch milliseconds, null
 * until set, and each takes Equals or Between filters.
 */
package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.FilterMask;
import com.vmware.vdi.rest.common.annotation.Filterable;
import com.vmware.vdi.rest.common.model.Filter.AndFilter;
import com.vmware.vdi.rest.common.model.Filter.BetweenFilter;
import com.vmware.vdi.rest.common.model.Filter.ContainsFilter;
import com.vmware.vdi.rest.common.model.Filter.EqualsFilter;
import com.vmware.vdi.rest.common.model.Filter.OrFilter;
import com.vmware.vdi.rest.common.model.Filter.StartsWithFilter;

import io.swagger.v3.oas.annotations.media.Schema;

@FilterMask(filterMasks = {AndFilter.class, OrFilter.class, EqualsFilter.class, BetweenFilter.class,
      StartsWithFilter.class, ContainsFilter.class })
@Schema(description = "Information related to VM template.")
public class VMTemplateInfoV2 extends VMTemplateInfo {
   // Boxed Long so that an unknown time stays null instead of reading 0, which would be the epoch
   // itself; the unit is milliseconds, so the example 1582181947320 ms is 1582181947 s.
   @Filterable(filterTypes = { EqualsFilter.class, BetweenFilter.class })
   @Schema(description = "Epoch time in milli seconds, when the VM-template was created.\n"
         + "Supported Filters : 'Between', 'Equals'.", example = "1582181947320")
   private Long createdAt;

   // Same unit as createdAt; the two setters are independent, so nothing here keeps updatedAt at
   // or after createdAt.
   @Filterable(filterTypes = { EqualsFilter.class, BetweenFilter.class })
   @Schema(description = "Epoch time in milli seconds, when the VM-template was updated.\n"
         + "Supported Filters : 'Between', 'Equals'.", example = "1582181947320")
   private Long updatedAt;

   public Long getCreatedAt() {
      return createdAt;
   }

   public void setCreatedAt(Long createdAt) {
      this.createdAt = createdAt;
   }

   public Long getUpdatedAt() {
      return updatedAt;
   }

   public void setUpdatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
   }
}
