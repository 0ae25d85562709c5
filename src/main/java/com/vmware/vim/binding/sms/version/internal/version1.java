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
 * SMS 001 API: Initial supported version for SMS.
 *
 * This is also the version for initial SMS support.
 */
@versionId("1.0")
@wsdlName("internalsms")
@compatible({ com.vmware.vim.binding.sms.version.version1.class, com.vmware.vim.binding.evdatix.version.version1.class })
@internal
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
