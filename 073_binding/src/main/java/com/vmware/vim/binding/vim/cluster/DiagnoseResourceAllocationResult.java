package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.drs;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A collection of recommendations, faults and static entitlements of VMs
 * running in a cluster
 */
@versionClass(drs.class)
@wsdlName("ClusterDiagnoseResourceAllocationResult")
@data
@propertyOrder({ "recommendation", "fault", "entitlement" })
public interface DiagnoseResourceAllocationResult extends DynamicData {

   /**
    * List of Recommendation objects
    */
   @map
   @optional
   @versionClass(drs.class)
   public Recommendation [] getRecommendation();

   /**
    * List of Recommendation objects
    */
   @map
   @optional
   @versionClass(drs.class)
   public void setRecommendation(Recommendation [] recommendation);

   /**
    * List of DrsFaults objects
    */
   @list
   @optional
   @versionClass(drs.class)
   public DrsFaults [] getFault();

   /**
    * List of DrsFaults objects
    */
   @list
   @optional
   @versionClass(drs.class)
   public void setFault(DrsFaults [] fault);

   /**
    * List of VmStaticEntitlement objects
    */
   @list
   @optional
   @versionClass(drs.class)
   public VmStaticEntitlement [] getEntitlement();

   /**
    * List of VmStaticEntitlement objects
    */
   @list
   @optional
   @versionClass(drs.class)
   public void setEntitlement(VmStaticEntitlement [] entitlement);

   /**
    * Static entitlement of each VM
    */
   @versionClass(drs.class)
   @wsdlName("ClusterDiagnoseResourceAllocationResultVmStaticEntitlement")
   @data
   @propertyOrder({ "vm", "staticEntitlement" })
   public interface VmStaticEntitlement extends DynamicData {

      /**
       * The VM whose static entitlement is to be reported
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(drs.class)
      public ManagedObjectReference getVm();

      /**
       * The VM whose static entitlement is to be reported
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(drs.class)
      public void setVm(ManagedObjectReference vm);

      /**
       * Static entitlement of the VM
       */
      @list
      @versionClass(drs.class)
      public PerResourceValue [] getStaticEntitlement();

      /**
       * Static entitlement of the VM
       */
      @list
      @versionClass(drs.class)
      public void setStaticEntitlement(PerResourceValue [] staticEntitlement);
   }
}
