/*
 * Checked exception that records the missing statement name and builds its message from that name
 * on every getMessage call.
 */
package com.vmware.cis.core.kv.impl.Exception;

public class SQLStatementNotFoundException extends Exception {

   private String name;

   public SQLStatementNotFoundException(String name) {
      this.name = name;
   }
   
   @Override
   public String getMessage() {
      return "SQL Statement '" + name + "' not found. Check your configuration.";
   }
}
