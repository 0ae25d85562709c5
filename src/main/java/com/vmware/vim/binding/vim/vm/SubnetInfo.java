/*
 * SubnetInfo is a data object that holds a subnet's id and four FolderInfo records, for the
 * subnet, VPC, project and root folders. Each FolderInfo pairs a name with a reference to a Folder
 * managed object. The name and configurationTag values pass through the constructor to TargetInfo.
 * Fields are public and also reachable through getters and setters, with no checks in between.
 * Both toString methods build an indented, multi-line text form, and each nested FolderInfo is
 * rendered by its own toString.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations give the version class, the WSDL type name and the order of the properties
 * declared here; name and configurationTag are inherited from TargetInfo.
 */
@versionClass(v9_0_0_0.class)
@wsdlName("SubnetInfo")
@data
@propertyOrder({
    "id",
    "subnetFolderInfo",
    "vpcFolderInfo",
    "projectFolderInfo",
    "rootFolderInfo",
})
public class SubnetInfo extends TargetInfo {

   private static final long serialVersionUID = 1L;

   // Leaves every field declared here null until it is assigned through a setter or directly.
   public SubnetInfo() {
   }

   public SubnetInfo(
           String name,
           String[] configurationTag,
           String id,
           FolderInfo subnetFolderInfo,
           FolderInfo vpcFolderInfo,
           FolderInfo projectFolderInfo,
           FolderInfo rootFolderInfo) {
      // Only name and configurationTag go to TargetInfo; the remaining arguments are stored as
      // given, without null checks.
      super(
            name,
            configurationTag);
      this.id = id;
      // The FolderInfo objects are kept by reference, so later changes to a passed-in FolderInfo
      // show through this object.
      this.subnetFolderInfo = subnetFolderInfo;
      this.vpcFolderInfo = vpcFolderInfo;
      this.projectFolderInfo = projectFolderInfo;
      this.rootFolderInfo = rootFolderInfo;
   }

   // Public fields and their accessors share the same storage, so a direct write is exactly what
   // the getter returns.
   public String id;

   public FolderInfo subnetFolderInfo;

   public FolderInfo vpcFolderInfo;

   // The accessors for this field are the only ones in the class marked @optional, so null here is
   // an expected state, and toString then prints "null".
   public FolderInfo projectFolderInfo;

   public FolderInfo rootFolderInfo;

   /**
    * @since v9_0_0_0
    */
   @versionClass(v9_0_0_0.class)
    public String getId() {
      return id;
   }

   /**
    * @since v9_0_0_0
    */
   @versionClass(v9_0_0_0.class)
    public void setId(String id) {
      this.id = id;
   }

   /**
    * @since v9_0_0_0
    */
   @versionClass(v9_0_0_0.class)
    public FolderInfo getSubnetFolderInfo() {
      return subnetFolderInfo;
   }

   /**
    * @since v9_0_0_0
    */
   @versionClass(v9_0_0_0.class)
    public void setSubnetFolderInfo(FolderInfo subnetFolderInfo) {
      this.subnetFolderInfo = subnetFolderInfo;
   }

   /**
    * VPC.
    * @since v9_0_0_0
    */
   @versionClass(v9_0_0_0.class)
    public FolderInfo getVpcFolderInfo() {
      return vpcFolderInfo;
   }

   /**
    * VPC.
    * @since v9_0_0_0
    */
   @versionClass(v9_0_0_0.class)
    public void setVpcFolderInfo(FolderInfo vpcFolderInfo) {
      this.vpcFolderInfo = vpcFolderInfo;
   }

   /**
    * Project.
    * @since v9_0_0_0
    */
   @optional
   @versionClass(v9_0_0_0.class)
    public FolderInfo getProjectFolderInfo() {
      return projectFolderInfo;
   }

   /**
    * Project.
    * @since v9_0_0_0
    */
   @optional
   @versionClass(v9_0_0_0.class)
    public void setProjectFolderInfo(FolderInfo projectFolderInfo) {
      this.projectFolderInfo = projectFolderInfo;
   }

   /**
    * Root.
    * @since v9_0_0_0
    */
   @versionClass(v9_0_0_0.class)
    public FolderInfo getRootFolderInfo() {
      return rootFolderInfo;
   }

   /**
    * Root.
    * @since v9_0_0_0
    */
   @versionClass(v9_0_0_0.class)
    public void setRootFolderInfo(FolderInfo rootFolderInfo) {
      this.rootFolderInfo = rootFolderInfo;
   }

   // Nested value type under the WSDL name SubnetInfoFolderInfo; it extends DynamicDataImpl
   // directly rather than TargetInfo.
   @versionClass(v9_0_0_0.class)
   @wsdlName("SubnetInfoFolderInfo")
   @data
   @propertyOrder({
       "name",
       "folder",
   })
   public static class FolderInfo extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public FolderInfo() {
      }

      public FolderInfo(
              String name,
              ManagedObjectReference folder) {
         this.name = name;
         this.folder = folder;
      }

      public String name;

      // The accessors tag this reference with the Folder managed object type.
      public ManagedObjectReference folder;

      /**
       * @since v9_0_0_0
       */
      @versionClass(v9_0_0_0.class)
       public String getName() {
         return name;
      }

      /**
       * @since v9_0_0_0
       */
      @versionClass(v9_0_0_0.class)
       public void setName(String name) {
         this.name = name;
      }

      /**
       * @since v9_0_0_0
       */
      @versionClass(v9_0_0_0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
       public ManagedObjectReference getFolder() {
         return folder;
      }

      /**
       * @since v9_0_0_0
       */
      @versionClass(v9_0_0_0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
       public void setFolder(ManagedObjectReference folder) {
         this.folder = folder;
      }

      @Override
      public String toString() {
         // 160 is only the starting capacity; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.FolderInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null"; an empty array prints an opening bracket line followed
         // directly by the closing "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is indented with the flag set to true, and a comma follows every
            // element except the last; for two elements only the first line gets a comma.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("folder = ");
         // A null folder is written as "null"; otherwise its string form is indented with the flag
         // false so that nested lines align under the field.
         if (getFolder() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFolder(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   @Override
   public String toString() {
      // Larger starting capacity than FolderInfo's, because this object has more fields and nests
      // up to four FolderInfo blocks.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.SubnetInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("configurationTag = ");
      // Unlike dynamic properties, tag strings are appended raw without StringUtil.indent; tags
      // {"a","b"} give the lines "      a," and "      b".
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i < (getConfigurationTag().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The id is appended through StringBuilder.append, so a null id appears as the text "null".
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("subnetFolderInfo = ");
      if (getSubnetFolderInfo() == null) {
         objString.append("null");
      } else {
         // The nested FolderInfo contributes its own multi-line block, which includes its
         // dynamicType, dynamicProperty, name and folder.
         objString.append(StringUtil.indent("" + getSubnetFolderInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vpcFolderInfo = ");
      if (getVpcFolderInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVpcFolderInfo(), false));
      }
      objString.append(",\n");
      // The project folder is checked for null just like the others, so its @optional mark does
      // not change how it is printed.
      objString.append("   ").append("projectFolderInfo = ");
      if (getProjectFolderInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProjectFolderInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("rootFolderInfo = ");
      if (getRootFolderInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRootFolderInfo(), false));
      }
      // The last field ends with a bare newline and no comma, so the closing brace follows on its
      // own line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
