package com.vmware.vim.binding.evdatix.query.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Public query version that goes with core version1.
 */
@compatible({
    version1.class,
    com.vmware.vim.binding.evdatix.version.version1.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(
    name="query",
    namespace="vim25")
public @interface version2 {
}
