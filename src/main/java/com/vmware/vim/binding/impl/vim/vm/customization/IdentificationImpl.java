package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.Identification;
import com.vmware.vim.binding.vim.vm.customization.Password;

/**
 * Data object to hold Windows-based identification information.
 */
public class IdentificationImpl
       extends Identification {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * joinWorkgroup and joinDomain are separate fields. Nothing here stops both, or neither, from
    * being set.
    */
   private String joinWorkgroup;
   private String joinDomain;
   private String domainAdmin;
   private Password domainAdminPassword;

   /**
    * Default constructor for IdentificationImpl
    */
   public IdentificationImpl() {
   }

   /**
    * Constructor for IdentificationImpl
    *
    * @param _joinWorkgroup Member of workgroup.
    * @param _joinDomain Member of domain.
    * @param _domainAdmin User name of domain administrator used to join.
    * @param _domainAdminPassword Domain password used to join.
    */
   public IdentificationImpl(
         final String _joinWorkgroup,
         final String _joinDomain,
         final String _domainAdmin,
         final Password _domainAdminPassword) {
      this.joinWorkgroup = _joinWorkgroup;
      this.joinDomain = _joinDomain;
      this.domainAdmin = _domainAdmin;
      // The Password object is stored by reference and stays shared with the caller.
      this.domainAdminPassword = _domainAdminPassword;
   }

   @Override
   public String getJoinWorkgroup() {
      return this.joinWorkgroup;
   }

   @Override
   public void setJoinWorkgroup(String joinWorkgroup) {
      this.joinWorkgroup = joinWorkgroup;
   }

   @Override
   public String getJoinDomain() {
      return this.joinDomain;
   }

   @Override
   public void setJoinDomain(String joinDomain) {
      this.joinDomain = joinDomain;
   }

   @Override
   public String getDomainAdmin() {
      return this.domainAdmin;
   }

   @Override
   public void setDomainAdmin(String domainAdmin) {
      this.domainAdmin = domainAdmin;
   }

   @Override
   public Password getDomainAdminPassword() {
      return this.domainAdminPassword;
   }

   @Override
   public void setDomainAdminPassword(Password domainAdminPassword) {
      this.domainAdminPassword = domainAdminPassword;
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.IdentificationImpl");
      objString.append(":\n");
      objString.append("joinWorkgroup").append(" = ");
      // Null strings print as "null", so an unset field reads the same as the literal text "null".
      objString.append(this.joinWorkgroup);
      objString.append(",\n");
      objString.append("joinDomain").append(" = ");
      objString.append(this.joinDomain);
      objString.append(",\n");
      objString.append("domainAdmin").append(" = ");
      objString.append(this.domainAdmin);
      objString.append(",\n");
      objString.append("domainAdminPassword").append(" = ");
      // Only the password's class name and hex hash code are printed, never its toString(), so
      // nothing from inside it reaches the output. A null prints as "null".
      if (this.domainAdminPassword == null) {
         objString.append("null");
      } else {
         objString.append(this.domainAdminPassword.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.domainAdminPassword.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
