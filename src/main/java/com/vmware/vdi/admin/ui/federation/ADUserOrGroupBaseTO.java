package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup;

/**
 * AD User or Group base wrapper for JSF bean.
 *
 */
public class ADUserOrGroupBaseTO {

   /**
    * User sid.
    */
   private String sid;
   /**
    * User name.
    */
   private String name;
   /**
    * Domain name.
    */
   private String domain;
   /**
    * Whether the object is a group or not.
    */
   private boolean group;
   /**
    * User email.
    */
   private String email;

   /*
    * Default constructor
    */
   public ADUserOrGroupBaseTO() {}
   /**
    * Constructor.
    * @param base
    *           - ADUserOrGroup base
    */
   public ADUserOrGroupBaseTO(ADUserOrGroup.ADUserOrGroupBase base) {
      // Each field is copied once from the binding object, so later changes to base are not
      // reflected here. A null base throws NullPointerException on this first call.
      sid = base.getSid();
      name = base.getName();
      domain = base.getDomain();
      // The same fields describe either a user or a group, and only this flag tells them apart.
      group = base.isGroup();
      email = base.getEmail();
   }

   /**
    * @return the sid
    */
   public String getSid() {
      return sid;
   }
   /**
    * @param sid the sid to set
    */
   public void setSid(String sid) {
      this.sid = sid;
   }
   /**
    * @return the name
    */
   public String getName() {
      return name;
   }
   /**
    * @param name the name to set
    */
   public void setName(String name) {
      this.name = name;
   }
   /**
    * @return the domain
    */
   public String getDomain() {
      return domain;
   }
   /**
    * @param domain the domain to set
    */
   public void setDomain(String domain) {
      this.domain = domain;
   }

   /**
    * @return the group
    */
   public boolean isGroup() {
      return group;
   }
   /**
    * @param group the group to set
    */
   public void setGroup(boolean group) {
      this.group = group;
   }
   /**
    * @return the email
    */
   public String getEmail() {
      return email;
   }
   /**
    * @param email the email to set
    */
   public void setEmail(String email) {
      this.email = email;
   }

   /** Whether the user is an unauthenticated access user (set by GlobalEntitlementBean). */
   private boolean unauthenticated;

   public boolean isUnauthenticated() {
      return unauthenticated;
   }

   public void setUnauthenticated(boolean unauthenticated) {
      this.unauthenticated = unauthenticated;
   }
}
