/*
 * Declares an empty annotation, retained at runtime, whose own annotations record a feature
 * version of the vim service in the vim25 namespace, with its identifier, display name and WSDL
 * name, for code that reads them by reflection.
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
 * This is marked as a FEATURE kind rather than LTS, and its compatible list holds only v8_0_1_0.
 */
@service(name="vim", namespace="vim25")
@versionId("f09566980")
@displayName("vim evdatixVasaDataService version")
@wsdlName("vim25")
@compatible(v8_0_1_0.class)
@versionKind(value=com.vmware.vim.binding.evdatix.versionKind.Value.FEATURE)
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface evdatixVasaDataService
{
}
