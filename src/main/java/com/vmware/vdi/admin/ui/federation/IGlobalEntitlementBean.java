package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;

import java.util.List;

/**
 * Global entitlement operations for the admin UI. List parameters and results are raw types, so
 * element types are given only by each method's javadoc.
 */
public interface IGlobalEntitlementBean {
   
   /**
    * List all the global entitlements.
    * @return all the global entitlements
    */
   List list();

   /**
    * Takes the base settings and a list of pool ids and returns nothing, so a caller needing the
    * new entitlement's id must find it through list().
    */
   void add(GlobalEntitlementBaseTO base, List poolIds) ;
   
   /**
    * Fetches the global entitlement based on the entitlement Id.
    *
    * @param id GlobalEntitlementId
    * @return the GlobalEntitlementTO found based on the id parameter.
    */
   GlobalEntitlementTO get(GlobalEntitlementId id);

   /**
    * Edits/updates the existing Global Entitlement.
    *
    * @param globalEntitlementId the entity Id
    * @param globalEntitlementTO the GlobalEntitlementTO representation
    */
   void edit(GlobalEntitlementId globalEntitlementId, GlobalEntitlementTO globalEntitlementTO);
   
   /**
    * Delete the specified Global Entitlement
    *
    * @param globalEntitlementId the Global Entitlement id
    */
   void deleteGlobalEntitlement(GlobalEntitlementId globalEntitlementId) ;

   /**
    *  Get the desktop ids (as strings) for the
    *  specified global entitlement.
    *
    *  @param geId the global entitlement id.
    *  @return the desktop ids.
    */
   public List getPools(GlobalEntitlementId geId) ;
   
   /**
    * List unique entitled users and groups for the Global Entitlement
    * specified entity id.
    *
    * @param id the entity id
    *
    * @return the list
    */
   public List listUserOrGroups(GlobalEntitlementId id) ;
   
   /**
    * Adds entitled users or groups
    *
    * @param userOrGroupList userOrGroups to be added
    * @param id Global entitlement Id
    */
   public void addUserOrGroups(List userOrGroupList, GlobalEntitlementId id);

   /**
    * Deletes the mapping between specified desktop and GE
    *
    * @param poolId desktop id being deleted
    * @param geId global entitlement id that has mapping to be deleted
    */
   void deletePoolFromGE(GlobalEntitlementId geId, String poolId) ;
   
   /**
    * Deletes/removes selected user or group from entitled users list
    *
    * @param entitledUserOrGroupList users or groups to be removed
    * @param id Global entitlement Id
    */
    public void deleteUserOrGroups(List entitledUserOrGroupList, GlobalEntitlementId id);
    /**
    * Add Desktops to GlobalEntitlement
    *
    * @param geId GlobalEntitlement id to be added
    * @param desktopIdList list of desktops being added to GE
    */
   void addPools(GlobalEntitlementId geId, List desktopIdList) ;


   /**
    * @param geId the global entitlement id
    *
    * @return the valid pools for the global entitlement
    */
   public List listValidPools(GlobalEntitlementId geId);

   /**
    * @param entityId the global entitlement id
    *
    * @return the users or groups with an overridden home site
    */
   public List listHomeSiteOverriddenUserOrGroups(GlobalEntitlementId entityId);   
}
