package com.vmware.vim.sso.admin;

import java.util.Objects;

/**
 * The details of a person user. Built with {@link Builder}.
 */
public final class PersonDetails {

   private final String _description;
   private final String _emailAddress;
   private final String _firstName;
   private final String _lastName;

   private PersonDetails(Builder b) {
      _description = b._description;
      _emailAddress = b._emailAddress;
      _firstName = b._firstName;
      _lastName = b._lastName;
   }

   public String getDescription() {
      return _description;
   }

   public String getEmailAddress() {
      return _emailAddress;
   }

   public String getFirstName() {
      return _firstName;
   }

   public String getLastName() {
      return _lastName;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof PersonDetails)) {
         return false;
      }
      PersonDetails o = (PersonDetails) obj;
      return Objects.equals(_description, o._description)
            && Objects.equals(_emailAddress, o._emailAddress)
            && Objects.equals(_firstName, o._firstName) && Objects.equals(_lastName, o._lastName);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_description, _emailAddress, _firstName, _lastName);
   }

   @Override
   public String toString() {
      return "PersonDetails [firstName=" + _firstName + ", lastName=" + _lastName
            + ", emailAddress=" + _emailAddress + ", description=" + _description + "]";
   }

   public static final class Builder {
      private String _description;
      private String _emailAddress;
      private String _firstName;
      private String _lastName;

      public Builder setDescription(String description) {
         _description = description;
         return this;
      }

      public Builder setEmailAddress(String emailAddress) {
         _emailAddress = emailAddress;
         return this;
      }

      public Builder setFirstName(String firstName) {
         _firstName = firstName;
         return this;
      }

      public Builder setLastName(String lastName) {
         _lastName = lastName;
         return this;
      }

      public PersonDetails createPersonDetails() {
         return new PersonDetails(this);
      }
   }
}
