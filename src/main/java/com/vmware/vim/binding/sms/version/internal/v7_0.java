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
 * version7.0.0.0
 * version7.0 is an Alias of version7.0.0.0
 */
@versionId("7.0.0.0")
@wsdlName("internalsms")
@compatible(value = { com.vmware.vim.binding.sms.version.v6_8_7.class, com.vmware.vim.binding.sms.version.v7_0.class,
      com.vmware.vim.binding.vim.version.v7_0.class })
@internal
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0 {

}
