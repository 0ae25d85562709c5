/*
 * Defines an element-free, runtime-retained marker annotation for the internal sms disabled
 * version.
 */
package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No versionId is attached here, unlike the sibling markers. Compatibility is declared with the
 * sms unstable version and the public sms and vim disabled annotations.
 */
@displayName("sms disabled version")
@wsdlName("internalsms")
@internal
@compatible({ com.vmware.vim.binding.sms.version.unstable.class, com.vmware.vim.binding.sms.version.disabled.class, com.vmware.vim.binding.vim.version.disabled.class })
@service(name = "sms", namespace = "sms")
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface disabled
{
}
