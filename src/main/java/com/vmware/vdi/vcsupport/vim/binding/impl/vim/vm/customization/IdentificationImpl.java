package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.Identification;
import com.vmware.vim.binding.vim.vm.customization.Password;

/**
 * Holds the workgroup and domain join settings plus the admin credential. Fields are stored
 * unchecked, and any of them may be null.
 */
public class IdentificationImpl extends Identification {
   private static final long serialVersionUID = 1L;

   public IdentificationImpl() {
      super();
   }

   public IdentificationImpl(
      java.lang.String joinWorkgroup,
      java.lang.String joinDomain,
      java.lang.String domainAdmin,
      com.vmware.vim.binding.vim.vm.customization.Password domainAdminPassword) {
      this.joinWorkgroup = joinWorkgroup;
      this.joinDomain = joinDomain;
      this.domainAdmin = domainAdmin;
      this.domainAdminPassword = domainAdminPassword;
   }

   private java.lang.String joinWorkgroup;
   private java.lang.String joinDomain;
   private java.lang.String domainAdmin;
   private com.vmware.vim.binding.vim.vm.customization.Password domainAdminPassword;

   public java.lang.String getJoinWorkgroup() {
      return joinWorkgroup;
   }

   public void setJoinWorkgroup(java.lang.String joinWorkgroup) {
      this.joinWorkgroup = joinWorkgroup;
   }

   public java.lang.String getJoinDomain() {
      return joinDomain;
   }

   public void setJoinDomain(java.lang.String joinDomain) {
      this.joinDomain = joinDomain;
   }

   public java.lang.String getDomainAdmin() {
      return domainAdmin;
   }

   public void setDomainAdmin(java.lang.String domainAdmin) {
      this.domainAdmin = domainAdmin;
   }

   public com.vmware.vim.binding.vim.vm.customization.Password getDomainAdminPassword() {
      return domainAdminPassword;
   }

   public void setDomainAdminPassword(com.vmware.vim.binding.vim.vm.customization.Password domainAdminPassword) {
      this.domainAdminPassword = domainAdminPassword;
   }

   @Override
   public java.lang.String toString() {
      // 40 * 4 reserves 160 chars as a starting size, and the builder grows beyond it when needed.
      StringBuilder sb = new StringBuilder(40 * 4); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.IdentificationImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("joinWorkgroup = "); //$NON-NLS-1$
      sb.append(joinWorkgroup);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("joinDomain = "); //$NON-NLS-1$
      sb.append(joinDomain);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("domainAdmin = "); //$NON-NLS-1$
      sb.append(domainAdmin);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("domainAdminPassword = "); //$NON-NLS-1$
      // Only the password object's class name and hex hash code appear in the output. Its own
      // toString is never called from here.
      if(domainAdminPassword == null) {
         sb.append("null"); //$NON-NLS-1$
      }
      else {
         sb.append(domainAdminPassword.getClass().getName());
         sb.append("@"); //$NON-NLS-1$
         sb.append(Integer.toHexString(domainAdminPassword.hashCode()));
      }
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }
}
