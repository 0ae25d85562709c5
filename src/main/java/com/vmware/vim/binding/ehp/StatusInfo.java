/*
 * Describes the status of a unit of work, with an optional wait before polling again and an
 * optional list of CheckStatus results. It is marked internal and tagged with the v7_0_2_0 version
 * class, not version1 as SoftwareSpec is.
 */
package com.vmware.vim.binding.ehp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Captures a status and options to track it
 */
@com.vmware.vim.binding.evdatix.internal
@versionClass(com.vmware.vim.binding.ehp.version.v7_0_2_0.class)
@wsdlName("StatusInfo")
@data
@propertyOrder( {
      "status",
      "waitDuration",
      "checkStatuses"
})
public interface StatusInfo extends com.vmware.vim.binding.evdatix.DynamicData {
   /* 
    * Status of the work unit
    */
   @versionClass(com.vmware.vim.binding.ehp.version.v7_0_2_0.class)
   public java.lang.String getStatus();

   // status has no @optional, so every StatusInfo carries one; this type does not limit which
   // strings are allowed.
   @versionClass(com.vmware.vim.binding.ehp.version.v7_0_2_0.class)
   public void setStatus(java.lang.String status);

   /* 
    * Duration to wait before polling the status
    */
   @optional
   @versionClass(com.vmware.vim.binding.ehp.version.v7_0_2_0.class)
   public Long getWaitDuration();

   // A boxed Long, so an absent duration is null rather than zero; this type does not state the
   // unit of the duration.
   @optional
   @versionClass(com.vmware.vim.binding.ehp.version.v7_0_2_0.class)
   public void setWaitDuration(Long waitDuration);

   /**
    * List of status checks.
    */
   @list @optional
   @versionClass(com.vmware.vim.binding.ehp.version.v7_0_2_0.class)
   public com.vmware.vim.binding.ehp.CheckStatus[] getCheckStatuses();

   // Both @list and @optional, so a reader must handle the array being absent.
   @list @optional
   @versionClass(com.vmware.vim.binding.ehp.version.v7_0_2_0.class)
   public void setCheckStatuses(
         com.vmware.vim.binding.ehp.CheckStatus[] checkStatuses);
}
