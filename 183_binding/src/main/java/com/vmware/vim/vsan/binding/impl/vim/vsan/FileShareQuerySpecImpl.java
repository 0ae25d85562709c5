package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareQuerySpec;

/**
 * Set the scope of file shares to query.
 */
public class FileShareQuerySpecImpl extends DynamicDataImpl implements FileShareQuerySpec
{
   private static final long serialVersionUID = 1L;

   /**
    * domainName is a single string, while uuids and names are arrays; any of the three may be
    * null.
    */
   private String domainName;
   private String[] uuids;
   private String[] names;

   /**
    * Default constructor
    */
   public FileShareQuerySpecImpl() {
   }

   /**
    * Convenience constructor 
    */
   public FileShareQuerySpecImpl(
      String domainName,
      String[] uuids,
      String[] names) {
      // The arrays are stored as passed, not copied, so the caller and this spec share them.
      this.domainName = domainName;
      this.uuids = uuids;
      this.names = names;
   }


   /**
    * The name of the domain in which file shares shall be searched for
    *
    * @return The name of the domain in which file shares shall be searched for
    */
   public String getDomainName() {
      return this.domainName;
   }

   /**
    * The name of the domain in which file shares shall be searched for
    *
    * @param newDomainName The name of the domain in which file shares shall be searched for
    */
   public void setDomainName(String newDomainName) {
      this.domainName = newDomainName;
   }


   /**
    * The uuids of the file shares to return
    *
    * @return The uuids of the file shares to return
    */
   public String[] getUuids() {
      return this.uuids;
   }

   /**
    * The uuids of the file shares to return
    *
    * @param newUuids The uuids of the file shares to return
    */
   public void setUuids(String[] newUuids) {
      this.uuids = newUuids;
   }


   /**
    * The names of the file shares to return
    *
    * @return The names of the file shares to return
    */
   public String[] getNames() {
      return this.names;
   }

   /**
    * The names of the file shares to return
    *
    * @param newNames The names of the file shares to return
    */
   public void setNames(String[] newNames) {
      this.names = newNames;
   }
   /**
    * Prints domainName, uuids and names in that order; null arrays print "null" and empty arrays
    * print bare brackets.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.FileShareQuerySpec) {\n");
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
      objString.append("   ").append("domainName = ").append(
         this.getDomainName()).append(",\n");
      objString.append("   ").append("uuids = ");
      if (this.getUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Elements are plain strings and are appended without StringUtil.indent; a null element
         // prints "null". With uuids {"a", "b"} the lines read "a," then "b".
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
      // names is the last field, so it closes with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
