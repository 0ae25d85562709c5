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
 * Feature version CPU_Scheduler_Info, internal side of the public feature of the same name.
 */
@versionId("fEA557849")
@displayName("vim CPU_Scheduler_Info version")
@wsdlName("lanvolor")
@internal
@compatible({ com.vmware.vim.binding.vim.version.v7_0_3_0.class, com.vmware.vim.binding.vim.version.CPU_Scheduler_Info.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CPU_Scheduler_Info {
}
