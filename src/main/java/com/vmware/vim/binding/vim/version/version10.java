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
 * vSphere API 6.0
 */
@versionId("6.0")
@displayName("vSphere API 6.0")
@wsdlName("vim25")
@compatible({version9.class, com.vmware.vim.binding.evdatix.reflect.version.version2.class})
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version10
{
}
