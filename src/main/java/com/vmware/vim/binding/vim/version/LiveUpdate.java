/*
 * Empty annotation marking a vim version, retained at runtime so its id, compatibility and service
 * settings stay readable by reflection.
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
 * NsxLiveUpdate names this annotation as its compatible version, so a change here reaches that
 * chain too.
 */
@versionId("fB3179B0F")
@displayName("vim LiveUpdate version")
@wsdlName("vim25")
@compatible(v7_0_3_0.class)
@service(
   name = "vim",
   namespace = "vim25"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LiveUpdate {
}
