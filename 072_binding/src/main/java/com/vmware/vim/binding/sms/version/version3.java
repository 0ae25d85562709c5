/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * public SMS 3.0 version under WSDL name sms.
 */
package com.vmware.vim.binding.sms.version;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible lists vim version6 and version2. Each numbered version from 2.0 to 5.0 names the one
 * just below it.
 */
@versionId("3.0")
@displayName("SMS API 3.0")
@wsdlName("sms")
@compatible({version6.class, version2.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {}
