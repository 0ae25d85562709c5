package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.vim.version.version6;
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
 * SMS 002 API: SMS version inherits everything from version1.
 */
@versionId("2.0")
@wsdlName("internalsms")
@compatible(value = { com.vmware.vim.binding.sms.version.version1.class,
      com.vmware.vim.binding.sms.version.version2.class, version6.class })
@internal
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}
