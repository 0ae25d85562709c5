/*
 * Declares the smsInfrastructure FEATURE version as a marker annotation; it takes no values at use
 * sites, and its RUNTIME retention keeps those uses readable through reflection.
 */
package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@internal
@compatible({
   // v8_0_1_0 and the parent package's smsInfrastructure, both fully qualified since neither sits
   // in this internal package.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.smsInfrastructure.class
})
@versionId("f8BCD5930")
@wsdlName("lanvolor")
@displayName("vim smsInfrastructure version")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface smsInfrastructure {}
