package com.vmware.vdi.common.taskframework;

import java.util.HashMap;
import java.util.Map;

//
// All the result information a task can have
public class Result {

   // the defines for the result codes
   public enum ResultCode {
      /**
       * These numbers are the only ones int2Result decodes. Changing one changes how an already
       * stored code is read back.
       */
      OK      (0),
      ERROR   (1),
      WARNING (2);

      private int ldap_value;
      ResultCode (int value) {
         this.ldap_value = value;
      }
      public int getLdapValue() {
         return ldap_value;
      }

      static Object syncObject = new Object();
      static volatile Map<Integer, ResultCode> lookup = null;

      public static ResultCode int2Result(int resultc) throws TaskValueNotSetException {
         // rather than using a giant switch statement, use a lazy initialization pattern for the map
         // 1) first checking if the lookup map has been initialized and if not, then
         // 2) aquiring a lock
         // 3) then doing the check again
         // 4) and then initializing the lookup map
         if (lookup == null) {
            synchronized(syncObject) {
               // Because lookup is volatile and is assigned only after every put, a reader sees
               // either null or the complete map, never a partly filled one.
               if (lookup == null) {  // double checking locking to ensure safe publication
                  Map<Integer, ResultCode> tmpLookup = new HashMap<Integer, ResultCode>();
                  tmpLookup.put(OK.getLdapValue(), OK);
                  tmpLookup.put(ERROR.getLdapValue(), ERROR);
                  tmpLookup.put(WARNING.getLdapValue(), WARNING);
                  lookup = tmpLookup;
               }
            }
         }

         // An undefined code throws instead of returning null. For example, int2Result(3) throws
         // TaskValueNotSetException.
         ResultCode code = lookup.get(resultc);
         if (code == null) {
            throw new TaskValueNotSetException("Result code " + resultc + " is not a defined code.");
         }
         return lookup.get(resultc);
      }
   }

   // the result message
   private String resultMessage;
   // the result code
   private ResultCode resultCode;
   // named result values
   private HashMap<String, String> resultValues = new HashMap<String, String>();

   public ResultCode getResultCode() {
      return this.resultCode;
   }

   public String getResultMessage() {
      return this.resultMessage;
   }

   /**
    * Returns the internal map itself, so changes made through it show up in this Result.
    */
   public synchronized Map<String, String> getResultValues() {
      return this.resultValues;
   }

   public synchronized void addResultValue(String resultName, String resultValue) {
      this.resultValues.put(resultName, resultValue);
   }

   //
   // Construct the Result given the result code and message
   //
   public Result(ResultCode resultCode, String resultMessage) {
      this.resultMessage = resultMessage;
      this.resultCode = resultCode;
   }

   // Convert the result to a string
   @Override
   public String toString() {
      // For example "Code=ERROR, Message=timeout", or "Code=OK, No message set" when the message
      // is null.
      StringBuffer buf = new StringBuffer("Code=");
      buf.append(resultCode);
      if (resultMessage != null) {
         buf.append(", Message=");
         buf.append(resultMessage);
      }
      else {
         buf.append(", No message set");
      }

      return buf.toString();
   }
}
