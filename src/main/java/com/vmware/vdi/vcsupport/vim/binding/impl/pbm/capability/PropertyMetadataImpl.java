/*
 * Holds the metadata of one property as a mutable bean. The seven-argument constructor fills every
 * field at once, while the no-argument constructor leaves references null and mandatory false for
 * the setters to fill in any order. Getters hand back the stored references themselves, so changes
 * a caller makes to a shared summary, type or value object show up here. toString writes one line
 * per field in declaration order and then appends the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.PropertyMetadata;
import com.vmware.vim.binding.pbm.capability.TypeInfo;

/**
 * Describes one property: id, summary, mandatory flag, type, default and allowed value, and a
 * requirements type hint.
 */
public class PropertyMetadataImpl
              extends DynamicDataImpl
           implements PropertyMetadata {

   /**
    * Fixed at 1L; changing it makes previously serialized instances fail to deserialize with an
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   private String id;
   private ExtendedElementDescription summary;
   /**
    * Primitive boolean, so it defaults to false and has no unset state, unlike the Boolean flags
    * in CapabilityMetadataImpl.
    */
   private boolean mandatory;
   private TypeInfo type;
   /**
    * defaultValue and allowedValue are untyped. This class puts no limit on what they hold or
    * whether they agree with type.
    */
   private Object defaultValue;
   private Object allowedValue;
   private String requirementsTypeHint;
   
   public PropertyMetadataImpl() {
   }
   
   /**
    * Stores each argument as given, with no null checks and no copying, so a null summary or type
    * is accepted and later prints as "null".
    */
   public PropertyMetadataImpl(
             String id,
             ExtendedElementDescription summary,
             boolean mandatory,
             TypeInfo type,
             Object defaultValue,
             Object allowedValue,
             String requirementsTypeHint) {
      this.id = id;
      this.summary = summary;
      this.mandatory = mandatory;
      this.type = type;
      this.defaultValue = defaultValue;
      this.allowedValue = allowedValue;
      this.requirementsTypeHint = requirementsTypeHint;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public ExtendedElementDescription getSummary() {
      return summary;
   }

   public void setSummary(ExtendedElementDescription summary) {
      this.summary = summary;
   }

   /**
    * For a primitive boolean the "is" form is the JavaBeans getter, so no getMandatory twin is
    * needed here and no unboxing can throw.
    */
   public boolean isMandatory() {
      return mandatory;
   }

   public void setMandatory(boolean mandatory) {
      this.mandatory = mandatory;
   }

   public TypeInfo getType() {
      return type;
   }

   public void setType(TypeInfo type) {
      this.type = type;
   }

   public Object getDefaultValue() {
      return defaultValue;
   }

   public void setDefaultValue(Object defaultValue) {
      this.defaultValue = defaultValue;
   }

   public Object getAllowedValue() {
      return allowedValue;
   }

   public void setAllowedValue(Object allowedValue) {
      this.allowedValue = allowedValue;
   }

   public String getRequirementsTypeHint() {
      return requirementsTypeHint;
   }

   public void setRequirementsTypeHint(String requirementsTypeHint) {
      this.requirementsTypeHint = requirementsTypeHint;
   }

   @Override
   public String toString() {
      // 280 only presizes the buffer; the StringBuilder grows on its own when the text is longer.
      StringBuilder sb = new StringBuilder ( 280 );
      sb.append ( "com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.PropertyMetadataImpl" );
      sb.append ( ":\n" );
      sb.append ( "id = " );
      // id is a String, so its text is printed directly, while summary and type below show only a
      // class name and hash.
      sb.append ( id );
      sb.append ( ",\n" );
      sb.append ( "summary = " );
      if ( null == summary ) {
         sb.append ( "null" );
      } else {
         sb.append ( summary.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( summary.hashCode () ) );
      }
      sb.append ( ",\n" );
      sb.append ( "mandatory = " );
      // Prints "true" or "false", never "null".
      sb.append ( mandatory );
      sb.append ( ",\n" );
      sb.append ( "type = " );
      // A TypeInfoImpl here prints as its class name and hash, so its typeName does not appear in
      // this output.
      if ( null == type ) {
         sb.append ( "null" );
      } else {
         sb.append ( type.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( type.hashCode () ) );
      }
      sb.append ( ",\n" );
      sb.append ( "defaultValue = " );
      // Values print as class name plus hex hashCode, not their content. For example, Integer 255
      // prints as "java.lang.Integer@ff" and the string "ab" (hash 3105) as
      // "java.lang.String@c21".
      if ( null == defaultValue ) {
         sb.append ( "null" );
      } else {
         sb.append ( defaultValue.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( defaultValue.hashCode () ) );
      }
      sb.append ( ",\n" );
      sb.append ( "allowedValue = " );
      // Uses the same null check and class@hash format as defaultValue, so two allowed values with
      // equal hashes of the same class print identically.
      if ( null == allowedValue ) {
         sb.append ( "null" );
      } else {
         sb.append ( allowedValue.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( allowedValue.hashCode () ) );
      }
      sb.append ( ",\n" );
      sb.append ( "requirementsTypeHint = " );
      // A null hint prints as "null", which reads the same as a hint holding the string "null".
      sb.append ( requirementsTypeHint );
      sb.append ( "\n" );
      sb.append ( "inherited from " );
      sb.append ( super.toString () );
      return sb.toString ();
   }
}
