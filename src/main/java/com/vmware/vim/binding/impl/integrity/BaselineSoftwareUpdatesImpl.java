/*
 * Holds one baseline's choice of software updates: an optional search query, an explicit list of
 * update IDs and a list of IDs to exclude from the query's results. The class stores and returns
 * these values as given and does no filtering itself. toString prints the query as a class name
 * and hex hash and the two arrays as identity strings.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.BaselineSoftwareUpdates;
import com.vmware.vim.binding.integrity.UpdateManager;

/**
 * 
 * Selection of software updates for a baseline.
**/
public
class BaselineSoftwareUpdatesImpl
      extends DynamicDataImpl
      implements BaselineSoftwareUpdates {

   /**
    * Fixed at 1 so that serialized forms stay compatible, because a different value on read raises
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;


   /**
    * May be null. toString prints it as a class name and hash code and never calls the query's own
    * toString.
    */
   private UpdateManager.SearchSpec query;

   private int[] updateId;

   /**
    * Stored as a separate array from updateId, and neither array is copied, so callers share them
    * with this object.
    */
   private int[] excludedUpdateId;

   public BaselineSoftwareUpdatesImpl() {
   }

   public BaselineSoftwareUpdatesImpl(final UpdateManager.SearchSpec query, final int[] updateId, final int[] excludedUpdateId) {
      this.query = query;
      this.updateId = updateId;
      this.excludedUpdateId = excludedUpdateId;
   }

   /**
    * <pre>
    * Query selecting an initial set of updates.
    * </pre>
    *
   **/
   public UpdateManager.SearchSpec getQuery() {
      return this.query;
   }


   /**
    * 
    * @see #getQuery
    *
   **/
   public void setQuery(final UpdateManager.SearchSpec query) {
      this.query = query;
   }

   /**
    * <pre>
    * List of software update IDs.
    * </pre>
    *
   **/
   public int[] getUpdateId() {
      return this.updateId;
   }


   /**
    * 
    * @see #getUpdateId
    *
   **/
   public void setUpdateId(final int[] updateId) {
      this.updateId = updateId;
   }

   /**
    * <pre>
    * List of software update IDs to be excluded from the query result set.
    * </pre>
    *
   **/
   public int[] getExcludedUpdateId() {
      return this.excludedUpdateId;
   }


   /**
    * 
    * @see #getExcludedUpdateId
    *
   **/
   public void setExcludedUpdateId(final int[] excludedUpdateId) {
      this.excludedUpdateId = excludedUpdateId;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.integrity.BaselineSoftwareUpdatesImpl");
      objString.append(":\n");
         objString.append("query");
         objString.append(" = ");
            if (query == null) {
               objString.append("null");
            } else {
               objString.append(query.getClass().getName());
               objString.append("@");
               objString.append(Integer.toHexString(query.hashCode()));
            }
         objString.append(",\n");
         objString.append("updateId");
         objString.append(" = ");
         // Both int arrays print as identity strings such as "[I@1b6d3586", not as their contents.
         objString.append(updateId);
         objString.append(",\n");
         objString.append("excludedUpdateId");
         objString.append(" = ");
         objString.append(excludedUpdateId);
         objString.append("\n");


      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
