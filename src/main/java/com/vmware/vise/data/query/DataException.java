package com.vmware.vise.data.query;

/**
 * A failure of the data service; rootCause is the failure behind it.
 */
public class DataException extends Exception {

   private static final long serialVersionUID = 1L;

   public Exception rootCause;

   public DataException(String message, Exception rootCause) {
      super(message, rootCause);
      this.rootCause = rootCause;
   }

   /** The failure to read a property of an object. */
   public static DataException newInstance(Exception rootCause, Object object, String propertyName) {
      return new DataException("Cannot read " + propertyName + " of " + object + ": "
            + rootCause.getMessage(), rootCause);
   }

   /** The failure to read the properties (null: all of them) of an object. */
   public static DataException newInstance(Exception rootCause, Object object, String[] propertyNames) {
      return newInstance(rootCause, object instanceof Object[]
            ? java.util.Arrays.toString((Object[]) object) : object,
            propertyNames == null ? "the properties" : String.join(", ", propertyNames));
   }
}
