/*
 * Defines an element-free marker annotation for an internal sms service version. Runtime retention
 * lets reflection read its version id, names and compatible versions.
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
 * The compatible list names three classes: sms v7_0_0_1, plus the public sms and vim annotations
 * that share this simple name.
 */
@versionId("f38569D86")
@displayName("sms NVMeVVols3_VASA4 version")
@wsdlName("internalsms")
@internal
@compatible({ com.vmware.vim.binding.sms.version.v7_0_0_1.class, com.vmware.vim.binding.sms.version.NVMeVVols3_VASA4.class, com.vmware.vim.binding.vim.version.NVMeVVols3_VASA4.class })
@service(name = "sms", namespace = "sms")
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface NVMeVVols3_VASA4
{}
