/*
 * Lists the administrator privileges. Each constant carries an entity type and six yes/no traits:
 * selectable, global, inventory, read-only, CVP and federated. The constructor turns the
 * two-valued nested enums into boolean fields, and the getters expose only those booleans and the
 * type. AdamPrivilegeTranslator maps these constants to and from text, and AdminRole reads
 * isGlobalPrivilege and isInventoryPrivilege to summarise a role's effective set.
 */
package com.vmware.vdi.admin.be.roles;

public enum AdminPrivilege {
    /**
     * Traced through the constructor, ADMINISTRATOR gives type ALL, selectable false, global true,
     * inventory true, view false, cvp false and federated true. The _VIEW twin differs only in
     * view, which becomes true.
     */
    ADMINISTRATOR(                  AdminEntity.EntityType.ALL,         Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.FEDERATED),
    ADMINISTRATOR_VIEW(             AdminEntity.EntityType.ALL,         Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.INVENTORY,          Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.FEDERATED),
    /**
     * The LOCAL_ pair matches the full administrator pair except that federated is false.
     */
    LOCAL_ADMINISTRATOR(            AdminEntity.EntityType.ALL,         Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    LOCAL_ADMINISTRATOR_VIEW(       AdminEntity.EntityType.ALL,         Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.INVENTORY,          Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),      
    /**
     * The inventory administrator pair is the only ALL-type pair here that is non-global yet still
     * inventory.
     */
    INVENTORY_ADMINISTRATOR(        AdminEntity.EntityType.ALL,         Selectability.NON_SELECTABLE,   Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    INVENTORY_ADMINISTRATOR_VIEW(   AdminEntity.EntityType.ALL,         Selectability.NON_SELECTABLE,   Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    /**
     * Federated LDAP privileges are global, inventory-scoped and federated, but cannot be
     * selected.
     */
    FEDERATED_LDAP_MANAGE(          AdminEntity.EntityType.ALL,         Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.FEDERATED),
    FEDERATED_LDAP_VIEW(            AdminEntity.EntityType.ALL,         Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.INVENTORY,          Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.FEDERATED),
    /**
     * FEDERATED_SESSIONS_MANAGE is selectable while its view twin is not, although both are global
     * and federated.
     */
    FEDERATED_SESSIONS_MANAGE(      AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.FEDERATED),
    FEDERATED_SESSIONS_VIEW(        AdminEntity.EntityType.GLOBAL,      Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.FEDERATED),    
    /**
     * Global administrators are global but not inventory-scoped, so a role holding only these gets
     * hasInventoryPrivilege false.
     */
    GLOBAL_ADMINISTRATOR(           AdminEntity.EntityType.ALL,         Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.FEDERATED),
    GLOBAL_ADMINISTRATOR_VIEW(      AdminEntity.EntityType.ALL,         Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.FEDERATED),    
    /**
     * Both interactive privileges are non-global and non-inventory, so neither sets either role
     * flag in AdminRole. The SDK one is read-only, so its isViewPrivilege is true.
     */
    GLOBAL_ADMIN_UI_INTERACTIVE(    AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    GLOBAL_ADMIN_SDK_INTERACTIVE(   AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.NON_INVENTORY,      Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    /**
     * The registration and CVP entries below are global, selectable, non-inventory privileges;
     * GLOBAL_CVP_REGISTER and CVP_INTERACTIVE also set cvpPrivilege.
     */
    GLOBAL_DESKTOP_REGISTER(        AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),  
    GLOBAL_CVP_REGISTER(            AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.CVP,             Federation.NON_FEDERATED),
    CVP_INTERACTIVE(                AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.CVP,             Federation.NON_FEDERATED),     
    /**
     * The role/permission group sets federated true on the management entries and false on the
     * view entries.
     */
    GLOBAL_ROLE_PERMISSION_MANAGEMENT( 
                                    AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.FEDERATED),    
    GLOBAL_ROLE_VIEW(               AdminEntity.EntityType.GLOBAL,      Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),    
    GLOBAL_ROLE_MANAGEMENT(         AdminEntity.EntityType.GLOBAL,      Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.FEDERATED),
    GLOBAL_PERMISSION_VIEW(         AdminEntity.EntityType.GLOBAL,      Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),    
    GLOBAL_PERMISSION_MANAGEMENT(   AdminEntity.EntityType.GLOBAL,      Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.FEDERATED),
    /**
     * Only the management entry of the config pair is selectable.
     */
    GLOBAL_CONFIG_VIEW(             AdminEntity.EntityType.GLOBAL,      Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    GLOBAL_CONFIG_MANAGEMENT(       AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    GLOBAL_CVP_PUBLICATION(         AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.CVP,             Federation.NON_FEDERATED),    
    /**
     * ThinApp privileges are typed GLOBAL; the two read-write entries are selectable and the view
     * entry is not.
     */
    THINAPP_VIEW(                   AdminEntity.EntityType.GLOBAL,      Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),       
    THINAPP_MANAGEMENT(             AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    THINAPP_ENTITLE(                AdminEntity.EntityType.GLOBAL,      Selectability.SELECTABLE,       Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),    
    /**
     * FOLDER_MANAGEMENT is typed GLOBAL with global scope, while FOLDER_VIEW is typed FOLDER with
     * inventory scope.
     */
    FOLDER_MANAGEMENT(              AdminEntity.EntityType.GLOBAL,      Selectability.NON_SELECTABLE,   Scope.GLOBAL,            InventoryScope.NON_INVENTORY,      Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),  
    FOLDER_VIEW(                    AdminEntity.EntityType.FOLDER,      Selectability.NON_SELECTABLE,   Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    /**
     * Pool privileges are typed POOL, non-global and inventory-scoped; all except POOL_VIEW are
     * selectable.
     */
    POOL_VIEW(                      AdminEntity.EntityType.POOL,        Selectability.NON_SELECTABLE,   Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    POOL_MANAGEMENT(                AdminEntity.EntityType.POOL,        Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    POOL_ENABLE(                    AdminEntity.EntityType.POOL,        Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    POOL_ENTITLE(                   AdminEntity.EntityType.POOL,        Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),    
    POOL_SVI_IMAGE_MANAGEMENT(      AdminEntity.EntityType.POOL,        Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),      
    /**
     * Desktop privileges are typed DESKTOP; DESKTOP_VIEW and DESKTOP_MANAGE_OFFLINE_SESSION are
     * the non-selectable ones.
     */
    DESKTOP_VIEW(                   AdminEntity.EntityType.DESKTOP,     Selectability.NON_SELECTABLE,   Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    DESKTOP_MANAGEMENT(             AdminEntity.EntityType.DESKTOP,     Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    DESKTOP_REBOOT(                 AdminEntity.EntityType.DESKTOP,     Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),        
    DESKTOP_MANAGE_VDI_SESSION(     AdminEntity.EntityType.DESKTOP,     Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),
    DESKTOP_MANAGE_OFFLINE_SESSION( AdminEntity.EntityType.DESKTOP,     Selectability.NON_SELECTABLE,   Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED),      
    /**
     * CVP inventory privileges set cvpPrivilege and are non-global; CVP_VIEW is the only
     * non-selectable one.
     */
    CVP_VIEW(                       AdminEntity.EntityType.CVP,         Selectability.NON_SELECTABLE,   Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_ONLY,  CvpScope.CVP,             Federation.NON_FEDERATED),        
    CVP_MANAGEMENT(                 AdminEntity.EntityType.CVP,         Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.CVP,             Federation.NON_FEDERATED),
    CVP_OWNERSHIP(                  AdminEntity.EntityType.CVP,         Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.CVP,             Federation.NON_FEDERATED),    
    /**
     * The last constant ends with a semicolon, which lets the nested enums, fields and constructor
     * follow.
     */
    UDD_VIEW(                       AdminEntity.EntityType.UDD,         Selectability.NON_SELECTABLE,   Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_ONLY,  CvpScope.NON_CVP,         Federation.NON_FEDERATED),    
    UDD_MANAGEMENT(                 AdminEntity.EntityType.UDD,         Selectability.SELECTABLE,       Scope.NON_GLOBAL,        InventoryScope.INVENTORY,          Access.READ_WRITE, CvpScope.NON_CVP,         Federation.NON_FEDERATED);
    
    /**
     * Each nested enum below has exactly two values and is used only as a constructor argument,
     * where it becomes a boolean field.
     */
    enum Selectability {
        SELECTABLE,
        NON_SELECTABLE,
    }
    
    /**
     * GLOBAL becomes isGlobalPrivilege true, which AdminRole uses for hasGlobalPrivilege.
     */
    enum Scope {
        GLOBAL,
        NON_GLOBAL,
    }
    
    /**
     * INVENTORY becomes isInventoryPrivilege true, which AdminRole uses for hasInventoryPrivilege.
     */
    enum InventoryScope {
        INVENTORY,
        NON_INVENTORY,
    }
    
    /**
     * READ_ONLY becomes isViewPrivilege true; READ_WRITE becomes false.
     */
    enum Access {
        READ_ONLY,
        READ_WRITE,
    }
    
    /**
     * CVP becomes isCVPPrivilege true.
     */
    enum CvpScope {
        CVP,
        NON_CVP,
    }
    
    /**
     * FEDERATED becomes isFederatedPrivilege true.
     */
    enum Federation {
        FEDERATED,
        NON_FEDERATED,
    }
    
    /**
     * Set only by the constructor and never changed afterwards.
     */
    private AdminEntity.EntityType type;
    private boolean selectable;
    private boolean globalPrivilege;
    private boolean inventoryPrivilege;
    private boolean viewPrivilege;
    private boolean cvpPrivilege;
    private boolean federatedPrivilege;
    
    /**
     * Each boolean is true only when its argument equals the first-listed value of its enum. A
     * null argument would throw here, because equals is called on the argument.
     */
    private AdminPrivilege(AdminEntity.EntityType type,
            Selectability selectability,
            Scope scope,
            InventoryScope inventoryScope,
            Access access,
            CvpScope cvpScope,
            Federation federation) {
        this.type = type;
        // For example, POOL_VIEW passes NON_SELECTABLE, so selectable is false.
        this.selectable = selectability.equals(Selectability.SELECTABLE);
        this.globalPrivilege = scope.equals(Scope.GLOBAL);
        this.inventoryPrivilege = inventoryScope.equals(InventoryScope.INVENTORY);
        this.viewPrivilege = access.equals(Access.READ_ONLY);
        this.cvpPrivilege = cvpScope.equals(CvpScope.CVP);
        this.federatedPrivilege = federation.equals(Federation.FEDERATED);
    }
    
    /**
     * Entity type the privilege applies to; ALL marks privileges not bound to one kind of entity.
     */
    public AdminEntity.EntityType getType() {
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

    /**
     * True for READ_ONLY constants; the name refers to the Access value, not to the word VIEW in
     * the constant name.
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
}
