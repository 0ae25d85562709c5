/*
 * Holds the shares returned by a query together with a string offset and a boxed total count. The
 * constructor or the setters fill the three fields, and the getters return them as stored.
 * toString lists the inherited dynamic fields, then the shares array, the offset and the count in
 * an indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShare;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareQueryResult;

/**
 * Result of a file share query.
 */
public class FileShareQueryResultImpl extends DynamicDataImpl implements
      FileShareQueryResult {

   /** Standard serilization version UID */
   private static final long serialVersionUID = 1L;

   /**
    * Stored by reference; toString prints a null array as null and a zero-length array as an empty
    * bracket pair.
    */
   private FileShare[] fileShares;
   /**
    * Kept and printed as an opaque string; nothing here parses it.
    */
   private String nextOffset;
   /**
    * Boxed, so it can be null when no count was supplied; toString then prints null rather than 0.
    */
   private Long totalShareCount;

   /**
    * Default constructor for FileShareQueryResultImpl.
    */
   public FileShareQueryResultImpl() { }

   /**
    * Parameterized constructor for FileShareQueryResultImpl. Populates all
    * properties defined in the binding interface.
    */
   public FileShareQueryResultImpl ( 
         FileShare[] fileShares, 
         String nextOffset, 
         Long totalShareCount ) {
      // All three arguments are stored as passed, with no null checks or copying.
      this.fileShares = fileShares;
      this.nextOffset = nextOffset;
      this.totalShareCount = totalShareCount;
   }

   /**
    * Getter for fileShares.
    *
    * @return fileShares 
    */
   @Override
   public FileShare[] getFileShares() {
      // Returns the stored array itself, so changes to its elements affect this object.
      return this.fileShares;
   }

   /**
    * Setter for fileShares.
    *
    * @param fileShares 
    */
   @Override
   public void setFileShares(FileShare[] fileShares) {
      this.fileShares = fileShares;
   }

   /**
    * Getter for nextOffset.
    *
    * @return nextOffset 
    */
   @Override
   public String getNextOffset() {
      return this.nextOffset;
   }

   /**
    * Setter for nextOffset.
    *
    * @param nextOffset 
    */
   @Override
   public void setNextOffset(String nextOffset) {
      this.nextOffset = nextOffset;
   }

   /**
    * Getter for totalShareCount.
    *
    * @return totalShareCount 
    */
   @Override
   public Long getTotalShareCount() {
      return this.totalShareCount;
   }

   /**
    * Setter for totalShareCount.
    *
    * @param totalShareCount 
    */
   @Override
   public void setTotalShareCount(Long totalShareCount) {
      this.totalShareCount = totalShareCount;
   }

   /**
    * Override toString() to return a nicely formatted string.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.FileShareQueryResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fileShares = ");
      if (getFileShares() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.vsan.FileShare) [\n");
          for (int i = 0; i < getFileShares().length; i++) {
              // Each share is rendered through its own toString and passed to StringUtil.indent
              // with true; with three shares, commas follow only the first two.
              objString.append("      ").append(StringUtil.indent("" + getFileShares()[i], true));
              if (i < getFileShares().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null offset prints as the word null, because StringBuilder.append renders a null
      // reference that way.
      objString.append("   ").append("nextOffset = ").append(getNextOffset()).append(",\n");
      // This is the last field, so a newline replaces the comma before the closing brace.
      objString.append("   ").append("totalShareCount = ").append(getTotalShareCount()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
