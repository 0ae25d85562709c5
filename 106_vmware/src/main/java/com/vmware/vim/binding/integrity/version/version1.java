/*
 * Declares version1, a marker annotation with no members that tags integrity service version 1.0
 * under the WSDL and service name integrity, and lists two other version classes as compatible.
 */
package com.vmware.vim.binding.integrity.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps these values readable through reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId(value="1.0") @wsdlName(value="integrity") @compatible({com.vmware.vim.binding.vim.version.version9.class,com.vmware.vim.binding.evdatix.query.version.version3.class}) @service(name="integrity", namespace="integrity")
public @interface version1 {
}
