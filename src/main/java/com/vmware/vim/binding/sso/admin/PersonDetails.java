package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The details of a person user.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPersonDetails")
@data
@propertyOrder({ "description", "emailAddress", "firstName", "lastName" })
public class PersonDetails extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String description;
   public String emailAddress;
   public String firstName;
   public String lastName;

   public PersonDetails() {
   }

   public PersonDetails(String description, String emailAddress, String firstName, String lastName) {
      this.description = description;
      this.emailAddress = emailAddress;
      this.firstName = firstName;
      this.lastName = lastName;
   }

   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return description;
   }

   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @optional
   @versionClass(version1.class)
   public String getEmailAddress() {
      return emailAddress;
   }

   @optional
   @versionClass(version1.class)
   public void setEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
   }

   @optional
   @versionClass(version1.class)
   public String getFirstName() {
      return firstName;
   }

   @optional
   @versionClass(version1.class)
   public void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   @optional
   @versionClass(version1.class)
   public String getLastName() {
      return lastName;
   }

   @optional
   @versionClass(version1.class)
   public void setLastName(String lastName) {
      this.lastName = lastName;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.PersonDetails) {");
      s.append("\n   description = ").append(description);
      s.append(",\n   emailAddress = ").append(emailAddress);
      s.append(",\n   firstName = ").append(firstName);
      s.append(",\n   lastName = ").append(lastName);
      return s.append("\n}").toString();
   }
}
