/*
 * Chooses one of a set of traversal values, of a caller-chosen type T, for walking from a managed
 * object to entities of a target type. The protected fields are grouped by source kind (folder,
 * datacenter, compute resource, resource pool, host, VM) and must be filled in by whoever
 * constructs or extends this class before getTraversal is called. getTraversal branches first on
 * the source node's type, then on the target type, and for folder targets on an extra folder type.
 * Any combination that lands on an unset field or an unhandled type ends at the final
 * validateNotNull check with a null traversal.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.ManagedObjectReference;

/**
 * InventoryTraversal class holds traversal objects/strings used to get the
 * desired child entities of specific parent types.
 *
 * @param <T> the generic type of traversal object/string.
 */
public class InventoryTraversal<T> {
   private static Logger logger = Logger.getLogger(InventoryTraversal.class);
   /**
    * The fields ending in 2all are chosen when no target type is given, i.e. when targetType is
    * null.
    */
   protected T f2allTraversal;
   protected T f2fTraversal;
   protected T f2dfTraversal;
   protected T f2hfTraversal;
   protected T f2vfTraversal;
   protected T f2dcTraversal;
   protected T f2crTraversal;
   protected T f2rpTraversal;
   protected T f2hostTraversal;
   protected T f2vmTraversal;
   protected T f2dsTraversal;

   protected T dc2allTraversal;
   protected T dc2fTraversal;
   protected T dc2hfTraversal;
   protected T dc2vfTraversal;
   protected T dc2selfTraversal; // dc2dcTraversal
   protected T dc2crTraversal;
   protected T dc2rpTraversal;
   protected T dc2hostTraversal;
   protected T dc2vmTraversal;
   protected T dc2dsTraversal;

   protected T cr2allTraversal;
   protected T cr2selfTraversal; // cr2cr
   protected T cr2rpTraversal;
   protected T cr2hostTraversal;
   protected T cr2dsTraversal;
   protected T cr2netTraversal;

   protected T rp2allTraversal;
   protected T rp2rpTraversal;
   protected T rp2selfTraversal; // rp2host, rp2vm

   protected T host2selfTraversal; // host2vm
   protected T vm2selfTraversal; // vm2host

   /**
    * Gets the specific traversal object/string for the given node to the target.
    * For (f, df, hf, vf) using folderType distinguishes and provides a specified
    * traversal
    *
    * @param node node in the traversal
    * @param targetType an entity type in the traversal
    * @param folderType an additional folder type to get a specified traversal
    * @return the traversal
    */
   public T getTraversal(final ManagedObjectReference node, final String targetType,
         final String folderType) {
      Utility.validateNotNull(node, "node == null");
      final String currentType = node.getType();
      T traversal = null;

      if (MoConstants.isFolderType(currentType)) {
         if (targetType == null) {
            traversal = f2allTraversal;
         } else if (MoConstants.isFolderType(targetType)) {
            // Example: a Folder node with a folder target and a datacenter folderType yields
            // f2dfTraversal; an unrecognised folderType is only logged and leaves traversal null,
            // so the final check fails.
            if (folderType == null) {
               traversal = f2fTraversal;
            } else if (MoConstants.isDatacenterType(folderType)) {
               traversal = f2dfTraversal;
            } else if (MoConstants.isHostType(folderType)) {
               traversal = f2hfTraversal;
            } else if (MoConstants.isVmType(folderType)) {
               traversal = f2vfTraversal;
            } else {
               logger.debug("Unknown folder type: " + folderType);
            }
         } else if (MoConstants.isDatacenterType(targetType)) {
            traversal = f2dcTraversal;
         } else if (MoConstants.isComputeResourceKind(targetType)) {
            traversal = f2crTraversal;
         } else if (MoConstants.isResourcePoolType(targetType)) {
            traversal = f2rpTraversal;
         } else if (MoConstants.isHostType(targetType)) {
            traversal = f2hostTraversal;
         } else if (MoConstants.isDatastoreType(targetType)) {
            traversal = f2dsTraversal;
         } else if (MoConstants.isVmType(targetType)) {
            traversal = f2vmTraversal;
         } else {
            // Targets matching none of the checks above fall back to the folder-to-folder
            // traversal rather than failing.
            traversal = f2fTraversal;
         }
      } else if (MoConstants.isDatacenterType(currentType)) {
         if (targetType == null) {
            traversal = dc2allTraversal;
         } else if (MoConstants.isFolderType(targetType)) {
            if (folderType == null) {
               traversal = dc2fTraversal;
            } else if (MoConstants.isDatacenterType(folderType)) {
               // From a datacenter, a folder target with a datacenter folderType maps to
               // dc2selfTraversal, the same field chosen for a datacenter target and for unmatched
               // targets.
               traversal = dc2selfTraversal;
            } else if (MoConstants.isHostType(folderType)) {
               traversal = dc2hfTraversal;
            } else if (MoConstants.isVmType(folderType)) {
               traversal = dc2vfTraversal;
            } else {
               logger.debug("Unknown folder type: " + folderType);
            }
         } else if (MoConstants.isDatacenterType(targetType)) {
            traversal = dc2selfTraversal;
         } else if (MoConstants.isComputeResourceKind(targetType)) {
            traversal = dc2crTraversal;
         } else if (MoConstants.isResourcePoolType(targetType)) {
            traversal = dc2rpTraversal;
         } else if (MoConstants.isHostType(targetType)) {
            traversal = dc2hostTraversal;
         } else if (MoConstants.isDatastoreType(targetType)) {
            traversal = dc2dsTraversal;
         } else if (MoConstants.isVmType(targetType)) {
            traversal = dc2vmTraversal;
         } else {
            traversal = dc2selfTraversal;
         }
      } else if (MoConstants.isComputeResourceKind(currentType)) {
         // The compute resource branch has no folder, datacenter or VM check, so such targets
         // reach cr2selfTraversal through the final else.
         if (targetType == null) {
            traversal = cr2allTraversal;
         } else if (MoConstants.isComputeResourceKind(targetType)) {
            traversal = cr2selfTraversal;
         } else if (MoConstants.isResourcePoolType(targetType)) {
            traversal = cr2rpTraversal;
         } else if (MoConstants.isHostType(targetType)) {
            traversal = cr2hostTraversal;
         } else if (MoConstants.isDatastoreType(targetType)) {
            traversal = cr2dsTraversal;
         } else if (MoConstants.isNetworkKind(targetType)) {
            traversal = cr2netTraversal;
         } else {
            traversal = cr2selfTraversal;
         }
      } else if (MoConstants.isResourcePoolType(currentType)) {
         // Resource pools distinguish only three cases: a null target, a nested resource pool
         // target, and everything else.
         if (targetType == null) {
            traversal = rp2allTraversal;
         } else if (MoConstants.isResourcePoolType(targetType)) {
            traversal = rp2rpTraversal;
         } else {
            // Any other target type
            traversal = rp2selfTraversal;
         }
      } else if (MoConstants.isHostType(currentType)) {
         // Any target type
         traversal = host2selfTraversal;
      } else if (MoConstants.isVmType(currentType)) {
         // A VM source, like a host source, ignores targetType and folderType entirely, so a null
         // target also gets this field.
         traversal = vm2selfTraversal;
      } else {
         logger.debug("Not supported type: " + currentType);
      }

      // A null value here comes from an unset field, an unknown folderType or an unsupported
      // source type; the message joins the source and target types with a dot, printing "null"
      // when targetType was null.
      Utility.validateNotNull(traversal, "Unknown traversal:" + currentType
            + "." + targetType);

      return traversal;
   }
}
