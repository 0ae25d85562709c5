package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VdcSiteDisconnectedFault is raised when a vdc site is disconnected.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVdcSiteDisconnectedFault") 
@propertyOrder({"vdcId", "vdcName"}) 
public class VdcSiteDisconnectedFault
    extends HmsRuntimeFault
{
   // Kept at 1. Changing it stops instances serialized earlier from being deserialized into this
   // class.
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private String vdcId;
   @versionClass(version7.class)
   private String vdcName;

   // vdcId and vdcName remain null until set, and toString then prints them as "null".
   public VdcSiteDisconnectedFault()   {
   }

   // Both identifiers are stored as given, with no check for null or empty values.
   public VdcSiteDisconnectedFault(String originalMessage, String vdcId, String vdcName)  {
      super(originalMessage);
      this.vdcId = vdcId;
      this.vdcName = vdcName;
   }

   /**
    * Gets the id of the vdc that is disconnected from the system.
    * 
    * @return vdcId
    */
   @versionClass(version7.class)
   public String getVdcId() {
      return this.vdcId;
   }

   /**
    * Sets the id of the vdc that is disconnected from the system.
    * 
    * @param vdcId To set.
    */
   @versionClass(version7.class)
   public void setVdcId(String vdcId)  {
      this.vdcId = vdcId;
   }

   /**
    * Gets the name of the vdc that is disconnected from the system.
    * 
    * @return vdcName
    */
   @versionClass(version7.class)
   public String getVdcName() {
      return this.vdcName;
   }

   /**
    * Sets the name of the vdc that is disconnected from the system.
    * 
    * @param vdcName To set.
    */
   @versionClass(version7.class)
   public void setVdcName(String vdcName)  {
      this.vdcName = vdcName;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 200 is only the starting capacity. The builder grows past it when needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.VdcSiteDisconnectedFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Each message except the last gets a trailing comma, so three messages give two
            // commas. An empty array prints bare brackets.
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
      // StringBuilder.append writes "null" for a null String, so these fields print without a null
      // check.
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      // vdcId prints before vdcName, matching the order in @propertyOrder.
      objString.append("vdcId = ");
      objString.append(this.getVdcId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vdcName = ");
      objString.append(this.getVdcName());
      // Only the final field closes with "\n}" instead of ",\n". A new field appended after it
      // must move this closing.
      objString.append("\n}");
      return objString.toString();
   }
}
