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
 * This annotation marks version with name <code>version2</code> of the <code>rbd</code>. In the
 * <code>rbd</code> all data objects, managed types and methods added after this version or updated
 * after this version have this annotation in <code>@since</code> annotation field. For example, if
 * an object has <code><b>&#064;since</b> {&#064;link
 * com.vmware.vim.binding.evdatix.version#version4 Rbd 1.0 - null}</code> then the object was added in
 * <code>rbd</code> version <code>1.0</code>.
 *
 */

@versionId("2.0")
@wsdlName("internalrbd1")
@internal
@compatible({
    // Sets the pattern the later LTS files follow: the previous release first, then itself. Here
    // that means rbd.version version1 and rbd.version version2, both fully qualified to avoid
    // resolving to this package.
    com.vmware.vim.binding.rbd.version.version1.class,
    com.vmware.vim.binding.rbd.version.version2.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}
