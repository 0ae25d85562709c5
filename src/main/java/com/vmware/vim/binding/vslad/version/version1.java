/*
 * Declares the public vslad version marker placed on the fault types and fields, kept at runtime
 * for reflection.
 */
package com.vmware.vim.binding.vslad.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The internal version1 lists this one as compatible, not the reverse.
 */
@wsdlName("vslad")
@compatible({ version0.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 { }
