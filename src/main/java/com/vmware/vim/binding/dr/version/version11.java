/*
 * Defines the LTS dr0 API version with id 6.5, declared compatible with version0 and with versions
 * of the hms, pbm and vim packages.
 */
package com.vmware.vim.binding.dr.version;

import com.vmware.vim.binding.pbm.version.version1;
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
 * The hms and vim classes are fully qualified because the simple names version12 and version11
 * would resolve to the dr classes in this package.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
@wsdlName("dr0")
@versionId(value="6.5")
@versionKind(value=versionKind.Value.LTS)
@displayName("SRM internal API 6.5")
@compatible(value={version0.class, com.vmware.vim.binding.hms.version.version12.class, version1.class, com.vmware.vim.binding.vim.version.version11.class})
@service(namespace="dr0", name="dr")
public @interface version11
{
}
