package com.vmware.vim.srs.repository.xml.bean;

/**
 * A JavaBean which represents a single {@code VcStatDescriptor}.
 */
public class VcStatDescriptorBean {

   private String id;
   private String statGroup;
   private String statName;
   /**
    * Accessors are named rollupType, so bean introspection sees the property as "rollupType"
    * despite this field's casing.
    */
   private String rollUpType;

   /**
    * @return the identifier of this {@link VcStatDescriptorBean}
    */
   public String getId() {
      return id;
   }

   /**
    * @param identifier
    *           the identifier of this {@link VcStatDescriptorBean}
    */
   public void setId(String identifier) {
      // Only the id rejects null; the other setters accept anything. A bean whose setId is never
      // called still has a null id.
      if (identifier == null) {
         throw new IllegalArgumentException("'id' property could not be null.");
      }
      this.id = identifier;
   }

   /**
    * @return the statGroup of this {@link VcStatDescriptorBean}
    */
   public String getStatGroup() {
      return statGroup;
   }

   /**
    * @param statGroup
    *           the statGroup of this {@link VcStatDescriptorBean}
    */
   public void setStatGroup(String statGroup) {
      this.statGroup = statGroup;
   }

   /**
    * @return the statName of this {@link VcStatDescriptorBean}
    */
   public String getStatName() {
      return statName;
   }

   /**
    * @param statName
    *           the statName of this {@link VcStatDescriptorBean}
    */
   public void setStatName(String statName) {
      this.statName = statName;
   }

   /**
    * @return the rollupType of this {@link VcStatDescriptorBean}
    */
   public String getRollupType() {
      return rollUpType;
   }

   /**
    * @param rollupType
    *           the rollupType of this {@link VcStatDescriptorBean}
    */
   public void setRollupType(String rollupType) {
      this.rollUpType = rollupType;
   }
}
