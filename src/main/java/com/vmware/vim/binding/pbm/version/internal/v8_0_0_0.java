package com.vmware.vim.binding.pbm.version.internal;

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

@versionId("8.0.0.0")
@displayName(value = "null")
@wsdlName(value = "internalpbm")
@internal
@compatible(value = {
      com.vmware.vim.binding.pbm.version.v7_0_3_0.class,
      com.vmware.vim.binding.pbm.version.v8_0_0_0.class,
      com.vmware.vim.binding.vim.version.v8_0_0_0.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(value = versionKind.Value.LTS)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface v8_0_0_0 {
}
