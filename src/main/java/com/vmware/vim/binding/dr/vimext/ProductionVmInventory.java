/*
 * Records where a production virtual machine sits in the inventory: a folder and a resource pool,
 * each an @optional ManagedObjectReference tagged with its managed type, next to folderName and
 * resourcePoolName strings that are not marked @optional. All four fields are public and set by
 * the constructor or the setters, and nothing here keeps a reference and its name in agreement.
 * toString prints the dynamic fields, then folder, folderName, resourcePool and resourcePoolName
 * in @propertyOrder order.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrVimextProductionVmInventory")
@data
@propertyOrder({"folder","folderName","resourcePool","resourcePoolName",})
public class ProductionVmInventory extends DynamicDataImpl {
   public ProductionVmInventory() {
   }

   // Argument order matches @propertyOrder; each reference and its name are stored separately,
   // with no check that they describe the same object.
   public ProductionVmInventory(ManagedObjectReference folder,String folderName,ManagedObjectReference resourcePool,String resourcePoolName) {
      this.folder = folder;
      this.folderName = folderName;
      this.resourcePool = resourcePool;
      this.resourcePoolName = resourcePoolName;
   }

   private static final long serialVersionUID = 1L;

   // May be null, as the @optional accessors allow, in which case toString prints null for it.
   public ManagedObjectReference folder;

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version0.class)
   public ManagedObjectReference getFolder() {
      return folder;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version0.class)
   public void setFolder(ManagedObjectReference folder) {
      this.folder = folder;
   }

   // The folderName accessors lack @optional, unlike folder, so the name is expected even when the
   // reference is absent.
   public String folderName;

   @versionClass(version0.class)
   public String getFolderName() {
      return folderName;
   }

   @versionClass(version0.class)
   public void setFolderName(String folderName) {
      this.folderName = folderName;
   }

   // Like folder, this reference is @optional and may be null, while resourcePoolName beside it is
   // not optional.
   public ManagedObjectReference resourcePool;

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public ManagedObjectReference getResourcePool() {
      return resourcePool;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public void setResourcePool(ManagedObjectReference resourcePool) {
      this.resourcePool = resourcePool;
   }

   public String resourcePoolName;

   @versionClass(version0.class)
   public String getResourcePoolName() {
      return resourcePoolName;
   }

   @versionClass(version0.class)
   public void setResourcePoolName(String resourcePoolName) {
      this.resourcePoolName = resourcePoolName;
   }

   public String toString() {
     // 240 is a starting capacity; the builder grows as needed.
     StringBuilder objString = new StringBuilder(240);
     objString.append("(dr.vimext.ProductionVmInventory) {\n");
     objString.append("   ");
     objString.append("dynamicType = ");
     objString.append(getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty = ");
     // A null array prints null; an empty one prints its header and a closing bracket on the next
     // line.
     if (getDynamicProperty() == null) {
       objString.append("null");
     } else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
         // The comma goes after every entry except the last: for three entries, indices 0 and 1
         // get one.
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
     objString.append("folder = ");
     // A reference is indented only when present; a missing one prints the literal null.
     if (getFolder() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent("" + getFolder(), false));
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("folderName = ");
     // A null folderName appends the text null, because StringBuilder.append handles null Strings
     // that way.
     objString.append(getFolderName());
     objString.append(",\n");
     objString.append("   ");
     objString.append("resourcePool = ");
     if (getResourcePool() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent("" + getResourcePool(), false));
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("resourcePoolName = ");
     // resourcePoolName is the last property, so it is followed by the closing brace instead of a
     // comma.
     objString.append(getResourcePoolName());
     objString.append("\n}");
     return objString.toString();
   }
}
