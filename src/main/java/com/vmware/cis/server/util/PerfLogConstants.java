/*
 * Format strings passed to PerfLog.log. Arguments must match the placeholders in order and type:
 * each %d needs an integral value, or String.format throws.
 */
package com.vmware.cis.server.util;

public class PerfLogConstants {
   public static final String OP_BEGIN = "Operation %s: begin request."; 
   public static final String OP_BEGIN_USER = "Operation %s for (user: %s): begin request.";
   public static final String OP_BEGIN_USER_DOCURI = "Operation %s for (user: %s, docUri: %s): begin request.";
   public static final String OP_BEGIN_USER_REQSIZE = "Operation %s for (user: %s, request size: %d): begin request.";
   public static final String OP_TIME = "Operation %s took %d ms.";
   public static final String OP_TIME_USER = "Operation %s for (user: %s) took %d ms.";
   public static final String OP_TIME_USER_DOCURI= "Operation %s for (user: %s, docUri: %s) took %d ms.";
   public static final String OP_TIME_USER_REQSIZE = "Operation %s for (user: %s, request size: %d): took %d ms.";
   /**
    * The first %s names the action, e.g. Borrowed in ConnectionManager.getClient.
    */
   public static final String CONNECTION_STRING = "%s Client: %d, Active Connections: %d, Idle Connections: %d";
}
