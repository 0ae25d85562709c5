/*
 * Declares an empty annotation, retained at runtime, whose own annotations describe the LTS API
 * version with identifier 5.1 for the vim service in the vim25 namespace.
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
 * Writing value= with one class is the same as listing a single compatible version, here version7.
 */
@service(name="vim", namespace="vim25")
@versionId("5.1")
@displayName("vSphere API 5.1")
@wsdlName("vim25")
@compatible(value=version7.class)
@versionKind(value=com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface version8
{
}
