/*
 * A tree node that pairs a global entitlement name with a home site name. It carries an enabled
 * flag and an optional list of child nodes of the same type, built up through addChild.
 */
package com.vmware.vdi.admin.ui.federation;

import java.util.ArrayList;
import java.util.List;

public class HomeSiteResolutionTree {
   
   private String globalEntitlementName;
   private String homeSiteName;
   /**
    * Stays null until the first addChild or setChildren, so getChildren returns null for a leaf
    * node.
    */
   private List children = null;
   private boolean enabled = false;
   
   public HomeSiteResolutionTree(String geName, String homeSiteName) {
      this.globalEntitlementName = geName;
      this.homeSiteName = homeSiteName;
   }

   public String getGlobalEntitlementName() {
      return globalEntitlementName;
   }

   public void setGlobalEntitlementName(String globalEntitlementName) {
      this.globalEntitlementName = globalEntitlementName;
   }

   public String getHomeSiteName() {
      return homeSiteName;
   }

   public void setHomeSiteName(String homeSiteName) {
      this.homeSiteName = homeSiteName;
   }

   public List getChildren() {
      return children;
   }

   public void setChildren(List children) {
      this.children = children;
   }
   
   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void addChild(HomeSiteResolutionTree homeSiteResolutionTree) {
      // Creates the list lazily on the first add. After setChildren, new children are appended to
      // the list that was passed in.
      if (children == null) {
         children = new ArrayList();
      }
      children.add(homeSiteResolutionTree);
   }

}
