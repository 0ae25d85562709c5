/*
 * Same layout as the association event, with a VM name and a group name stored in public fields
 * that have getters and setters, and a toString that labels the block
 * HbrGroupVmDisassociatedEvent. The two classes share no parent other than Event, so a change to
 * the fields or printing of one must be made in the other separately if they are to stay alike.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A vm is disassociated from a group.
 */
@versionClass(version0.class)
@wsdlName("DrEventExHbrGroupVmDisassociatedEvent")
@data
@propertyOrder({"vmName", "groupName"})
public class HbrGroupVmDisassociatedEvent extends Event
{
   // Pinned serial version; changing it stops older serialized instances from loading.
   private static final long serialVersionUID = 1L;
   /*
    * The disassociated vm.
    */
   public String vmName;
   /*
    * The group.
    */
   public String groupName;

   // Leaves both names null until set.
   public HbrGroupVmDisassociatedEvent()
   {
   }

   public HbrGroupVmDisassociatedEvent(String vmName, String groupName)
   {
      // The VM name comes first and the group second; swapped arguments are stored and printed
      // swapped without any error.
      this.vmName = vmName;
      this.groupName = groupName;
   }

   /**
    * Getter for vmName: The disassociated vm.
    * @return String
    */
   @versionClass(version0.class)
   public String getVmName()
   {
      return vmName;
   }

   /**
    * Setter for vmName: The disassociated vm.
    * @param vmName <code>String</code> to set
    */
   @versionClass(version0.class)
   public void setVmName(String vmName)
   {
      this.vmName = vmName;
   }

   /**
    * Getter for groupName: The group.
    * @return String
    */
   @versionClass(version0.class)
   public String getGroupName()
   {
      return groupName;
   }

   /**
    * Setter for groupName: The group.
    * @param groupName <code>String</code> to set
    */
   @versionClass(version0.class)
   public void setGroupName(String groupName)
   {
      this.groupName = groupName;
   }

   @Override
   public String toString()
   {
      // The initial capacity of 160 is a hint only, and long names make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.HbrGroupVmDisassociatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the single word null, while an empty one prints an empty bracket pair
      // spread over two lines.
      if (getDynamicProperty() == null) {
          objString.append("null");
      }
      else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      // A null groupName prints as "null" because StringBuilder.append writes that for a null
      // String.
      objString.append(getGroupName());
      objString.append("\n}");
      return objString.toString();
   }
}
