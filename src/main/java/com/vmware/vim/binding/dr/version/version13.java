/*
 * Defines the LTS dr0 API version with id 8.1, compatible with version12 of this package and with
 * the vim package's version12.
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
 * The vim class is written fully qualified because the simple name version12 means this package's
 * own annotation.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
@wsdlName("dr0")
@versionId(value="8.1")
@versionKind(value=versionKind.Value.LTS)
@displayName("SRM internal API 8.1")
@compatible(value={version12.class, com.vmware.vim.binding.vim.version.version12.class})
@service(namespace="dr0", name="dr")
public @interface version13
{
}
