package com.vmware.vdi.rest.common.utils;

/**
 * Immutable record of one field change: the field name, the kind of change and the new value as
 * text.
 */
public class ChangeDescription {

   private final String name;

   private final ChangeType changeType;

   private final String newValue;

   /**
    * No argument is checked; nulls are stored as given.
    */
   public ChangeDescription(String name, ChangeType changeType, String newValue) {
      this.name = name;
      this.changeType = changeType;
      this.newValue = newValue;
   }

   /*
    * Returns the name of the changed field.
    */
   public String getName() {
      return this.name;
   }

   /*
    * Returns the changeType for the changed field.
    */
   public ChangeType getChangeType() {
      return this.changeType;
   }

   /*
    * Returns the new value of the changed field.
    */
   public String getNewValue() {
      return this.newValue;
   }

   /**
    * Describes the possible change types.
    */
   public static enum ChangeType {
      ADD, MODIFY, REMOVE
   }
}
