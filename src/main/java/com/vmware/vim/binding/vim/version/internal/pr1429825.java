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

/**
 * Uses the lanvolor WSDL name, which v6_8_7 and v6_9_1 share, and the compatible list has the
 * same two-entry shape as its sibling feature tags.
 */
@internal
@compatible({
   // Only two entries: the v8_0_1_0 base and the matching public pr1803450 type. No other feature
   // version is listed as compatible.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.pr1429825.class
})
@versionId("f2ABA4423")
@wsdlName("lanvolor")
@displayName("vim pr1429825 version")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pr1429825 {}
