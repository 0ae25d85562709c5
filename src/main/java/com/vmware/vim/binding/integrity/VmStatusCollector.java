/*
 * Exposes one read-only property of a managed VM status collector, the virtual appliance info, in
 * two forms: an asynchronous getter that delivers the value through a Future, and a blocking
 * getter that returns it directly; the property is also inherited by everything that extends the
 * baseline compliance status collector.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * {@code VmStatusCollector} collects compliance data for VM level baseline compliance information.
 */
@fullyQualifiedEvdatixName("integrity.VmStatusCollector")
@managed
@versionClass(version1.class)
@wsdlName("VmStatusCollector")
public interface VmStatusCollector extends BaselineComplianceStatusCollector {

   /** Virtual appliance info of the virtual machine, if any */
   @readonly
   @name("virtApplianceInfo")
   @versionClass(version1.class)
   @optional
   public void getVirtApplianceInfo(@optional Future<VirtApplianceInfo> ret);
   @name("virtApplianceInfo")
   public VirtApplianceInfo getVirtApplianceInfo();
}
