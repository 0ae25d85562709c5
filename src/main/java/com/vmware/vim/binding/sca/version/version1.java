package com.vmware.vim.binding.sca.version;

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
 * Public SCA 1.0 version marker, retained at runtime so it can be read reflectively, and declared
 * compatible with evdatix version1.
 */
@displayName("SCA 1.0")
@wsdlName("sca")
@versionKind(versionKind.Value.LTS)
@compatible({com.vmware.vim.binding.evdatix.version.version1.class})
@service(name = "", namespace = "")
@versionId("1.0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
