/*
 * Reports the fault raised when a virtual machine with CPU or memory affinity configured is
 * cold-migrated, listing the affinity kinds as plain strings. The nested Affinity enum names the
 * two kinds, but the array is typed String[], so nothing here checks that entries match memory or
 * cpu. toString prints the inherited fault cause and messages, then the strings without extra
 * indentation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when a cold migration occurs of virtual machine with CPU
 * or memory affinity configured.
 */
@versionClass( version1.class )
@wsdlName( "AffinityConfigured" )
@propertyOrder( { "configuredAffinity" } )
@fullyQualifiedEvdatixName("vim.fault.AffinityConfigured")
public class AffinityConfigured extends MigrationFault {

   private static final long serialVersionUID = 1L;


   /**
    * {@link Affinity} values configured for this virtual machine.
    */
   @map
   @versionClass( version1.class )
   private String[] configuredAffinity;

   public AffinityConfigured() {
   }

   public AffinityConfigured(
      String[] configuredAffinity) {
      // Keeps the caller's array by reference, so later edits to it show through
      // getConfiguredAffinity.
      this.configuredAffinity = configuredAffinity;
   }

   // The constant names are the string forms expected in configuredAffinity; Affinity.cpu.name()
   // gives "cpu".
   @versionClass( version1.class )
   @wsdlName( "AffinityType" )
   public static enum Affinity {
      memory, cpu;
   }

   /**
    * Returns the value for Affinitys configured for this virtual machine.
    */
   @map
   @versionClass( version1.class )
   public String[] getConfiguredAffinity() {
      return configuredAffinity;
   }

   /**
    * Sets the value for Affinitys configured for this virtual machine.
    */
   @map
   @versionClass( version1.class )
   public void setConfiguredAffinity( String[] configuredAffinity ) {
      this.configuredAffinity = configuredAffinity;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.AffinityConfigured) {\n");
      objString.append("   ").append("faultCause = ");
      if(getFaultCause() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for(int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if(i < getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("configuredAffinity = ");
      // A null array prints null, while {"cpu", "memory"} prints "(STRING) [", then "      cpu,"
      // and "      memory" on separate lines, then "   ]".
      if(getConfiguredAffinity() == null) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          for(int i = 0; i < getConfiguredAffinity().length; i++) {
              // Plain strings are appended without StringUtil.indent, unlike the message objects
              // above, and a null element becomes the text null.
              objString.append("      ").append("" + getConfiguredAffinity()[i]);
              if(i < getConfiguredAffinity().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // configuredAffinity is the last entry, so it ends with a newline and the closing brace
      // follows.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
