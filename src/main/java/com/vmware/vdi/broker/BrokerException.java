/*
 * A checked exception that can carry a separate localized message; getLocalizedMessage returns it
 * when set and otherwise falls back to Throwable's default, which is getMessage().
 */
package com.vmware.vdi.broker;

public class BrokerException extends Exception {

   private static final long serialVersionUID = 1L;

   protected String localizedMessage;

   public BrokerException() {
      super();
   }

   public BrokerException(String message) {
      super(message);
   }

   public BrokerException(String message, String localizedMessage) {
      super(message);
      this.localizedMessage = localizedMessage;
   }

   @Override
   public String getLocalizedMessage() {
      if (this.localizedMessage != null) {
         return this.localizedMessage;
      }
      return super.getLocalizedMessage();
   }

}
