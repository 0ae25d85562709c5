package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Error corresponding to the non-existence of vms in the
 * given hms group.
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultNoVmsInHmsGroup")
@propertyOrder({ "hmsGroup", "hmsGroupName" })
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.NoVmsInHmsGroup")
public class NoVmsInHmsGroup extends HbrProviderFault {

   /**
    * Default constructor
    */
   public NoVmsInHmsGroup() {
   }

   /**
    * Constructor with parameters
    * @param hmsGroup -- A reference to a {@link vim.hms.Group} managed object.
    * @param hmsGroupName -- Name of the Hms Group.
    */
   public NoVmsInHmsGroup(ManagedObjectReference hmsGroup,
                          String hmsGroupName) {
      // Both values are stored as given, with no null or emptiness check. Nulls reach toString,
      // which prints them as "null".
      this.hmsGroup = hmsGroup;
      this.hmsGroupName = hmsGroupName;
   }

   // Changing this value stops instances serialized under the old value from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * A reference to a {@link vim.hms.Group} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   private ManagedObjectReference hmsGroup;

   /**
    * Get the hmsGroup property.
    *
    * @return hmsGroup
    * A reference to a {@link vim.hms.Group} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   public ManagedObjectReference getHmsGroup() {
      return hmsGroup;
   }

   /**
    * Set the hmsGroup property.
    *
    * @param hmsGroup
    * A reference to a {@link vim.hms.Group} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   public void setHmsGroup(final ManagedObjectReference hmsGroup) {
      this.hmsGroup = hmsGroup;
   }

   /**
    * Name of the Hms Group.
    */
   @versionClass(version0.class)
   private String hmsGroupName;

   /**
    * Get the hmsGroupName property.
    *
    * @return hmsGroupName
    * Name of the Hms Group.
    */
   @versionClass(version0.class)
   public String getHmsGroupName() {
      return hmsGroupName;
   }

   /**
    * Set the hmsGroupName property.
    *
    * @param hmsGroupName
    * Name of the Hms Group.
    */
   @versionClass(version0.class)
   public void setHmsGroupName(final String hmsGroupName) {
      this.hmsGroupName = hmsGroupName;
   }

    /**
     * {@inheritDoc}
     */
    @Override
   public String toString() {
      // The capacity is only a starting size. The builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.hbrProvider.fault.NoVmsInHmsGroup) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Inherited fields come first, then hmsGroup and hmsGroupName in propertyOrder order.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Every message except the last is followed by a comma, so one message prints with no
         // comma at all. An empty array prints just the header and the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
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
      objString.append("hmsGroup = ");
      if (getHmsGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHmsGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hmsGroupName = ");
      // StringBuilder.append writes "null" for a null String, so no null branch is needed here.
      objString.append(getHmsGroupName());
      objString.append("\n}");
      return objString.toString();
   }
}
