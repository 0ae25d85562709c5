/*
 * Holds a DrFault with two string properties, id and deviceType, set through the two-argument
 * constructor or the setters. toString prints the inherited faultCause and faultMessage, then id
 * and deviceType, both appended as plain text, so a null value shows as null.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultInitiatorsMissing")
@propertyOrder({
   "id",
   "deviceType"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.InitiatorsMissing")
public class InitiatorsMissing
         extends DrFault
{
   private static final long serialVersionUID = 1L;
   @versionClass(version0.class)
   private String id;
   @versionClass(version0.class)
   private String deviceType;

   public InitiatorsMissing()
   {
   }

   // Both parameters are strings, so swapping id and deviceType at a call site compiles without
   // error and stores each value under the other name.
   public InitiatorsMissing(String id, String deviceType)
   {
      this.id = id;
      this.deviceType = deviceType;
   }

   @versionClass(version0.class)
   public String getId()
   {
      return this.id;
   }

   @versionClass(version0.class)
   public void setId(String id)
   {
      this.id = id;
   }

   @versionClass(version0.class)
   public String getDeviceType()
   {
      return this.deviceType;
   }

   @versionClass(version0.class)
   public void setDeviceType(String deviceType)
   {
      this.deviceType = deviceType;
   }

   public String toString()
   {
      // 160 is only a starting capacity; the builder grows when the message array or the strings
      // are longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storageProvider.fault.InitiatorsMissing) {\n");
      objString.append("   ").append("faultCause = ");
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
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + getFaultMessage()[i], true));
            // For three messages, indices 0 and 1 get a trailing comma and index 2 does not, so
            // only a newline follows the last element.
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ").append("deviceType = ");
      objString.append(getDeviceType());
      // deviceType is the last property, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
