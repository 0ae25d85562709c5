/*
 * Declares the public sps service binding at version 1.0 under WSDL name sps, compatible with
 * version7 and kept at run time so reflection can read it.
 */
package com.vmware.vim.binding.sps.version;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@service(name="sps", namespace="sps")
@versionId("1.0")
@wsdlName("sps")
@compatible( { version7.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {}
