/*
 * Records a failed reload of a storage adapter: the install path as a string and the fault as an
 * Exception. It is built empty and filled through setters or the public fields, or built with both
 * values through the two-argument constructor in property order. No value is checked, so either
 * field may be null. toString prints the inherited dynamic data, then the path, then the fault's
 * own text indented into the block.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Storage Adapter faulted. The requested storage adapter to be reloaded failed.
 */

@versionClass(version0.class)
@wsdlName("DrEventExStorageAdaptReloadFailEvent")
@data
@propertyOrder( { "installPath", "fault" })
public class StorageAdaptReloadFailEvent extends Event {


   private static final long serialVersionUID = 1L;

   // Plain string with no format check; a null path is printed as null.
   public String installPath;
   // Typed as Exception, so any exception subclass can be stored. toString shows it through the
   // exception's own toString.
   public Exception fault;



   public StorageAdaptReloadFailEvent() {
   }


   // Keeps the given exception object as it is; nothing copies or wraps it.
   public StorageAdaptReloadFailEvent(String installPath, Exception fault) {
      this.installPath = installPath;
      this.fault = fault;
   }


   /**
    * Storage Adapter installation path.
    */
   @versionClass(version0.class)
   public String getInstallPath() {
      return installPath;
   }


   /**
    * Storage Adapter installation path.
    */
   @versionClass(version0.class)
   public void setInstallPath(String installPath) {
      this.installPath = installPath;
   }


   /**
    * Reload SRA failed fault.
    */
   @versionClass(version0.class)
   public Exception getFault() {
      // Returns the stored exception without rethrowing it, so reading a failure event never
      // throws on its own account.
      return fault;
   }


   /**
    * Reload SRA failed fault.
    */
   @versionClass(version0.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }


   /**
    * @return the string presentation of the StorageAdaptReloadFailEvent object.
    **/
   public String toString() {
      // 160 is only a starting size for the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.StorageAdaptReloadFailEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("installPath = ");
      objString.append(getInstallPath()).append(",\n");
      objString.append("   ").append("fault = ");
      // A null fault prints null; otherwise the exception's text is indented to sit inside this
      // block.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFault() + "", false));
      }
      // fault is the last field, so only a newline comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }


}
