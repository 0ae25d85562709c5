/*
 * Defines the LTS dr0 API version with id 8.0 in the dr service namespace; its only declared
 * compatible version is version11.
 */
package com.vmware.vim.binding.dr.version;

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
 * Runtime retention keeps these version attributes readable through reflection.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
@wsdlName("dr0")
@versionId(value="8.0")
@versionKind(value=versionKind.Value.LTS)
@displayName("SRM internal API 8.0")
@compatible(value=version11.class)
@service(namespace="dr0", name="dr")
public @interface version12
{
}
