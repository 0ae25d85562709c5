package com.vmware.vim.binding.evdatix.query.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * First public query version, on top of the core root version.
 */
@compatible({
    com.vmware.vim.binding.evdatix.version.version0.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(
    name="query",
    namespace="vim25")
public @interface version1 {
}
