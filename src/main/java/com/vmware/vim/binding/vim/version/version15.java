/*
 * Declares an empty annotation, retained at runtime, whose own annotations describe the LTS API
 * version with identifier 6.7.3 for the vim service in the vim25 namespace.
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
 * The compatible entry points to version14, which is also the entry right after this one in
 * versions.VIM_VERSIONS_LIST.
 */
@service(name="vim", namespace="vim25")
@versionId("6.7.3")
@displayName("vSphere API 6.7.3")
@wsdlName("vim25")
@compatible(version14.class)
@versionKind(value=com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface version15
{
}
