package com.vmware.vim.binding.evdatix.query.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Carries no displayName. The public version1 is named by its full package because it shares this
 * type's simple name.
 */
@internal
@compatible({ 
    com.vmware.vim.binding.evdatix.version.version0.class, 
    com.vmware.vim.binding.evdatix.query.version.version1.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(
    name="query",
    namespace="vim25")
public @interface version1 {
}
