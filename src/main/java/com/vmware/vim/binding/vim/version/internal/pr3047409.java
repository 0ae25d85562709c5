/*
 * Version tag pr3047409 of kind FEATURE: a bare annotation with no elements whose meta-annotations
 * hold its id, WSDL name and display name, and whose uses stay visible to reflection at run time.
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
   // Starts with v8_0_1_0, like its sibling FEATURE tags.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.pr3047409.class
})
@versionId("f26080535")
@wsdlName("lanvolor")
@displayName("vim pr3047409 version")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pr3047409 {}
