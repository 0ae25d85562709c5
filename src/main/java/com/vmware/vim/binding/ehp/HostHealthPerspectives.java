/*
 * Declares the managed object that runs health checks on one host, referenced as a HostSystem,
 * with the same pairing as ClusterHealthPerspectives: each operation has an asynchronous void form
 * with a trailing Future and a synchronous form sharing its @wsdlName. Three version1 operations
 * take an optional excludedChecks array and return CheckStatus arrays, while the v7_0_2_0 Check
 * takes a CheckSpec and returns a StatusInfo. The nested data types form a tree: CheckSpec holds
 * an optional TargetSpec, which holds an array of SolutionSoftwareStateChange entries.
 */
package com.vmware.vim.binding.ehp;

import com.vmware.vim.binding.ehp.version.v7_0_2_0;
import com.vmware.vim.binding.ehp.version.version1;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.DynamicData;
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

@fullyQualifiedEvdatixName("ehp.HostHealthPerspectives")
@managed
@internal
@versionClass(version1.class)
@wsdlName("HostHealthPerspectives")
public interface HostHealthPerspectives
   extends ManagedObject
{
   /**
    * InitializationCheck and BeforeExitMaintenanceModeCheck exist only here and keep bare wire
    * names; the prefixed operations share their Java names with ClusterHealthPerspectives.
    */
   @versionClass(version1.class)
   @wsdlName("InitializationCheck")
   @internal
   @list
   void InitializationCheck(
      @name("host") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("excludedChecks")
      @versionClass(version1.class) @optional @map
      String[] excludedChecks,
      @list @optional Future<CheckStatus[]> result);

   @wsdlName("InitializationCheck")
   @optional
   CheckStatus[] InitializationCheck(
      ManagedObjectReference host,
      String[] excludedChecks);

   @versionClass(version1.class)
   @wsdlName("HostHealthPerspectives_PlannedMaintenanceCheck")
   @internal
   @list
   void PlannedMaintenanceCheck(
      @name("host") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("excludedChecks")
      @versionClass(version1.class) @optional @map
      String[] excludedChecks,
      @list @optional Future<CheckStatus[]> result);

   @wsdlName("HostHealthPerspectives_PlannedMaintenanceCheck")
   @optional
   CheckStatus[] PlannedMaintenanceCheck(
      ManagedObjectReference host,
      String[] excludedChecks);

   @versionClass(version1.class)
   @wsdlName("BeforeExitMaintenanceModeCheck")
   @internal
   @list
   void BeforeExitMaintenanceModeCheck(
      @name("host") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("excludedChecks")
      @versionClass(version1.class) @optional @map
      String[] excludedChecks,
      @list @optional Future<CheckStatus[]> result);

   @wsdlName("BeforeExitMaintenanceModeCheck")
   @optional
   CheckStatus[] BeforeExitMaintenanceModeCheck(
      ManagedObjectReference host,
      String[] excludedChecks);

   @versionClass(v7_0_2_0.class)
   @wsdlName("HostHealthPerspectives_Check")
   @privilege("dynamic")
   @internal
   @faults("NotFound")
   void Check(
      @name("host") @versionClass(v7_0_2_0.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("spec")
      @versionClass(v7_0_2_0.class)
      CheckSpec spec,
      Future<StatusInfo> result);

   @wsdlName("HostHealthPerspectives_Check")
   StatusInfo
      Check(
         ManagedObjectReference host,
         CheckSpec spec
      )
      throws NotFound;


   /**
    * These five perspectives differ from the three of the cluster; only beforeEnterMaintenance
    * appears in both enums.
    */
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("HostHealthPerspectivesPerspective")
   public enum Perspective {
      beforeEnterMaintenance,
      beforeModification,
      afterModification,
      beforeExitMaintenance,
      finalize,
   };

   /**
    * Lists install, upgrade and remove, but SolutionSoftwareStateChange.getAction returns String,
    * so the type system does not tie this enum to that field.
    */
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("HostHealthPerspectivesSolutionSoftwareAction")
   public enum SolutionSoftwareAction {
      install,
      upgrade,
      remove,
   };

   /**
    * As in ClusterHealthPerspectives, the simple name CheckSpec here resolves to this nested type,
    * so the Check parameter is the host spec and the extends clause must name the package-level
    * CheckSpec in full.
    */
   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("HostHealthPerspectivesCheckSpec")
   @data
   @propertyOrder({
      "perspective",
      "targetSpec",
      "partialMaintenanceModeId",
   })
   public interface CheckSpec
      extends com.vmware.vim.binding.ehp.CheckSpec
   {
      // The perspective is required and held as text; targetSpec and partialMaintenanceModeId are
      // both optional.
      @versionClass(v7_0_2_0.class)
      String getPerspective();

      @versionClass(v7_0_2_0.class)
      void setPerspective(String perspective);

      @optional
      @versionClass(v7_0_2_0.class)
      TargetSpec getTargetSpec();

      @optional
      @versionClass(v7_0_2_0.class)
      void setTargetSpec(TargetSpec targetSpec);

      @optional
      @versionClass(v7_0_2_0.class)
      String getPartialMaintenanceModeId();

      @optional
      @versionClass(v7_0_2_0.class)
      void setPartialMaintenanceModeId(String partialMaintenanceModeId);


   }

   @internal
   @versionClass(v7_0_2_0.class)
   @wsdlName("HostHealthPerspectivesTargetSpec")
   @data
   @propertyOrder({
      "stateChanges",
   })
   public interface TargetSpec
      extends DynamicData
   {
      // Marked @optional, so a TargetSpec may carry no state changes at all.
      @map
      @optional
      @versionClass(v7_0_2_0.class)
      SolutionSoftwareStateChange[] getStateChanges();

      @map
      @optional
      @versionClass(v7_0_2_0.class)
      void setStateChanges(SolutionSoftwareStateChange[] stateChanges);

      @internal
      @versionClass(v7_0_2_0.class)
      @wsdlName("HostHealthPerspectivesTargetSpecSolutionSoftwareStateChange")
      @data
      @propertyOrder({
         "key",
         "action",
      })
      public interface SolutionSoftwareStateChange
         extends DynamicData
      {
         // Neither key nor action is marked @optional, so each state change is expected to have
         // both set.
         @versionClass(v7_0_2_0.class)
         String getKey();

         @versionClass(v7_0_2_0.class)
         void setKey(String key);

         @versionClass(v7_0_2_0.class)
         String getAction();

         @versionClass(v7_0_2_0.class)
         void setAction(String action);


      }


   }


}
