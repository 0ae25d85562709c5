/*
 * Marker annotation with no elements, visible at runtime, tagging version id ipv6 of service vim
 * with WSDL name and namespace vim25.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatibility is declared with version5 only.
 */
@versionId("ipv6")
@wsdlName("vim25")
@compatible({version5.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ipv6 {

}
