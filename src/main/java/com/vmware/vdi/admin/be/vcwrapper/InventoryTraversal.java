/*
 * Maps a managed object's type, together with the types of its parent and its root, to one of the
 * selection objects held in the protected fields, which subclasses assign. getTraversal tests the
 * node type first, then the parent type, and for folders and datacenters under a folder parent
 * also the root type; the first matching test wins. A combination with no branch, or whose field
 * was never set, leaves the selection null and is rejected by the closing null check.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.ManagedObjectReference;

public class InventoryTraversal {

   private static Logger log = Logger.getLogger(InventoryTraversal.class);

   /**
    * Typed Object and null until a subclass assigns them; a field left null makes its case fail in
    * getTraversal.
    */
   protected Object folderDefault;
   protected Object folderToFolder;
   protected Object folderToFolderDatacenter;
   protected Object folderToFolderHost;
   protected Object folderToFolderVm;
   protected Object folderToDatacenter;
   protected Object folderToComputeResource;
   protected Object folderToResourcePool;
   protected Object folderToHost;
   protected Object folderToVm;
   protected Object folderToDatastore;

   protected Object datacenterDefault;
   protected Object datacenterToFolder;
   protected Object datacenterToFolderHost;
   protected Object datacenterToFolderVm;
   protected Object datacenterToDatacenter;
   protected Object datacenterToComputeResource;
   protected Object datacenterToResourcePool;
   protected Object datacenterToHost;
   protected Object datacenterToVm;
   protected Object datacenterToDatastore;

   protected Object computeResourceDefault;
   protected Object computeResourceToComputeResource;
   protected Object computeResourceToResourcePool;
   protected Object computeResourceToHost;
   protected Object computeResourceToDatastore;
   protected Object computeResourceToNetwork;

   protected Object resourcePoolDefault;
   protected Object resourcePoolToResourcePool;
   protected Object resourcePoolOther;

   /**
    * Host and VM nodes each use one spec whatever their parent or root.
    */
   protected Object hostTraversal;

   protected Object vmTraversal;

   /**
    * Get the traversal spec for a top level inventory container.
    *
    * @param mor
    *           Inventory node.
    * @param parent
    *           Type of parent, or null.
    * @param root
    *           Type of root, or null.
    * @return the traversal spec
    */
   public Object getTraversal(final ManagedObjectReference mor, final String parent,
         final String root) {
      Utility.validateNotNull(mor, "node == null");

      String type = mor.getType();
      Object selection = null;

      // Branch order matters: a type accepted by more than one MoConstants test takes the first
      // branch listed.
      if (MoConstants.isFolderType(type)) {
         if (parent == null) {
            selection = folderDefault;
         } else if (MoConstants.isFolderType(parent)) {
            // Under a folder parent the root type refines the pick; for example a folder node with
            // a folder parent and a host root gets folderToFolderHost.
            if (root == null) {
               selection = folderToFolder;
            } else if (MoConstants.isDatacenterType(root)) {
               selection = folderToFolderDatacenter;
            } else if (MoConstants.isHostType(root)) {
               selection = folderToFolderHost;
            } else if (MoConstants.isVmType(root)) {
               selection = folderToFolderVm;
            } else {
               // An unrecognised root only logs, leaving selection null so the closing check
               // rejects the call.
               log.debug("Unknown folder type: " + root);
            }
         } else if (MoConstants.isDatacenterType(parent)) {
            selection = folderToDatacenter;
         } else if (MoConstants.isComputeResourceKind(parent)) {
            selection = folderToComputeResource;
         } else if (MoConstants.isResourcePoolType(parent)) {
            selection = folderToResourcePool;
         } else if (MoConstants.isHostType(parent)) {
            selection = folderToHost;
         } else if (MoConstants.isDatastoreType(parent)) {
            selection = folderToDatastore;
         } else if (MoConstants.isVmType(parent)) {
            selection = folderToVm;
         } else {
            // Unlike an unknown root, an unknown parent type falls back to a spec instead of
            // failing.
            selection = folderToFolder; // Unknown parent type
         }
      } else if (MoConstants.isDatacenterType(type)) {
         if (parent == null) {
            selection = datacenterDefault;
         } else if (MoConstants.isFolderType(parent)) {
            if (root == null) {
               selection = datacenterToFolder;
            } else if (MoConstants.isDatacenterType(root)) {
               // A datacenter root reuses datacenterToDatacenter, the same spec chosen for a
               // datacenter parent.
               selection = datacenterToDatacenter;
            } else if (MoConstants.isHostType(root)) {
               selection = datacenterToFolderHost;
            } else if (MoConstants.isVmType(root)) {
               selection = datacenterToFolderVm;
            } else {
               log.debug("Unknown folder type: " + root);
            }
         } else if (MoConstants.isDatacenterType(parent)) {
            selection = datacenterToDatacenter;
         } else if (MoConstants.isComputeResourceKind(parent)) {
            selection = datacenterToComputeResource;
         } else if (MoConstants.isResourcePoolType(parent)) {
            selection = datacenterToResourcePool;
         } else if (MoConstants.isHostType(parent)) {
            selection = datacenterToHost;
         } else if (MoConstants.isDatastoreType(parent)) {
            selection = datacenterToDatastore;
         } else if (MoConstants.isVmType(parent)) {
            selection = datacenterToVm;
         } else {
            selection = datacenterToDatacenter; // Unknown parent type
         }
      } else if (MoConstants.isComputeResourceKind(type)) {
         // Compute resources ignore the root; a network parent is accepted here but not for
         // folders or datacenters.
         if (parent == null) {
            selection = computeResourceDefault;
         } else if (MoConstants.isComputeResourceKind(parent)) {
            selection = computeResourceToComputeResource;
         } else if (MoConstants.isResourcePoolType(parent)) {
            selection = computeResourceToResourcePool;
         } else if (MoConstants.isHostType(parent)) {
            selection = computeResourceToHost;
         } else if (MoConstants.isDatastoreType(parent)) {
            selection = computeResourceToDatastore;
         } else if (MoConstants.isNetworkKind(parent)) {
            selection = computeResourceToNetwork;
         } else {
            selection = computeResourceToComputeResource; // Unknown parent type
         }
      } else if (MoConstants.isResourcePoolType(type)) {
         // Resource pools distinguish only a pool parent; every other parent, known or not, gets
         // resourcePoolOther.
         if (parent == null) {
            selection = resourcePoolDefault;
         } else if (MoConstants.isResourcePoolType(parent)) {
            selection = resourcePoolToResourcePool;
         } else {
            selection = resourcePoolOther;
         }
      } else if (MoConstants.isHostType(type)) {
         selection = hostTraversal;
      } else if (MoConstants.isVmType(type)) {
         selection = vmTraversal;
      } else {
         // Unsupported node types also leave selection null.
         log.debug("Not supported type: " + type);
      }

      // The message names the node and parent types but not the root, so a failure from an unknown
      // root shows only the first two.
      Utility.validateNotNull(selection, "Unknown traversal:" + type + "." + parent);
      return selection;
   }
}
