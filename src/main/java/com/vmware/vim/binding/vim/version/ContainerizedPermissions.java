/*
 * Version annotation that TenantManager cites through @versionClass on the interface, on its
 * Future-based methods and on their parameters, tying them to this vim release.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * It is declared compatible with version13, the only sibling here that names neither stable nor
 * v6_9_1.
 */
@versionId("FC1F74")
@wsdlName("vim25")
@displayName("vim ContainerizedPermissions version")
@compatible(version13.class)
@service(name = "vim", namespace = "vim25")
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ContainerizedPermissions { }
