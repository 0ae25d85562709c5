package com.vmware.vim.binding.cis.cm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version 1.0 of the cis.cm (component manager) API. Its service types carry cis.metadata
 * descriptors, so it is compatible with cis.metadata version1 as well as evdatix version2.
 */
@versionId("1.0")
@displayName("CIS Component Manager API 1.0")
@wsdlName("cis.cm")
@compatible({ com.vmware.vim.binding.cis.metadata.version.version1.class,
              com.vmware.vim.binding.evdatix.version.version2.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
