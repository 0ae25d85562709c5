/*
 * Marker annotation with no elements for the public PBM API with version id 6.7.1, published under
 * the plain pbm WSDL name; runtime retention lets its attributes be read through reflection.
 */
package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The PBM API version 6.7.1, compatible with vim version13 and PBM
 * {@link version12}.
 */
@versionId("6.7.1")
@wsdlName("pbm")
@compatible({
   // Names the vim version13 marker and the public PBM version12 marker.
   com.vmware.vim.binding.vim.version.version13.class,
   com.vmware.vim.binding.pbm.version.version12.class
})
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version13 {
}
