/*
 * Marks types and members as belonging to the oldest dr0 API version, an LTS release in the dr
 * service namespace. It is declared compatible with version7 of hms, version1 of pbm and version10
 * of vim. Unlike the later versions, it carries no version id or display name.
 */
package com.vmware.vim.binding.dr.version;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
@Documented
@wsdlName("dr0")
@versionKind(value=versionKind.Value.LTS)
@compatible(value={version7.class, version1.class, version10.class})
@service(namespace="dr0", name="dr")
public @interface version0
{
}
