/*
 * Marker annotation, kept at runtime and documented, for the internal "drs" version: it shares the
 * internal dev annotation's WSDL name and the vim service in namespace vim25.
 */
package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatibility lists only the public drs and version5 annotations.
 */
@versionId("drs")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.drs.class,
             com.vmware.vim.binding.vim.version.version5.class})
@service(name="vim",namespace="vim25")
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface drs {
}
