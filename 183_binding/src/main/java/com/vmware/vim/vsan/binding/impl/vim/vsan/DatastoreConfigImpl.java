/*
 * Holds two arrays of datastore descriptions as a mutable data object built on DynamicDataImpl:
 * one array of local specs and one of remote specs. Values arrive through either constructor or
 * the setters and come back unchanged through the getters. Only toString does more than store or
 * return a field: it renders the inherited dynamic fields, then both arrays, as indented text.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreSpec;
import com.vmware.vim.vsan.binding.vim.vsan.RemoteDatastoreSpec;

public class DatastoreConfigImpl extends DynamicDataImpl implements DatastoreConfig
{
   private static final long serialVersionUID = 1L;
   /**
    * Both array fields may be null. The no-argument constructor leaves them null until a setter
    * runs, and toString then prints null for them.
    */
   private DatastoreSpec[] datastores;
   private RemoteDatastoreSpec[] remoteDatastores;
   
   public DatastoreConfigImpl() {
   }

   /**
    * Stores the given array references as they are, without copying. A change the caller later
    * makes to an element of a passed array shows up in this object too.
    */
   public DatastoreConfigImpl(DatastoreSpec[] datastores, RemoteDatastoreSpec[] remoteDatastores)
   {
      this.datastores = datastores;
      this.remoteDatastores = remoteDatastores;
   }

   public DatastoreSpec[] getDatastores() {
      return this.datastores;
   }
   
   public void setDatastores(DatastoreSpec[] datastores) {
      this.datastores = datastores;
   }
   
   public RemoteDatastoreSpec[] getRemoteDatastores() {
      return this.remoteDatastores;
   }
   
   public void setRemoteDatastores(RemoteDatastoreSpec[] remoteDatastores) {
      this.remoteDatastores = remoteDatastores;
   }
   
   
   /**
    * Builds a block that opens with the type name in parentheses, then one "name = value" line per
    * field, indented three spaces. Each array prints an element type header, then one element per
    * line, indented six spaces and passed through StringUtil.indent. A comma follows every element
    * but the last: length 3 gives commas after elements 0 and 1. An empty array gives only the
    * header and a closing bracket.
    */
   public String toString()
   {
      // 160 is only a starting capacity; StringBuilder grows as the text gets longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.DatastoreConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString
                     .append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastores = ");
      if (this.getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DatastoreSpec) [\n");
         for (int i = 0; i < this.getDatastores().length; ++i) {
            objString
                     .append("      ").append(StringUtil.indent("" + this.getDatastores()[i], true));
            if (i < this.getDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("remoteDatastores = ");
      if (this.getRemoteDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.RemoteDatastoreSpec) [\n");
         for (int i = 0; i < this.getRemoteDatastores().length; ++i) {
            objString
                     .append("      ").append(StringUtil.indent("" + this.getRemoteDatastores()[i], true));
            if (i < this.getRemoteDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline instead of ",\n", so no comma trails the final
      // entry.
      objString.append("\n}");
      return objString.toString();
   }
}
