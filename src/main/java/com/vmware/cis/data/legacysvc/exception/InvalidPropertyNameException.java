package com.vmware.cis.data.legacysvc.exception;

/**
 * Exception that is thrown when the requestor has attempted to use an invalid property name - one
 * that fails to fully qualify a model type and a declared property on that type.
 */
public class InvalidPropertyNameException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   private static final String MSG_REQ_PROPERTY_FORMAT =
         "Invalid property name(s): %s. Must be in the format `qualified.model.name/property/property/etc'."
         + " For example: com.acme.PersonModel/relatives/father.";

   private final String _propertyName;

   public InvalidPropertyNameException(String propertyNames, Throwable cause) {
      super(mkMessage(propertyNames), cause);
      _propertyName = propertyNames;
   }

   public InvalidPropertyNameException(String propertyNames) {
      super(mkMessage(propertyNames));
      _propertyName = propertyNames;
   }

   /**
    * Returns the constructor argument unchanged; it may hold several names, since the message
    * speaks of name(s).
    */
   public String getPropertyName() {
      return _propertyName;
   }

   /**
    * The names are inserted verbatim through %s, so null shows up as the text "null".
    */
   private static String mkMessage(String propertyNames) {
      return String.format(MSG_REQ_PROPERTY_FORMAT, propertyNames);
   }

}
