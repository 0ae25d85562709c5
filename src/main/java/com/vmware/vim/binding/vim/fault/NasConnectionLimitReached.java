/*
 * Describes a NAS configuration fault and records the remote host and remote path it concerns, on
 * top of the name held by NasConfigFault. The three-argument constructor passes name to the
 * superclass and stores the other two values as given. The no-argument form leaves both null until
 * the setters fill them. Only toString has logic: it renders the inherited faultCause,
 * faultMessage and name, then remoteHost and remotePath, as an indented block wrapped in braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list gives remoteHost then remotePath, which matches the order the fields are
 * declared and printed in.
 */
@versionClass(version4.class)
@wsdlName("NasConnectionLimitReached")
@propertyOrder({"remoteHost", "remotePath"})
@fullyQualifiedEvdatixName("vim.fault.NasConnectionLimitReached")
public class NasConnectionLimitReached extends NasConfigFault {
   // A fixed serialization id; Java serialization treats a stream written under a different id as
   // incompatible.
   private static final long serialVersionUID = 1L;

   @versionClass(version4.class)
   private String remoteHost;  
   @versionClass(version4.class)
   private String remotePath;  
   
   public NasConnectionLimitReached() {
   }

   public NasConnectionLimitReached(String name, String remoteHost, String remotePath) {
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
      // 200 is only the starting capacity, and the builder grows when the values are longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.NasConnectionLimitReached) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as the word null; any other cause has its string form passed through
      // StringUtil.indent before it is appended.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line, indented six spaces, with a comma after every entry
         // but the last, so two messages give one comma. An empty array prints the opening bracket
         // line and then the closing bracket.
         for (int i = 0; i  < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ").append("remoteHost = ");
      // StringBuilder appends a null remoteHost or remotePath as the text null, so these lines
      // need no null check.
      objString.append(getRemoteHost());
      objString.append(",\n");	
      objString.append("   ").append("remotePath = ");
      objString.append(getRemotePath());
      objString.append("\n}");
      return objString.toString();
   }
}
