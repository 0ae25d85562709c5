package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Pairs a profile reference with its name. Either may be null, and nothing checks that the name
 * belongs to that profile.
 */
public class ProfileEventArgumentImpl extends ProfileEventArgument {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference profile;
   private String name;

   public ProfileEventArgumentImpl() {
   }

   /**
    * Both values are stored exactly as passed.
    */
   public ProfileEventArgumentImpl(ManagedObjectReference profile, String name) {
      this.profile = profile;
      this.name = name;
   }

   public ManagedObjectReference getProfile() {
      return this.profile;
   }

   public void setProfile(ManagedObjectReference profile) {
      this.profile = profile;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      StringBuilder out = new StringBuilder(80);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ProfileEventArgumentImpl");
      out.append(":\n");
      out.append("profile");
      out.append(" = ");
      // The reference is printed as class@hexhash rather than its own text, and null prints
      // "null". The name below is appended raw, so a null name also prints "null".
      if (null == this.profile) {
         out.append("null");
      } else {
         out.append(this.profile.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(this.profile.hashCode()));
      }

      out.append(",\n");
      out.append("name");
      out.append(" = ");
      out.append(this.name);
      out.append("\n");
      out.append("inherited from ");
      out.append(super.toString());
      return out.toString();
   }
}
