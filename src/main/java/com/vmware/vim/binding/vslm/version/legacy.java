/*
 * Empty marker annotation whose annotations describe the public legacy version of the vslm
 * service, readable by reflection at run time.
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
 * Compatible with the unstable vslm marker and the vim legacy marker, and carries no internal tag,
 * unlike the internal legacy marker.
 */
@versionId("legacy")
@displayName("vslm legacy version")
@wsdlName("vslm")
@compatible(
   value= {
      com.vmware.vim.binding.vslm.version.unstable.class, 
      com.vmware.vim.binding.vim.version.legacy.class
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
