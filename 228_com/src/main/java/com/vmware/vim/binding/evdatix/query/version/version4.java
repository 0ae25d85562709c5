package com.vmware.vim.binding.evdatix.query.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained marker for this query version; it lists version3 and the evdatix version2 as
 * compatible.
 */
@displayName ("vSphere API 5.0")
@service (name = "query", namespace = "vim25")
@compatible (value = { version3.class,
                       com.vmware.vim.binding.evdatix.version.version2.class })
@Documented
@Retention (RetentionPolicy.RUNTIME)
public @interface version4 {
}
