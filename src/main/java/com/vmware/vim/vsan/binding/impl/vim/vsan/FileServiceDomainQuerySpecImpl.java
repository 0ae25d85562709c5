package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceDomainQuerySpec;

/**
 * Domains spec for query
 */
public class FileServiceDomainQuerySpecImpl extends FileServiceDomainQuerySpec {
   /**
    * Changing this value makes instances serialized with the old value fail to deserialize with an
    * InvalidClassException.
    */
   private final static long serialVersionUID = 1L;

   /**
    * Either array may be null, meaning unset; toString prints null for it rather than an empty
    * list.
    */
   private String[] uuids;
   private String[] names;

   /**
    * Default constructor
    */
   public FileServiceDomainQuerySpecImpl() {
   }

   /**
    * Convenience constructor 
    */
   public FileServiceDomainQuerySpecImpl(
      String[] uuids,
      String[] names) {
      // The arrays are stored as passed, not copied, so later changes the caller makes to their
      // elements show in this object.
      this.uuids = uuids;
      this.names = names;
   }

   /**
    * Uuids of the file service domains to query
    *
    * @return Uuids of the file service domains to query
    */
   public String[] getUuids() {
      return this.uuids;
   }

   /**
    * Uuids of the file service domains to query
    *
    * @param newUuids Uuids of the file service domains to query
    */
   public void setUuids(String[] newUuids) {
      this.uuids = newUuids;
   }

   /**
    * Get names of the file service domains to query.
    *
    * @return Names of the file service domains.
    */
   public String[] getNames() {
      return this.names;
   }

   /**
    * Set names of the file service domains to query.
    *
    * @param newNames Names of the file service domains.
    */
   public void setNames(String[] newNames) {
      this.names = newNames;
   }
   /**
    * Prints dynamicType, dynamicProperty, uuids and names in that order, one field per line; 160
    * is only the builder's starting capacity.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.FileServiceDomainQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for ( int i = 0; i < this.getDynamicProperty().length; ++i ) {
            objString.append("      ").append(
               StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuids = ");
      if (this.getUuids() == null) {
         objString.append("null");
      } else {
         // An empty array still prints its brackets, so it can be told apart from null.
         objString.append("(STRING) [\n");
         // A comma follows every element but the last. With uuids {"a", "b"} the lines read
         // "(STRING) [", "a,", "b", "]".
         for ( int i = 0; i < this.getUuids().length; ++i ) {
            objString.append("      ").append(
               this.getUuids()[i]);
            if (i < this.getUuids().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("names = ");
      if (this.getNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for ( int i = 0; i < this.getNames().length; ++i ) {
            objString.append("      ").append(
               this.getNames()[i]);
            if (i < this.getNames().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // names is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
