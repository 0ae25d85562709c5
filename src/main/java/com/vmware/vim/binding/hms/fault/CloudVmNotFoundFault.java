/*
 * Describes a method fault for a machine that is expected in the cloud but is absent from the
 * remote data center. It carries the protection group name and the cloud machine URN as plain
 * strings. The full constructor hands the original message to the parent before storing the two
 * fields. toString lists the inherited properties, then groupName and cloudVmUrn, in the order the
 * property order annotation gives.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This VM is expected to be in the cloud but it does not exist on the remote data center.
 */
@internal
@versionClass(version7.class)
@propertyOrder({
                "groupName",
                "cloudVmUrn"
})
@wsdlName("HmsFaultCloudVmNotFoundFault")
public class CloudVmNotFoundFault extends
      HmsMethodFault {

   private static final long serialVersionUID = 1L;

   // Stored as given; nothing here checks that it names an existing group.
   @versionClass(version7.class)
   private String groupName;
   @versionClass(version7.class)
   private String cloudVmUrn;

   public CloudVmNotFoundFault() {
      super();
   }

   // The group name comes before the URN. Both are strings, so the compiler cannot catch them
   // being passed in the wrong order.
   public CloudVmNotFoundFault(String originalMessage,
      String groupName,
      String cloudVmUrn) {
      super(originalMessage);
      this.groupName = groupName;
      this.cloudVmUrn = cloudVmUrn;
   }

   /**
    * Protection group name.
    */
   @versionClass(version7.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version7.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * Cloud virtual machine URN.
    */
   @versionClass(version7.class)
   public String getCloudVmUrn() {
      return this.cloudVmUrn;
   }

   // No format check is made on the URN; any string, including null, is kept.
   @versionClass(version7.class)
   public void setCloudVmUrn(String cloudVmUrn) {
      this.cloudVmUrn = cloudVmUrn;
   }

   @SuppressWarnings("unused")
   public String toString(){
      // A starting capacity of 200 only sizes the first buffer; longer output still fits.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.CloudVmNotFoundFault) {\n");
      objString.append("   "); 
      objString.append("faultCause = "); 
      if (getFaultCause() == null) { 
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n"); 
      objString.append("   "); 
      objString.append("faultMessage = "); 
      if (getFaultMessage() == null) { 
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) { 
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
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
      objString.append(getOriginalMessage()); 
      objString.append(",\n"); 
      objString.append("   ");
      objString.append("groupName = "); 
      objString.append(getGroupName()); 
      objString.append(",\n"); 
      objString.append("   ");
      objString.append("cloudVmUrn = "); 
      // A null URN prints as null, so the text cannot tell a missing URN from one that literally
      // reads null.
      objString.append(getCloudVmUrn()); 
      objString.append("\n}");
      return objString.toString();
   }

}
