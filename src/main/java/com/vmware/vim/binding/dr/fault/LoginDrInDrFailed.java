/*
 * Extends RemoteLoginFailed with the name and UUID of a second, remote side, so one fault can
 * describe a failed login that involves two named endpoints. The four-argument constructor hands
 * name and uuid to the superclass and keeps remoteName and remoteUuid here. toString reads all
 * four back through getters, superclass fields first.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultLoginDrInDrFailed")
@propertyOrder({
    "remoteName",
    "remoteUuid"
})
@fullyQualifiedEvdatixName("dr.fault.LoginDrInDrFailed")
public class LoginDrInDrFailed extends RemoteLoginFailed {
   // Fixed serialization version; changing it breaks deserialization of instances stored earlier.
   private static final long serialVersionUID = 1L;
   
   @versionClass(version0.class)
   private String remoteName;
   @versionClass(version0.class)
   private String remoteUuid;
   
   // Leaves remoteName and remoteUuid null until their setters run.
   public LoginDrInDrFailed() {
   }
   
   public LoginDrInDrFailed(
         String name,
         String uuid,
         String remoteName,
         String remoteUuid)
   {
      // super must be the first statement in a Java constructor; name and uuid live in
      // RemoteLoginFailed and are read back here only through getName and getUuid.
      super(name, uuid);
      // The remote pair is stored unchecked, so it may equal the local name and uuid or be null.
      this.remoteName = remoteName;
      this.remoteUuid = remoteUuid;
   }
   
   @versionClass(version0.class)
   public String getRemoteName() {
      return this.remoteName;
   }

   @versionClass(version0.class)
   public void setRemoteName(String remoteName) {
      this.remoteName = remoteName;
   }

   @versionClass(version0.class)
   public String getRemoteUuid() {
      return this.remoteUuid;
   }

   @versionClass(version0.class)
   public void setRemoteUuid(String remoteUuid) {
      this.remoteUuid = remoteUuid;
   }
   
   @Override
   public String toString() {
      // 240 is an initial capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.fault.LoginDrInDrFailed) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i=0; i < this.getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(
                      StringUtil.indent(this.getFaultMessage()[i] + "", true));
              if (i < this.getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // Inherited name and uuid print before the remote pair, matching the constructor's argument
      // order; unset values print as null.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ").append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ").append("remoteName = ");
      objString.append(this.getRemoteName());
      objString.append(",\n");
      objString.append("   ").append("remoteUuid = ");
      objString.append(this.getRemoteUuid());
      objString.append("\n}");
      
      return objString.toString();
   }
}
