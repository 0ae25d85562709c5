/*
 * Models one file share as a uuid plus a configuration object and a runtime-info object, with
 * getters and setters that read and write those three fields directly. toString builds a readable
 * multi-line dump: the inherited dynamic type and properties first, then uuid, config and runtime,
 * nesting each sub-object's own toString text.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShare;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareRuntimeInfo;

/**
 * A file share
 */
public class FileShareImpl extends FileShare {
   private static final long serialVersionUID = 1L;

   private String uuid;
   /**
    * The constructor and setters store the given config and runtime references as they are, so
    * later changes to those objects show up through this share.
    */
   private FileShareConfig config;
   private FileShareRuntimeInfo runtime;

   /**
    * Default constructor
    */
   public FileShareImpl() {
   }

   /**
    * Convenience constructor 
    */
   public FileShareImpl(
      String uuid,
      FileShareConfig config,
      FileShareRuntimeInfo runtime) {
      // Any argument may be null; toString prints the literal null for each missing field.
      this.uuid = uuid;
      this.config = config;
      this.runtime = runtime;
   }


   /**
    * File share uuid
    *
    * @return File share uuid
    */
   public String getUuid() {
      return this.uuid;
   }

   /**
    * File share uuid
    *
    * @param newUuid File share uuid
    */
   public void setUuid(String newUuid) {
      this.uuid = newUuid;
   }


   /**
    * vim.vsan.FileShare configuration
    *
    * @return vim.vsan.FileShare configuration
    */
   public FileShareConfig getConfig() {
      return this.config;
   }

   /**
    * vim.vsan.FileShare configuration
    *
    * @param newConfig vim.vsan.FileShare configuration
    */
   public void setConfig(FileShareConfig newConfig) {
      this.config = newConfig;
   }


   /**
    * vim.vsan.FileShare runtime information
    *
    * @return vim.vsan.FileShare runtime information
    */
   public FileShareRuntimeInfo getRuntime() {
      return this.runtime;
   }

   /**
    * vim.vsan.FileShare runtime information
    *
    * @param newRuntime vim.vsan.FileShare runtime information
    */
   public void setRuntime(FileShareRuntimeInfo newRuntime) {
      this.runtime = newRuntime;
   }
   public String toString() {
      // The 200 is only a starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.FileShare) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as null, while an empty array prints an empty bracket pair.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for ( int i = 0; i < this.getDynamicProperty().length; ++i ) {
            objString.append("      ").append(
               StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            // The comma goes after every element but the last; with three properties, indexes 0
            // and 1 get one.
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(
         this.getUuid()).append(",\n");
      objString.append("   ").append("config = ");
      if (this.getConfig() == null) {
         objString.append("null");
      } else {
         // Nested objects pass false to StringUtil.indent, whereas list elements above pass true.
         objString.append(StringUtil.indent(this.getConfig() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("runtime = ");
      if (this.getRuntime() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getRuntime() + "", false));
      }
      // The last field ends with a bare newline, so no comma comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
