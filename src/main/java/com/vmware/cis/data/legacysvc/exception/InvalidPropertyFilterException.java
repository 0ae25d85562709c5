/*
 * Unchecked exception reporting a filter on a badly formed property path, keeping the raw path and
 * building its message from one format template that includes a syntax example.
 */
package com.vmware.cis.data.legacysvc.exception;

/**
 * Exception that is thrown when a filter has been specified on an invalid property path.
 */
public class InvalidPropertyFilterException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * The single %s receives the rejected path; a null path is printed as null by String.format.
    */
   private static final String MSG_REQ_PROPERTY_PATH_FORMAT =
         "Invalid property filter: %s . Must be in the format `qualified.model.name/property' or"
         + " `qualified.model.name/property->qualified.model.name/property->Etc/etc'."
         + " For example: com.acme.PersonModel/relatives/father->com.acme.PersonModel/name.";
   
   private final String _propertyPathName;

   public InvalidPropertyFilterException(String propertyPathName, Throwable cause) {
      super(mkMessage(propertyPathName), cause);
      _propertyPathName = propertyPathName;

   }

   public InvalidPropertyFilterException(String propertyPathName) {
      super(mkMessage(propertyPathName));
      _propertyPathName = propertyPathName;
   }

   /**
    * Returns the path exactly as passed to the constructor, not the formatted message.
    */
   public String getPropertyTraversalName() {
      return _propertyPathName;
   }

   private static String mkMessage(String propertyPathName) {
      return String.format(MSG_REQ_PROPERTY_PATH_FORMAT, propertyPathName);
   }

}
