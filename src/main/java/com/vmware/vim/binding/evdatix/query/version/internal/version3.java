package com.vmware.vim.binding.evdatix.query.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal 4.1 version; it lists only query versions. The public version3 is fully qualified
 * because it shares this type's simple name.
 */
@displayName("vSphere API 4.1")
@internal
@compatible({
    com.vmware.vim.binding.evdatix.query.version.version2.class,
    com.vmware.vim.binding.evdatix.query.version.version3.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(
    name="query",
    namespace="vim25")
public @interface version3 {
}
