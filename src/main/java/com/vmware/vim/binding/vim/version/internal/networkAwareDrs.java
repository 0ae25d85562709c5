/*
 * A marker annotation with no elements and RUNTIME retention, so reflection can find each
 * @networkAwareDrs tag; all of its version data sits in the meta-annotations stacked on it.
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
   // Both entries are fully qualified because they live in the parent version package rather than
   // this internal one, and v8_0_1_0 comes first.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.networkAwareDrs.class
})
@versionId("f79DAE0A0")
@wsdlName("lanvolor")
@displayName("vim networkAwareDrs version")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface networkAwareDrs {}
