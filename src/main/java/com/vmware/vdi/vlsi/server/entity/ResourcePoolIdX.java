package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.ResourcePoolId;

import java.util.Arrays;
import java.util.List;

/**
 * Entity identifier for a resource pool inside a virtual center.
 */
public class ResourcePoolIdX extends LocalEntityIdX 
   implements ResourcePoolId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "ResourcePool";
   }

   private VirtualCenterIdX virtualCenterId;
   
   /**
    * Creates an entity identifier corresponding to the given resource pool
    * inside the given virtual center.
    * 
    * @param  virtualCenterId    identifier of the virtual center.
    * @param  resourcePoolPath   local path (id) of the resource pool inside
    *                            the virtual center.
    */
   public ResourcePoolIdX(VirtualCenterIdX virtualCenterId,
                         String resourcePoolPath) {
      // The hierarchy has exactly one level, the virtual center's internal id, which is the shape
      // parseEntityTypeHierarchy accepts. A null virtualCenterId throws here.
      super(Arrays.asList(virtualCenterId.getInternalId()), resourcePoolPath);
      
      this.virtualCenterId = virtualCenterId;
   }
   
   /**
    * Creates an entity identifier from the external Id.
    * 
    * @param  id  external Id.
    */
   public ResourcePoolIdX(ResourcePoolId id) {
      super(id);
   }
   
   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      // Any depth other than one, including an empty hierarchy, is rejected, so the virtual center
      // id always comes from level 0.
      if (typeHierarchy.size() != 1) {
         throw new IllegalArgumentException("Malformed id: " + typeHierarchy);
      }
      
      //Take the 0th hierarchy level and create a VirtualCenterId
      virtualCenterId = new VirtualCenterIdX(typeHierarchy.get(0));
   }

   /**
    * Returns the identifier of the virtual center.
    * 
    * @return  virtual center identifier.
    */
   public VirtualCenterIdX getVirtualCenterId() {
      return virtualCenterId;
   }

   /**
    * Returns the local path of the resource pool inside the virtual center.
    * 
    * @return local path.
    */
   public String getResourcePoolPath() {
      // The path is stored as the internal id, so the two are always equal.
      return getInternalId();
   }
}
