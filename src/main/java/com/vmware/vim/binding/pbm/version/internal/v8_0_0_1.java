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

/**
 * The previous public version here is v8_0_0_0. The other two entries are this release's public
 * pbm annotation and its vim annotation.
 */
@versionId("8.0.0.1")
@displayName(value = "null")
@wsdlName(value = "internalpbm")
@internal
@compatible(value = {
      com.vmware.vim.binding.pbm.version.v8_0_0_0.class,
      com.vmware.vim.binding.pbm.version.v8_0_0_1.class,
      com.vmware.vim.binding.vim.version.v8_0_0_1.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(value = versionKind.Value.LTS)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface v8_0_0_1 {
}
