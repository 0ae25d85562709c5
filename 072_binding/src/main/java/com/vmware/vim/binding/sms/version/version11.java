/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * public SMS 6.5 version under WSDL name sms.
 */
package com.vmware.vim.binding.sms.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible lists vim version11 and version5. This package's versions class points its newest,
 * stable and public fields at this type.
 */
@versionId("6.5")
@displayName("SMS API 6.5")
@wsdlName("sms")
@compatible({com.vmware.vim.binding.vim.version.version11.class, version5.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version11 {}
