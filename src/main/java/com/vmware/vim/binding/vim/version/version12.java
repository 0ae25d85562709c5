package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The vSphere API version 6.7
 */
@versionId("6.7")
@displayName("vSphere API 6.7")
@wsdlName("vim25")
@compatible({version11.class})
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version12
{
}
