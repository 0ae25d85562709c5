/*
 * Defines each admin privilege as an enum constant carrying an entity type and seven yes/no
 * traits. Each constant passes its traits as two-valued nested enums, and the constructor turns
 * them into booleans read by the is-getters. AdamPrivilegeTranslator registers every constant by
 * its enum name, so an added constant can be parsed and written as NAME=Allow with no change
 * there. AdminRole reads the global and inventory traits of a role's effective privileges to set
 * its role-level flags.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.admin.be.roles.AdminEntity.EntityType;

/**
 * This is an enum of all admin privileges that can be defined and stored into ldap.
 * One privilege should contain the following information: 
 * 
 * Type: the entity type the privilege applies to.
 * Selectable: Whether the privilege is selectable in UI.
 * GlobalPrivilege: Whether the privilege is a global privilege.
 * InventoryPrivilege: Whether the privilege belongs to inventory category.
 * HelpdeskPrivilege: whether the privilege belongs to help desk category.
 * ViewPrivilege: whether the privilege is a view privilege.
 * CVPPrivilege: whether the privilege belongs to CVP category.
 * IsFederatedPrivilege: whether the privilege is federated.
 */
public enum AdminPrivilege {
   /**
    * Arguments are positional: entity type, selectability, global, inventory, helpdesk, access
    * mode, CVP, federation. These four constants differ only in access mode and federation. For
    * example, LOCAL_ADMINISTRATOR is the non-federated read-write one.
    */
   ADMINISTRATOR(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP, FederationScope.FEDERATED),
   ADMINISTRATOR_VIEW(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP, FederationScope.FEDERATED),
   LOCAL_ADMINISTRATOR(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP, FederationScope.NON_FEDERATED),
   LOCAL_ADMINISTRATOR_VIEW(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP, FederationScope.NON_FEDERATED),
   /**
    * This pair applies to EntityType.ALL but is non-global, so on its own it leaves
    * AdminRole.hasGlobalPrivilege false.
    */
   INVENTORY_ADMINISTRATOR(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   INVENTORY_ADMINISTRATOR_VIEW(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   /**
    * The entity type is GLOBAL, yet this constant is also flagged as inventory, so a role holding
    * it reports both hasGlobalPrivilege and hasInventoryPrivilege.
    */
   VC_CONFIG_VIEW(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   /**
    * Of this pair only the read-only constant is selectable. AdminRole treats
    * HELPDESK_ADMINISTRATOR_VIEW as the marker of the built-in help desk role.
    */
   HELPDESK_ADMINISTRATOR(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.FEDERATED),
   HELPDESK_ADMINISTRATOR_VIEW(EntityType.ALL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.FEDERATED),

   /**
    * All four are federated. Only FEDERATED_SESSIONS_MANAGE is selectable, and only the session
    * pair is non-inventory.
    */
   FEDERATED_LDAP_MANAGE(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.FEDERATED),
   FEDERATED_LDAP_VIEW(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.FEDERATED),
   FEDERATED_SESSIONS_MANAGE(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.FEDERATED),
   FEDERATED_SESSIONS_VIEW(EntityType.GLOBAL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.FEDERATED),

   /**
    * Like the ADMINISTRATOR pair but non-inventory, so on its own this pair sets a role's global
    * flag and not its inventory flag.
    */
   GLOBAL_ADMINISTRATOR(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.FEDERATED),
   GLOBAL_ADMINISTRATOR_VIEW(EntityType.ALL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.FEDERATED),

   /**
    * Both interaction constants use the GLOBAL entity type but are non-global. The SDK one is
    * declared read-only, so isViewPrivilege is true for it and false for the console one.
    */
   GLOBAL_ADMIN_UI_INTERACTIVE(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   GLOBAL_ADMIN_SDK_INTERACTIVE(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   GLOBAL_DESKTOP_REGISTER(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   /**
    * These two CVP-flagged constants are global with entity type GLOBAL, so isCVPPrivilege is not
    * tied to EntityType.CVP.
    */
   GLOBAL_CVP_REGISTER(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.CVP,FederationScope.NON_FEDERATED),
   CVP_INTERACTIVE(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.CVP,FederationScope.NON_FEDERATED),

   GLOBAL_ROLE_PERMISSION_MANAGEMENT(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP, FederationScope.FEDERATED),

   /**
    * The role and permission view constants are non-federated, while their management counterparts
    * are federated. GLOBAL_CONFIG_VIEW is the only helpdesk-flagged constant in this group. Only
    * GLOBAL_CONFIG_MANAGEMENT and GLOBAL_CVP_PUBLICATION here are selectable.
    */
   GLOBAL_ROLE_VIEW(EntityType.GLOBAL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   GLOBAL_ROLE_MANAGEMENT(EntityType.GLOBAL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP, FederationScope.FEDERATED),
   GLOBAL_PERMISSION_VIEW(EntityType.GLOBAL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   GLOBAL_PERMISSION_MANAGEMENT(EntityType.GLOBAL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.FEDERATED),
   GLOBAL_CONFIG_VIEW(EntityType.GLOBAL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   GLOBAL_CONFIG_MANAGEMENT(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   GLOBAL_CVP_PUBLICATION(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.CVP,FederationScope.NON_FEDERATED),

   /**
    * The ThinApp constants are global and non-inventory. Only THINAPP_VIEW is read-only and
    * non-selectable.
    */
   THINAPP_VIEW(EntityType.GLOBAL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   THINAPP_MANAGEMENT(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   THINAPP_ENTITLE(EntityType.GLOBAL, Selectability.SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),

   /**
    * FOLDER_MANAGEMENT is global on the GLOBAL entity type. FOLDER_VIEW applies to FOLDER, is
    * non-global, and is flagged inventory and helpdesk.
    */
   FOLDER_MANAGEMENT(EntityType.GLOBAL, Selectability.NON_SELECTABLE, GlobalScope.GLOBAL, InventoryScope.NON_INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   FOLDER_VIEW(EntityType.FOLDER, Selectability.NON_SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),

   /**
    * The pool constants are non-global inventory privileges on POOL. Only POOL_VIEW is read-only,
    * non-selectable and helpdesk-flagged.
    */
   POOL_VIEW(EntityType.POOL, Selectability.NON_SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   POOL_MANAGEMENT(EntityType.POOL, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   POOL_ENABLE(EntityType.POOL, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   POOL_ENTITLE(EntityType.POOL, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   POOL_SVI_IMAGE_MANAGEMENT(EntityType.POOL, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),

   /**
    * Every constant in this block is helpdesk-flagged. DESKTOP_VIEW is the read-only one, and
    * DESKTOP_MANAGE_OFFLINE_SESSION is the only read-write one that is non-selectable.
    */
   DESKTOP_VIEW(EntityType.DESKTOP, Selectability.NON_SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   DESKTOP_MANAGEMENT(EntityType.DESKTOP, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   DESKTOP_REBOOT(EntityType.DESKTOP, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   DESKTOP_MANAGE_VDI_SESSION(EntityType.DESKTOP, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   DESKTOP_MANAGE_OFFLINE_SESSION(EntityType.DESKTOP, Selectability.NON_SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),

   /**
    * The CVP constants apply to EntityType.CVP and, unlike the desktop block, are not
    * helpdesk-flagged.
    */
   CVP_VIEW(EntityType.CVP, Selectability.NON_SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_ONLY, CvpScope.CVP,FederationScope.NON_FEDERATED),
   CVP_MANAGEMENT(EntityType.CVP, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.CVP,FederationScope.NON_FEDERATED),
   CVP_OWNERSHIP(EntityType.CVP, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.CVP,FederationScope.NON_FEDERATED),

   /**
    * Of the UDD pair, only the view constant is helpdesk-flagged.
    */
   UDD_VIEW(EntityType.UDD, Selectability.NON_SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_ONLY, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),
   UDD_MANAGEMENT(EntityType.UDD, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.NON_HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP,FederationScope.NON_FEDERATED),

   /**
    * These apply to DESKTOP like the desktop block but are federated. AdamPrivilegeTranslator
    * gives them no label, so they are written by enum name.
    */
   MANAGE_REMOTE_PROCESS(EntityType.DESKTOP, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP, FederationScope.FEDERATED),
   REMOTE_ASSISTANCE(EntityType.DESKTOP, Selectability.SELECTABLE, GlobalScope.NON_GLOBAL, InventoryScope.INVENTORY, HelpdeskScope.HELPDESK, AccessMode.READ_WRITE, CvpScope.NON_CVP, FederationScope.FEDERATED)

   ;

   /**
    * Each two-valued enum names the meaning of one constructor argument. Because each argument has
    * its own type, swapping two of them in a constant fails to compile.
    */
   enum Selectability {
      SELECTABLE,
      NON_SELECTABLE;
   }

   enum GlobalScope {
      GLOBAL,
      NON_GLOBAL;
   }

   enum HelpdeskScope {
      HELPDESK,
      NON_HELPDESK;
   }

   enum InventoryScope {
      INVENTORY,
      NON_INVENTORY;
   }

   enum AccessMode {
      READ_ONLY,
      READ_WRITE;
   }

   enum CvpScope {
      CVP,
      NON_CVP;
   }

   enum FederationScope {
      FEDERATED,
      NON_FEDERATED;
   }

   private EntityType type;
   private boolean selectable;
   private boolean globalPrivilege;
   private boolean inventoryPrivilege;
   private boolean helpdeskPrivilege;
   private boolean viewPrivilege;
   private boolean cvpPrivilege;
   private boolean federatedPrivilege;

   /**
    * Each boolean is true only for the positive value. For example, POOL_VIEW passes POOL,
    * NON_SELECTABLE, NON_GLOBAL, INVENTORY, HELPDESK, READ_ONLY, NON_CVP and NON_FEDERATED. That
    * gives selectable false, global false, inventory true, helpdesk true, view true, cvp false and
    * federated false.
    */
   AdminPrivilege(EntityType type, Selectability s, GlobalScope g,
                  InventoryScope i, HelpdeskScope h, AccessMode a, CvpScope c, FederationScope f)
   {
      this.type = type;
      this.selectable = s.equals(Selectability.SELECTABLE);
      this.globalPrivilege = g.equals(GlobalScope.GLOBAL);
      this.inventoryPrivilege = i.equals(InventoryScope.INVENTORY);
      this.helpdeskPrivilege = h.equals(HelpdeskScope.HELPDESK);
      this.viewPrivilege = a.equals(AccessMode.READ_ONLY);
      this.cvpPrivilege = c.equals(CvpScope.CVP);
      this.federatedPrivilege = f.equals(FederationScope.FEDERATED);
   }

   /**
    * The ALL value is used by the administrator, federated LDAP and global administrator
    * constants.
    */
   public EntityType getType() {
      return type;
   }

   public boolean isSelectable() {
      return selectable;
   }

   public boolean isGlobalPrivilege() {
      return globalPrivilege;
   }

   public boolean isInventoryPrivilege() {
      return inventoryPrivilege;
   }

   public boolean isHelpdeskPrivilege() {
      return helpdeskPrivilege;
   }

   /**
    * True for READ_ONLY constants such as POOL_VIEW and ADMINISTRATOR_VIEW.
    */
   public boolean isViewPrivilege() {
      return viewPrivilege;
   }

   public boolean isCVPPrivilege() {
      return cvpPrivilege;
   }

   public boolean isFederatedPrivilege() {
      return federatedPrivilege;
   }

   /**
    * This is narrower than isHelpdeskPrivilege. The helpdesk flag is set on many constants, such
    * as DESKTOP_VIEW and FOLDER_VIEW, but this returns true only for the two help desk
    * administrator constants.
    */
   public boolean isHelpDeskRolePrivilege() {
      return (AdminPrivilege.HELPDESK_ADMINISTRATOR == this ||
              AdminPrivilege.HELPDESK_ADMINISTRATOR_VIEW == this);
   }
}
