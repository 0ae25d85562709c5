package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.commands.Relationship;
import com.vmware.vise.data.query.type;

/**
 * Data Model for collecting data about a host state required to decide whether some of the host remediation options
 * (maintenance mode and DRS) should be enabled in the remediate wizard.
 */
@SuppressWarnings("rawtypes")
@type("HostSystem")
public class HostRemediateStateDataModel extends DataModel {

   /**
    * The first two properties are read from the host's parent through the relationship, and only a
    * ClusterConfigInfoEx configuration matches their filter.
    */
   @Property(name ="configurationEx[@type='ClusterConfigInfoEx'].drsConfig.enabled")
   @Relationship(name = "parent")
   public Boolean clusterDrsEnabled;

   @Property(name = "configurationEx[@type='ClusterConfigInfoEx'].drsConfig.defaultVmBehavior")
   @Relationship(name = "parent")
   public DrsConfigInfo.DrsBehavior defaultDrsBehavior;

   /**
    * Read from the host itself, with no relationship, unlike the two DRS properties above.
    */
   @Property(name ="runtime.inMaintenanceMode")
   public Boolean inMaintenanceMode;

   @Property(name = "hostApplyConfigData")
   public HostApplyConfigData hostApplyConfig;

}
