/*
 * Builds the vSphere TraversalSpec objects that tell a property collector which reference property
 * to follow from each managed object type. They run from datacenter folders down to hosts,
 * datastores, networks and resource pools, and are grouped into SelectionSpec arrays stored in
 * inherited fields. The constructor runs initSpecs once, and createTraversal makes every spec. An
 * optional select name turns a spec into a link to whichever spec carries that name. Arrays that
 * need no further hop share the single empty noSelectionSpecs array.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

public class DirectTraversalSpec extends InventoryTraversal
{
   // Traversal specs.
   protected TraversalSpec hostFolderTraversal;
   protected TraversalSpec vmFolderTraversal;
   protected TraversalSpec computeResourcePoolTraversal;
   protected TraversalSpec computeHostTraversal;
   protected TraversalSpec computeDatastoreTraversal;
   protected TraversalSpec datastoreParentTraversal;
   protected TraversalSpec computeNetworkTraversal;
   protected TraversalSpec resourcePoolTraversal;

   // Empty selection set, used where no further traversal is wanted.
   protected SelectionSpec[] noSelectionSpecs = new SelectionSpec[0];

   /**
    * With every name null, no spec gets a select-set entry or a usable name, so each spec follows
    * only its own single property.
    */
   public DirectTraversalSpec()
   {
      initSpecs(null, null, null);
   }

   protected final void initSpecs(String datacenterName, String resourcePoolName, String datastoreName)
   {
      // Traversal specs of mo references.
      vmFolderTraversal = createTraversal("Datacenter", "vmFolder", false, datacenterName);
      hostFolderTraversal = createTraversal("Datacenter", "hostFolder", false, datacenterName);

      // When resourcePoolName is set, this spec selects the spec carrying that name, which is the
      // name resourcePoolTraversal receives below, so the walk goes on from a compute resource
      // into its pools.
      computeResourcePoolTraversal = createTraversal("ComputeResource", "resourcePool", false, resourcePoolName);
      computeHostTraversal = createTraversal("ComputeResource", "host", false, null);
      computeDatastoreTraversal = createTraversal("ComputeResource", "datastore", false, datastoreName);
      datastoreParentTraversal = createTraversal("Datastore", "parent", false, datastoreName);
      datastoreParentTraversal.setName(datastoreName);
      computeNetworkTraversal = createTraversal("ComputeResource", "network", false, null);

      resourcePoolTraversal = createTraversal("ResourcePool", "resourcePool", false, resourcePoolName);
      // Naming the spec with the same name it selects makes it refer to itself, so nested pools
      // are followed to any depth; with the name "rp" the chain is ComputeResource.resourcePool,
      // then ResourcePool.resourcePool again and again.
      resourcePoolTraversal.setName(resourcePoolName);
      createTraversal("VirtualApp", "resourcePool", false, resourcePoolName);

      // Sets that follow the children of a folder.
      TraversalSpec dcChildEntitySpec = createTraversal("Folder", "childEntity", false, datacenterName);
      k = new SelectionSpec[] {dcChildEntitySpec};

      l = k;
      m = k;
      n = k;
      o = k;
      p = k;
      q = k;
      r = k;
      s = k;
      t = k;
      u = k;

      // Sets that follow the folders of a data center.
      v = new SelectionSpec[] {vmFolderTraversal, hostFolderTraversal};
      w = v;

      x = new SelectionSpec[] {hostFolderTraversal};
      y = new SelectionSpec[] {vmFolderTraversal};
      z = noSelectionSpecs;
      A = x;
      B = x;
      C = x;
      D = y;
      E = x;

      // Sets for a compute resource object.
      F = new SelectionSpec[] {computeResourcePoolTraversal, computeHostTraversal, computeDatastoreTraversal,
            computeNetworkTraversal};
      G = noSelectionSpecs;

      H = new SelectionSpec[] {computeResourcePoolTraversal};
      I = new SelectionSpec[] {computeHostTraversal};
      J = new SelectionSpec[] {computeDatastoreTraversal};
      K = new SelectionSpec[] {computeNetworkTraversal};

      // Sets for a resource pool object.
      L = new SelectionSpec[] {resourcePoolTraversal};
      M = L;

      // Sets with no further traversal.
      N = noSelectionSpecs;
      O = noSelectionSpecs;
      P = noSelectionSpecs;
   }

   /**
    * Returns a spec for the given type and path; the property collector follows it only from
    * objects of that type.
    */
   protected static TraversalSpec createTraversal(String type, String path, boolean skip, String selectName)
   {
      TraversalSpec traversalSpec = new TraversalSpec();
      traversalSpec.setType(type);
      traversalSpec.setPath(path);
      traversalSpec.setSkip(false);

      // In case a select name is given, a local selection spec name matching the given name is added.
      if (selectName != null)
      {
         // A new spec's select set starts empty, so index 0 is the entry just added; a
         // SelectionSpec holding only a name refers to the spec that carries that name.
         traversalSpec.getSelectSet().add(new SelectionSpec());
         traversalSpec.getSelectSet().get(0).setName(selectName);
      }

      return traversalSpec;
   }
}
