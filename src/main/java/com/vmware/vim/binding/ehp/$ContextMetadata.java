/*
 * Builds the lookup tables that tie the ehp binding's wire names, Java interfaces and
 * implementation classes together for the EVDATIX runtime. The constructor sets the version fields
 * and then calls four private loaders, each of which assigns exactly one inherited array and
 * touches nothing else. The arrays come in two aligned pairs, wsdlNames with types and
 * dataObjectNames with dataObjectTypes, where matching positions describe the same type. Entries
 * must therefore be added, removed or reordered in both arrays of a pair together.
 */
package com.vmware.vim.binding.ehp;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the ehp binding types with the EVDATIX runtime by filling the inherited lookup arrays.
 * Every entry is a class name or wire name written as a string, so renaming a type also means
 * editing it here.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      // Names version classes as strings; v7_0_2_0 and version1 in this list are the two that the
      // interfaces in this package import and cite in their @versionClass annotations.
      versions = new String[] {
         "com.vmware.vim.binding.ehp.version.disabled",
         "com.vmware.vim.binding.ehp.version.internal.disabled",
         "com.vmware.vim.binding.ehp.version.internal.unstable",
         "com.vmware.vim.binding.ehp.version.internal.v7_0",
         "com.vmware.vim.binding.ehp.version.internal.v7_0_2_0",
         "com.vmware.vim.binding.ehp.version.internal.version0",
         "com.vmware.vim.binding.ehp.version.internal.version1",
         "com.vmware.vim.binding.ehp.version.unstable",
         "com.vmware.vim.binding.ehp.version.v7_0",
         "com.vmware.vim.binding.ehp.version.v7_0_2_0",
         "com.vmware.vim.binding.ehp.version.version0",
         "com.vmware.vim.binding.ehp.version.version1",
      };
      loadWsdlNames();
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
   }

   /**
    * Lists every wire name in the package, including the two managed types and the four enums, not
    * just data objects; its 22 entries line up one for one with the 22 in loadTypes.
    */
   private void loadWsdlNames() {
      wsdlNames = new String[] {
         "CheckSpec",
         "CheckStatus",
         "CheckStatusCheckInfo",
         "CheckStatusCheckError",
         "CheckStatusStatus",
         "ClusterHealthPerspectives",
         "ClusterHealthPerspectivesPerspective",
         "ClusterHealthPerspectivesCheckSpec",
         "HostHealthPerspectives",
         "HostHealthPerspectivesPerspective",
         "HostHealthPerspectivesSolutionSoftwareAction",
         "HostHealthPerspectivesTargetSpec",
         "HostHealthPerspectivesTargetSpecSolutionSoftwareStateChange",
         "HostHealthPerspectivesCheckSpec",
         "SoftwareSpec",
         "SoftwareSpecSolutionComponentSpec",
         "SoftwareSpecSolutionSpec",
         "SoftwareSpecBaseImageSpec",
         "SoftwareSpecAddOnSpec",
         "SoftwareSpecComponent",
         "SoftwareSpecSolution",
         "StatusInfo",
      };
   }

   /**
    * Gives, for the wire name at the same index, the top-level interface that declares it; nested
    * types map to their outer interface, so index 2, CheckStatusCheckInfo, maps to CheckStatus,
    * and index 12, HostHealthPerspectivesTargetSpecSolutionSoftwareStateChange, maps to
    * HostHealthPerspectives.
    */
   private void loadTypes() {
      types = new String[] {
         "com.vmware.vim.binding.ehp.CheckSpec",
         "com.vmware.vim.binding.ehp.CheckStatus",
         "com.vmware.vim.binding.ehp.CheckStatus",
         "com.vmware.vim.binding.ehp.CheckStatus",
         "com.vmware.vim.binding.ehp.CheckStatus",
         "com.vmware.vim.binding.ehp.ClusterHealthPerspectives",
         "com.vmware.vim.binding.ehp.ClusterHealthPerspectives",
         "com.vmware.vim.binding.ehp.ClusterHealthPerspectives",
         "com.vmware.vim.binding.ehp.HostHealthPerspectives",
         "com.vmware.vim.binding.ehp.HostHealthPerspectives",
         "com.vmware.vim.binding.ehp.HostHealthPerspectives",
         "com.vmware.vim.binding.ehp.HostHealthPerspectives",
         "com.vmware.vim.binding.ehp.HostHealthPerspectives",
         "com.vmware.vim.binding.ehp.HostHealthPerspectives",
         "com.vmware.vim.binding.ehp.SoftwareSpec",
         "com.vmware.vim.binding.ehp.SoftwareSpec",
         "com.vmware.vim.binding.ehp.SoftwareSpec",
         "com.vmware.vim.binding.ehp.SoftwareSpec",
         "com.vmware.vim.binding.ehp.SoftwareSpec",
         "com.vmware.vim.binding.ehp.SoftwareSpec",
         "com.vmware.vim.binding.ehp.SoftwareSpec",
         "com.vmware.vim.binding.ehp.StatusInfo",
      };
   }

   /**
    * Holds the 16 data object interfaces as binary names, with $ separating a nested type from its
    * outer one; enums and the two managed interfaces are left out. The order is not alphabetical
    * and only has to match loadDataObjectTypes position by position.
    */
   private void loadDataObjectNames() {
      dataObjectNames = new String[] {
         "com.vmware.vim.binding.ehp.CheckStatus$CheckInfo",
         "com.vmware.vim.binding.ehp.ClusterHealthPerspectives$CheckSpec",
         "com.vmware.vim.binding.ehp.CheckStatus",
         "com.vmware.vim.binding.ehp.HostHealthPerspectives$CheckSpec",
         "com.vmware.vim.binding.ehp.SoftwareSpec$Solution",
         "com.vmware.vim.binding.ehp.CheckSpec",
         "com.vmware.vim.binding.ehp.HostHealthPerspectives$TargetSpec$SolutionSoftwareStateChange",
         "com.vmware.vim.binding.ehp.SoftwareSpec$Component",
         "com.vmware.vim.binding.ehp.SoftwareSpec",
         "com.vmware.vim.binding.ehp.SoftwareSpec$BaseImageSpec",
         "com.vmware.vim.binding.ehp.HostHealthPerspectives$TargetSpec",
         "com.vmware.vim.binding.ehp.CheckStatus$CheckError",
         "com.vmware.vim.binding.ehp.SoftwareSpec$AddOnSpec",
         "com.vmware.vim.binding.ehp.StatusInfo",
         "com.vmware.vim.binding.ehp.SoftwareSpec$SolutionComponentSpec",
         "com.vmware.vim.binding.ehp.SoftwareSpec$SolutionSpec",
      };
   }

   /**
    * Names the implementation class for the interface at the same index in dataObjectNames, e.g.
    * index 0, CheckStatus$CheckInfo, pairs with CheckStatusImpl$CheckInfoImpl. Nested types of the
    * managed interfaces sit under an outer class with an _Impl suffix, such as
    * HostHealthPerspectives_Impl$TargetSpecImpl, while the others use Impl alone.
    */
   private void loadDataObjectTypes() {
      dataObjectTypes = new String[] {
         "com.vmware.vim.binding.impl.ehp.CheckStatusImpl$CheckInfoImpl",
         "com.vmware.vim.binding.impl.ehp.ClusterHealthPerspectives_Impl$CheckSpecImpl",
         "com.vmware.vim.binding.impl.ehp.CheckStatusImpl",
         "com.vmware.vim.binding.impl.ehp.HostHealthPerspectives_Impl$CheckSpecImpl",
         "com.vmware.vim.binding.impl.ehp.SoftwareSpecImpl$SolutionImpl",
         "com.vmware.vim.binding.impl.ehp.CheckSpecImpl",
         "com.vmware.vim.binding.impl.ehp.HostHealthPerspectives_Impl$TargetSpecImpl$SolutionSoftwareStateChangeImpl",
         "com.vmware.vim.binding.impl.ehp.SoftwareSpecImpl$ComponentImpl",
         "com.vmware.vim.binding.impl.ehp.SoftwareSpecImpl",
         "com.vmware.vim.binding.impl.ehp.SoftwareSpecImpl$BaseImageSpecImpl",
         "com.vmware.vim.binding.impl.ehp.HostHealthPerspectives_Impl$TargetSpecImpl",
         "com.vmware.vim.binding.impl.ehp.CheckStatusImpl$CheckErrorImpl",
         "com.vmware.vim.binding.impl.ehp.SoftwareSpecImpl$AddOnSpecImpl",
         "com.vmware.vim.binding.impl.ehp.StatusInfoImpl",
         "com.vmware.vim.binding.impl.ehp.SoftwareSpecImpl$SolutionComponentSpecImpl",
         "com.vmware.vim.binding.impl.ehp.SoftwareSpecImpl$SolutionSpecImpl",
      };
   }
}
