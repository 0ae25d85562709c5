/*
 * Fault domain record that adds a name, a description, a storage array id, child domains and a
 * provider reference to the id held by its FaultDomainInfo superclass. Plain getters and setters
 * wrap the fields, and toString renders the record. Printing a child calls that child's own
 * toString, so a child that is itself a FaultDomainInfoImpl prints its own children in turn, one
 * indentation level deeper for each level of the tree.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.sms.storage.replication.FaultDomainInfo;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault domain details built on FaultDomainInfo, so every instance is also a FaultDomainId that
 * holds its id in the superclass. The children are typed as FaultDomainId, so they may be plain
 * ids or further FaultDomainInfo objects. Each child prints through its own toString.
 */
public class FaultDomainInfoImpl extends FaultDomainInfo {
   /** The <code>serialVersionUID</code> field */
   private static final long serialVersionUID = 1L;

   public FaultDomainInfoImpl() {
   }

   /**
    * Passes the id to the superclass, where getId reads it back; the other values are stored as
    * given, including the children array, which is not copied.
    */
   public FaultDomainInfoImpl(String id, String name, String description, String storageArrayId, FaultDomainId[] children, ManagedObjectReference provider) {
      super(id);
      this.name = name;
      this.description = description;
      this.storageArrayId = storageArrayId;
      this.children = children;
      this.provider = provider;
   }

   /* -----------------
    * Property Members
    * -----------------
    */

   private String name;
   private String description;
   private String storageArrayId;
   private FaultDomainId[] children;
   /**
    * A reference to a managed object rather than a nested record, printed through its own
    * toString.
    */
   private ManagedObjectReference provider;

   /* -----------------------
    * Property Setters/Getters
    * -----------------------
    */

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getDescription() {
      return description;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String getStorageArrayId() {
      return storageArrayId;
   }

   @Override
   public void setStorageArrayId(String storageArrayId) {
      this.storageArrayId = storageArrayId;
   }

   @Override
   public FaultDomainId[] getChildren() {
      return children;
   }

   @Override
   public void setChildren(FaultDomainId[] children) {
      this.children = children;
   }

   @Override
   public ManagedObjectReference getProvider() {
      return provider;
   }

   @Override
   public void setProvider(ManagedObjectReference provider) {
      this.provider = provider;
   }

  @Override
  public String toString() {
     StringBuilder objString = new StringBuilder(320);
     objString.append("(sms.storage.replication.FaultDomainInfo) {\n");
     objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
     objString.append("   ").append("dynamicProperty = ");
     if (getDynamicProperty() == null) {
        objString.append("null");
     } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     objString.append(",\n");
     // id, name, description and storageArrayId are appended as plain strings, so a null one
     // prints as "null" with no special case.
     objString.append("   ").append("id = ").append(getId()).append(",\n");
     objString.append("   ").append("name = ").append(getName()).append(",\n");
     objString.append("   ").append("description = ").append(getDescription()).append(",\n");
     objString.append("   ").append("storageArrayId = ").append(getStorageArrayId()).append(",\n");
     objString.append("   ").append("children = ");
     if (getChildren() == null) {
        objString.append("null");
     } else {
        objString.append("(vim.vm.replication.FaultDomainId) [\n");
        for (int i = 0; i < getChildren().length; i++) {
           // Each child is converted with "" + child, so a null child prints "null" instead of
           // throwing, and the depth of the printout follows the depth of the tree.
           objString.append("      ").append(StringUtil.indent("" + getChildren()[i], true));
           // Only elements before the last get a comma; with three children, indexes 0 and 1 get
           // one and index 2 does not.
           if (i < getChildren().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     objString.append(",\n");
     objString.append("   ").append("provider = ");
     if (getProvider() == null) {
        objString.append("null");
     } else {
        objString.append(StringUtil.indent(getProvider().toString(), false));
     }
     // provider is the last field, so it ends with a bare newline and no comma.
     objString.append("\n");
     objString.append("}");
     return objString.toString();
  }
}
