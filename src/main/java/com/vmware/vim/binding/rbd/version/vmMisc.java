package com.vmware.vim.binding.rbd.version;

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
 * Annotation to tag Versions.
 * 
 * Used to identify versions of the API.
 * 
 *
 */
@versionId(value = "fE4B1DF6D")
@displayName(value = "rbd vmMisc version")
@wsdlName(value = "rbd1")
@compatible(value = {com.vmware.vim.binding.rbd.version.v8_0_0_1.class})
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(value = versionKind.Value.FEATURE)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)

public @interface vmMisc {
}
