/*
 * Fills the inherited InventoryTraversal fields with SelectionSpec arrays that tell a vSphere
 * property collector what to walk from each kind of starting object. Most cases wrap their child
 * specs in a Folder traversal built by buildTraversal, which refers back to itself by name so
 * nested folders are followed to any depth. The constructor calls initSpecs first, then reads
 * inherited spec fields such as hostFolderSpec while building the arrays.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

import java.util.Arrays;

//
// Traversal of all subfolders.
//

public class RecursiveTraversalSpec extends DirectTraversalSpec {

   /**
    * Create traversal specs for traversal of folders.
    */
   public RecursiveTraversalSpec() {
      // Runs before the spec fields below are read; "traverseFolder" is also the name
      // buildTraversal gives its own specs.
      initSpecs("traverseFolder","traversePool", "traverseDSCluster");
      // Used for both folder and datacenter nodes with no parent: host and VM folders plus the
      // pool, host, datastore and network specs, beneath recursive folders.
      TraversalSpec rootDcTraversal = buildTraversal(new SelectionSpec[] { hostFolderSpec,
            vmFolderSpec, computeResourcePoolSpec, resourcePoolChildSpec, computeHostSpec,
            computeDatastoreSpec, computeNetworkSpec});
      TraversalSpec rootFolderTraversal = buildTraversal(new SelectionSpec[] { hostFolderSpec,
            vmFolderSpec });
      // An empty child list still yields a spec holding the recursive folder step.
      TraversalSpec noTraversal = buildTraversal(new SelectionSpec[] { });

      TraversalSpec dcHostsTraversal = buildTraversal(new SelectionSpec[] { hostFolderSpec });
      TraversalSpec dcVmTraversal = buildTraversal(new SelectionSpec[] { vmFolderSpec });
      TraversalSpec computeChildTraversal = buildTraversal(new SelectionSpec[] { });
      TraversalSpec computeResourcePoolTraversal = buildTraversal(new SelectionSpec[] { hostFolderSpec });
      TraversalSpec computeResourcePoolRecur = buildTraversal(new SelectionSpec[] { hostFolderSpec,
            computeResourcePoolSpec, resourcePoolChildSpec });
      TraversalSpec computeHostTraversal2 = buildTraversal(new SelectionSpec[] { hostFolderSpec,
            computeHostSpec, computeHostSpec });
      TraversalSpec vmTraversal2 = buildTraversal(new SelectionSpec[] { vmFolderSpec });
      TraversalSpec datastoreTraversal = buildTraversal(new SelectionSpec[] { hostFolderSpec,
            computeDatastoreSpec });

      // Folder nodes get a single recursive spec, chosen by parent and root as in getTraversal.
      folderDefault = new SelectionSpec[] { rootDcTraversal };
      folderToFolder =
            new SelectionSpec[] { rootFolderTraversal };
      folderToFolderDatacenter =
            new SelectionSpec[] { noTraversal };
      folderToFolderHost =
            new SelectionSpec[] { dcHostsTraversal };
      folderToFolderVm =
            new SelectionSpec[] { dcVmTraversal };
      folderToDatacenter =
            new SelectionSpec[] { computeChildTraversal };
      folderToComputeResource =
            new SelectionSpec[] { computeResourcePoolTraversal };
      folderToResourcePool =
            new SelectionSpec[] { computeResourcePoolRecur };
      folderToHost =
            new SelectionSpec[] { computeHostTraversal2 };
      folderToVm =
            new SelectionSpec[] { vmTraversal2 };
      folderToDatastore =
         new SelectionSpec[] { datastoreTraversal };
      // Datacenter cases also list the host and VM folder specs directly, beside the recursive
      // spec.
      datacenterDefault =
               new SelectionSpec[] { hostFolderSpec, vmFolderSpec, rootDcTraversal };
      datacenterToFolder =
               new SelectionSpec[] { hostFolderSpec, vmFolderSpec, rootFolderTraversal };
      datacenterToFolderHost =
               new SelectionSpec[] { hostFolderSpec, dcHostsTraversal };
      datacenterToFolderVm =
               new SelectionSpec[] { vmFolderSpec, dcVmTraversal };

      // A datacenter under a datacenter parent follows nothing further.
      datacenterToDatacenter =
            noSelectionSpecs ;
      datacenterToComputeResource =
            new SelectionSpec[] { hostFolderSpec, computeResourcePoolTraversal };
      datacenterToResourcePool =
            new SelectionSpec[] { hostFolderSpec, computeResourcePoolRecur };
      datacenterToHost =
            new SelectionSpec[] { hostFolderSpec, computeHostTraversal2 };
      datacenterToVm =
            new SelectionSpec[] { vmFolderSpec, vmTraversal2 };
      datacenterToDatastore =
            new SelectionSpec[] { hostFolderSpec, datastoreTraversal };

      // Compute resources follow pools, hosts, datastores and networks directly, with no folder
      // recursion.
      computeResourceDefault =
            new SelectionSpec[] { computeResourcePoolSpec, resourcePoolChildSpec,
                  computeHostSpec, computeDatastoreSpec, computeNetworkSpec };
      computeResourceToComputeResource =
            noSelectionSpecs;
      computeResourceToResourcePool =
            new SelectionSpec[] { computeResourcePoolSpec, resourcePoolChildSpec };
      computeResourceToHost =
            new SelectionSpec[] { computeHostSpec };
      // Only the datastore case adds datastoreParentSpec.
      computeResourceToDatastore =
            new SelectionSpec[] { computeDatastoreSpec, datastoreParentSpec };
      computeResourceToNetwork =
            new SelectionSpec[] { computeNetworkSpec };
      resourcePoolDefault =
            new SelectionSpec[] { resourcePoolChildSpec };
      // Shares the same array object as resourcePoolDefault.
      resourcePoolToResourcePool =
            resourcePoolDefault;
      resourcePoolOther =
            noSelectionSpecs;
      // Hosts and VMs are leaves: no further traversal.
      hostTraversal =
            noSelectionSpecs;
      vmTraversal =
            noSelectionSpecs;
   }

   private static TraversalSpec buildTraversal(SelectionSpec[] childSelection) {
      // prepend standard folder traversal
      SelectionSpec[] selection;
      // One slot more than the children, for the self reference at index 0; for example one child
      // spec gives a select set of two.
      selection = new SelectionSpec[childSelection.length+1];
      // Refers by name to the "traverseFolder" spec, so each folder's child entities are traversed
      // again.
      selection[0] = VCUtils.newSelectionSpec("traverseFolder");
      for (int i=0; i<childSelection.length; i++) {
         selection[i+1] = childSelection[i];
      }

      TraversalSpec traverse =
            createTraversalSpec("Folder", "childEntity", false, "traverseFolder");
      traverse.setName("traverseFolder");
      // Adds the self reference first, then the children in their given order.
      traverse.getSelectSet().addAll(Arrays.asList(selection));
      return traverse;
   }
}
