package com.vmware.vdi.admin.be.roles;

/**
 * Admin Role privileges.
 *
 */
public enum AdminPrivilege {

   /**
    * Full administrator. This can view and configure everything.
    */
   ADMINISTRATOR(
      AdminEntity.EntityType.ALL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * View-only administrator. This can view everything, configure nothing.
    */
   ADMINISTRATOR_VIEW(
      AdminEntity.EntityType.ALL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Local administrator. Can view everything, and reconfigure only local settings.
    */
   LOCAL_ADMINISTRATOR(
      AdminEntity.EntityType.ALL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * View-only local administrator.
    */
   LOCAL_ADMINISTRATOR_VIEW(
      AdminEntity.EntityType.ALL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Inventory administrator. Can view/configure all VCs.
    */
   INVENTORY_ADMINISTRATOR(
      AdminEntity.EntityType.ALL,
      Selectability.NON_SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * View-only inventory administrator. Can view all VCs.
    */
   INVENTORY_ADMINISTRATOR_VIEW(
      AdminEntity.EntityType.ALL,
      Selectability.NON_SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can view VC configuration.
    */
   VC_CONFIG_VIEW(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can collect VDM logs.
    */
   LOG_COLLECTION(
      AdminEntity.EntityType.ALL,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform Forensics operations.
    */
   FORENSICS(
      AdminEntity.EntityType.ALL,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform Lifecycle view operations.
    */
   LCM_VIEW(
      AdminEntity.EntityType.ALL,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform Lifecycle management operations.
    */
   LCM_MANAGEMENT(
      AdminEntity.EntityType.ALL,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),


   /**
    * Can perform CERT management operations.
    */
   MANAGE_CERTIFICATES(
      AdminEntity.EntityType.ALL,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Is a helpdesk admin, can perform all helpdesk ops.
    */
   HELPDESK_ADMINISTRATOR(
      AdminEntity.EntityType.ALL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Is a helpdesk admin, can perform all helpdesk view-only ops.
    */
   HELPDESK_ADMINISTRATOR_VIEW(
      AdminEntity.EntityType.ALL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Federated LDAP manage privileges. That is, what you can do with federated Ldap
    */
   FEDERATED_LDAP_MANAGE(
      AdminEntity.EntityType.ALL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_APPLICABLE),

   /**
    * Federated LDAP view privileges. That is, what you can view for federated ldap
    */
   FEDERATED_LDAP_VIEW(
      AdminEntity.EntityType.ALL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_APPLICABLE),

   /**
    * Federated Sessions Management privilege
    */
   FEDERATED_SESSIONS_MANAGE(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_APPLICABLE),

   /**
    * Federated Session view privileges.
    */
   FEDERATED_SESSIONS_VIEW(
      AdminEntity.EntityType.GLOBAL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_APPLICABLE),

   /**
    * Global administrators. These can view everything, reconfig only global settings.
    */
   GLOBAL_ADMINISTRATOR(
      AdminEntity.EntityType.ALL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * View-only global administrators.
    */
   GLOBAL_ADMINISTRATOR_VIEW(
      AdminEntity.EntityType.ALL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Global Admin UI Interactive Privileges
    */
   GLOBAL_ADMIN_UI_INTERACTIVE(
      AdminEntity.EntityType.GLOBAL,
      Selectability.NON_SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Global Admin SDK Interactive Privileges
    */
   GLOBAL_ADMIN_SDK_INTERACTIVE(
      AdminEntity.EntityType.GLOBAL,
      Selectability.NON_SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can register desktops.
    */
   GLOBAL_DESKTOP_REGISTER(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can register CVP Desktops.
    */
   GLOBAL_CVP_REGISTER(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Grant CVP SDK multi-factor interactive users, to launch applications to CVP desktops.
    */
   CVP_INTERACTIVE(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Global role privileges management
    */
   GLOBAL_ROLE_PERMISSION_MANAGEMENT(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Global role view
    */
   GLOBAL_ROLE_VIEW(
      AdminEntity.EntityType.GLOBAL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Global role management
    */
   GLOBAL_ROLE_MANAGEMENT(
      AdminEntity.EntityType.GLOBAL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Global permission view privileges. That is, can view all global permissions.
    */
   GLOBAL_PERMISSION_VIEW(
      AdminEntity.EntityType.GLOBAL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Global permission management privileges. i.e, global permissions
    * management.
    */
   GLOBAL_PERMISSION_MANAGEMENT(
      AdminEntity.EntityType.GLOBAL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can view global configuration information.
    */
   GLOBAL_CONFIG_VIEW(
      AdminEntity.EntityType.GLOBAL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform global configuration management.
    */
   GLOBAL_CONFIG_MANAGEMENT(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform global CVP publication.
    */
   GLOBAL_CVP_PUBLICATION(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can bypass smart card authentication through the API.
    */
   API_SMART_CARD_BYPASS(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform folder management.
    */
   FOLDER_MANAGEMENT(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can view folder information.
    */
   FOLDER_VIEW(
      AdminEntity.EntityType.FOLDER,
      Selectability.NON_SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can view pool.
    */
   POOL_VIEW(
      AdminEntity.EntityType.POOL,
      Selectability.NON_SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can configure a pool.
    */
   POOL_MANAGEMENT(
      AdminEntity.EntityType.POOL,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can enable or disable pool.
    */
   POOL_ENABLE(
      AdminEntity.EntityType.POOL,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can entitle to a pool.
    */
   POOL_ENTITLE(
      AdminEntity.EntityType.POOL,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform SVI Image Management on a pool
    */
   POOL_SVI_IMAGE_MANAGEMENT(
      AdminEntity.EntityType.POOL,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can view a desktop.
    */
   DESKTOP_VIEW(
      AdminEntity.EntityType.DESKTOP,
      Selectability.NON_SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can configure a desktop.
    */
   DESKTOP_MANAGEMENT(
      AdminEntity.EntityType.DESKTOP,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can reboot a desktop.
    */
   DESKTOP_REBOOT(
      AdminEntity.EntityType.DESKTOP,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can shutdown a desktop.
    */
   DESKTOP_SHUTDOWN(
      AdminEntity.EntityType.DESKTOP,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can manage VDI session of desktop.
    */
   DESKTOP_MANAGE_VDI_SESSION(
      AdminEntity.EntityType.DESKTOP,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can manage offline session of desktop.
    */
   DESKTOP_MANAGE_OFFLINE_SESSION(
      AdminEntity.EntityType.DESKTOP,
      Selectability.NON_SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can manage users of a desktop.
    */
   DESKTOP_USER_MANAGEMENT(
      AdminEntity.EntityType.DESKTOP,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform desktop maintenance.
    */
   DESKTOP_MAINTENANCE(
      AdminEntity.EntityType.DESKTOP,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can view a CVP desktop.
    */
   CVP_VIEW(
      AdminEntity.EntityType.CVP,
      Selectability.NON_SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can configure a CVP desktop.
    */
   CVP_MANAGEMENT(
      AdminEntity.EntityType.CVP,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can manage ownership of a CVP desktop.
    */
   CVP_OWNERSHIP(
      AdminEntity.EntityType.CVP,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform remote process manipulation operations.
    */
   MANAGE_REMOTE_PROCESS(
      AdminEntity.EntityType.DESKTOP,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform remote assistance.
    */
   REMOTE_ASSISTANCE(
      AdminEntity.EntityType.DESKTOP,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can view information specific to UDD entities.
    */
   UDD_VIEW(
      AdminEntity.EntityType.UDD,
      Selectability.NON_SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform actions specific to UDD entities.
    */
   UDD_MANAGEMENT(
      AdminEntity.EntityType.UDD,
      Selectability.SELECTABLE,
      GlobalScope.NON_GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform actions specific to Horizon Cloud Service.
    */
   HORIZON_CLOUD_SERVICE(
      AdminEntity.EntityType.ALL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can add subscription license.
    */
   SUBSCRIPTION_LICENSE_ADD(
      AdminEntity.EntityType.GLOBAL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Cloud Admin privilege; not a selectable privilege.
    */
   CLOUD_ADMIN(
      AdminEntity.EntityType.GLOBAL,
      Selectability.NON_SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform actions specific to Cloud On Boarding
    */
   CLOUD_ON_BOARDING_MANAGEMENT(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform actions specific to Cloud Ops Management
    */
   CLOUD_OPS_MANAGEMENT(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.NON_INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can view Capacity provider configuration information.
    */
   CAPACITY_PROVIDER_CONFIG_VIEW(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_ONLY,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE),

   /**
    * Can perform Capacity provider configuration management.
    */
   CAPACITY_PROVIDER_CONFIG_MANAGEMENT(
      AdminEntity.EntityType.GLOBAL,
      Selectability.SELECTABLE,
      GlobalScope.GLOBAL,
      InventoryScope.INVENTORY,
      HelpdeskScope.NON_HELPDESK,
      AccessMode.READ_WRITE,
      CvpScope.NON_CVP,
      FederationMode.NON_FEDERATED,
      GlobalAccessGroupApplicability.GAG_NOT_APPLICABLE);

   /**
    * These fields are assigned only in the constructor, and no method in this type changes them
    * afterwards. The entity type is independent of the scope flags. GLOBAL_ADMIN_UI_INTERACTIVE
    * has type GLOBAL but is not a global privilege. LOG_COLLECTION has type ALL and is neither
    * global nor inventory.
    */
   private AdminEntity.EntityType type;
   /**
    * Selectability can differ within a manage and view pair. HELPDESK_ADMINISTRATOR is not
    * selectable but HELPDESK_ADMINISTRATOR_VIEW is. FEDERATED_LDAP_MANAGE is selectable but
    * FEDERATED_LDAP_VIEW is not.
    */
   private boolean selectable;
   /**
    * Global and inventory scope are independent flags, not complements. ADMINISTRATOR,
    * VC_CONFIG_VIEW and HORIZON_CLOUD_SERVICE set both. FORENSICS, MANAGE_CERTIFICATES and
    * API_SMART_CARD_BYPASS set neither.
    */
   private boolean globalPrivilege;
   private boolean inventoryPrivilege;
   /**
    * Helpdesk scope is set on many constants besides the two helpdesk administrator roles. These
    * include FOLDER_VIEW, POOL_VIEW, the desktop power and session privileges, and the federated
    * view and session privileges.
    */
   private boolean helpdeskPrivilege;
   /**
    * The name reflects READ_ONLY, not permission to view. A read-write privilege such as
    * DESKTOP_MANAGEMENT still leaves this false.
    */
   private boolean viewPrivilege;
   /**
    * This flag is set by GLOBAL_CVP_REGISTER, CVP_INTERACTIVE and GLOBAL_CVP_PUBLICATION, and by
    * the three constants of type CVP. The first three have type GLOBAL, so the CVP flag cannot be
    * derived from the entity type.
    */
   private boolean cvpPrivilege;
   /**
    * LOCAL_ADMINISTRATOR differs from ADMINISTRATOR only in this flag, and
    * LOCAL_ADMINISTRATOR_VIEW differs from ADMINISTRATOR_VIEW the same way. All the other
    * arguments of each pair are identical.
    */
   private boolean federatedPrivilege;
   /**
    * Only the four FEDERATED_LDAP and FEDERATED_SESSIONS constants set this flag. Each of them is
    * also global and federated.
    */
   private boolean globalAccessGroupApplicablePrivilege;

   /**
    * These enums only give names to the constructor arguments and are reduced to the boolean
    * fields above. They have package access, so code outside this package cannot name them.
    */
   enum Selectability { SELECTABLE, NON_SELECTABLE };
   enum GlobalScope { GLOBAL, NON_GLOBAL };
   enum HelpdeskScope { HELPDESK, NON_HELPDESK };
   enum InventoryScope { INVENTORY, NON_INVENTORY };
   enum AccessMode { READ_ONLY, READ_WRITE };
   enum CvpScope { CVP, NON_CVP };
   enum FederationMode { FEDERATED, NON_FEDERATED };
   enum GlobalAccessGroupApplicability { GAG_APPLICABLE, GAG_NOT_APPLICABLE };

   /**
    * Each argument is its own two-valued enum rather than a boolean. Passing arguments in the
    * wrong order therefore fails to compile instead of silently granting the wrong scope. Every
    * argument except type must be non-null, because equals is called on it. A null would throw
    * NullPointerException while the enum constants are built, which surfaces as
    * ExceptionInInitializerError when the class loads. As a worked case,
    * HELPDESK_ADMINISTRATOR_VIEW ends up selectable, global, inventory, helpdesk, view and
    * federated, with CVP and Global Access Group false.
    */
   AdminPrivilege(AdminEntity.EntityType type, Selectability selectability,
         GlobalScope globalScope, InventoryScope inventoryScope, HelpdeskScope helpdeskScope,
         AccessMode accessMode, CvpScope cvpScope, FederationMode federationMode,
         GlobalAccessGroupApplicability globalAccessGroupApplicability) {

      // The type is stored as passed and is never dereferenced here, so unlike the other arguments
      // a null type would be accepted and returned by getType.
      this.type = type;
      // Each flag records only whether the named value was passed. The enum arguments themselves
      // are not kept, so they cannot be recovered from a constant except through these booleans.
      this.selectable = selectability.equals(Selectability.SELECTABLE);
      this.globalPrivilege = globalScope.equals(GlobalScope.GLOBAL);
      this.inventoryPrivilege = inventoryScope.equals(InventoryScope.INVENTORY);
      this.helpdeskPrivilege = helpdeskScope.equals(HelpdeskScope.HELPDESK);
      // This flag is true only for READ_ONLY, so it is the inverse of write access. For example,
      // ADMINISTRATOR_VIEW yields true and ADMINISTRATOR yields false. A false value means
      // read-write, not no access.
      this.viewPrivilege = accessMode.equals(AccessMode.READ_ONLY);
      this.cvpPrivilege = cvpScope.equals(CvpScope.CVP);
      this.federatedPrivilege = federationMode.equals(FederationMode.FEDERATED);
      this.globalAccessGroupApplicablePrivilege = globalAccessGroupApplicability
            .equals(GlobalAccessGroupApplicability.GAG_APPLICABLE);
   }

   /**
    * Get the entity type for this admin privilege
    * @return the EntityType
    */
   public AdminEntity.EntityType getType() {
      // This returns exactly the type given to the constructor. Every constant in the table passes
      // a non-null type.
      return type;
   }

   /**
    * Check if this privilege can be selected in admin UI
    * @return true if privilege can be selected
    */
   public boolean isSelectable() {
      return selectable;
   }

   /**
    * Return true if this is a global privilege
    * @return true if this is a global privilege
    */
   public boolean isGlobalPrivilege() {
      // A true result does not imply entity type GLOBAL. ADMINISTRATOR and GLOBAL_ADMINISTRATOR
      // have type ALL and are global.
      return globalPrivilege;
   }

   /**
    * Return true if this is in the inventory scope
    * @return true if this privilege can be granted within inventory (specific folder/pool) scope
    */
   public boolean isInventoryPrivilege() {
      // This can be true alongside isGlobalPrivilege, as for VC_CONFIG_VIEW and
      // CAPACITY_PROVIDER_CONFIG_VIEW.
      return inventoryPrivilege;
   }

   /**
    * Return true if this is in the helpdesk scope
    * @return true if this privilege can be granted within helpdesk scope
    */
   public boolean isHelpdeskPrivilege() {
      return helpdeskPrivilege;
   }

   /**
    * Return true if granting the privilege confers view-only access
    * @return true if privilege confers only view/read capabilities
    */
   public boolean isViewPrivilege() {
      // False here means the privilege can change state, as with POOL_MANAGEMENT, not that it
      // grants no view access.
      return viewPrivilege;
   }

   /**
    * Check if privilege applies to CVP desktops
    * @return true if the privilege can be granted within CVP scope
    */
   public boolean isCVPPrivilege() {
      // This is true for the six CVP-scoped constants listed at the field, including three whose
      // entity type is GLOBAL.
      return cvpPrivilege;
   }

   /**
    * Check if privilege can be granted to federated users
    * @return true if the privilege can be granted to any federated user
    */
   public boolean isFederatedPrivilege() {
      // This is true for ADMINISTRATOR, GLOBAL_ADMINISTRATOR and their view variants, the helpdesk
      // administrator roles, the federated LDAP and session privileges, MANAGE_REMOTE_PROCESS,
      // REMOTE_ASSISTANCE and the global role and permission management privileges. It is false
      // for LOCAL_ADMINISTRATOR and INVENTORY_ADMINISTRATOR.
      return federatedPrivilege;
   }

   /**
    * Check if privilege can have Global Access Group as a scope
    * @return true if the privilege can be granted within Global Access Group scope
    */
   public boolean isGlobalAccessGroupApplicablePrivilege() {
      // A true result here also implies isGlobalPrivilege and isFederatedPrivilege for every
      // constant in the table.
      return globalAccessGroupApplicablePrivilege;
   }

   /**
    * Get if the privilege is for helpdesk admin role
    * @return true if the privilege is for helpdesk admin role
    */
   public boolean isHelpDeskRolePrivilege() {
      // Only these two constants answer true here, which is narrower than isHelpdeskPrivilege.
      // DESKTOP_VIEW, POOL_VIEW, REMOTE_ASSISTANCE and GLOBAL_CONFIG_VIEW all carry helpdesk scope
      // yet return false. A new helpdesk role constant is not picked up unless it is added to this
      // test. Comparing with == is enough because each enum constant is a single instance.
      return (HELPDESK_ADMINISTRATOR == this || HELPDESK_ADMINISTRATOR_VIEW == this);
   }
}
