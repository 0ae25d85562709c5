/*
 * Defines the newest LTS dr0 API version, id 9.0, compatible with version20, the hms package's
 * version21 and vim's v8_0_2_0.
 */
package com.vmware.vim.binding.dr.version;

import com.vmware.vim.binding.vim.version.v8_0_2_0;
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
 * The hms class is fully qualified because version21 on its own names this annotation itself.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
@wsdlName("dr0")
@versionId(value="9.0")
@versionKind(value=versionKind.Value.LTS)
@displayName("SRM internal API 9.0")
@compatible(value={version20.class, com.vmware.vim.binding.hms.version.version21.class, v8_0_2_0.class})
@service(namespace="dr0", name="dr")
public @interface version21
{
}
