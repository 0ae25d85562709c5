/*
 * Internal runtime marker that reuses version id h20 with its own WSDL name, in service vim and
 * namespace vim25.
 */
package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("h20")
@wsdlName("lanvolor")
@internal
@compatible({
   // Qualified names are needed: inside this file h20 alone would mean this annotation, and
   // version5 lives in a package that is not imported.
   com.vmware.vim.binding.vim.version.h20.class,
   com.vmware.vim.binding.vim.version.version5.class
})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface h20 {

}
