/*
 * Declares a marker annotation for the "stable" vim version, whose metadata (id, display and WSDL
 * names, service namespace, and version12 under compatible) all sits in meta-annotations.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotation body declares no elements, so its data is read from these meta-annotations, which
 * RUNTIME retention keeps available through reflection.
 */
@versionId("stable")
@displayName("vim stable version")
@wsdlName("vim25")
@compatible(value = {
   version12.class
})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface stable {



}
