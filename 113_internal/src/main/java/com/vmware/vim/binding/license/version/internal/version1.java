package com.vmware.vim.binding.license.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Metadata for the internal version "internallicense" of the license services.
 *
 */
@versionId("1.0")
@wsdlName("internallicense")
@service(name = "licenseservices", namespace = "licenseservices")
@compatible({com.vmware.vim.binding.license.version.version1.class, com.vmware.vim.binding.evdatix.version.version1.class})
@internal
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1
{
};
