/*
 * A NAS configuration fault that adds a remote host and a remote path to the name it passes up to
 * NasConfigFault. Both fields are plain mutable properties, set through the constructor or the
 * setters. toString reads them back through the getters, so it prints whatever was last stored. It
 * prints them after the inherited faultCause, faultMessage and name, in the same order that
 * @propertyOrder lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("InvalidNetworkResource")
@propertyOrder({"remoteHost","remotePath"})
@fullyQualifiedEvdatixName("vim.fault.InvalidNetworkResource")
public class InvalidNetworkResource extends NasConfigFault {

   // Fixed serialization identifier. Altering it breaks deserialization of instances saved with
   // the current value.
   private static final long serialVersionUID = 1L;

   @versionClass(version4.class)
   private String remoteHost;

   @versionClass(version4.class)
   private String remotePath;

   /**
    * Default constructor.
    **/
   public InvalidNetworkResource() {
   }

   /**
    * Value args constructor.
    **/
   public InvalidNetworkResource(String name, String remoteHost,
                                 String remotePath) {
      // Only name goes to the superclass. remoteHost and remotePath are stored here without
      // checks, so nulls are kept as given.
      super(name);
      this.remoteHost = remoteHost;
      this.remotePath = remotePath;
   }

   @versionClass(version4.class)
   public String getRemoteHost() {
      return this.remoteHost;
   }

   @versionClass(version4.class)
   public void setRemoteHost(String remoteHost) {
      this.remoteHost = remoteHost;
   }

   @versionClass(version4.class)
   public String getRemotePath() {
      return this.remotePath;
   }

   @versionClass(version4.class)
   public void setRemotePath(String remotePath) {
      this.remotePath = remotePath;
   }

   @Override
   public String toString() {
      // 200 is an initial capacity only; longer output simply enlarges the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.InvalidNetworkResource) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // A non-null cause is turned into text by string concatenation and passed through
         // StringUtil.indent with false. Each message element below uses true instead.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // The index test leaves out the comma after the final element: with two messages, only
            // the first line ends in a comma.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // A null name, host or path is printed as the word null by StringBuilder.append.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ").append("remoteHost = ");
      objString.append(getRemoteHost());
      objString.append(",\n");
      objString.append("   ").append("remotePath = ");
      objString.append(getRemotePath());
      objString.append("\n}");
      return objString.toString();
   }

}
