package com.vmware.vdi.adamwrapper.objects;

import java.util.List;

/**
 * The Class AdamRole.
 */
public class AdamRole {
   
   /** The role CN. */
   private String cn;
   
   /** The role DN. */
   private String dn;
   
   /** The role description. */
   private String description;
   
   /** The role propagate. */
   private boolean propagate;
   
   /** The role parent DN. */
   private String parentRoleDN;
   
   /** The role propagated role DNs. */
   private List<String> propagatedRoleDNs;
   
   /** The role privilege list. */
   private List<String> privilegeList;
   
   /** The role admin SIDs. */
   private List<String> adminSIDs;
   
   /** The role built in role attribute. */
   private boolean builtInRole;
   
   /** The role display name. */
   private String displayName;

   /**
    * Instantiates a new adam role.
    *
    * @param cn the Role cn
    * @param dn the Role dn
    * @param displayName the Role display name
    * @param description the Role description
    * @param propagate the Role propagate attribute
    * @param parentRoleDN the Role parent DN
    * @param propagatedRoleDNs the Role propagated role DNs
    * @param privilegeList the Role privilege list
    * @param adminSIDs the Role admin list
    * @param builtInRole the Role built in role attribute
    */
   public AdamRole(String cn, String dn, String displayName, String description, 
				   boolean propagate, String parentRoleDN, List<String> propagatedRoleDNs, 
				   List<String> privilegeList, List<String> adminSIDs, boolean builtInRole) {
      // cn, dn, displayName and description are all Strings in that order. A swap compiles
      // silently. displayName comes third here although it is declared last.
      super();
      this.cn = cn;
      this.dn = dn;
      this.displayName = displayName;
      this.description = description;
      this.propagate = propagate;
      this.parentRoleDN = parentRoleDN;
      // The lists are stored by reference and may be null. The getters hand back these same lists.
      this.propagatedRoleDNs = propagatedRoleDNs;
      this.privilegeList = privilegeList;
      this.adminSIDs = adminSIDs;
      // builtInRole is set only here. No setter exists to change it later.
      this.builtInRole = builtInRole;
   }

   /**
    * @return the Role cn.
    */
   /**
    * The role's entity id: its CN, as the role manager keys roles.
    */
   public String getId() {
      return cn;
   }

   public String getCn() {
      return cn;
   }

   /**
    * @return the Role dn.
    */
   public String getDn() {
      return dn;
   }

   /**
    * @return the Role description.
    */
   public String getDescription() {
      return description;
   }

   /**
    * @return the Role propagate attribute.
    */
   public boolean isPropagate() {
      return propagate;
   }

   /**
    * @return the parent role DN.
    */
   public String getParentRoleDN() {
      return parentRoleDN;
   }

   /**
    * @return the Role propagated role DNs.
    */
   public List<String> getPropagatedRoleDNs() {
      return propagatedRoleDNs;
   }

   /**
    * @return the Role privilege list.
    */
   public List<String> getPrivilegeTextList() {
      // Returns the privilegeList passed to the constructor, under a different getter name.
      return privilegeList;
   }

   /**
    * @return the Role admin list.
    */
   public List<String> getAdminDNs() {
      // Returns the adminSIDs list passed to the constructor, despite the DN in the method name.
      return adminSIDs;
   }

   /**
    * @return the Role built in role attribute.
    */
   public boolean isBuiltInRole() {
      return builtInRole;
   }

   /**
    * @return the Role display name.
    */
   public String getDisplayName() {
      return displayName;
   }

}
