/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * public sms stable version under WSDL name sms.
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
 * Compatible lists vim stable and version11. Version11 is also the type that the versions class
 * names as the newest and stable SMS version.
 */
@versionId("s726DF")
@displayName("sms stable version")
@wsdlName("sms")
@compatible({com.vmware.vim.binding.vim.version.stable.class, version11.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface stable {}
