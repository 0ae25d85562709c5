/*
 * Tags API elements with an internal vim feature version in namespace vim25. Runtime retention
 * keeps its attributes readable by reflection.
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

/**
 * The kind is FEATURE, and the versionId is an opaque token rather than a dotted release.
 * Compatible branches from the public v8_0_1_0, as vcAgnosticCompatCheck does, beside the public
 * vdcs namesake.
 */
@versionId("f22477EA0")
@displayName("vim vdcs version")
@wsdlName("lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.v8_0_1_0.class, com.vmware.vim.binding.vim.version.vdcs.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vdcs {
}
