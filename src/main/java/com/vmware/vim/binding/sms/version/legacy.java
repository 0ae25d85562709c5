/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * public sms legacy version under WSDL name sms.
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
 * Compatible lists vim legacy and unstable. Following the entries onward reaches stable, then
 * version11, then each numbered version down to version1.
 */
@versionId("legacy")
@displayName("sms legacy version")
@wsdlName("sms")
@compatible({com.vmware.vim.binding.vim.version.legacy.class, unstable.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface legacy {}
