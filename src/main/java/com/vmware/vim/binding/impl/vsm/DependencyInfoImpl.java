/*
 * Holds one vService dependency record as a plain mutable object. The no-argument constructor
 * leaves all seven instance fields null. The all-fields constructor fills them in one step. Each
 * getter and setter implementing DependencyInfo reads or assigns exactly one field. No constructor
 * or setter checks its argument, so any field can end up null, the entity key included. toString
 * renders every field as a "name = value" line, shows the bound provider only by class name and
 * hash code, and appends the parent's text last.
 */
package com.vmware.vim.binding.impl.vsm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vsm.DependencyInfo;
import com.vmware.vim.binding.vsm.ProviderInfo;

/**
 * An object describing a vService dependency. It is returned by the
 * QueryDependencies method.
**/
public class DependencyInfoImpl extends DynamicDataImpl implements DependencyInfo {

   /**
    * Fixed at 1, so under Java serialization a recompiled class still reads streams written
    * earlier. Changing the number makes streams written with the old value fail to load.
    */
   private static final long serialVersionUID = 1L;


   /**
    * entityKey (cardinality 1)
   **/
   private String entityKey;

   /**
    * dependency Id (cardinality 0..1)
   **/
   private String id;

   /**
    * vService type (cardinality 0..1)
   **/
   private String vServiceType;

   /**
    * The name of dependency (cardinality 0..1)
   **/
   private String name;

   /**
    * Dependency description (cardinality 0..1)
   **/
   private String description;

   /**
    * Is dependency required (cardinality 0..1)
   **/
   private Boolean required;

   /**
    * Bound provider (cardinality 0..1)
   **/
   private ProviderInfo boundProvider;


   /**
    * Default constructor for DependencyInfoImpl.
   **/
   public DependencyInfoImpl() {
      super();
   }

   /**
    * Constructor setting all fields of DependencyInfoImpl
   **/
   public DependencyInfoImpl(
      String entityKey,
      String id,
      String vServiceType,
      String name,
      String description,
      Boolean required,
      ProviderInfo boundProvider) {
      // Arguments are stored as given, in declaration order, with no null checks. boundProvider
      // keeps the caller's reference, so later changes to that ProviderInfo object show through
      // this record.
      super();
      this.entityKey = entityKey;
      this.id = id;
      this.vServiceType = vServiceType;
      this.name = name;
      this.description = description;
      this.required = required;
      this.boundProvider = boundProvider;
   }

   /**
    * Getter for entityKey
   **/
   @Override
   public String getEntityKey() {
      return entityKey;
   }

   @Override
   public void setEntityKey(String entityKey) {
      this.entityKey = entityKey;
   }

   /**
    * Getter for id
   **/
   @Override
   public String getId() {
      return id;
   }

   @Override
   public void setId(String id) {
      this.id = id;
   }

   /**
    * Getter for vServiceType
   **/
   @Override
   public String getVServiceType() {
      return vServiceType;
   }

   @Override
   public void setVServiceType(String vServiceType) {
      this.vServiceType = vServiceType;
   }

   /**
    * Getter for name
   **/
   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Getter for description
   **/
   @Override
   public String getDescription() {
      return description;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Getter for required
   **/
   @Override
   public Boolean isRequired() {
      // Returns the same Boolean field as getRequired, so the two never differ. The value has
      // three states, and unboxing a null result into a primitive boolean throws
      // NullPointerException.
      return required;
   }

   /**
    * Getter for required
   **/
   @Override
   public Boolean getRequired() {
      return required;
   }

   @Override
   public void setRequired(Boolean required) {
      // Accepts null, which is kept apart from Boolean.FALSE. isRequired and getRequired then both
      // return null.
      this.required = required;
   }

   /**
    * Getter for boundProvider
   **/
   @Override
   public ProviderInfo getBoundProvider() {
      return boundProvider;
   }

   @Override
   public void setBoundProvider(ProviderInfo boundProvider) {
      // Stores the reference itself, with no copy. toString later prints only this object's class
      // name and hash code.
      this.boundProvider = boundProvider;
   }

   /**
    * toString method for DependencyInfoImpl
   **/
   @Override
   public String toString() {
      // Capacity 280 is only a starting size. The builder grows when field values push the text
      // past it, so long descriptions cost a resize, not a failure.
      StringBuilder objString = new StringBuilder(280);
      objString.append("com.vmware.vim.binding.impl.vsm.DependencyInfoImpl");
      objString.append(":\n");
      objString.append("entityKey = ");
      // StringBuilder.append of a null String writes the four characters null. Unset fields
      // therefore show as "entityKey = null" and never throw.
      objString.append(entityKey);
      objString.append(",\n");
      objString.append("id = ");
      objString.append(id);
      objString.append(",\n");
      objString.append("vServiceType = ");
      objString.append(vServiceType);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(name);
      objString.append(",\n");
      objString.append("description = ");
      objString.append(description);
      objString.append(",\n");
      objString.append("required = ");
      objString.append(required);
      objString.append(",\n");
      objString.append("boundProvider = ");
      // The nested provider is printed as an identity reference, not through its own toString,
      // which keeps it to one line. For example, a ProviderInfoImpl whose hashCode is 305419896
      // prints as its fully qualified class name, then @, then 12345678.
      if(boundProvider == null) {
         objString.append("null");
      } else {
         objString.append(boundProvider.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(boundProvider.hashCode()));
      }
      objString.append("\n");
      // The field list ends with a bare newline rather than a comma. The parent DynamicDataImpl's
      // toString follows this label, so its format decides the tail of the output.
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

} // class DependencyInfoImpl
