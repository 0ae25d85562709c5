/*
 * Holds an internal record for a resource check task: an optional status string and an optional
 * report. The type and its result are marked version3, while status is marked version7.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.VsanComplianceResourceCheckReport;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Object used to reference VSAN Resource Check task.
 */
@internal
@versionClass(version3.class)
@wsdlName("VsanComplianceResourceCheckStatus")
@data
@propertyOrder({ "status", "result" })
public interface VsanComplianceResourceCheckStatus extends DynamicData {
   // Marked with a later version than the type that declares it. Both properties are optional, so
   // either may be null.
   @optional
   @versionClass(version7.class)
   String getStatus();

   @optional
   @versionClass(version7.class)
   void setStatus(String _value);

   // The report travels as its own data type rather than as flattened fields.
   @optional
   @versionClass(version3.class)
   VsanComplianceResourceCheckReport getResult();

   @optional
   @versionClass(version3.class)
   void setResult(VsanComplianceResourceCheckReport _value);
}
