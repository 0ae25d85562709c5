/*
 * Declares the policyIntrospect FEATURE version tag as an annotation with no elements; @Documented
 * puts it into the generated docs of any element it marks, and RUNTIME retention keeps it visible
 * to reflection.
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
   // Only two entries here, against the long list carried by the DEV tag unstable.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.policyIntrospect.class
})
@versionId("f232591F0")
@wsdlName("lanvolor")
@displayName("vim policyIntrospect version")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface policyIntrospect {}
