package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.NamePasswordAuthentication;

/**
 * Base class for all
 * com.vmware.vim.binding.vim.vm.guest.NamePasswordAuthentication
 * implementations
 */
public class NamePasswordAuthenticationImpl extends NamePasswordAuthentication {
   private static final long serialVersionUID = 1L;

   /**
    * Both are plain Strings stored as given, with no checks for null or empty values. The getters
    * return the password unmasked.
    */
   private String username;
   private String password;

   /**
    * Default constructor, does not initialize any fields
    */
   public NamePasswordAuthenticationImpl() {
   }

   /**
    * Constructor that initializes all fields
    */
   public NamePasswordAuthenticationImpl(boolean interactiveSession,
         String username, String password) {
      super(interactiveSession, username, password);
      this.username = username;
      this.password = password;
   }

   /**
    * @return the username
    */
   public String getUsername() {
      return username;
   }

   /**
    * @param username the username to set
    */
   public void setUsername(String username) {
      this.username = username;
   }

   /**
    * @return the password
    */
   public String getPassword() {
      return password;
   }

   /**
    * @param password the password to set
    */
   public void setPassword(String password) {
      this.password = password;
   }


   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.NamePasswordAuthenticationImpl:\n");
      sb.append("username = ").append(username).append(",\n");
      // The password is never written out. null prints "null", so an absent password is still
      // visible, and any other value, including an empty string, prints "(not shown)". The
      // username is printed as is.
      sb.append("password = ");
      if (password == null) {
         sb.append("null");
      } else {
         sb.append("(not shown)");
      }
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
