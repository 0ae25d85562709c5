/*
 * Empty annotation type used as a marker; the annotations on it tag it as the internal legacy
 * version of the vslm service.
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
 * Differs from the public legacy marker by the internal WSDL name and the internal tag, and it
 * lists that public marker as compatible.
 */
@versionId("legacy")
@displayName("vslm legacy version")
@wsdlName("internalvslm")
@internal()
@compatible(
   value= {
      com.vmware.vim.binding.vslm.version.unstable.class, 
      com.vmware.vim.binding.vim.version.legacy.class, 
      com.vmware.vim.binding.vslm.version.legacy.class
   }
)
@service(
   name="vslm", 
   namespace="vslm"
)
@Documented()
@Retention(RetentionPolicy.RUNTIME)
public @interface legacy {
}
