/*
 * Groups fault domain specs into one configuration with an optional witness. faultDomains is a
 * required, list-marked array, while witness may be left unset.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version10.class)
@wsdlName("VimClusterVsanFaultDomainsConfigSpec")
@data
@propertyOrder({"faultDomains", "witness"})
public interface VsanFaultDomainsConfigSpec extends DynamicData {
   // Each element is a VsanFaultDomainSpec, so every entry brings its own name and host list.
   @list
   @versionClass(version10.class)
   public VsanFaultDomainSpec[] getFaultDomains();

   @list
   @versionClass(version10.class)
   public void setFaultDomains(VsanFaultDomainSpec[] faultDomains);

   @optional
   @versionClass(version10.class)
   public VsanWitnessSpec getWitness();

   @optional
   @versionClass(version10.class)
   public void setWitness(VsanWitnessSpec witness);
}
