/*
 * Holds the data for importing a vApp: a name, a VAppConfigSpec for the vApp's own settings, a
 * ResourceConfigSpec for its resource pool, and an array of child ImportSpec entries, added to the
 * entity configuration and instantiation node kept by ImportSpec. Both constructors that take
 * arguments pass the two inherited values to ImportSpec, and the full one stores the other four
 * directly. The getters and setters read and write the same public fields, so a value set either
 * way is seen by both. toString lists the four fields and then appends the ImportSpec text.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Import specification of a vApp.
 *
 */
@versionClass(version5.class)
@wsdlName("VirtualAppImportSpec")
@data
@propertyOrder({ "name", "vAppConfigSpec", "resourcePoolSpec", "child", })
public class VAppImportSpec extends ImportSpec {
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   // Each of these four fields stays null until a setter or the full constructor assigns it, and
   // no constructor checks or copies its arguments.
   public String name;
   public VAppConfigSpec vAppConfigSpec;
   public ResourceConfigSpec resourcePoolSpec;
   // Typed as the base ImportSpec, so an entry may itself be a VAppImportSpec, giving a nested
   // tree of imports.
   public ImportSpec[] child;

   // Leaves the four fields of this class null; the setters fill them afterwards.
   public VAppImportSpec() {
   }

   // Takes only the fields that ImportSpec holds: the form the Impl subclasses pass on.
   public VAppImportSpec(
         EntityConfigInfo entityConfig,
         OvfConsumer.OstNode instantiationOst) {
      super(entityConfig, instantiationOst);
   }

   /**
    * Fully initialized constructor
    * @param entityConfig Optional initial entity configuration
    * @param instantiationOst Instantiation OST node
    * @param name Name of the created vApp.
    * @param vAppConfigSpec vApp configuration specification.
    * @param resourcePoolSpec Resource pool configuration.
    * @param child Child import specifications.
    *
    */
   public VAppImportSpec(EntityConfigInfo entityConfig,
      OvfConsumer.OstNode instantiationOst, String name,
      VAppConfigSpec vAppConfigSpec, ResourceConfigSpec resourcePoolSpec,
      ImportSpec[] child) {
      super(entityConfig, instantiationOst);
      this.name = name;
      this.vAppConfigSpec = vAppConfigSpec;
      this.resourcePoolSpec = resourcePoolSpec;
      this.child = child;
   }

   @versionClass(version5.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version5.class)
   public VAppConfigSpec getVAppConfigSpec() {
      return this.vAppConfigSpec;
   }

   @versionClass(version5.class)
   public void setVAppConfigSpec(VAppConfigSpec vAppConfigSpec) {
      this.vAppConfigSpec = vAppConfigSpec;
   }

   @versionClass(version5.class)
   public ResourceConfigSpec getResourcePoolSpec() {
      return this.resourcePoolSpec;
   }

   @versionClass(version5.class)
   public void setResourcePoolSpec(ResourceConfigSpec resourcePoolSpec) {
      this.resourcePoolSpec = resourcePoolSpec;
   }

   // Unlike name, vAppConfigSpec and resourcePoolSpec, child carries the @optional and @list
   // marks. The array is returned as stored, so changes to its elements show up in this object.
   @list
   @optional
   @versionClass(version5.class)
   public ImportSpec[] getChild() {
      return this.child;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setChild(ImportSpec[] child) {
      this.child = child;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.vApp.VAppImportSpec");
      objString.append(":\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("vAppConfigSpec = ");
      // A nested spec is printed only as its class name, an at sign and Integer.toHexString of its
      // hash code, so a hash of 255 prints as ff, and its own fields are not expanded here.
      if (this.vAppConfigSpec == null) 
      {
         objString.append("null");
      } 
      else 
      {
         objString.append(this.vAppConfigSpec.getClass().getName()).append("@").append(Integer.toHexString(this.vAppConfigSpec.hashCode()));  
      }
      objString.append(",\n");
      objString.append("resourcePoolSpec = ");
      if (this.resourcePoolSpec == null) 
      {
         objString.append("null");
      } 
      else 
      {
         objString.append(this.resourcePoolSpec.getClass().getName()).append("@").append(Integer.toHexString(this.resourcePoolSpec.hashCode()));  
      }
      objString.append(",\n");
      objString.append("child = ");
      // The array goes through append(Object), which shows its type and identity hash rather than
      // its elements; a null array prints as "null".
      objString.append(this.child);
      // The ImportSpec text follows after a newline and "inherited from ", so this class's fields
      // come first.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
