package com.vmware.vim.binding.evdatix.reflect.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * First public reflect version, on top of the core root version.
 */
@compatible({
    com.vmware.vim.binding.evdatix.version.version0.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(
    name="reflect",
    namespace="vim25")
public @interface version1 {
}
