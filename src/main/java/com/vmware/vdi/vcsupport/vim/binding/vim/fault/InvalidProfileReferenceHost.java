package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The host is reference for this profile not valid.
 * 
 */
@versionClass(version7.class)
@wsdlName("InvalidProfileReferenceHost")
@propertyOrder({"reason","host","profile",})
public class InvalidProfileReferenceHost extends RuntimeFault {

   /**
    * Reason why the reference host is invalid
    * 
    * 
    */
   @optional
   @versionClass(version7.class)
   private String reason;

   /**
    * The host that is not valid as reference host
    * 
    * 
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   private ManagedObjectReference host;

   /**
    * The profile, for which the host cannot be used as reference host.
    * 
    * 
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
   @versionClass(version7.class)
   private ManagedObjectReference profile;

   // All three fields are optional, so an instance with every field null is still complete for
   // this type.
   public InvalidProfileReferenceHost() {
   }

   // Any argument may be null. Reason is a free String, not a Reason constant.
   public InvalidProfileReferenceHost(String reason, ManagedObjectReference host, ManagedObjectReference profile) {
      this.reason = reason;
      this.host = host;
      this.profile = profile;
   }

   /**
    * @return Returns the reason member:
    *         
    *         Reason why the reference host is invalid
    *         
    */
   @optional
   @versionClass(version7.class)
   public String getReason() {
      return this.reason;
   }

   /**
    * @param reason The reason to set.
    *         
    *         Reason why the reference host is invalid
    *         
    */
   @optional
   @versionClass(version7.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   /**
    * @return Returns the host member:
    *         
    *         The host that is not valid as reference host
    *         
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * @param host The host to set.
    *         
    *         The host that is not valid as reference host
    *         
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * @return Returns the profile member:
    *         
    *         The profile, for which the host cannot be used as reference host.
    *         
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
   @versionClass(version7.class)
   public ManagedObjectReference getProfile() {
      return this.profile;
   }

   /**
    * @param profile The profile to set.
    *         
    *         The profile, for which the host cannot be used as reference host.
    *         
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
   @versionClass(version7.class)
   public void setProfile(ManagedObjectReference profile) {
      this.profile = profile;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(120);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidProfileReferenceHost").append(":\n");
      // Fields print in propertyOrder order: reason, host, profile.
      str.append("reason = ").append(this.reason).append(",\n");
      str.append("host = ");
      // The null check keeps toString from dereferencing a missing host. The host line ends with
      // ",\n" because profile follows.
      if (this.host == null) {
         str.append("null").append(",\n");
      } else {
         // Class name plus hex hashCode. For example, a hashCode of 4096 gives "@1000".
         str.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode())).append(",\n");
      }
      str.append("profile = ");
      if (this.profile == null) {
         // Profile is the last field, so its line ends with "\n" only.
         str.append("null").append("\n");
      } else {
         str.append(this.profile.getClass().getName()).append("@").append(Integer.toHexString(this.profile.hashCode())).append("\n");
      }
      str.append("inherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;

   // Nothing in this class converts between the reason String and these constants.
   @versionClass(version7.class)
   @wsdlName("InvalidProfileReferenceHostReason")
   public static enum Reason {
      incompatibleVersion,
      missingReferenceHost,
   }
}
