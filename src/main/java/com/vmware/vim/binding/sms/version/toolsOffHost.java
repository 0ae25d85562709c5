package com.vmware.vim.binding.sms.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * _EVDATIX Version_ sms.toolsOffHost
 */
@versionId("f2D1B13C4")
@displayName("sms toolsOffHost version")
@wsdlName("sms")
@compatible({v8_0_1_0.class, com.vmware.vim.binding.vim.version.toolsOffHost.class})
@service(
    name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface toolsOffHost {};
