package com.vmware.vim.binding.evdatix.query.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal twin of the public 5.0 version, which it lists as compatible. That public version4
 * needs its full package because the simple names clash.
 */
@displayName("vSphere API 5.0")
@internal
@compatible({
    com.vmware.vim.binding.evdatix.query.version.version4.class,
    com.vmware.vim.binding.evdatix.query.version.version3.class,
    com.vmware.vim.binding.evdatix.version.version2.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(
    name="query",
    namespace="vim25")
public @interface version4 {
}
