/*
 * Records a wwn fault for a specific device by adding a device id to InvalidWwn. The four-argument
 * constructor passes command, responseXml and wwn up the chain and keeps id here. A caller can
 * also use the no-argument constructor and set each value later. toString prints the inherited
 * fault fields, the three values inherited through InvalidWwn, and then id.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code InvalidDeviceWwn} fault reports an invalid wwn of a device.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultInvalidDeviceWwn")
@propertyOrder("id")
@fullyQualifiedEvdatixName("dr.storage.fault.InvalidDeviceWwn")
public class InvalidDeviceWwn extends InvalidWwn {
   private static final long serialVersionUID = 1L;

   public InvalidDeviceWwn() {
   }

   public InvalidDeviceWwn(String command, String responseXml,
                           String wwn, String id) {
      // The super call must come first. It hands the three inherited values up so that getCommand,
      // getResponseXml and getWwn return them.
      super(command, responseXml, wwn);
      this.id = id;
   }

   @versionClass(version0.class)
   private String id;

   /**
    * The device id
    */
   @versionClass(version0.class)
   public String getId() {
      return id;
   }

   /**
    * The device id
    */
   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   @Override
   public String toString() {
      // A starting capacity of 240 leaves room for the extra inherited fields; the builder still
      // grows if needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storage.fault.InvalidDeviceWwn) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause is printed as null and is not indented.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // For two messages the output reads the first entry with a comma, then the second without
         // one. Each entry sits on its own line after six spaces.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("command = ");
      // These three values are read through the superclass getters, so they print whatever the
      // constructor or setters stored up the chain.
      objString.append(getCommand());
      objString.append(",\n");
      objString.append("   ").append("responseXml = ");
      objString.append(getResponseXml());
      objString.append(",\n");
      objString.append("   ").append("wwn = ");
      objString.append(getWwn());
      objString.append(",\n");
      objString.append("   ").append("id = ");
      // id is printed last, after the inherited fields, and a null id shows as null.
      objString.append(getId());
      objString.append("\n}");
      return objString.toString();
   }
}
