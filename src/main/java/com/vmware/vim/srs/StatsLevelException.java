/*
 * Report failure whose message key is picked by a MessageType, e.g. SHORT gives this class's full
 * name followed by ".SHORT".
 */
package com.vmware.vim.srs;

public class StatsLevelException extends ReportException {

   private static final long serialVersionUID = 1L;

   public enum MessageType {
      FULL, SHORT;

      private String messageKey;


      private MessageType() {
         messageKey = StatsLevelException.class.getName() + "." + name();
      }
   }


   public StatsLevelException(MessageType aMsg) {
      super();
      messageKey = aMsg.messageKey;
   }
}
