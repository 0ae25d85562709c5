/*
 * Holds a host name, a host managed object reference and a LUN canonical name alongside the fault
 * cause and messages inherited from DrFault, and renders all five as one indented text block.
 * Values come in through the three-argument constructor or the setters and go out through the
 * getters. No method here checks them or ties one field to another, so any of them may be null and
 * they may be set in any order.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName(value = "dr.storage.fault.DeleteScsiLunStateFault")
@wsdlName(value = "DrStorageFaultDeleteScsiLunStateFault")
@versionClass(version0.class)
@propertyOrder(value = { "hostName", "host", "lunCanonicalName" })
public class DeleteScsiLunStateFault extends DrFault {
   // Fixed serial version for Java serialization; changing it stops instances serialized earlier
   // from deserializing.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String hostName;

   // The managedObjectType tag names HostSystem for this reference; hostName is a separate string,
   // and nothing here keeps the two in agreement.
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference host;

   @versionClass(version0.class)
   private String lunCanonicalName;

   // Parameterless constructor
   public DeleteScsiLunStateFault()
   {
      super();
   }

   // There is no explicit super call, so the superclass's no-argument constructor runs implicitly
   // and the inherited cause and messages stay as it leaves them; set them afterwards through
   // their setters if needed.
   public DeleteScsiLunStateFault(String hostName, ManagedObjectReference host, String lunCanonicalName)
   {
      this.hostName = hostName;
      this.host = host;
      this.lunCanonicalName = lunCanonicalName;
   }

   @versionClass(version0.class)
   public String getHostName()
   {
      return this.hostName;
   }

   @versionClass(version0.class)
   public void setHostName(String hostName)
   {
      this.hostName = hostName;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHost()
   {
      return this.host;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   @versionClass(version0.class)
   public String getLunCanonicalName()
   {
      return this.lunCanonicalName;
   }

   @versionClass(version0.class)
   public void setLunCanonicalName(String lunCanonicalName)
   {
      this.lunCanonicalName = lunCanonicalName;
   }

   public String toString()
   {
      // 200 is only the starting capacity; the builder grows when the values are longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.DeleteScsiLunStateFault) {\n");
      objString.append("   ").append("faultCause = ");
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
         // Each message gets its own line, with a comma after every entry but the last: two
         // messages print as the opening bracket line, then m0 with a comma, then m1, then the
         // closing bracket. An empty array prints the opening line directly followed by the
         // closing bracket.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ")
                  .append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),
                        true));
            if (i < (getFaultMessage().length-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostName = ");
      // Appended without a null check, because StringBuilder writes a null string as the word
      // null.
      objString.append(getHostName());
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // A null reference is written as null directly, without being passed through
      // StringUtil.indent.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("lunCanonicalName = ");
      objString.append(getLunCanonicalName());
      objString.append("\n}");
      return objString.toString();
   }
}
