/*
 * Empty marker annotation whose own annotations describe the internal stable version of the vslm
 * service, readable by reflection at run time.
 */
package com.vmware.vim.binding.vslm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Shares the id stable with the public marker but differs in WSDL name and internal tag, and lists
 * that public marker as compatible.
 */
@versionId("stable")
@displayName("vslm stable version")
@wsdlName("internalvslm")
@internal()
@compatible(
   value= {
      com.vmware.vim.binding.vslm.version.stable.class, 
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
