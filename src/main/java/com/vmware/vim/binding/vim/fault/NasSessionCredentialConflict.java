/*
 * Describes a NAS configuration fault that carries the remote host, the remote path and a user
 * name, in addition to the name held by NasConfigFault. The four-argument constructor forwards
 * name to the superclass and stores the three strings without checking them. The no-argument
 * constructor leaves them null for the setters. toString lists faultCause, faultMessage and name,
 * then the three local properties in the same order as the propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The three names in propertyOrder match the order in which the fields are declared and in which
 * toString prints them.
 */
@versionClass(version4.class)
@wsdlName("NasSessionCredentialConflict")
@propertyOrder({"remoteHost", "remotePath", "userName"})
@fullyQualifiedEvdatixName("vim.fault.NasSessionCredentialConflict")
public class NasSessionCredentialConflict extends NasConfigFault {
   // Fixed serialization id; changing it breaks compatibility with instances serialized earlier.
   private static final long serialVersionUID = 1L;

   @versionClass(version4.class)
   private String remoteHost;  
   @versionClass(version4.class)
   private String remotePath;  
    @versionClass(version4.class)
   private String userName;  
   
   public NasSessionCredentialConflict() {
   }

   // Nulls are stored as given, and nothing checks that host, path or user are non-empty.
   public NasSessionCredentialConflict(String name, String remoteHost, String remotePath, String userName) {
      super(name);

      this.remoteHost = remoteHost;
      this.remotePath = remotePath;
      this.userName = userName;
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
    @versionClass(version4.class)
   public String getUserName() {
      return this.userName;
   }

   @versionClass(version4.class)
   public void setUserName(String userName) {
      this.userName = userName;
   }
   
   @Override
   public String toString() {
      // The starting capacity of 240 is larger than the 200 used by the two-property NAS faults,
      // and the builder still grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.NasSessionCredentialConflict) {\n");
      objString.append("   ").append("faultCause = ");
      // When the cause is present, its string form goes through StringUtil.indent with false;
      // faultMessage entries use true.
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
         // Each message element is indented six spaces and passed through StringUtil.indent. The
         // comma is skipped only for index length - 1, so three messages give two commas.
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
      objString.append(getRemoteHost());
      objString.append(",\n");	
      objString.append("   ").append("remotePath = ");
      objString.append(getRemotePath());
      // Each property line but the last ends with a comma and newline. userName instead closes the
      // block with a newline and a brace.
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append("\n}");
      return objString.toString();
   }
}
