package com.vmware.vim.binding.evdatix.query.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal 4.0 version. The public query types are written with their full package because this
 * type's simple name matches the public version2.
 */
@displayName("vSphere API 4.0")
@internal
@compatible({
    com.vmware.vim.binding.evdatix.query.version.version2.class,
    com.vmware.vim.binding.evdatix.query.version.version1.class,
    com.vmware.vim.binding.evdatix.version.version1.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(
    name="query",
    namespace="vim25")
public @interface version2 {
}
