package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

/**
 * Inventory traversal spec configurations for simple cases.
 */
public class DirectTraversalSpec extends InventoryTraversal {

   protected TraversalSpec hostFolderSpec;
   protected TraversalSpec vmFolderSpec;
   protected TraversalSpec computeResourcePoolSpec; //rp in ComputeResource
   protected TraversalSpec computeHostSpec; //host in ComputeResource
   protected TraversalSpec computeDatastoreSpec;
   protected TraversalSpec datastoreParentSpec;
   protected TraversalSpec computeNetworkSpec;
   protected TraversalSpec resourcePoolChildSpec;
   /**
    * One zero-length array is shared by every empty selection below. It has no elements, so
    * sharing it cannot leak changes.
    */
   protected SelectionSpec[] noSelectionSpecs = new SelectionSpec[0];

   /**
    * Passing null for every name means no spec gets a nested selection. Each traversal then goes a
    * single step only.
    */
   public DirectTraversalSpec() {
      initSpecs(null, null, null);
   }

   /**
    * traversal names the follow-on spec for datacenter folders and folder children. traversal2
    * does the same for resource pools and vApps, and names2 for datastores.
    */
   protected final void initSpecs(String traversal, String traversal2,
         String names2) {
      vmFolderSpec = createTraversalSpec("Datacenter", "vmFolder", false,
            traversal);
      hostFolderSpec = createTraversalSpec("Datacenter", "hostFolder", false,
            traversal);
      computeResourcePoolSpec = createTraversalSpec("ComputeResource",
            "resourcePool", false, traversal2);
      computeHostSpec = createTraversalSpec("ComputeResource", "host", false,
            null);
      computeDatastoreSpec = createTraversalSpec("ComputeResource", "datastore",
            false, names2);
      datastoreParentSpec = createTraversalSpec("Datastore", "parent", false,
            names2);
      // This spec is named names2 and also selects names2. A nested selection by that name
      // therefore points back at the same spec.
      datastoreParentSpec.setName(names2);
      computeNetworkSpec = createTraversalSpec("ComputeResource", "network",
            false, null);
      resourcePoolChildSpec = createTraversalSpec("ResourcePool",
            "resourcePool", false, traversal2);
      // This spec is named and selects traversal2 in the same way, so nested resource pools are
      // followed repeatedly.
      resourcePoolChildSpec.setName(traversal2);
      TraversalSpec appSpec = createTraversalSpec("VirtualApp", "resourcePool",
            false, traversal2);

      TraversalSpec SPEC_FL = createTraversalSpec("Folder", "childEntity",
            false, traversal);

      // Every root selection below is this same array object. Changing its contents changes all of
      // them at once.
      folderDefault = new SelectionSpec[] { SPEC_FL };

      folderToFolder = folderDefault;
      folderToFolderDatacenter = folderDefault;
      folderToFolderHost = folderDefault;
      folderToFolderVm = folderDefault;
      folderToDatacenter = folderDefault;
      folderToComputeResource = folderDefault;
      folderToResourcePool = folderDefault;
      folderToHost = folderDefault;
      folderToVm = folderDefault;
      folderToDatastore = folderDefault;

      // from datacenter folder
      datacenterDefault = new SelectionSpec[] { vmFolderSpec,
            hostFolderSpec };
      datacenterToFolder = datacenterDefault;
      // from vmFolder
      datacenterToFolderHost = new SelectionSpec[] { hostFolderSpec };
      datacenterToFolderVm = new SelectionSpec[] { vmFolderSpec };
      datacenterToDatacenter = noSelectionSpecs;
      // from hostFolder
      datacenterToComputeResource = datacenterToFolderHost;
      datacenterToResourcePool = datacenterToFolderHost;
      datacenterToHost = datacenterToFolderHost;

      datacenterToVm = datacenterToFolderVm;

      datacenterToDatastore = datacenterToFolderHost;

      // from compute resource
      computeResourceDefault = new SelectionSpec[] { computeResourcePoolSpec,
            computeHostSpec, computeDatastoreSpec, computeNetworkSpec };

      computeResourceToComputeResource = noSelectionSpecs;
      computeResourceToResourcePool = new SelectionSpec[] {
            computeResourcePoolSpec, };

      computeResourceToHost = new SelectionSpec[] { computeHostSpec, };
      computeResourceToDatastore = new SelectionSpec[] { computeDatastoreSpec, };
      computeResourceToNetwork = new SelectionSpec[] { computeNetworkSpec, };

      // from pool
      resourcePoolDefault = new SelectionSpec[] { resourcePoolChildSpec };
      resourcePoolToResourcePool = resourcePoolDefault;
      resourcePoolOther = noSelectionSpecs;
      hostTraversal = noSelectionSpecs;
      vmTraversal = noSelectionSpecs;
   }

   /**
    * With a non-null name, the spec gets exactly one nested SelectionSpec that refers to another
    * spec by that name. With a null name, the select set stays empty.
    */
   protected static TraversalSpec createTraversalSpec(String type, String path,
         boolean skip, String name) {
      TraversalSpec traversalSpec = new TraversalSpec();
      traversalSpec.setType(type);
      traversalSpec.setPath(path);
      // Objects reached along the path are reported as results as well as traversed.
      traversalSpec.setSkip(Boolean.FALSE);
      if (name != null) {
         // Index 0 is valid because the select set of a newly created spec starts empty.
         traversalSpec.getSelectSet().add(new SelectionSpec());
         traversalSpec.getSelectSet().get(0).setName(name);
      }
      return traversalSpec;
   }
}
