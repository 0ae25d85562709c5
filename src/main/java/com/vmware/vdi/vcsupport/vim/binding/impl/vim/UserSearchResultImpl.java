package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.UserSearchResult;

/**
 * One hit from a user search: the principal, the full name, and whether the hit is a group.
 */
public class UserSearchResultImpl extends UserSearchResult {
   private static final long serialVersionUID = 1L;

   private String principal;
   private String fullName;
   /**
    * This is a primitive boolean, so it defaults to false with the no-arg constructor and can
    * never be null, unlike the boxed flags elsewhere.
    */
   private boolean group;
   public UserSearchResultImpl() {
   }
   public UserSearchResultImpl(
      String principal, 
      String fullName, 
      boolean group)
   {
      this.principal = principal;
      this.fullName = fullName;
      this.group = group;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSearchResult#getPrincipal()
    */
   public String getPrincipal()
   {
      return principal;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSearchResult#setPrincipal(String)
    */
   public void setPrincipal(String principal)
   {
      this.principal = principal;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSearchResult#getFullName()
    */
   public String getFullName()
   {
      return fullName;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSearchResult#setFullName(String)
    */
   public void setFullName(String fullName)
   {
      this.fullName = fullName;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSearchResult#isGroup()
    */
   public boolean isGroup()
   {
      return group;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSearchResult#setGroup(boolean)
    */
   public void setGroup(boolean group)
   {
      this.group = group;
   }
   public String toString()
   {
      StringBuilder sb = new StringBuilder( 120 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.UserSearchResultImpl" ).append( ":\n" );
      sb.append( "principal" ).append( " = " ).append( this.principal ).append( ",\n" );
      sb.append( "fullName" ).append( " = " ).append( this.fullName ).append( ",\n" );
      // group always prints as true or false. The string fields print "null" when unset.
      sb.append( "group" ).append( " = " ).append( this.group ).append( "\n" );
      sb.append( "inherited from " ).append( super.toString() );
      return sb.toString();
   }
}
