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

/**
 * Some storage host operations may result on fault caused by local failures or SAN failures.
 * For example, a connection between host and LUN may fail. In such case there is
 * no easy recovery and we should get the notification to SRA that there is such problem.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultLunHostOperationFault")
@propertyOrder({"hostName", "host", "lunUuid"})
@fullyQualifiedEvdatixName("dr.storage.fault.LunHostOperationFault")
public class LunHostOperationFault extends DrFault {

   // Changing this value makes instances serialized under the old value fail to deserialize, so
   // change it only when the serialized form must break.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String hostName;
   // The field, getter and setter all carry the HostSystem type annotation; keep the three in step
   // when one changes.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference host;
   @versionClass(version0.class)
   private String lunUuid;

   // Use polymorphic constructor
   public LunHostOperationFault() {
   }

   /**
    * Main constructor.
    */
   public LunHostOperationFault(
      String hostName,
      ManagedObjectReference host,
      String lunUuid
   ) {
      // Arguments are stored as given with no null check, so any field may be null and toString
      // has to cope with that.
      this.hostName = hostName;
      this.host = host;
      this.lunUuid = lunUuid;
   }

   /**
    * Human-readable host name
    */
   @versionClass(version0.class)
   public String getHostName() {
      return this.hostName;
   }

   /**
    * Human-readable host name
    *
    * @param hostName Host name
    */
   @versionClass(version0.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   /**
    * Reference to the host on which operation failed.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * Reference to the host on which operation failed.
    *
    * @param host The host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * UUID of the LUN the operation was performed on.
    */
   @versionClass(version0.class)
   public String getLunUuid() {
      return this.lunUuid;
   }

   /**
    * UUID of the LUN the operation was performed on.
    *
    * @param lunUuid LUN UUID
    */
   @versionClass(version0.class)
   public void setLunUuid(String lunUuid) {
      this.lunUuid = lunUuid;
   }

   // Prints the inherited fault fields first, then the own fields in propertyOrder order. Entries
   // are joined by ",\n" and the last one ends with "\n}", so a new trailing field must take over
   // that closing.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.LunHostOperationFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");


      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // A comma follows every element except the last; an empty array prints the header line and
        // "   ]" with nothing between.
        for(int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if(i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Appending a null String writes the text "null", so this entry needs no null branch.
      objString.append("   ").append("hostName = ").append(getHostName());
      objString.append(",\n");

      objString.append("   ").append("host = ");
      // A null reference prints "null" directly instead of going through StringUtil.indent.
      if (getHost() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("lunUuid = ").append(getLunUuid());
      objString.append("\n}");
      return objString.toString();
   }

}
