/*
 * Declares a documented annotation type, retained at runtime, whose annotations describe the
 * internal sms legacy version under WSDL name internalsms.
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
 * Compatible names vim legacy, the public legacy twin that shares this versionId, and public
 * unstable. Public unstable is also the entry that public legacy lists next to vim legacy.
 */
@versionId("legacy")
@displayName("sms legacy version")
@wsdlName("internalsms")
@internal
@compatible({com.vmware.vim.binding.vim.version.legacy.class, com.vmware.vim.binding.sms.version.unstable.class, com.vmware.vim.binding.sms.version.legacy.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface legacy {}
