/*
 * Marker annotation with no elements, retained at runtime, that tags version id drs of service vim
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
 * version5 is the only version listed as compatible.
 */
@versionId("drs")
@wsdlName("vim25")
@compatible({version5.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface drs {

}
