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
 * Feature version RelationshipManager, internal side of the public feature of the same name.
 */
@versionId("f95CDF8DB")
@displayName("vim RelationshipManager version")
@wsdlName("lanvolor")
@internal
@compatible({ com.vmware.vim.binding.vim.version.v8_0_1_0.class, com.vmware.vim.binding.vim.version.RelationshipManager.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RelationshipManager {
}
