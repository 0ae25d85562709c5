package com.vmware.vim.binding.sms.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * _EVDATIX Version_ sms.version12
 */
@versionId("6.7")
@wsdlName("sms")
@compatible({version11.class, com.vmware.vim.binding.vim.version.version12.class})
@service(
    name = "sms", namespace = "sms")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version12 {};
