/*
 * Defines a member-less sms version marker that, unlike the others here, sets no versionId.
 */
package com.vmware.vim.binding.sms.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The vim disabled entry is fully qualified because the simple name disabled here means this
 * annotation.
 */
@displayName("sms disabled version")
@wsdlName("sms")
@compatible({unstable.class, com.vmware.vim.binding.vim.version.disabled.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface disabled {
}
