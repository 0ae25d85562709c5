package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

/**
 * A profile for host date and time.
 *
 */
public class DateTimeProfileImpl extends com.vmware.vim.binding.vim.profile.host.DateTimeProfile {
   /**
    * serial version id
    */
   private static final long serialVersionUID = 1L;

   public DateTimeProfileImpl() {}

   /**
    * No fields of its own; all five arguments pass unchanged to the superclass.
    */
   public DateTimeProfileImpl(
      boolean enabled, 
      com.vmware.vim.binding.vim.profile.Policy[] policy, 
      java.lang.String profileTypeName,
      java.lang.String profileVersion, 
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property) {
      super(enabled, policy, profileTypeName, profileVersion, property, null, null, null, null, null, null);

   }

   public String toString() {
      // Capacity 0 is just a starting size.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.DateTimeProfileImpl");
      sb.append(":\n");
   
      // Only the class name and the superclass text are printed.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
