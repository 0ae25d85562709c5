/*
 * Declares the managed object that runs health checks on a cluster, passed as a
 * ClusterComputeResource reference. Each operation appears twice: an asynchronous form that
 * returns void and delivers its result through a trailing Future, and a synchronous form that
 * returns the result directly. Both forms share one @wsdlName and so name the same wire operation.
 * Only the asynchronous form carries the parameter names, versions and managed type annotations.
 */
package com.vmware.vim.binding.ehp;

import com.vmware.vim.binding.ehp.version.v7_0_2_0;
import com.vmware.vim.binding.ehp.version.version1;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("ehp.ClusterHealthPerspectives")
@managed
@internal
@versionClass(version1.class)
@wsdlName("ClusterHealthPerspectives")
public interface ClusterHealthPerspectives
   extends ManagedObject
{
   /**
    * The ClusterHealthPerspectives_ prefix keeps this wire name apart from the
    * PlannedMaintenanceCheck of HostHealthPerspectives, which has the same Java name;
    * ReadyForApplyCheck has no host twin and keeps a bare name.
    */
   @versionClass(version1.class)
   @wsdlName("ClusterHealthPerspectives_PlannedMaintenanceCheck")
   @internal
   @list
   void PlannedMaintenanceCheck(
      @name("cluster") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("excludedChecks")
      @versionClass(version1.class) @optional @map
      String[] excludedChecks,
      @list @optional Future<CheckStatus[]> result);

   @wsdlName("ClusterHealthPerspectives_PlannedMaintenanceCheck")
   @optional
   CheckStatus[] PlannedMaintenanceCheck(
      ManagedObjectReference cluster,
      String[] excludedChecks);

   @versionClass(version1.class)
   @wsdlName("ReadyForApplyCheck")
   @internal
   @list
   void ReadyForApplyCheck(
      @name("cluster") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("excludedChecks")
      @versionClass(version1.class) @optional @map
      String[] excludedChecks,
      @list @optional Future<CheckStatus[]> result);

   @wsdlName("ReadyForApplyCheck")
   @optional
   CheckStatus[] ReadyForApplyCheck(
      ManagedObjectReference cluster,
      String[] excludedChecks);

   @versionClass(v7_0_2_0.class)
   @wsdlName("ClusterHealthPerspectives_Check")
   @privilege("dynamic")
   @internal
   @faults("NotFound")
   void Check(
      @name("cluster") @versionClass(v7_0_2_0.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("spec")
      @versionClass(v7_0_2_0.class)
      CheckSpec spec,
      Future<StatusInfo> result);

   @wsdlName("ClusterHealthPerspectives_Check")
   StatusInfo
      Check(
         ManagedObjectReference cluster,
         CheckSpec spec
      )
      throws NotFound;


   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("ClusterHealthPerspectivesPerspective")
   public enum Perspective {
      beforeEnterMaintenance,
      beforeStartApply,
      beforeHostRemediation,
   };

   /**
    * Inside this interface the simple name CheckSpec means this nested type, so the Check methods
    * above take the cluster spec, and the extends clause must spell out the package-level
    * CheckSpec in full so as not to name itself.
    */
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("ClusterHealthPerspectivesCheckSpec")
   @data
   @propertyOrder({
      "perspective",
   })
   public interface CheckSpec
      extends com.vmware.vim.binding.ehp.CheckSpec
   {
      // The perspective is a String, not the Perspective enum, so values such as beforeStartApply
      // travel as text.
      @versionClass(v7_0_2_0.class)
      String getPerspective();

      @versionClass(v7_0_2_0.class)
      void setPerspective(String perspective);


   }


}
