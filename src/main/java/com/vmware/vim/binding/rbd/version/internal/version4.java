package com.vmware.vim.binding.rbd.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation marks version with name <code>version4</code> of the <code>rbd</code>. In the
 * <code>rbd</code> all data objects, managed types and methods added after this version or updated
 * after this version have this annotation in <code>@since</code> annotation field. For example, if
 * an object has <code><b>&#064;since</b> {&#064;link
 * com.vmware.vim.binding.evdatix.version#version4 Rbd 1.0 - null}</code> then the object was added in
 * <code>rbd</code> version <code>1.0</code>.
 *
 */

@versionId("4.0")
@wsdlName("internalrbd1")
@internal
@compatible({
    // Lists version3 as the predecessor, then version4 itself. It follows the same one-step
    // pattern, so inserting a release between these two means editing this list. The new release
    // also has to go into versions.RBD_VERSIONS_LIST.
    com.vmware.vim.binding.rbd.version.version3.class,
    com.vmware.vim.binding.rbd.version.version4.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {
}
