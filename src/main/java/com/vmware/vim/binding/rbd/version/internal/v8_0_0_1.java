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
 * This annotation marks version with name <code>v8_0_0_1</code> of the <code>rbd</code>. In the
 * <code>rbd</code> all data objects, managed types and methods added after this version or updated
 * after this version have this annotation in <code>@since</code> annotation field. For example, if
 * an object has <code><b>&#064;since</b> {&#064;link
 * com.vmware.vim.binding.evdatix.version#version4 Rbd 1.0 - null}</code> then the object was added in
 * <code>rbd</code> version <code>1.0</code>.
 *
 */

@versionId("8.0.0.1")
@wsdlName("internalrbd1")
@internal
@compatible({
    // Names v7_0 as its predecessor, so the LTS chain runs from version1 to v8_0_0_1, each naming
    // only the step before it. All three main fields in versions point at the internal v8_0_0_1.
    com.vmware.vim.binding.rbd.version.v7_0.class,
    com.vmware.vim.binding.rbd.version.v8_0_0_1.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v8_0_0_1 {
}
