/*
 * Wraps the login type for a request; @NotNull makes validation reject a missing type with
 * attr.config.ceip.login_type.null.
 */
package com.vmware.vdi.rest.config.model;

import javax.validation.constraints.NotNull;

public class CEIPLoginTypeSpec {
   @NotNull(message = "attr.config.ceip.login_type.null")
   CEIPEnums.LoginTypeEnum type;

   public CEIPEnums.LoginTypeEnum getType() {
      return type;
   }

   public void setType(CEIPEnums.LoginTypeEnum type) {
      this.type = type;
   }
}
