/*
 * Holds a fault that extends InaccessibleDatastoreFault with two strings, datastore and group, and
 * is itself extended by NoSupportedHostsConfigured. The three-argument constructor gives
 * originalMessage to the superclass and stores the other two, and the setters can replace them at
 * any time. toString prints them after faultCause, faultMessage and originalMessage, and the
 * subclass repeats that layout before adding its own field.
 */
package com.vmware.vim.binding.hms.fault.datastore;

import com.vmware.vim.binding.hms.fault.InaccessibleDatastoreFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder gives datastore before group, the same order in which the constructor takes them
 * and toString prints them.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDatastoreNoSupportedHosts")
@propertyOrder({"datastore", "group"})
@fullyQualifiedEvdatixName("hms.fault.datastore.NoSupportedHosts")
public class NoSupportedHosts extends InaccessibleDatastoreFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private String datastore;
   @versionClass(version7.class)
   private String group;

   public NoSupportedHosts() {
   }

   // datastore and group are both strings, so swapping them compiles without warning.
   public NoSupportedHosts(String originalMessage, String datastore, String group) {
      super(originalMessage);
      this.datastore = datastore;
      this.group = group;
   }

   @versionClass(version7.class)
   public String getDatastore() {
      return this.datastore;
   }

   @versionClass(version7.class)
   public void setDatastore(String datastore) {
      this.datastore = datastore;
   }

   @versionClass(version7.class)
   public String getGroup() {
      return this.group;
   }

   @versionClass(version7.class)
   public void setGroup(String group) {
      this.group = group;
   }

   public String toString() {
      // 200 is only the initial capacity, and a long cause or message list makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.datastore.NoSupportedHosts) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is printed through String.valueOf, so its own toString output is what gets
         // indented here.
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Each message entry is printed on its own line with a comma after all but the last; an
         // empty array prints the opening line followed straight away by the closing bracket.
         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      objString.append(this.getDatastore());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(this.getGroup());
      objString.append("\n}");
      return objString.toString();
   }
}
