package com.vmware.vim.binding.evdatix.query.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Public query version shown as 5.0; runtime retention lets its compatible list be read by
 * reflection.
 */
@displayName("vSphere API 5.0")
@compatible({
    version3.class,
    com.vmware.vim.binding.evdatix.version.version2.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(
    name="query",
    namespace="vim25")
public @interface version4 {
}
