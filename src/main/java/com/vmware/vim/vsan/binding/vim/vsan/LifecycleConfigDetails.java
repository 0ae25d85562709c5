package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * Configuration details for a VSAN cluster.
 *
 */
@versionClass(version17.class)
@wsdlName("LifecycleConfigDetails")
@data
@propertyOrder({
   "clusterType", "faultDomainsDetails", "witnessHostsDetails"})
public interface LifecycleConfigDetails extends DynamicData {

   /**
    * The type of the VSAN cluster.
    * @return clusterType
    */
   @versionClass(version17.class)
   public String getClusterType();

   /**
    * The type of the VSAN cluster.
    * @param clusterType
    */
   @versionClass(version17.class)
   public void setClusterType(final String clusterType);

   /**
    * Fault domains of the VSAN cluster.
    * @return faultDomainsDetails
    */
   @list
   @optional
   @versionClass(version17.class)
   public LifecycleFaultDomainDetails[] getFaultDomainsDetails();

   /**
    * Fault domains of the VSAN cluster.
    * @param faultDomainsDetails
    */
   @list
   @optional
   @versionClass(version17.class)
   public void setFaultDomainsDetails(final LifecycleFaultDomainDetails[] faultDomainsDetails);

   /**
    * Witnesses of the VSAN cluster.
    * @return witnessHostsDetails
    */
   @list
   @optional
   @versionClass(version17.class)
   public LifecycleWitnessDetails[] getWitnessHostsDetails();

   /**
    * Witnesses of the VSAN cluster.
    * @param witnessHostsDetails
    */
   @list
   @optional
   @versionClass(version17.class)
   public void setWitnessHostsDetails(final LifecycleWitnessDetails[] witnessHostsDetails);

}
