/*
 * Holds the Active Directory state of a host as plain data: the joined domain name, the trusted
 * domain names and a membership status string, plus the enabled flag that the constructors pass to
 * DirectoryStoreInfo. The constructors fill the fields, and the accessor pairs read and replace
 * them without checks. toString lists the three fields of this class first and then appends the
 * parent's text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Active Directory authentication store configuration.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version6.class)
@wsdlName("HostActiveDirectoryInfo")
@data
@propertyOrder({
   "joinedDomain",
   "trustedDomain",
   "domainMembershipStatus",
})
public class ActiveDirectoryInfo extends DirectoryStoreInfo {

   // The domainMembershipStatus field below is a plain String, not this enum, and nothing in this
   // class converts between the two.
   @wsdlName("HostActiveDirectoryInfoDomainMembershipStatus")
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public static enum DomainMembershipStatus {
      unknown,
      ok,
      noServers,
      clientTrustBroken,
      serverTrustBroken,
      inconsistentTrust,
      otherProblem,
   }

   private static final long serialVersionUID = 1L;

   // All three fields are public and stay null after the no-argument constructor. The accessors
   // add no checks, so writing a field directly has the same effect as calling its setter.
   public String joinedDomain;
   public String[] trustedDomain;
   public String domainMembershipStatus;

   public ActiveDirectoryInfo() {}

   // Takes only the fields that DirectoryStoreInfo holds: the form the Impl subclasses pass on.
   public ActiveDirectoryInfo(
         boolean enabled) {
      super(enabled);
   }

   public ActiveDirectoryInfo(
      boolean enabled,
      String joinedDomain,
      String[] trustedDomain,
      String domainMembershipStatus) {
      // Java runs the parent constructor first, so the enabled flag is in place before the domain
      // fields are assigned.
      super(enabled);
      this.joinedDomain = joinedDomain;
      // The array reference is stored as given, not copied, so later changes to the caller's array
      // show through getTrustedDomain.
      this.trustedDomain = trustedDomain;
      this.domainMembershipStatus = domainMembershipStatus;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public String getJoinedDomain() {
      return this.joinedDomain;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void setJoinedDomain(String joinedDomain) {
      this.joinedDomain = joinedDomain;
   }

   @optional
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public String[] getTrustedDomain() {
      return this.trustedDomain;
   }

   @optional
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void setTrustedDomain(String[] trustedDomain) {
      this.trustedDomain = trustedDomain;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public String getDomainMembershipStatus() {
      return this.domainMembershipStatus;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void setDomainMembershipStatus(String domainMembershipStatus) {
      this.domainMembershipStatus = domainMembershipStatus;
   }

   @Override
   public String toString() {
      // 120 is only an initial capacity; StringBuilder grows past it when the values are longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.host.ActiveDirectoryInfo");
      objString.append(":\n");
      objString.append("joinedDomain");
      objString.append(" = ");
      objString.append(this.joinedDomain);
      objString.append(",\n");
      objString.append("trustedDomain");
      objString.append(" = ");
      // Appending an array goes through String.valueOf, so this prints its type and identity hash,
      // for example [Ljava.lang.String;@1b6d3586, rather than the domain names. A null array
      // prints null.
      objString.append(this.trustedDomain);
      objString.append(",\n");
      objString.append("domainMembershipStatus");
      objString.append(" = ");
      objString.append(this.domainMembershipStatus);
      objString.append("\n");
      objString.append("inherited from ");
      // The parent's text comes last, after the words "inherited from ", so each class level adds
      // its block below the block of its subclass.
      objString.append(super.toString());;
      return objString.toString();
   }

}
