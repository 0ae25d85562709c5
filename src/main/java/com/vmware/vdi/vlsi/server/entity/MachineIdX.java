/*
 * Represents a machine's entity id in one of three shapes chosen by MachineType, packing the shape
 * into the type hierarchy list passed to the base class with the object id. Both building
 * constructors put the type name first; only UnassignedVirtualMachine adds the virtual center's
 * internal id and the vm path after it. parseEntityTypeHierarchy reads the list back in that order
 * to restore the fields. The nested transformer treats stored object id strings as AssignedMachine
 * ids.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class MachineIdX extends LocalEntityIdX implements MachineId {
   private static final long serialVersionUID = 1L;

   /**
    * Constant names are written into the hierarchy with toString and read back with valueOf, so
    * renaming a constant makes ids built earlier fail to parse.
    */
   public static enum MachineType {
      AssignedMachine,
      UnassignedVirtualMachine,
      UnassignedPhysicalMachine;
   }

   @Override
   protected String getEntityType() { return "Machine"; }

   private MachineType machineType;
   private VirtualCenterIdX virtualCenterId;
   private String vmPath;

   /**
    * Shorthand for an AssignedMachine id, giving the one-element hierarchy ["AssignedMachine"].
    */
   public MachineIdX(String assignedLdapCnGuid) {
      this(MachineType.AssignedMachine, assignedLdapCnGuid);
   }

   /**
    * member unassigned virtual machine
    */
   public MachineIdX(MachineType typeEnum, VirtualCenterIdX vcId, String virtualMachineId, String vmPath) {
      // The object id is the vm's ID.
      // The entity type hierarchy for a virtual machines specifies the object
      // id of the virtual center, and then the "vmPathName" which
      // is the vm to folder path: <folder path(s)>/<vm name>, like
      //    foo/bar
      // If the vm is in the root vm folder of a datacenter, then that is just
      // the name of the virtual machine.
      super(Arrays.asList(typeEnum.toString(), vcId.getInternalId(), vmPath), virtualMachineId);
      // The type check can only follow the super call, so the hierarchy is built first; a null
      // vcId fails on getInternalId before reaching it.
      if ( !(typeEnum == MachineType.UnassignedVirtualMachine) ) {
         throw new IllegalArgumentException("This MachineIdX constructor can only be used for type " +
               MachineType.UnassignedVirtualMachine);
      }
      this.machineType = typeEnum;
      this.virtualCenterId = vcId;
      this.vmPath = vmPath;
   }

   /**
    * assigned machine or assigned/unassigned physical machine
    */
   public MachineIdX(MachineType typeEnum, String assignedLdapCnOrPhysicalAgentGuid) {
      super(Arrays.asList(typeEnum.toString()), assignedLdapCnOrPhysicalAgentGuid);
      // UnassignedVirtualMachine is rejected because this shape carries no virtual center or path;
      // both accepted types get a one-element hierarchy and null extra fields.
      if ( !((typeEnum == MachineType.UnassignedPhysicalMachine) || (typeEnum == MachineType.AssignedMachine)) ) {
         throw new IllegalArgumentException("This MachineIdX constructor can only be used for types " +
               MachineType.UnassignedPhysicalMachine + " or " +
               MachineType.AssignedMachine);
      }
      this.machineType = typeEnum;
      this.virtualCenterId = null;
      this.vmPath = null;
   }

   /**
    * Sets no fields itself; machineType, virtualCenterId and vmPath are filled only when
    * parseEntityTypeHierarchy runs.
    */
   public MachineIdX(MachineId id) {
      super(id);
   }

   public MachineType getMachineType() {
      return machineType;
   }

   public VirtualCenterIdX getVirtualCenterId() {
      return virtualCenterId;
   }

   public String getVmPath() {
      return vmPath;
   }

   /**
    * Walks the list with a running index in the constructors' layout. Example:
    * ["UnassignedVirtualMachine", "vc1", "foo/bar"] ends with index 3, equal to the size, and
    * passes; ["AssignedMachine", "x"] stops at index 1 against size 2 and is rejected.
    */
   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      try {
         int index = 0;
         this.machineType = MachineType.valueOf(typeHierarchy.get(index++));
         switch ( this.machineType ) {
            case AssignedMachine: {
               this.virtualCenterId = null;
               this.vmPath = null;
            } break;
            case UnassignedPhysicalMachine: {
               this.virtualCenterId = null;
               this.vmPath = null;
            } break;
            case UnassignedVirtualMachine: {
               this.virtualCenterId = new VirtualCenterIdX(typeHierarchy.get(index++));
               this.vmPath = typeHierarchy.get(index++);
            } break;
         }
         // Rejects trailing elements the chosen type does not use.
         if ( typeHierarchy.size() != index ) {
            throw new IllegalArgumentException();
         }
      }
      catch (IllegalArgumentException|IndexOutOfBoundsException ex) {
         // An unknown type name from valueOf, a list too short for the type, and the size mismatch
         // all surface as this one exception carrying the whole list.
         throw new IllegalArgumentException("Malformed entity id hierarchy: " + typeHierarchy);
      }
   }

   /**
    * Maps null to null both ways; every other object id becomes an AssignedMachine id, while the
    * reverse returns the internal id whatever the machine type.
    */
   private static class AssignedMachineIdTransformer implements EntityIdTransformer<MachineId> {
      @Override
      public MachineIdX fromObjectIdToEntityId(String objectId) { return (objectId == null) ? null : new MachineIdX(objectId); }
      @Override
      public String fromEntityIdtoObjectId(MachineId entityId) {
         if (entityId == null) {
            return null;
         }
         MachineIdX idX;
         // Other MachineId implementations are wrapped through the copy constructor to reach
         // getInternalId.
         if (entityId instanceof MachineIdX) {
            idX = (MachineIdX) entityId;
         } else {
            idX = new MachineIdX(entityId);
         }
         return idX.getInternalId();
      }
   }
   public static EntityIdTransformer<MachineId> ASSIGNED_TRANSFORMER = new AssignedMachineIdTransformer();

   /**
    * The single-value, plain-set and change-tracking-set transforms each pair an attribute
    * definition of the matching string shape with ASSIGNED_TRANSFORMER.
    */
   public static class AssignedMachineIdTransform extends ObjectIdToEntityIdTransform<MachineId> {
      public AssignedMachineIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, ASSIGNED_TRANSFORMER);
      }
   }
   public static class AssignedMachineIdSetTransform extends ObjectIdSetToEntityIdSetTransform<MachineId> {
      public AssignedMachineIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, ASSIGNED_TRANSFORMER);
      }
   }
   public static class AssignedMachineIdCTSetTransform extends ObjectIdCTSetToEntityIdCTSetTransform<MachineId> {
      public AssignedMachineIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, ASSIGNED_TRANSFORMER);
      }
   }
}
