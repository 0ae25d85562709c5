package com.vmware.vim.binding.idp.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * InternalVersion
 */
@versionId(value = "version1")
@wsdlName(value = "internalidp")
@internal
@compatible(value = { version0.class, com.vmware.vim.binding.idp.version.version1.class })
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface version1 {
}
