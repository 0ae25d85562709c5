/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * internal sms stable version under WSDL name internalsms.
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
 * Compatible names vim stable and the public stable twin, which uses the same versionId string. It
 * also names public version11, the numbered version that public stable lists as well.
 */
@versionId("s726DF")
@displayName("sms stable version")
@wsdlName("internalsms")
@internal
@compatible({com.vmware.vim.binding.vim.version.stable.class, com.vmware.vim.binding.sms.version.stable.class, com.vmware.vim.binding.sms.version.version11.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface stable {}
