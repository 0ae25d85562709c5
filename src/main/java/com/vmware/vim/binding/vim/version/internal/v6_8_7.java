/*
 * Declares the 6.8.7 release tag, an LTS-kind annotation with no elements that is retained at run
 * time; its versionId is the dotted string that also ends its displayName.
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
   // Lists version15 before v6_8_7 itself, mirroring v6_9_1, whose first entry is v6_8_7.
   com.vmware.vim.binding.vim.version.version15.class,
   com.vmware.vim.binding.vim.version.v6_8_7.class
})
@versionId("6.8.7")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@wsdlName("lanvolor")
@displayName("vSphere API 6.8.7")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v6_8_7 {}
