package com.vmware.vim.binding.dr.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal version of dr8.1.
 */
@versionId("8.1")
@displayName("SRM internal API 8.1")
@wsdlName("internaldr0")
@internal
@compatible(
   value = {
      com.vmware.vim.binding.dr.version.version12.class,
      com.vmware.vim.binding.dr.version.version13.class,
      com.vmware.vim.binding.vim.version.version12.class,
   }
)
@service(
   name="dr",
   namespace="dr0"
)
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version13 {
}
