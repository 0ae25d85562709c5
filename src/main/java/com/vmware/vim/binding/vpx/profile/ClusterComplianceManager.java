package com.vmware.vim.binding.vpx.profile;

import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vim.profile.cluster.ClusterProfile;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.Future;

/**
 * A manager to validate whether host profiles associated with the cluster are
 * compliant with the change being applied.
 */
@managed
@versionClass(version1.class)
@wsdlName("VpxProfileClusterComplianceManager")
public interface ClusterComplianceManager extends ManagedObject {
   /**
    * This op provides compliance check for host profiles associated with the
    * change.
    */
   @privilege("Global.VCServer")
   @versionClass(version1.class)
   @wsdlName("VpxdCheckClusterCompliance")
   public void checkClusterCompliance(
      @versionClass(version1.class)
      @name("config")
      ClusterProfile.ConfigInfo config,
      @versionClass(version1.class)
      @name("clusterInfo")
      ClusterInfo         clusterInfo,
      Future<ComplianceResultArray> _returnval);

   /**
    * Data object containing array containing compliance result.
    */
   @data
   @propertyOrder("complyResult")
   @versionClass(version1.class)
   @wsdlName("VpxProfileClusterComplianceManagerComplianceResultArray")
   public interface ComplianceResultArray extends DynamicData {
      /**
       * Array of compliance results.
       */
      @list
      @versionClass(version1.class)
      public ComplianceResult[] getComplyResult();

      /**
       * Array of compliance results.
       */
      @list
      @versionClass(version1.class)
      public void setComplyResult(
         ComplianceResult[]  complyResult);
   }
}
