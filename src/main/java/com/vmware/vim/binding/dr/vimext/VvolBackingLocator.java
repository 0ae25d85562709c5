/*
 * Describes a VVol disk backing as a group of VmFileLocator entries, extending
 * DeviceBackingLocator with that one array. The constructor, getter and setter all store or return
 * the array by reference. A caller who edits the array after handing it over therefore changes
 * what this object holds and prints. toString prints the dynamic fields and then every file
 * locator in order, each through its own toString.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represent a locator for a VVol disk backing.
 */
@versionClass(version0.class)
@wsdlName("DrVimextVvolBackingLocator")
@data @propertyOrder("fileLocators")
public class VvolBackingLocator extends DeviceBackingLocator
{
   /**
    * Fixed serialization version; Java serialization compares it when reading stored instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * a group of files related to this backing.
    */
   public VmFileLocator[] fileLocators;

   public VvolBackingLocator() {
   }

   public VvolBackingLocator(VmFileLocator[] fileLocators)
   {
      // Keeps the caller's array itself rather than a copy.
      this.fileLocators = fileLocators;
   }

   @list
   @versionClass(version0.class)
   public VmFileLocator[] getFileLocators() {
      // Returns the live array, so writing into it alters this object's state.
      return fileLocators;
   }

   @list
   @versionClass(version0.class)
   public void setFileLocators(VmFileLocator[] fileLocators) {
      this.fileLocators = fileLocators;
   }

   /**
    * Method invoked on <code>{@link Object#toString()}</code> of this object.
    *
    * @return the string representation of this object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.vimext.VvolBackingLocator) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fileLocators = ");
      // Null and empty differ in output: null prints null, while a zero-length array prints the
      // VmFileLocator bracket header with nothing inside.
      if (getFileLocators() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.vimext.VmFileLocator) [\n");
         for (int i = 0; i < getFileLocators().length; i++) {
            objString.append("      ");
            // A null entry becomes the text null through string concatenation instead of throwing.
            objString.append(StringUtil.indent("" + getFileLocators()[i], true));
            // With three entries, indexes 0 and 1 get a trailing comma and index 2 does not.
            if (i < getFileLocators().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
