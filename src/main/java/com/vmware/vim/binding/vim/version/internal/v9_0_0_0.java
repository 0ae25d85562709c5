package com.vmware.vim.binding.vim.version.internal;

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
 * vSphere API Release 9.0.0.0.
 */
@versionId("9.0.0.0")
@displayName("vSphere API Release 9.0.0.0")
@wsdlName("lanvolor")
@internal
@compatible({
      com.vmware.vim.binding.vim.version.v8_0_3_1.class,
      com.vmware.vim.binding.vim.version.v9_0_0_0.class
})
@service(name="vim",namespace="vim25")
@versionKind(com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v9_0_0_0 {
}
