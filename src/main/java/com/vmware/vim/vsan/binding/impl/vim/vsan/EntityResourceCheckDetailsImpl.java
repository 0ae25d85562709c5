/*
 * Holds the common figures of a resource check for one named entity: its name and uuid, an isNew
 * flag, capacity and used capacity before and after the operation, additional required capacity,
 * and component counts. Every field is a nullable reference, so null marks a value that was never
 * set. Subclasses pass these ten values through the constructor and reuse the getters, and
 * FaultDomainResourceCheckResultImpl prints them in its own toString. toString here prints them
 * all in declaration order under this type's header.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.EntityResourceCheckDetails;

/**
 * VimVsanEntityResourceCheckDetails
 */
public class EntityResourceCheckDetailsImpl
  extends DynamicDataImpl
  implements EntityResourceCheckDetails {
   private static final long serialVersionUID = 1L;

   private String name;
   private String uuid;
   /**
    * Boxed Boolean with three states: true, false, or null when never set. Code that unboxes it
    * without a null check throws NullPointerException.
    */
   private Boolean isNew;
   /**
    * Each Long field, this one and those that follow, stays null until it is assigned. The setters
    * store any value, negative numbers included, with no range check and no link between fields.
    */
   private Long capacity;
   private Long postOperationCapacity;
   private Long usedCapacity;
   private Long postOperationUsedCapacity;
   private Long additionalRequiredCapacity;
   private Long maxComponents;
   private Long components;

   /**
    * The no-arg constructor leaves all ten fields null, so each getter returns null until its
    * setter is called.
    */
   public EntityResourceCheckDetailsImpl() {
   }

   /**
    * Parameters are positional and assigned one to one, in declaration order. Subclass
    * constructors rely on this exact order when they call super.
    */
   public EntityResourceCheckDetailsImpl(
      String name,
      String uuid,
      Boolean isNew,
      Long capacity,
      Long postOperationCapacity,
      Long usedCapacity,
      Long postOperationUsedCapacity,
      Long additionalRequiredCapacity,
      Long maxComponents,
      Long components
   ) {
      this.name = name;
      this.uuid = uuid;
      this.isNew = isNew;
      this.capacity = capacity;
      this.postOperationCapacity = postOperationCapacity;
      this.usedCapacity = usedCapacity;
      this.postOperationUsedCapacity = postOperationUsedCapacity;
      this.additionalRequiredCapacity = additionalRequiredCapacity;
      this.maxComponents = maxComponents;
      this.components = components;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getUuid() {
      return this.uuid;
   }

   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * isIsNew and getIsNew both read the same field, so setIsNew changes what both return.
    */
   @Override
   public Boolean isIsNew() {
      return this.isNew;
   }

   @Override
   public Boolean getIsNew() {
      return this.isNew;
   }

   @Override
   public void setIsNew(Boolean isNew) {
      this.isNew = isNew;
   }

   @Override
   public Long getCapacity() {
      return this.capacity;
   }

   @Override
   public void setCapacity(Long capacity) {
      this.capacity = capacity;
   }

   @Override
   public Long getPostOperationCapacity() {
      return this.postOperationCapacity;
   }

   @Override
   public void setPostOperationCapacity(Long postOperationCapacity) {
      this.postOperationCapacity = postOperationCapacity;
   }

   @Override
   public Long getUsedCapacity() {
      return this.usedCapacity;
   }

   @Override
   public void setUsedCapacity(Long usedCapacity) {
      this.usedCapacity = usedCapacity;
   }

   @Override
   public Long getPostOperationUsedCapacity() {
      return this.postOperationUsedCapacity;
   }

   @Override
   public void setPostOperationUsedCapacity(Long postOperationUsedCapacity) {
      this.postOperationUsedCapacity = postOperationUsedCapacity;
   }

   @Override
   public Long getAdditionalRequiredCapacity() {
      return this.additionalRequiredCapacity;
   }

   @Override
   public void setAdditionalRequiredCapacity(Long additionalRequiredCapacity) {
      this.additionalRequiredCapacity = additionalRequiredCapacity;
   }

   @Override
   public Long getMaxComponents() {
      return this.maxComponents;
   }

   @Override
   public void setMaxComponents(Long maxComponents) {
      this.maxComponents = maxComponents;
   }

   @Override
   public Long getComponents() {
      return this.components;
   }

   @Override
   public void setComponents(Long components) {
      this.components = components;
   }

   @Override
   public String toString() {
      // The initial capacity is 16 * 30 = 480 chars; the builder grows past that if needed.
      StringBuilder objString = new StringBuilder(16 * 30);
      objString.append("(vim.vsan.EntityResourceCheckDetails) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null; for a non-empty one, each element's toString text goes through
      // StringUtil.indent on its own line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go between elements, not after the last: for two properties, index 0 gets one
            // and index 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName()).append(",\n");
      objString.append("   ").append("uuid = ");
      objString.append(getUuid()).append(",\n");
      objString.append("   ").append("isNew = ");
      // Boxed values are appended as objects, so any unset field prints as null rather than
      // failing.
      objString.append(isIsNew()).append(",\n");
      objString.append("   ").append("capacity = ");
      objString.append(getCapacity()).append(",\n");
      objString.append("   ").append("postOperationCapacity = ");
      objString.append(getPostOperationCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ");
      objString.append(getUsedCapacity()).append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ");
      objString.append(getPostOperationUsedCapacity()).append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ");
      objString.append(getAdditionalRequiredCapacity()).append(",\n");
      objString.append("   ").append("maxComponents = ");
      objString.append(getMaxComponents()).append(",\n");
      objString.append("   ").append("components = ");
      // The last field is followed by a newline only, then the closing brace.
      objString.append(getComponents()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
