package com.vmware.vim.binding.evdatix.query.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal counterpart of the public version4. Unlike that one, its compatible list also names the
 * public version4, next to version3 and evdatix version2.
 */
@Documented
@Retention (RetentionPolicy.RUNTIME)
@service (name = "query", namespace = "vim25")
@compatible (value = { com.vmware.vim.binding.evdatix.query.version.version3.class, com.vmware.vim.binding.evdatix.version.version2.class, com.vmware.vim.binding.evdatix.query.version.version4.class })
@displayName ("vSphere API 5.0")
@internal
public @interface version4 {}
