package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PBM version 1 internal.
 */
@versionId("1.0")
@wsdlName("internalpbm")
@internal
@compatible({ version2.class, com.vmware.vim.binding.pbm.version.version1.class })
@service(name = "pbm", namespace = "pbm")
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface version1 {};
