package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.drs;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A recommendation to increase the CPU capacity of a VM.
 */
@versionClass(drs.class)
@wsdlName("ClusterIncreaseCpuCapacityAction")
@data
@propertyOrder({ "delta", "numCpus" })
public interface IncreaseCpuCapacityAction extends Action {

   /**
    * The amount of capacity to increase every CPU by.
    */
   @optional
   @versionClass(drs.class)
   public java.lang.Integer getDelta();

   /**
    * The amount of capacity to increase every CPU by.
    */
   @optional
   @versionClass(drs.class)
   public void setDelta(java.lang.Integer delta);

   /**
    * The new number of virtual cpus.
    */
   @optional
   @versionClass(drs.class)
   public java.lang.Integer getNumCpus();

   /**
    * The new number of virtual cpus.
    */
   @optional
   @versionClass(drs.class)
   public void setNumCpus(java.lang.Integer numCpus);
}
