package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code ForkConfigInfo} data object specifies the fork settings for the
 * parent and child virtual machines.
 */
@versionClass(version10.class)
@wsdlName("VirtualMachineForkConfigInfo")
@data

@propertyOrder({"parentEnabled","childForkGroupId","parentForkGroupId","childType"})
public class ForkConfigInfo extends DynamicDataImpl {

   // Changing this value makes instances serialized earlier fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Indicates whether virtual machine is enabled to be a parent. Enable this
    * property to use the virtual machine as a parent to create forks.
    */
   public Boolean parentEnabled;
   /**
    * If not specified, uses parent's forkGroupId for forked child. If
    * specified, uses specified forkGroupId for forked child.
    */
   public String childForkGroupId;
   /**
    * If not specified, uses child's forkGroupId for parent. If specified,
    * migrate parent to new forkGroupId.
    */
   public String parentForkGroupId;
   /**
    * Indicates the virtual machine children disk type. This property is of type
    * {@link com.vmware.vim.binding.vim.vm.ForkConfigInfo.ChildType}.
    */
   public String childType;

   public ForkConfigInfo() {
   }

   // Order follows @propertyOrder. childForkGroupId and parentForkGroupId are adjacent Strings, so
   // swapping them at a call site compiles and quietly exchanges the two group ids.
   public ForkConfigInfo(
         Boolean parentEnabled,
         String childForkGroupId,
         String parentForkGroupId,
         String childType) {
      // No checks are made. childType may hold a name outside ChildType, and a null group id
      // leaves that property unset, which selects the fallback described on its field.
      this.parentEnabled = parentEnabled;
      this.childForkGroupId = childForkGroupId;
      this.parentForkGroupId = parentForkGroupId;
      this.childType = childType;
   }

   /**
    * All possible values for virtual machine children disk type.
    */
   @versionClass(version10.class)
   @wsdlName("VirtualMachineForkConfigInfoChildType")
   public static enum ChildType {

      /**
       * Values for the String field childType, held as text. Renaming a constant changes the value
       * that field must contain.
       */
      none,
      persistent,
      nonpersistent,

   }

   /**
    * Indicates whether virtual machine is enabled to be a parent.
    */
   /**
    * <i>Deprecated:</i> <i>Deprecated</i> Use the
    * {@link com.vmware.vim.binding.vim.vm.ForkConfigInfo#getParentEnabled
    * getParentEnabled()} method to get the value.
    */
   @optional

   @versionClass(version10.class)
   @Deprecated
   public Boolean isParentEnabled() {
      // Reads the same field as getParentEnabled. The result may be null, so unboxing it to
      // boolean can throw NullPointerException.
      return this.parentEnabled;
   }

   /**
    * Indicates whether virtual machine is enabled to be a parent.
    */
   @optional

   @versionClass(version10.class)
   public Boolean getParentEnabled() {
      return this.parentEnabled;
   }

   /**
    * Sets whether virtual machine is enabled to be a parent.
    */
   @optional

   @versionClass(version10.class)
   public void setParentEnabled(Boolean parentEnabled) {
      this.parentEnabled = parentEnabled;
   }

   /**
    * Indicates child's forkGroupId.
    */
   @optional

   @versionClass(version10.class)
   public String getChildForkGroupId() {
      return this.childForkGroupId;
   }

   /**
    * Indicates child's forkGroupId.
    */
   @optional

   @versionClass(version10.class)
   public void setChildForkGroupId(String childForkGroupId) {
      this.childForkGroupId = childForkGroupId;
   }

   /**
    * Indicates parent's forkGroupId.
    */
   @optional

   @versionClass(version11.class)
   public String getParentForkGroupId() {
      // Tagged version11, while the rest of this class is version10.
      return this.parentForkGroupId;
   }

   /**
    * Indicates parent's forkGroupId.
    */
   @optional

   @versionClass(version11.class)
   public void setParentForkGroupId(String parentForkGroupId) {
      this.parentForkGroupId = parentForkGroupId;
   }

   /**
    * Indicates the virtual machine children disk type. This property is of type
    * String.
    */
   @optional

   @versionClass(version10.class)
   public String getChildType() {
      return this.childType;
   }

   /**
    * Indicates the virtual machine children disk type. This property is of type
    * String.
    */
   @optional

   @versionClass(version10.class)
   public void setChildType(String childType) {
      this.childType = childType;
   }

   /**
    * Return the contents of this object as a string.
    */
   @Override
   public String toString() {
      // 240 is only an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.ForkConfigInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n" );
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; ++i) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i< getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n" );
      // Uses the deprecated is- accessor, which returns the same field as getParentEnabled. Null
      // prints as "null".
      objString.append("   ").append("parentEnabled = ").append(isParentEnabled()).append(",\n" );
      objString.append("   ").append("childForkGroupId = ").append(getChildForkGroupId()).append(",\n" );
      objString.append("   ").append("parentForkGroupId = ").append(getParentForkGroupId()).append(",\n" );
      // childType is the last property, so it ends without a comma.
      objString.append("   ").append("childType = ").append(getChildType()).append("\n" );
      objString.append("}");
      return objString.toString();
   }

}
