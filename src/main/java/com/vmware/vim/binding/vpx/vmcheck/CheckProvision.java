/*
 * Managed action type for provisioning checks. It extends vmprov Action and nests the output data
 * type a check fills in. CheckState gathers snapshots of the VM, host, compute resource and
 * datacenter, optional lists of datastores and distributed switches, and an optional testType
 * collection. Each accessor pair and the type itself are tagged with the vpx version10 class.
 */
package com.vmware.vim.binding.vpx.vmcheck;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.vmprov.Action;

/**
 * Checks the capability of provisioning a virtual machine.
 */
@managed
@versionClass(com.vmware.vim.binding.vpx.version.version10.class)
@wsdlName("VpxVmcheckCheckProvision")
public interface CheckProvision extends Action {

   /**
    * The propertyOrder list names the seven properties in the same order as the accessor pairs
    * below. A new property needs an entry there as well as its getter and setter.
    */
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   @wsdlName("VpxVmcheckCheckProvisionCheckState")
   @data
   @propertyOrder({
      "vm",
      "host",
      "compRes",
      "datacenter",
      "datastore",
      "dvs",
      "testType"
   })
   public static interface CheckState extends Action.Output {
      // The four single-valued states, vm, host, compRes and datacenter, carry no optional marker,
      // unlike datastore, dvs and testType.
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      VmState getVm();
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      void setVm(VmState vm);
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      HostState getHost();
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      void setHost(HostState host);
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      CompResState getCompRes();
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      void setCompRes(CompResState compRes);
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      DatacenterState getDatacenter();
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      void setDatacenter(DatacenterState datacenter);
      // Datastore and dvs are arrays marked list and optional, so readers must handle null as well
      // as an empty array.
      @optional
      @list
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      DatastoreState[] getDatastore();
      @optional
      @list
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      void setDatastore(DatastoreState[] datastore);
      @optional
      @list
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      DvsState[] getDvs();
      @optional
      @list
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      void setDvs(DvsState[] dvs);
      // testType is a String array marked map instead of list, unlike the state arrays above. It
      // is optional, so it may also be null.
      @optional
      @map
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      String[] getTestType();
      @optional
      @map
      @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
      void setTestType(String[] testType);
   }
}
