package com.vmware.vim.binding.evdatix.reflect.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Public reflect version that goes with core version2.
 */
@compatible({
    version2.class,
    com.vmware.vim.binding.evdatix.version.version2.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(
    name="reflect",
    namespace="vim25")
public @interface version3 {
}
