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
 * Feature version PMemV2, internal side of the public feature of the same name.
 */
@versionId("f75EEC1BC")
@displayName("vim PMemV2 version")
@wsdlName("lanvolor")
@internal
@compatible({ com.vmware.vim.binding.vim.version.v8_0_1_0.class, com.vmware.vim.binding.vim.version.PMemV2.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PMemV2 {
}
