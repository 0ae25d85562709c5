/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * internal sms unstable version under WSDL name internalsms.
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
 * Compatible names public stable, vim unstable and the public unstable twin, which shares this
 * versionId. Public stable is also the entry that public unstable lists next to vim unstable.
 */
@versionId("u291DD")
@displayName("sms unstable version")
@wsdlName("internalsms")
@internal
@compatible({com.vmware.vim.binding.sms.version.stable.class, com.vmware.vim.binding.vim.version.unstable.class, com.vmware.vim.binding.sms.version.unstable.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {}
