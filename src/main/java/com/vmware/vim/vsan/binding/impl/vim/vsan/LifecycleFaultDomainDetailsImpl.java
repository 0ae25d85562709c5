/*
 * Holds three values describing a fault domain: a nullable preferred flag, a name and an array of
 * host references. It builds on a data object that inherits a dynamic type and dynamic properties
 * from DynamicDataImpl. Values arrive through either constructor or the setters and are read back
 * unchanged through the getters. The only logic is toString, which renders the inherited fields
 * and then the own fields as an indented, multi-line block. No call order is required and no field
 * is checked, so any of them may be null.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.LifecycleFaultDomainDetails;

/**
 * Implementation of vim.vsan.LifecycleFaultDomainDetails
 */
public class LifecycleFaultDomainDetailsImpl extends DynamicDataImpl implements LifecycleFaultDomainDetails {

   /**
    * Fixed serial version; changing it makes previously serialized instances of this class fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Boxed Boolean, so besides true and false it can be null when never set.
    */
   private Boolean isPreferredFaultDomain;
   private String name;
   private ManagedObjectReference[] hosts;

   /**
    * Leaves every field null; values are then filled in through the setters.
    */
   public LifecycleFaultDomainDetailsImpl() {
   }

   public LifecycleFaultDomainDetailsImpl(
      Boolean isPreferredFaultDomain,
      String name,
      ManagedObjectReference[] hosts
   ) {
      this.isPreferredFaultDomain = isPreferredFaultDomain;
      this.name = name;
      this.hosts = hosts;
   }

   /**
    * Reads the same field as getIsPreferredFaultDomain; both accessors may return null.
    */
   @Override
   public Boolean isIsPreferredFaultDomain() {
      return isPreferredFaultDomain;
   }

   @Override
   public Boolean getIsPreferredFaultDomain() {
      return isPreferredFaultDomain;
   }

   @Override
   public void setIsPreferredFaultDomain(Boolean isPreferredFaultDomain) {
      this.isPreferredFaultDomain = isPreferredFaultDomain;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Returns the stored array itself, not a copy, so a caller changing its elements changes this
    * object.
    */
   @Override
   public ManagedObjectReference[] getHosts() {
      return hosts;
   }

   @Override
   public void setHosts(ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public String toString() {
      // Capacity 200 is only a starting size; the builder grows for long host lists.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.LifecycleFaultDomainDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null flag prints as the word null through StringBuilder.append.
      objString.append("   ").append("isPreferredFaultDomain = ").append(isIsPreferredFaultDomain()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("hosts = ");
      // A null array prints null, while an empty array prints the label, a line break and the
      // closing bracket, so the two cases stay distinguishable.
      if (this.getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < this.getHosts().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + this.getHosts()[i], true));
            // Comma after every element but the last: three hosts give commas after the first two
            // only.
            if (i < this.getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
