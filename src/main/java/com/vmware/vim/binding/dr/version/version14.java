/*
 * Defines the LTS dr0 API version with id 8.2, compatible only with version13. It shares the dr0
 * wire name and dr service with its neighbours, so its id, display name and compatible list are
 * what set it apart.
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

@Retention(value=RetentionPolicy.RUNTIME)
@Documented
@wsdlName("dr0")
@versionId(value="8.2")
@versionKind(value=versionKind.Value.LTS)
@displayName("SRM internal API 8.2")
@compatible(value=version13.class)
@service(namespace="dr0", name="dr")
public @interface version14
{
}
