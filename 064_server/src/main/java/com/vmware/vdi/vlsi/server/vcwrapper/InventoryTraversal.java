/*
 * Picks one prebuilt traversal value that suits a walk from a managed object's kind to a requested
 * target kind, and for folder targets to a folder kind. The protected fields hold one value per
 * start-to-target pair; a field's prefix names the start kind and its suffix the target kind.
 * Subclasses assign these fields in their constructors, and getTraversal only reads them. The
 * generic T lets the same dispatch return property-collector selection specs in one subclass and
 * type-name groups in another.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import org.apache.log4j.Logger;

public class InventoryTraversal<T>
{

   /**
    * Used only for debug messages about unknown folder kinds and unsupported node types.
    */
   private static Logger logger = Logger.getLogger(InventoryTraversal.class);

   /**
    * Slots used when the start node is a folder. Any slot a subclass leaves null makes
    * getTraversal fail when that pair is requested.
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

   /**
    * Slots used when the start node is a datacenter.
    */
   protected T dc2allTraversal;
   protected T dc2fTraversal;
   protected T dc2hfTraversal;
   protected T dc2vfTraversal;
   protected T dc2selfTraversal;
   protected T dc2crTraversal;
   protected T dc2rpTraversal;
   protected T dc2hostTraversal;
   protected T dc2vmTraversal;
   protected T dc2dsTraversal;

   /**
    * Slots used when the start node is a compute resource.
    */
   protected T cr2allTraversal;
   protected T cr2selfTraversal;
   protected T cr2rpTraversal;
   protected T cr2hostTraversal;
   protected T cr2dsTraversal;
   protected T cr2netTraversal;

   /**
    * Slots used when the start node is a resource pool.
    */
   protected T rp2allTraversal;
   protected T rp2rpTraversal;
   protected T rp2selfTraversal;

   /**
    * Host and VM nodes each have only a self slot, because nothing is walked below them.
    */
   protected T host2selfTraversal;
   protected T vm2selfTraversal;

   /**
    * Dispatch runs in three steps: the kind of node, then targetType, then folderType. folderType
    * is read only when the target is a folder and the start is a folder or datacenter. A null
    * targetType selects the start's "all" slot. For example, a datacenter node with a folder
    * target and a host folderType returns dc2hfTraversal. Unknown targets fall back to a default
    * for the start kind and are not errors.
    */
   public T getTraversal(ManagedObjectReference node, String targetType,
                                   String folderType)
   {
      Utility.validateNotNull(node, "node == null");
      String currentType = node.getType();
      T traversal = null;
      if (MoConstants.isFolderType(currentType))
      {
         if (targetType == null)
         {
            traversal = f2allTraversal;
         }
         else if (MoConstants.isFolderType(targetType))
         {
            if (folderType == null)
            {
                traversal = f2fTraversal;
            }
            else if (MoConstants.isDatacenterType(folderType))
            {
               traversal = f2dfTraversal;
            }
            else if (MoConstants.isHostType(folderType))
            {
               traversal = f2hfTraversal;
            }
            else if (MoConstants.isVmType(folderType))
            {
               traversal = f2vfTraversal;
            }
            else
            {
               // An unrecognized folder kind leaves traversal null, so the validation at the end
               // fails.
               logger.debug("Unknown folder type: "+folderType);
            }
         }
         else if (MoConstants.isDatacenterType(targetType))
         {
             traversal = f2dcTraversal;
         }
         else if (MoConstants.isComputeResourceKind(targetType))
         {
            traversal = f2crTraversal;
         }
         else if (MoConstants.isResourcePoolType(targetType))
         {
            traversal = f2rpTraversal;
         }
         else if (MoConstants.isHostType(targetType))
         {
            traversal = f2hostTraversal;
         }
         else if (MoConstants.isDatastoreType(targetType))
         {
            traversal = f2dsTraversal;
         }
         else if (MoConstants.isVmType(targetType))
         {
            traversal = f2vmTraversal;
         }
         else
         {
             // Any unrecognized target from a folder falls back to the plain folder walk instead
             // of failing.
             traversal = f2fTraversal;
         }
      }
      else if (MoConstants.isDatacenterType(currentType))
      {
         if (targetType == null)
         {
            traversal = dc2allTraversal;
         }
         else if (MoConstants.isFolderType(targetType))
         {
            if (folderType == null)
            {
                traversal = dc2fTraversal;
            }
            else if (MoConstants.isDatacenterType(folderType))
            {
               // A datacenter-kind folder requested from a datacenter resolves to the datacenter
               // itself.
               traversal = dc2selfTraversal;
            }
            else if (MoConstants.isHostType(folderType))
            {
               traversal = dc2hfTraversal;
            }
            else if (MoConstants.isVmType(folderType))
            {
               traversal = dc2vfTraversal;
            }
            else
            {
               logger.debug("Unknown folder type: "+folderType);
            }
         }
         else if (MoConstants.isDatacenterType(targetType))
         {
            traversal = dc2selfTraversal;
         }
         else if (MoConstants.isComputeResourceKind(targetType))
         {
            traversal = dc2crTraversal;
         }
         else if (MoConstants.isResourcePoolType(targetType))
         {
            traversal = dc2rpTraversal;
         }
         else if (MoConstants.isHostType(targetType))
         {
            traversal = dc2hostTraversal;
         }
         else if (MoConstants.isDatastoreType(targetType))
         {
            traversal = dc2dsTraversal;
         }
         else if (MoConstants.isVmType(targetType))
         {
            traversal = dc2vmTraversal;
         }
         else
         {
            // Unrecognized targets from a datacenter resolve to the datacenter itself.
            traversal = dc2selfTraversal;
         }
      }
      else if (MoConstants.isComputeResourceKind(currentType))
      {
         // Compute resources have no folder, datacenter or VM branch, so those targets reach the
         // self fallback.
         if (targetType == null)
         {
            traversal = cr2allTraversal;
         }
         else if (MoConstants.isComputeResourceKind(targetType))
         {
            traversal = cr2selfTraversal;
         }
         else if (MoConstants.isResourcePoolType(targetType))
         {
            traversal = cr2rpTraversal;
         }
         else if (MoConstants.isHostType(targetType))
         {
            traversal = cr2hostTraversal;
         }
         else if (MoConstants.isDatastoreType(targetType))
         {
            traversal = cr2dsTraversal;
         }
         else if (MoConstants.isNetworkKind(targetType))
         {
            traversal = cr2netTraversal;
         }
         else
         {
            traversal = cr2selfTraversal;
         }
      }
      else if (MoConstants.isResourcePoolType(currentType))
      {
         if (targetType == null)
         {
            traversal = rp2allTraversal;
         }
         else if (MoConstants.isResourcePoolType(targetType))
         {
            traversal = rp2rpTraversal;
         }
         else
         {
            // Every non-pool target from a pool, including hosts and VMs, resolves to the pool
            // itself.
            traversal = rp2selfTraversal;
         }
      }
      else if (MoConstants.isHostType(currentType))
      {
         // Hosts and VMs ignore targetType and folderType entirely.
         traversal = host2selfTraversal;
      }
      else if (MoConstants.isVmType(currentType))
      {
         traversal = vm2selfTraversal;
      }
      else
      {
         logger.debug("Not supported type: "+currentType);
      }
      // This check receives null for unsupported node kinds, unknown folder kinds, or slots a
      // subclass never assigned. The message joins the current and target types with a dot.
      Utility.validateNotNull(traversal,
                              "Unknown traversal:"+currentType+"."+targetType);
      return traversal;
   }

}
