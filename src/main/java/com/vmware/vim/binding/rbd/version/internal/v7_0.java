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
 * This annotation marks version with name <code>v7_0</code> of the <code>rbd</code>. In the
 * <code>rbd</code> all data objects, managed types and methods added after this version or updated
 * after this version have this annotation in <code>@since</code> annotation field. For example, if
 * an object has <code><b>&#064;since</b> {&#064;link
 * com.vmware.vim.binding.evdatix.version#version4 Rbd 1.0 - null}</code> then the object was added in
 * <code>rbd</code> version <code>1.0</code>.
 *
 */

@versionId("7.0.0.0")
@wsdlName("internalrbd1")
@internal
@compatible({
    // Lists the LTS release before this one, version5, and then the same-named v7_0. Both are
    // fully qualified to the rbd.version package because this package has annotations with the
    // same simple names, which an unqualified name would pick instead.
    com.vmware.vim.binding.rbd.version.version5.class,
    com.vmware.vim.binding.rbd.version.v7_0.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0 {
}
