package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserHomeSiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;

/**
 * Data transfer object used to expose information about entitled user or group.
 */
public class EntitledUserOrGroupTO {
   /**
    * Entity id.
    */
   private UserOrGroupId entityId;
   /**
    * The base data holder.
    */
   private ADUserOrGroupBaseTO base;
   /**
    * Global entitlement id.
    */
   private GlobalEntitlementId geId;
   /**
    * Site id.
    */
   private SiteId siteId;
   /**
    * User home site id.
    */
   private UserHomeSiteId userHomeSiteId;

   /**
    * Getter for the user or group SID.
    * @return user or group SID.
    */
   public UserOrGroupId getEntityId() {
      // Held separately from base, which carries its own sid, and nothing here checks that the two
      // agree.
      return entityId;
   }

   /**
    * Setter for the user or group SID.
    * @param entityId - user or group SID.
    */
   public void setEntityId(UserOrGroupId entityId) {
      this.entityId = entityId;
   }

   /**
    * Getter for the user or group data holder.
    * @return user or group data holder.
    */
   public ADUserOrGroupBaseTO getBase() {
      return base;
   }

   /**
    * Setter for the user or group data holder.
    * @param base - user or group data holder.
    */
   public void setBase(ADUserOrGroupBaseTO base) {
      this.base = base;
   }

   /**
    * Getter for the Global Entitlement id.
    * @return Global Entitlement id.
    */
   public GlobalEntitlementId getGeId() {
      // geId, siteId and userHomeSiteId are independent fields. No constructor fills them, so each
      // is null until its setter is called.
      return geId;
   }

   /**
    * Setter for the Global Entitlement id.
    * @param geId - Global Entitlement id.
    */
   public void setGeId(GlobalEntitlementId geId) {
      this.geId = geId;
   }

   /**
    * Getter for the site id.
    * @return site id.
    */
   public SiteId getSiteId() {
      return siteId;
   }

   /**
    * Setter for the site id.
    * @param siteId - site id.
    */
   public void setSiteId(SiteId siteId) {
      this.siteId = siteId;
   }

   /**
    * Getter for the user home site Id.
    * @return user home site Id.
    */
   public UserHomeSiteId getUserHomeSiteId() {
      // Stored as given. This object never compares it with siteId.
      return userHomeSiteId;
   }

   /**
    * Setter for the user home site Id.
    * @param userHomeSiteId - user home site Id.
    */
   public void setUserHomeSiteId(UserHomeSiteId userHomeSiteId) {
      this.userHomeSiteId = userHomeSiteId;
   }

}
