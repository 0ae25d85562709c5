package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This data structure encapsulates the space usage in a particular
 * container.
 * 
*/
@versionClass(version12.class)
@wsdlName("VsanContainerSpaceUsage")
@data
@propertyOrder({"containerId", "spaceUsageByObjectType"})
public class VsanContainerSpaceUsage
      extends DynamicDataImpl
{
   // Changing this value makes previously serialized instances fail to deserialize with an
   // InvalidClassException.
   private static final long serialVersionUID = 1L;
   
   /**
    * Container id
    * 
    */
   public String containerId;
   
   /**
    * Set of space usage structs grouped by object type.
    * 
    */
   public VsanObjectSpaceSummary[] spaceUsageByObjectType;

   /**
    * Default constructor for VsanContainerSpaceUsage
    * 
    */
   public VsanContainerSpaceUsage()
   {
   }

   /**
    * Convenience constructor for VsanContainerSpaceUsage
   */
   public VsanContainerSpaceUsage(String containerId,
                                  VsanObjectSpaceSummary[] spaceUsageByObjectType)
   {
      // The summary array is stored by reference, so later changes the caller makes to it show up
      // in this object.
      this.containerId = containerId;
      this.spaceUsageByObjectType = spaceUsageByObjectType;
   }

   /**
    * Get the value of the {@link #containerId} property.
    * 
    * @return Container id
    */
   @optional
   @versionClass(version12.class)
   public String getContainerId()
   {
      return containerId;
   }

   /**
    * Assign the value to the {@link #containerId} property.
    * 
    * @param containerId Container id
    */
   @optional
   @versionClass(version12.class)
   public void setContainerId(String containerId)
   {
      this.containerId = containerId;
   }

   /**
    * Get the value of the {@link #spaceUsageByObjectType} property.
    * 
    * @return Set of space usage structs grouped by object type.
    */
   @list
   @optional
   @versionClass(version12.class)
   public VsanObjectSpaceSummary[] getSpaceUsageByObjectType()
   {
      // This returns the stored array itself, not a copy, so replacing an element changes this
      // object.
      return spaceUsageByObjectType;
   }

   /**
    * Assign the value to the {@link #spaceUsageByObjectType} property.
    * 
    * @param spaceUsageByObjectType Set of space usage structs grouped by object type.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setSpaceUsageByObjectType(VsanObjectSpaceSummary[] spaceUsageByObjectType)
   {
      this.spaceUsageByObjectType = spaceUsageByObjectType;
   }

   /**
    * Utility method used to generate a string for this class.
    * @return A string representation of this
    *  
    */
   @Override
   public String toString()
   {
      // 160 is only a starting capacity; longer output, such as many nested summaries, just grows
      // the builder.
      StringBuilder objString = new StringBuilder(160);
      
      // Start object
      objString.append("(vim.cluster.VsanContainerSpaceUsage) {");
      objString.append("\n");
      
      // Show dynamic type
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      // Show dynamic property
      objString.append("   ");
      objString.append("dynamicProperty = ");
      
      // A null array prints "null", while an empty array prints an opening and closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                                ("" + getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      // Show containerId
      objString.append("   ");
      objString.append("containerId = ");
      
      objString.append(getContainerId());
      objString.append(",\n");
      
      // Show spaceUsageByObjectType
      objString.append("   ");
      objString.append("spaceUsageByObjectType = ");
      
      // A null array prints "null", while an empty array prints the type label and a closing
      // bracket with nothing between them.
      if (getSpaceUsageByObjectType() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanObjectSpaceSummary) [");
         objString.append("\n");
         for (int i = 0; i < getSpaceUsageByObjectType().length; i++) {
            objString.append("      ");
            // Each nested summary prints through its own toString, and concatenating with "" turns
            // a null element into the text "null".
            objString.append(StringUtil.indent(
                                ("" + getSpaceUsageByObjectType()[i]), true));
            if (i < getSpaceUsageByObjectType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property ends with a bare newline instead of ",\n"; a new property added after it
      // must move the comma.
      objString.append("\n");
      
      // End object
      objString.append("}");
      
      return objString.toString();
   }
}
