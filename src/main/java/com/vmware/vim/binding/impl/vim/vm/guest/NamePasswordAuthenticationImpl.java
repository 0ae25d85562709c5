/*
 * Holds a user name and password for guest authentication, set either through the three-argument
 * constructor or through the setters after the no-argument constructor. Only the
 * interactive-session flag goes to the superclass; both strings stay in this class. toString shows
 * the user name but not the password, then appends the superclass's own text.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.NamePasswordAuthentication;

public class NamePasswordAuthenticationImpl extends NamePasswordAuthentication {

   private static final long serialVersionUID = 1L;
   
   private String username;
   private String password;
   
   public NamePasswordAuthenticationImpl() {
   }
   
   public NamePasswordAuthenticationImpl(boolean interactiveSession,
         String username, String password) {
      super(interactiveSession);
      this.username = username;
      this.password = password;
   }
   
   public String getUsername() {
      return this.username;
   }
   
   public void setUsername(String username) {
      this.username = username;
   }
   
   public String getPassword() {
      return this.password;
   }
   
   public void setPassword(String password) {
      this.password = password;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vm.guest.NamePasswordAuthenticationImpl");
      objString.append(":\n");
      objString.append("username = ");
      // The user name is appended as it is, so a null value prints as "null".
      objString.append(this.username);
      objString.append(",\n");
      objString.append("password = ");
      // Only whether a password exists is shown: null prints "null", and any other value, such as
      // "abc", prints "(not shown)".
      if(this.password == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
}
