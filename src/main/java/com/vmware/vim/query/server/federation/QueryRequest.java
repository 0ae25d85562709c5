/*
 * Marks a query message as a request; getType returns the fixed TYPE string.
 */
package com.vmware.vim.query.server.federation;

/**
 * Query request message.
 */
public class QueryRequest extends QueryMessage {

   public static final String TYPE = "QueryRequest";

   @Override
   public String getType() {
      return TYPE;
   }
}
