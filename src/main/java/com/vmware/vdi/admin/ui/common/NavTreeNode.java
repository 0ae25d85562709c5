package com.vmware.vdi.admin.ui.common;

/** Nodes of the console's navigation tree that code adds or looks up: id, label key of the message bundle, icon. */
public enum NavTreeNode {
   CONFIG("config", "NavConfig", "assets/icons/config.png"),
   CONFIGLMV("configLmv", "NavConfigLmv", "assets/icons/config.png"),
   SITE("site", "NavSite", "assets/icons/site.png"),
   CATALOG("catalog", "NavCatalog", "assets/icons/catalog.png"),
   GLOBALENTITLEMENT("globalEntitlement", "NavGlobalEntitlement", "assets/icons/globalEntitlement.png"),
   THINAPP("thinapp", "NavThinApp", "assets/icons/thinapp.png"),
   SEARCHSESSION("searchSession", "NavSearchSession", "assets/icons/session.png"),
   USERS("users", "NavUsers", "assets/icons/users.png");

   private final String id;
   private final String labelKey;
   private final String iconPath;

   NavTreeNode(String id, String labelKey, String iconPath) {
      this.id = id;
      this.labelKey = labelKey;
      this.iconPath = iconPath;
   }

   public String getId() {
      return id;
   }

   public String getLabelKey() {
      return labelKey;
   }

   public String getIconPath() {
      return iconPath;
   }
}
