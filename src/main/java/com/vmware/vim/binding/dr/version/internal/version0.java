package com.vmware.vim.binding.dr.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The baseline version for this service endpoint.
 */
@wsdlName("internaldr0")
@internal
@compatible(
   value = {
      com.vmware.vim.binding.dr.version.version0.class,
      com.vmware.vim.binding.hms.version.version7.class,
      com.vmware.vim.binding.pbm.version.version1.class,
      com.vmware.vim.binding.vim.version.version10.class,
   }
)
@service(
   name="dr",
   namespace="dr0"
)
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version0 {
}
