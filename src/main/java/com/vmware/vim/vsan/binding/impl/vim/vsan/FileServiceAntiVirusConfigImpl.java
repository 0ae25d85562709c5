package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceAntiVirusConfig;

/**
 * Anti-virus settings as held by a file service domain: a pool of server names, a port and a
 * service name.
 */
public class FileServiceAntiVirusConfigImpl extends DynamicDataImpl
      implements FileServiceAntiVirusConfig {

   private static final long serialVersionUID = 1L;

   private String[] icapServerPool;
   /**
    * Primitive, so a port never set reads and prints as 0, never null.
    */
   private int port;
   private String antiVirusServiceName;

   public FileServiceAntiVirusConfigImpl() {
   }

   /**
    * The array is kept by reference, not copied; changes the caller makes to it afterwards show up
    * here.
    */
   public FileServiceAntiVirusConfigImpl(String[] icapServerPool, int port,
         String antiVirusServiceName) {
      this.icapServerPool = icapServerPool;
      this.port = port;
      this.antiVirusServiceName = antiVirusServiceName;
   }

   /**
    * Gets the icapServerPool property.
    * 
    * @return the value of the property.
    */
   public String[] getIcapServerPool() {
      return this.icapServerPool;
   }

   /**
    * Sets the icapServerPool property.
    * 
    * @param icapServerPool The value to set.
    */
   public void setIcapServerPool(String[] icapServerPool) {
      // As in the constructor, the array reference is stored as given.
      this.icapServerPool = icapServerPool;
   }

   /**
    * Gets the port property.
    * 
    * @return the value of the property.
    */
   public int getPort() {
      return this.port;
   }

   /**
    * Sets the port property.
    * 
    * @param port The value to set.
    */
   public void setPort(int port) {
      this.port = port;
   }

   /**
    * Gets the antiVirusServiceName property.
    * 
    * @return the value of the property.
    */
   public String getAntiVirusServiceName() {
      return this.antiVirusServiceName;
   }

   /**
    * Sets the antiVirusServiceName property.
    * 
    * @param antiVirusServiceName The value to set.
    */
   public void setAntiVirusServiceName(String antiVirusServiceName) {
      this.antiVirusServiceName = antiVirusServiceName;
   }

   public String toString() {
      // 200 is a starting capacity only; the builder grows for a longer pool.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.FileServiceAntiVirusConfig) {\n");
      // Print out inherited properties
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Print out locally defined properties. 
      objString.append("   ").append("icapServerPool = ");
      if (getIcapServerPool() == null) {
         objString.append("null");
      } else {
         // Pool entries are appended as plain strings without StringUtil.indent; a null entry
         // prints as "null".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getIcapServerPool().length; i++) {
            objString.append("      ");
            objString.append(getIcapServerPool()[i]);
            // For a pool of three entries, only the first two get a trailing comma.
            if (i < getIcapServerPool().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The port is written directly, so an unset value shows as 0.
      objString.append("   ").append("port = ").append(getPort()).append(",\n");
      // Last property, so it ends with a newline and no comma before the closing brace.
      objString.append("   ").append("antiVirusServiceName = ").append(
            getAntiVirusServiceName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
