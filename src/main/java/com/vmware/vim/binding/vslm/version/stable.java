/*
 * Empty marker annotation describing the public stable version of the vslm service through the
 * annotations placed on it.
 */
package com.vmware.vim.binding.vslm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists version15 and the vim stable marker as compatible; unlike the internal stable marker, it
 * uses the plain vslm WSDL name and has no internal tag.
 */
@versionId("stable")
@displayName("vslm stable version")
@wsdlName("vslm")
@compatible(
   value= {
      com.vmware.vim.binding.vslm.version.version15.class, 
      com.vmware.vim.binding.vim.version.stable.class
   }
)
@service(
   name="vslm", 
   namespace="vslm"
)
@Documented()
@Retention(RetentionPolicy.RUNTIME)
public @interface stable {
}
