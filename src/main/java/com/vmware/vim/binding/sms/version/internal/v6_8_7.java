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
 * Version 6.8.7
 */
@versionId("6.8.7")
@wsdlName("internalsms")
@compatible(value = { com.vmware.vim.binding.sms.version.version14.class,
      com.vmware.vim.binding.sms.version.v6_8_7.class, com.vmware.vim.binding.vim.version.v6_8_7.class })
@internal
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v6_8_7 {

}
