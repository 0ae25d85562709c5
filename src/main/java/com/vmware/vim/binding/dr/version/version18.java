/*
 * Defines the LTS dr0 API version with id 8.6, compatible with version17 and with the vim
 * package's v8_0_0_1.
 */
package com.vmware.vim.binding.dr.version;

import com.vmware.vim.binding.vim.version.v8_0_0_1;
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
 * Shares the dr0 wire name and dr service namespace with every other dr version, so the version id
 * is what tells it apart.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
@wsdlName("dr0")
@versionId(value="8.6")
@versionKind(value=versionKind.Value.LTS)
@displayName("SRM internal API 8.6")
@compatible(value={version17.class, v8_0_0_1.class})
@service(namespace="dr0", name="dr")
public @interface version18
{
}
