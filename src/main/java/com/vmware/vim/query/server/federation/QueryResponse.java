package com.vmware.vim.query.server.federation;

/**
 * Query response message.
 */
public class QueryResponse extends QueryMessage {

   public static final String TYPE = "QueryResponse";
   /**
    * Defaults to false, so a response counts as final unless setMoreFragments(true) is called.
    */
   private boolean _hasMoreFragments;

   @Override
   public String getType() {
      return TYPE;
   }

   /**
    * Is it a final message fragment.
    *
    * @return true if there are more fragments to come, false in case of final
    * response.
    */
   public boolean hasMoreFragments() {
      return _hasMoreFragments;
   }

   /**
    * Sets whether this is a final response fragment.
    *
    * @param hasMoreFragments true if there are more frags acoming, false
    * otherwise.
    */
   public void setMoreFragments(boolean hasMoreFragments) {
      this._hasMoreFragments = hasMoreFragments;
   }
}
