package com.vmware.vim.binding.impl.dataservice.tagging;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * The Category data object type describes the properties of a category needed to create an instance. Category types help you differentiate between different kinds of tags within an inventory service context. For example, 'environment' for category of 'prod', 'test', 'staging', etc.
 */
public class CategoryInfoImpl extends DynamicDataImpl
   implements CategoryInfo {

   /**
    * Fixed at 1; changing it makes instances serialized under the current value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /** 
    * The name of the category.
    */
   private String name;

   /** 
    * The description of the category.
    */
   private String description;

   /** 
    * Defines the number of tags allowed for an associated entity.
    */
   private CategoryInfo.Cardinality cardinality;

   /** 
    * Defines the qualified name of the entities with which this category can be associated.
    */
   private QName[] associableEntityType;

   /**
    * Create a new {@link CategoryInfo} instance with null field values.
    */
   public CategoryInfoImpl() {

   }

   /**
    * Create a new {@link CategoryInfo} instance with the specified field values.
    * 
    * @param name The name of the category.
    * @param description The description of the category.
    * @param cardinality Defines the number of tags allowed for an associated entity.
    * @param associableEntityType Defines the qualified name of the entities with which this category can be associated.
    */
   public CategoryInfoImpl(final String name, final String description, final CategoryInfo.Cardinality cardinality, final QName[] associableEntityType) {
      this.name = name;
      this.description = description;
      this.cardinality = cardinality;
      // The array is kept by reference, not copied, so later changes the caller makes to its
      // elements show up here.
      this.associableEntityType = associableEntityType;
   }

   /**
    * Get the name of the category.
    * 
    * @return String
    */
   public String getName() {
      return this.name;
   }

   /**
    * Set the name of the category.
    * 
    * @param name the name to set
    */
   public void setName(final String name) {
      this.name = name;
   }

   /**
    * Get the description of the category.
    * 
    * @return String
    */
   public String getDescription() {
      return this.description;
   }

   /**
    * Set the description of the category.
    * 
    * @param description the description to set
    */
   public void setDescription(final String description) {
      this.description = description;
   }

   /**
    * Get defines the number of tags allowed for an associated entity.
    * 
    * @return CategoryInfo.Cardinality
    */
   public CategoryInfo.Cardinality getCardinality() {
      return this.cardinality;
   }

   /**
    * Set defines the number of tags allowed for an associated entity.
    * 
    * @param cardinality the cardinality to set
    */
   public void setCardinality(final CategoryInfo.Cardinality cardinality) {
      this.cardinality = cardinality;
   }

   /**
    * Get defines the qualified name of the entities with which this category can be associated.
    * 
    * @return QName[]
    */
   public QName[] getAssociableEntityType() {
      // Returns the stored array itself; writing to its elements changes this object's state.
      return this.associableEntityType;
   }

   /**
    * Set defines the qualified name of the entities with which this category can be associated.
    * 
    * @param associableEntityType the associableEntityType to set
    */
   public void setAssociableEntityType(final QName[] associableEntityType) {
      this.associableEntityType = associableEntityType;
   }

   /**
    * Get a string representation of this object.
    */
   public String toString() {
      // 160 is only an initial capacity; the builder grows as needed for long names or
      // descriptions.
      StringBuilder objString = new StringBuilder(160);

      objString.append("com.vmware.vim.binding.impl.dataservice.tagging.CategoryInfoImpl");
      objString.append(":\n");

      objString.append("name = ");
      // A null field is printed as the text "null"; nothing here throws on null fields.
      objString.append(this.name);
      objString.append(",\n");

      objString.append("description = ");
      objString.append(this.description);
      objString.append(",\n");

      objString.append("cardinality = ");
      objString.append(this.cardinality);
      objString.append(",\n");

      objString.append("associableEntityType = ");
      // Appending an array prints its type and identity hash code, not the QName elements.
      objString.append(this.associableEntityType);

      objString.append("\ninherited from ");
      // The superclass output always comes last, after the fixed "inherited from" marker.
      objString.append(super.toString());

      return objString.toString();
   }
}
