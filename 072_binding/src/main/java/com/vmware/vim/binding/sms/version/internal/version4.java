/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * internal SMS 4.0 version under WSDL name internalsms.
 */
package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.vim.version.version6;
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
 * Compatible names vim version6, the public version4 twin and public version3. Public version3 is
 * also the entry that public version4 lists next to vim version6.
 */
@versionId("4.0")
@displayName("SMS API 4.0")
@wsdlName("internalsms")
@internal
@compatible({version6.class, com.vmware.vim.binding.sms.version.version4.class, com.vmware.vim.binding.sms.version.version3.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {}
