/*
 * Declares an empty annotation type that exists only for its metadata: the version id "logan", a
 * shared WSDL name, an internal marker, compatible versions and the vim service.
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
 * This version id is the only value here that differs from the sibling annotations besides the
 * compatibility list.
 */
@versionId("logan")
@wsdlName("lanvolor")
@internal
@compatible({
    // The list pairs version5 with the parent-package logan type.
    com.vmware.vim.binding.vim.version.version5.class,
    com.vmware.vim.binding.vim.version.logan.class,
})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface logan {
}
