/*
 * Reports an attempt to add a domain whose name already exists, and exposes the conflicting name
 * through getDomainName. Two constructors build a default message from the name, while one takes a
 * message from the caller.
 */
package com.vmware.vim.sso.admin.exception;

/**
 * Exception thrown when attempting to add a domain with a name that exists.
 */
public class DuplicateDomainNameException extends ServiceException {

   /**
    * Unlike the other constructors, this one does not assert the name, so a null or blank name is
    * accepted.
    */
   public DuplicateDomainNameException(final String message,
         final String domainName) {
      super(message);
      this.domainName = domainName;
   }

   public DuplicateDomainNameException(final String domainName) {
      super(getDefaultMessage(domainName));

      // The check runs only when assertions are enabled, and only after the message is built, so a
      // null name already reads as 'null' in the message.
      assert (null != domainName) && !domainName.trim().isEmpty();

      this.domainName = domainName;
   }

   public DuplicateDomainNameException(final Throwable cause,
         final String domainName) {
      super(getDefaultMessage(domainName), cause);

      assert (null != domainName) && !domainName.trim().isEmpty();

      this.domainName = domainName;
   }

   public String getDomainName() {
      return this.domainName;
   }

   /**
    * For the name corp.local this returns "Domain with name 'corp.local' already exists."
    */
   private static String getDefaultMessage(final String domainName) {
      return String.format("Domain with name '%s' already exists.", domainName);
   }

   private static final long serialVersionUID = -4284865881381641922L;

   final String domainName;
}
