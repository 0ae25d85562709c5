package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * version8.0.1.0.
 */
@versionId("8.0.1.0")
@wsdlName("internalsms")
@compatible(value = { com.vmware.vim.binding.sms.version.v8_0_0_0.class,
      com.vmware.vim.binding.sms.version.v8_0_1_0.class, com.vmware.vim.binding.vim.version.v8_0_1_0.class })
@internal
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v8_0_1_0 {

}
