/*
 * Carries the properties of a recovery object as a mutable bean with a full constructor and a
 * getter and setter for each field. The properties are host names, an extended attribute string, a
 * size, three boolean flags and a root type string. Nothing here checks or derives a value: values
 * go in and come out unchanged, and the hosts array is kept by reference. toString writes the
 * inherited dynamic fields, then every field in declaration order, one per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanRecoveryObjectProps;

public class VsanRecoveryObjectPropsImpl extends DynamicDataImpl implements
      VsanRecoveryObjectProps {

   private static final long   serialVersionUID = 1L;
   private String[]            hosts;
   private String              extendedAttrib;
   private long                size;
   private boolean             hasQuorum;
   private boolean             hasDataAvailability;
   private boolean             recoverySupported;
   private String              configRootType;

   /**
    * Fields start at Java defaults: hosts, extendedAttrib and configRootType are null, size is 0,
    * and all three booleans are false, which a reader cannot tell apart from an explicit false.
    */
   public VsanRecoveryObjectPropsImpl() {
   }

   /**
    * Assigns every argument unchecked; size may be any long, including a negative one, since
    * nothing here restricts it.
    */
   public VsanRecoveryObjectPropsImpl(
      String[] hosts,
      String extendedAttrib,
      long size,
      boolean hasQuorum,
      boolean hasDataAvailability,
      boolean recoverySupported,
      String configRootType
   ) {
      this.hosts = hosts;
      this.extendedAttrib = extendedAttrib;
      this.size = size;
      this.hasQuorum = hasQuorum;
      this.hasDataAvailability = hasDataAvailability;
      this.recoverySupported = recoverySupported;
      this.configRootType = configRootType;
   }

   /**
    * @return String[]
    */
   public String[] getHosts() {
      return hosts;
   }
   public void  setHosts(String[] hosts) {
      this.hosts =  hosts;
   }

   /**
    * @return String
    */
   public String getExtendedAttrib() {
      return extendedAttrib;
   }
   public void  setExtendedAttrib(String extendedAttrib) {
      this.extendedAttrib =  extendedAttrib;
   }

   /**
    * @return long
    */
   public long getSize() {
      return size;
   }
   public void  setSize(long size) {
      this.size =  size;
   }

   /**
    * @return boolean
    */
   public boolean isHasQuorum() {
      return hasQuorum;
   }
   public void  setHasQuorum(boolean hasQuorum) {
      this.hasQuorum =  hasQuorum;
   }

   /**
    * @return boolean
    */
   public boolean isHasDataAvailability() {
      return hasDataAvailability;
   }
   public void  setHasDataAvailability(boolean hasDataAvailability) {
      this.hasDataAvailability =  hasDataAvailability;
   }

   /**
    * @return boolean
    */
   public boolean isRecoverySupported() {
      return recoverySupported;
   }
   public void  setRecoverySupported(boolean recoverySupported) {
      this.recoverySupported =  recoverySupported;
   }

   /**
    * @return String
    */
   public String getConfigRootType() {
      return configRootType;
   }
   public void  setConfigRootType(String configRootType) {
      this.configRootType =  configRootType;
   }

   public String toString() {
      // 360 sets only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.VsanRecoveryObjectProps) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Separators go only between elements: with two entries, index 0 is followed by a comma
         // and index 1 is not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hosts = ");
      if (getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getHosts().length; i++) {
            // Host strings are appended without indentation; a null entry shows as null.
            objString.append("      ").append(getHosts()[i]);
            if (i < getHosts().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("extendedAttrib = ").append(getExtendedAttrib()).append(",\n");
      // Primitive fields go through the StringBuilder overloads, so size prints as a decimal
      // number and the booleans as true or false.
      objString.append("   ").append("size = ").append(getSize()).append(",\n");
      objString.append("   ").append("hasQuorum = ").append(isHasQuorum()).append(",\n");
      objString.append("   ").append("hasDataAvailability = ").append(isHasDataAvailability()).append(",\n");
      objString.append("   ").append("recoverySupported = ").append(isRecoverySupported()).append(",\n");
      // configRootType closes the body, so its line ends without a comma before the closing brace.
      objString.append("   ").append("configRootType = ").append(getConfigRootType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
