package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * VsanVcPostDeployConfigSpec data object represents the set of parameters
 * needed to configure VC after vcsa deployment is finished
 *
 */
@wsdlName("VsanVcPostDeployConfigSpec")
@versionClass(version11.class)
@data
@propertyOrder({ "dcName", "clusterName", "firstHost", "hostsToAdd", "vsanDataEfficiencyConfig", "vsanLicenseKey", "hostLicenseKey", "taskId", "vsanDataEncryptionConfig" })
public interface VsanVcPostDeployConfigSpec extends DynamicData {

   /**
    * Name of the datacenter to be created
    */
   @optional
   @versionClass(version11.class)
   String getDcName();
   // Optional. The type sets no rule on the name, so empty or duplicate names pass through
   // unchecked here.
   @optional
   @versionClass(version11.class)
   void setDcName(String dcName);

   /**
    * Name of the cluster to be created
    */
   @optional
   @versionClass(version11.class)
   String getClusterName();
   // Optional like dcName, and equally unchecked by the type.
   @optional
   @versionClass(version11.class)
   void setClusterName(String clusterName);

   /**
    * Server, user and password for the first host to be added to cluster.
    * Password can be empty if SSO is present
    */
   @optional
   @versionClass(version11.class)
   ConnectSpec getFirstHost();
   // Optional, so the spec may name no host at all. Further hosts go in hostsToAdd, not here.
   @optional
   @versionClass(version11.class)
   void setFirstHost(ConnectSpec firstHost);

   /**
    * Servers, users and passwords for additional hosts to be added to cluster.
    * Passwords can be empty if SSO is present
    */
   @list
   @optional
   @versionClass(version11.class)
   ConnectSpec[] getHostsToAdd();
   // May be null or empty. Each entry is a full ConnectSpec with its own server and credentials.
   @list
   @optional
   @versionClass(version11.class)
   void setHostsToAdd(ConnectSpec[] hostsToAdd);

   /**
    * The spec for data efficiency configuration
    */
   @optional
   @versionClass(version11.class)
   DataEfficiencyConfig getVsanDataEfficiencyConfig();
   // This uses the same DataEfficiencyConfig type as the prepare spec.
   @optional
   @versionClass(version11.class)
   void setVsanDataEfficiencyConfig(DataEfficiencyConfig vsanDataEfficiencyConfig);

   /**
    * Optional parameter for specifying the VSAN license. Only required if
    * datacenter has no existing license for VSAN.
    */
   @optional
   @versionClass(version11.class)
   String getVsanLicenseKey();
   // Any string is accepted. The type does not check the key format.
   @optional
   @versionClass(version11.class)
   void setVsanLicenseKey(String vsanLicenseKey);

   /**
    * Optional parameter for specifying the vSphere license key. This is a vSphere standard- or enterprise-grade license to be applied to each of the hosts in the new cluster. Only required if hosts do
    * not already have a vSphere license.
    */
   @optional
   @versionClass(version11.class)
   String getHostLicenseKey();
   // A free String like vsanLicenseKey, with no format check in the type.
   @optional
   @versionClass(version11.class)
   void setHostLicenseKey(String hostLicenseKey);

   /**
    * Optional parameter for specifying the uuid of the task. Useful
    * for seamless failover from task based deployment to direct config based
    * deployment. In case the task based approach is unable to accomplish
    * deployment, this will be set by the client via direct config to resume the
    * task
    */
   @optional
   @versionClass(version11.class)
   String getTaskId();
   // This is a free String with no uuid check, separate from the taskId of an enclosing bootstrap
   // spec.
   @optional
   @versionClass(version11.class)
   void setTaskId(String taskId);

   /**
    * The encryption config of vsan
    */
   @versionClass(version8.class)
   @optional
   EncryptionInfo getVsanDataEncryptionConfig();
   // Tagged version8, while the rest of this spec is version11.
   @versionClass(version8.class)
   @optional
   void setVsanDataEncryptionConfig(EncryptionInfo vsanDataEncryptionConfig);
}
