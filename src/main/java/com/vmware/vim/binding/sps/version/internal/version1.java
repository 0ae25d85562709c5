/*
 * Marks the internal variant of the sps service binding at version 1.0; RUNTIME retention keeps
 * its annotations readable by reflection.
 */
package com.vmware.vim.binding.sps.version.internal;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Shares its service name, namespace and versionId with the public sps version1 but has a separate
 * WSDL name, and lists that public version and version7 as compatible.
 */
@service(name="sps", namespace="sps")
@versionId("1.0")
@wsdlName("internalsps")
@internal
@compatible( { version7.class, 
             /** @see 
             * com.vmware.vim.binding.sps.version.version1
             */
             com.vmware.vim.binding.sps.version.version1.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {}
