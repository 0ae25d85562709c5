package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.UserSearchResult;

/**
 * The Implementation for the 
 * <code>vim.UserSearchResult</code> data object type.
 *
 */
public class UserSearchResultImpl 
extends UserSearchResult {

   private static final long serialVersionUID = 1L;

   /**
    * Both strings are stored as given and print as "null" when unset.
    */
   private String principal;
   private String fullName;
   /**
    * Primitive boolean, so it is false after the no-argument constructor and can never be null; an
    * unset value cannot be told apart from false.
    */
   private boolean group;
   
   /**
    * The default constructor
    *
    */
   public UserSearchResultImpl() {
      super();
   }
   
   /**
    * Fully parameterized constructor
    *
    * @param principal -
    * @param fullName -
    * @param group -
    */
   public UserSearchResultImpl(
      String principal,
      String fullName,
      boolean group
   ) {
      super();
      this.principal = principal;
      this.fullName = fullName;
      this.group = group;
   }

   /**
    * @return the principal
    */
   public String getPrincipal() {
      return this.principal;
   }

   /**
    * @param principal the principal to set
    */
   public void setPrincipal(String principal) {
      this.principal = principal;
   }

   /**
    * @return the fullName
    */
   public String getFullName() {
      return this.fullName;
   }

   /**
    * @param fullName the fullName to set
    */
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   /**
    * @return the group
    */
   public boolean isGroup() {
      // group has only this is-style accessor; no getGroup exists.
      return this.group;
   }

   /**
    * @param group the group to set
    */
   public void setGroup(boolean group) {
      this.group = group;
   }

   /**
    *
    * @return a faithful string representation of
    *    this <code>UserSearchResultImpl</code> object. 
    */
   public String toString() {
      // 120 is only the starting capacity; longer names make the builder grow.
      final StringBuilder sb = new StringBuilder (120);
      sb.append("com.vmware.vim.binding.impl.vim.UserSearchResultImpl");
      sb.append(":\n");
      sb.append("principal = ");
      sb.append(principal);
      sb.append(",\n");
      sb.append("fullName = ");
      sb.append(fullName);
      sb.append(",\n");
      sb.append("group = ");
      sb.append(group);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
