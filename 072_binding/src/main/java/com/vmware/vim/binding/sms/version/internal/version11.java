/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * internal SMS 6.5 version under WSDL name internalsms.
 */
package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible names the public version11 twin, which shares this versionId and displayName, plus
 * vim version11 and public version5. The internal versions class points its newest, stable and
 * public fields here.
 */
@versionId("6.5")
@displayName("SMS API 6.5")
@wsdlName("internalsms")
@internal
@compatible({com.vmware.vim.binding.vim.version.version11.class, com.vmware.vim.binding.sms.version.version11.class, com.vmware.vim.binding.sms.version.version5.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version11 {}
