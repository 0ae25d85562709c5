/*
 * Runtime-retained marker annotation that tags the integrity service at version id 1.0 under the
 * WSDL name integrity, and lists the two version annotations it is compatible with.
 */
package com.vmware.vim.binding.integrity.version;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.query.version.version3;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets reflection read these values; unlike the internal variant, this one
 * carries no internal marker and does not list itself as compatible.
 */
@versionId("1.0")
@wsdlName("integrity")
@compatible({version3.class, version5.class})
@service(name="integrity", namespace="integrity")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1
{
}
