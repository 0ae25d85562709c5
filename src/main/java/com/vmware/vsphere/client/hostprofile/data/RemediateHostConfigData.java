package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vise.core.model.data;

/**
 * Description: Encapsulates configuration data that affects funcionality in remediate host wizard.
 * This data is extracted from the host that we are remediating.
 *
 */
@data
public class RemediateHostConfigData extends DataObjectImpl {

   /**
    * Fixed serial version. Changing it breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Host vm icon id for the use in the UI.
    */
   public String hostPrimaryIconId;

   /**
    * Host name  for the use in the UI.
    */
   public String hostName;

   /**
    * The DRS and maintenance fields below match the types in HostRemediateStateDataModel. The
    * Boolean fields may be null, which callers must treat separately from false.
    */
   public HostApplyConfigData hostApplyConfigData;

   /**
    * Specifies whether the DRS (if any) of hosts
    * parent cluster is enabled.
    */
   public Boolean clusterDrsEnabled;

   /**
    * Specifies default DRS behavior of the hosts
    * parent cluster, this has effect only in case clusterDrsEnabled is true.
    */
   public DrsConfigInfo.DrsBehavior defaultDrsBehavior;

   /**
    * True if the host is in maintenance mode.
    */
   public Boolean inMaintenanceMode;

}
