package com.vmware.vim.binding.rbd.version;

import com.vmware.vim.binding.evdatix.compatible;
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
@versionId(value = "5.0")
@wsdlName(value = "rbd1")
@compatible(value = {com.vmware.vim.binding.rbd.version.version4.class})
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(value = versionKind.Value.LTS)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)

public @interface version5 {
}
