/*
 * Declares an empty annotation, retained at runtime, whose own annotations describe the LTS API
 * version with identifier 4.1 for the vim service in the vim25 namespace.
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
 * The compatible list pairs the previous vim version, version5, with the query package's version3,
 * so it spans two version families.
 */
@service(name="vim", namespace="vim25")
@versionId("4.1")
@displayName("vSphere API 4.1")
@wsdlName("vim25")
@compatible(value={version5.class, com.vmware.vim.binding.evdatix.query.version.version3.class})
@versionKind(value=com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface version6
{
}
