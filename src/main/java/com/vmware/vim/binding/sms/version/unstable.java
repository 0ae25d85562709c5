/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * public sms unstable version under WSDL name sms.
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
 * Compatible lists stable and vim unstable. Legacy lists this type, which places it between legacy
 * and stable in the chain.
 */
@versionId("u291DD")
@displayName("sms unstable version")
@wsdlName("sms")
@compatible({stable.class, com.vmware.vim.binding.vim.version.unstable.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {}
