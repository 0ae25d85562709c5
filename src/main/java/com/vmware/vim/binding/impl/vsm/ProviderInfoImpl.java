/*
 * Holds one vService provider record as a mutable object implementing ProviderInfo. The
 * no-argument constructor leaves the six String fields null and both flags false. The all-fields
 * constructor sets all eight fields at once, and each accessor reads or assigns a single field.
 * Unlike the required flag in DependencyInfoImpl, singleton and automaticBinding are primitive
 * booleans, so they can never be unset. toString lists every field as a "name = value" line in
 * declaration order and appends the parent's text.
 */
package com.vmware.vim.binding.impl.vsm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vsm.ProviderInfo;

/**
 * Information about a vService Provider - identification, name and display
 * information, vService type, etc.
**/
public class ProviderInfoImpl extends DynamicDataImpl implements ProviderInfo {

   /**
    * Fixed serial number for Java serialization. Changing it breaks reading instances serialized
    * before the change.
    */
   private static final long serialVersionUID = 1L;


   /**
    * entityKey (cardinality 0..1)
   **/
   private String entityKey;

   /**
    * Provider Id (cardinality 1)
   **/
   private String id;

   /**
    * vService type (cardinality 1)
   **/
   private String vServiceType;

   /**
    * The name of service provider (cardinality 1)
   **/
   private String name;

   /**
    * Provider description (cardinality 1)
   **/
   private String description;

   /**
    * Singleton provider (cardinality 1)
   **/
   private boolean singleton;

   /**
    * Automatic binding supported by provider (cardinality 1)
   **/
   private boolean automaticBinding;

   /**
    * Privilege Id (cardinality 1)
   **/
   private String privilegeId;


   /**
    * Default constructor for ProviderInfoImpl.
   **/
   public ProviderInfoImpl() {
      // After this constructor, isSingleton and isAutomaticBinding return false and every String
      // getter returns null until a setter runs.
      super();
   }

   /**
    * Constructor setting all fields of ProviderInfoImpl
   **/
   public ProviderInfoImpl(
      String entityKey,
      String id,
      String vServiceType,
      String name,
      String description,
      boolean singleton,
      boolean automaticBinding,
      String privilegeId) {
      // No argument is checked, so null is accepted for id, name and the other String fields even
      // though their cardinality is 1. Any check for required values has to happen elsewhere.
      super();
      this.entityKey = entityKey;
      this.id = id;
      this.vServiceType = vServiceType;
      this.name = name;
      this.description = description;
      // The parameters are primitives, so a caller passing a null Boolean gets a
      // NullPointerException while unboxing at the call site, before this constructor runs.
      this.singleton = singleton;
      this.automaticBinding = automaticBinding;
      this.privilegeId = privilegeId;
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
    * Getter for singleton
   **/
   @Override
   public boolean isSingleton() {
      // Returns the primitive field, so the answer is false for a record built with the
      // no-argument constructor and never set.
      return singleton;
   }

   @Override
   public void setSingleton(boolean singleton) {
      // Plain assignment with no side effect; toString is the only other reader of this field
      // here.
      this.singleton = singleton;
   }

   /**
    * Getter for automaticBinding
   **/
   @Override
   public boolean isAutomaticBinding() {
      return automaticBinding;
   }

   @Override
   public void setAutomaticBinding(boolean automaticBinding) {
      this.automaticBinding = automaticBinding;
   }

   /**
    * Getter for privilegeId
   **/
   @Override
   public String getPrivilegeId() {
      return privilegeId;
   }

   @Override
   public void setPrivilegeId(String privilegeId) {
      this.privilegeId = privilegeId;
   }

   /**
    * toString method for ProviderInfoImpl
   **/
   @Override
   public String toString() {
      // Capacity 320 is only a starting size; longer field values make the builder grow rather
      // than fail.
      StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.impl.vsm.ProviderInfoImpl");
      objString.append(":\n");
      objString.append("entityKey = ");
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
      objString.append("singleton = ");
      // Appending a primitive boolean writes true or false, so this line never shows null, unlike
      // the String fields around it.
      objString.append(singleton);
      objString.append(",\n");
      objString.append("automaticBinding = ");
      objString.append(automaticBinding);
      objString.append(",\n");
      objString.append("privilegeId = ");
      // privilegeId is the last field, so a bare newline follows it instead of a comma. A field
      // added after it must take over that newline and give this line a comma.
      objString.append(privilegeId);
      objString.append("\n");
      // The parent's toString text follows this label, so whatever DynamicDataImpl prints ends the
      // output.
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

} // class ProviderInfoImpl
