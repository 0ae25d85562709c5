package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement;

/**
 * Wrapper around the base part of the {@link com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement}.
 */
public class GlobalEntitlementBaseTO {
   /**
    * See {@link com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement}
    */
   private GlobalEntitlement.GlobalEntitlementBase base;

   /**
    * Default constructor
    */
   public GlobalEntitlementBaseTO() {
      // Starts from an empty binding object, so setters can be used before any server data exists.
      base = new GlobalEntitlement.GlobalEntitlementBase();
   }

   /**
    * Constructor
    * @param b See {@link com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement}
    */
   public GlobalEntitlementBaseTO(GlobalEntitlement.GlobalEntitlementBase b) {
      // Wraps b without copying, so setters write through to the caller's object. A null b makes
      // every delegating accessor throw NullPointerException.
      base = b;
   }

   /**
    * Getter method to retrieve display name
    * @return global entitlement display name
    */
   public String getDisplayName() {
      return base.getDisplayName();
   }

   /**
    * Setter method to set the display name field
    * @param displayName the display name
    */
   public void setDisplayName(String displayName) {
      // Accessors delegate straight to base, with no validation or trimming of values.
      base.setDisplayName(displayName);
   }

   /**
    * Gets the description of the GlobalEntitlementBase.
    * @return the description
    */
   public String getDescription() {
      return base.getDescription();
   }

   /**
    * Sets the description of the GlobalEntitlementBase.
    * @param description the description to set
    */
   public void setDescription(String description) {
      base.setDescription(description);
   }

   /**
    * @return the scope
    */
   public String getScope() {
      return base.getScope();
   }

   /**
    * Sets the scope of the GlobalEntitlementBase.
    * @param scope the scope to set
    */
   public void setScope(String scope) {
      base.setScope(scope);
   }

   /**
    * @return true whether the login request is expected from the user's home
    * site (pod) or false if a failover is allowed to other sites (pods).
    */
   public boolean isFromHome() {
      // fromHome and requireHomeSite are separate flags in the binding, and setting one never
      // changes the other.
      return base.isFromHome();
   }

   /**
    * Sets "fromHome" field.
    * @param fromHome equals true whether the login request is expected from the
    * user's home site (pod) or false if a failover is allowed to other sites (pods).
    */
   public void setFromHome(boolean fromHome) {
      base.setFromHome(fromHome);
   }

   /**
    * @return the requireHomeSite
    */
   public boolean isRequireHomeSite() {
      return base.isRequireHomeSite();
   }

   /**
    * @param in requireHomeSite
    */
   public void setRequireHomeSite(boolean in) {
      base.setRequireHomeSite(in);
   }

   /**
    * @return the multipleSessionAutoClean
    */
   public boolean isMultipleSessionAutoClean() {
      return base.isMultipleSessionAutoClean();
   }

   /**
    * @param multipleSessionAutoClean the multipleSessionAutoClean to set
    */
   public void setMultipleSessionAutoClean(boolean multipleSessionAutoClean) {
      base.setMultipleSessionAutoClean(multipleSessionAutoClean);
   }

   /**
    * @return true if the global entitlement is dedicated or
    *         false otherwise.
    */
   public boolean isDedicated() {
      return base.isDedicated();
   }

   /**
    * @param dedicated the dedicated to set
    */
   public void setDedicated(boolean dedicated) {
      base.setDedicated(dedicated);
   }

   /**
    * @return the defaultDisplayProtocol
    */
   public String getDefaultDisplayProtocol() {
      return base.getDefaultDisplayProtocol();
   }

   /**
    * @param defaultDisplayProtocol the defaultDisplayProtocol to set
    */
   public void setDefaultDisplayProtocol(String defaultDisplayProtocol) {
      base.setDefaultDisplayProtocol(defaultDisplayProtocol);
   }

   /**
    * @return the allowUsersToChooseProtocol
    */
   public boolean isAllowUsersToChooseProtocol() {
      // The binding value may be null, and an unset value reads as false here.
      return base.getAllowUsersToChooseProtocol() != null ?
               base.getAllowUsersToChooseProtocol() : false;
   }

   /**
    * @param allowUsersToChooseProtocol the allowUsersToChooseProtocol to set
    */
   public void setAllowUsersToChooseProtocol(boolean allowUsersToChooseProtocol) {
      base.setAllowUsersToChooseProtocol(allowUsersToChooseProtocol);
   }

   /**
    * @return the allowUsersToResetMachines
    */
   public boolean isAllowUsersToResetMachines() {
      // Uses the same null-to-false rule as isAllowUsersToChooseProtocol.
      return base.getAllowUsersToResetMachines() != null ?
               base.getAllowUsersToResetMachines() : false;
   }

   /**
    * @param allowUsersToResetMachines the allowUsersToResetMachines to set
    */
   public void setAllowUsersToResetMachines(boolean allowUsersToResetMachines) {
      base.setAllowUsersToResetMachines(allowUsersToResetMachines);
   }

   /**
    * @return the enabledHTMLAccess
    */
   public boolean isEnabledHTMLAccess() {
      // The property name enabledHTMLAccess maps to the binding's enableHTMLAccess.
      return base.getEnableHTMLAccess();
   }

   /**
    * @param enabledHTMLAccess the enabledHTMLAccess to set
    */
   public void setEnabledHTMLAccess(boolean enabledHTMLAccess) {
      base.setEnableHTMLAccess(enabledHTMLAccess);
   }

   /**
    * The only field kept in this wrapper rather than in base. It is absent from the wrapped
    * binding object and stays null until setType is called.
    */
   private String type;

   public void setType(String type) {
      this.type = type;
   }

   public String getType() {
      return type;
   }

   public String getCategoryFolderName() {
      return base.getCategoryFolderName();
   }

   public void setCategoryFolderName(String categoryFolderName) {
      base.setCategoryFolderName(categoryFolderName);
   }

   /** The binding's shortcutLocations. */
   public String[] getShortcutCreationLocations() {
      return base.getShortcutLocations();
   }

   public void setShortcutCreationLocations(String[] shortcutCreationLocations) {
      base.setShortcutLocations(shortcutCreationLocations);
   }

   /** An unset binding value reads as false, as isAllowUsersToChooseProtocol does. */
   public boolean isEnabledPreLaunch() {
      return base.getEnablePreLaunch() != null ? base.getEnablePreLaunch() : false;
   }

   public void setEnabledPreLaunch(boolean enabledPreLaunch) {
      base.setEnablePreLaunch(enabledPreLaunch);
   }

   public boolean isEnabledCollaboration() {
      return base.getEnableCollaboration() != null ? base.getEnableCollaboration() : false;
   }

   public void setEnabledCollaboration(boolean enabledCollaboration) {
      base.setEnableCollaboration(enabledCollaboration);
   }

   public String[] getConnectionServerRestrictions() {
      return base.getConnectionServerRestrictions();
   }

   public void setConnectionServerRestrictions(String[] connectionServerRestrictions) {
      base.setConnectionServerRestrictions(connectionServerRestrictions);
   }

   public boolean isClientRestrictions() {
      return base.getClientRestrictions() != null ? base.getClientRestrictions() : false;
   }

   public void setClientRestrictions(boolean clientRestrictions) {
      base.setClientRestrictions(clientRestrictions);
   }

   public String getMultiSessionMode() {
      return base.getMultiSessionMode();
   }

   public void setMultiSessionMode(String multiSessionMode) {
      base.setMultiSessionMode(multiSessionMode);
   }

   public Boolean getAllowMultipleSessionsPerUser() {
      return base.getAllowMultipleSessionsPerUser();
   }

   public void setAllowMultipleSessionsPerUser(Boolean allowMultipleSessionsPerUser) {
      base.setAllowMultipleSessionsPerUser(allowMultipleSessionsPerUser);
   }

   /** Whether the console shows the category folder as set; kept here, like type. */
   private boolean categoryFolderEnabled;

   public boolean isCategoryFolderEnabled() {
      return categoryFolderEnabled;
   }

   public void setCategoryFolderEnabled(boolean categoryFolderEnabled) {
      this.categoryFolderEnabled = categoryFolderEnabled;
   }
}
