/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * public SMS 4.0 version under WSDL name sms.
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
 * Compatible lists vim version6 and version3. Every type from version2 through version5 uses vim
 * version6 as its vim entry.
 */
@versionId("4.0")
@displayName("SMS API 4.0")
@wsdlName("sms")
@compatible({version6.class, version3.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {}
