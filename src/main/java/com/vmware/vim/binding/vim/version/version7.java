/*
 * Declares an empty annotation, retained at runtime, whose own annotations describe the LTS API
 * version with identifier 5.0 for the vim service in the vim25 namespace.
 */
package com.vmware.vim.binding.vim.version;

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
 * The compatible list has three entries: version6, the query package's version4 and the reflect
 * package's version1. It is the only one of these shown to include a reflect-package version.
 */
@service(name="vim", namespace="vim25")
@versionId("5.0")
@displayName("vSphere API 5.0")
@wsdlName("vim25")
@compatible(value={version6.class, com.vmware.vim.binding.evdatix.query.version.version4.class, com.vmware.vim.binding.evdatix.reflect.version.version1.class})
@versionKind(value=com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface version7
{
}
