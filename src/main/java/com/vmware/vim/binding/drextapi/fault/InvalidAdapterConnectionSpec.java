/*
 * Defines a runtime fault that names one adapter connection spec by its string key. The key is the
 * only added property: the constructor or setKey stores it and getKey reads it. toString appends
 * it after the inherited cause and message list.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * On attempting to configure an <code>AdapterConnectionSpec</code> that is
 * misconfigured or invalid.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultInvalidAdapterConnectionSpec")
@propertyOrder({
    "key"
})
@fullyQualifiedEvdatixName("drextapi.fault.InvalidAdapterConnectionSpec")
public class InvalidAdapterConnectionSpec
    extends RuntimeFault
{

   private static final long serialVersionUID =
      1L;
   // Stored as passed, with no validation in this class; it stays null after the no-argument
   // constructor.
   @versionClass(version11.class)
   private String key;

   public InvalidAdapterConnectionSpec()
    {
   }

   public InvalidAdapterConnectionSpec(
      String key)
    {
      this.key = key;
   }

   /**
    * The key of the invalid AdapterConnectionSpec.
    */
   @versionClass(version11.class)
   public String getKey()
    {
      return this.key;
   }

   /**
    * The key of the invalid AdapterConnectionSpec.
    */
   @versionClass(version11.class)
   public void setKey(String key)
    {
      this.key = key;
   }

   @Override
   public String toString() {
      // Each field goes on its own indented line, separated by ",\n", in the order given by
      // propertyOrder with the key last. A null cause prints null instead of going through the
      // indent helper.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.fault.InvalidAdapterConnectionSpec) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if ( getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("faultMessage = ");
      if ( getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // An empty message array still prints the header and the closing bracket, with no entries
         // between them.
         for (int i = 0; i < getFaultMessage(). length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("key = ");
      // A null key prints as null through StringBuilder's own handling of null strings.
      objString.append(getKey());
      objString.append("\n}");   
      return objString.toString();
   }
}
