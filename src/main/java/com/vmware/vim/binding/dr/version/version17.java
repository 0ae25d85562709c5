/*
 * Defines the LTS dr0 API version with id 8.5, compatible with version16 and with the vim
 * package's v7_0_3_0.
 */
package com.vmware.vim.binding.dr.version;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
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
 * Its vim pairing moves on from v7_0, which version15 and version16 list, to v7_0_3_0.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
@wsdlName("dr0")
@versionId(value="8.5")
@versionKind(value=versionKind.Value.LTS)
@displayName("SRM internal API 8.5")
@compatible(value={version16.class, v7_0_3_0.class})
@service(namespace="dr0", name="dr")
public @interface version17
{
}
