/*
 * Describes one capability: a UniqueIdImpl key made of namespace and id strings, a summary
 * description, three Boolean flags, a key id string and an array of property metadata. The nested
 * UniqueIdImpl is the concrete key type, and CapabilityInstanceImpl in this package stores a value
 * of the same UniqueId type. Each flag has both an isX and a getX accessor that read one shared
 * field. toString prints every field in declaration order, then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyMetadata;

public class CapabilityMetadataImpl
              extends DynamicDataImpl
           implements CapabilityMetadata {

   private static final long serialVersionUID = 1L;
   private UniqueId id;
   private ExtendedElementDescription summary;
   /**
    * Boolean wrappers can hold null for "not set", which is distinct from false; a caller that
    * unboxes a null result into a boolean gets a NullPointerException.
    */
   private Boolean mandatory;
   private Boolean hint;
   private String keyId;
   private Boolean allowMultipleConstraints;
   private PropertyMetadata[] propertyMetadata;
   
   public CapabilityMetadataImpl() {
   }
   
   /**
    * Stores the seven arguments in parameter order without checks, and keeps the propertyMetadata
    * array by reference.
    */
   public CapabilityMetadataImpl (
             UniqueId id,
             ExtendedElementDescription summary,
             Boolean mandatory,
             Boolean hint,
             String keyId,
             Boolean allowMultipleConstraints,
             PropertyMetadata[] propertyMetadata) {
      this.id = id;
      this.summary = summary;
      this.mandatory = mandatory;
      this.hint = hint;
      this.keyId = keyId;
      this.allowMultipleConstraints = allowMultipleConstraints;
      this.propertyMetadata = propertyMetadata;
   }

   public UniqueId getId() {
      return id;
   }

   public void setId(UniqueId id) {
      this.id = id;
   }

   public ExtendedElementDescription getSummary() {
      return summary;
   }

   public void setSummary(ExtendedElementDescription summary) {
      this.summary = summary;
   }

   /**
    * isMandatory and getMandatory return the same field, so setMandatory changes the result of
    * both.
    */
   public Boolean isMandatory() {
      return mandatory;
   }
   
   public Boolean getMandatory() {
      return mandatory;
   }

   public void setMandatory(Boolean mandatory) {
      this.mandatory = mandatory;
   }

   public Boolean isHint() {
      return hint;
   }
   
   public Boolean getHint() {
      return hint;
   }

   public void setHint(Boolean hint) {
      this.hint = hint;
   }

   public String getKeyId() {
      return keyId;
   }

   public void setKeyId(String keyId) {
      this.keyId = keyId;
   }

   /**
    * Works like the other flag pairs: one field behind both the isX and getX accessors.
    */
   public Boolean isAllowMultipleConstraints() {
      return allowMultipleConstraints;
   }
   
   public Boolean getAllowMultipleConstraints() {
      return allowMultipleConstraints;
   }

   public void setAllowMultipleConstraints(Boolean allowMultipleConstraints) {
      this.allowMultipleConstraints = allowMultipleConstraints;
   }

   /**
    * Returns the stored array itself rather than a copy.
    */
   public PropertyMetadata[] getPropertyMetadata() {
      return propertyMetadata;
   }

   public void setPropertyMetadata(PropertyMetadata[] propertyMetadata) {
      this.propertyMetadata = propertyMetadata;
   }

   @Override
   public String toString() {
      // A starting size only; the builder grows past it if needed.
      StringBuilder sb = new StringBuilder ( 280 );
      sb.append ( "com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.CapabilityMetadataImpl" );
      sb.append ( ":\n" );
      sb.append ( "id = " );
      if ( null == id ) {
         sb.append ( "null" );
      } else {
         sb.append ( id.getClass ().getName () );
         sb.append ( "@" );
         sb.append ( Integer.toHexString ( id.hashCode () ) );
      }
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
      // Boolean and String fields go through String.valueOf, so null prints "null" and set flags
      // print "true" or "false".
      sb.append ( "mandatory = " );
      sb.append ( mandatory );
      sb.append ( ",\n" );
      sb.append ( "hint = " );
      sb.append ( hint );
      sb.append ( ",\n" );
      sb.append ( "keyId = " );
      sb.append ( keyId );
      sb.append ( ",\n" );
      sb.append ( "allowMultipleConstraints = " );
      sb.append ( allowMultipleConstraints );
      sb.append ( ",\n" );
      sb.append ( "propertyMetadata = " );
      // The array prints as its type and hash code, not as its elements.
      sb.append ( propertyMetadata );
      sb.append ( "\n" );
      sb.append ( "inherited from " );
      sb.append ( super.toString () );
      return sb.toString ();
   }
   
   /**
    * Being static, the nested class holds no reference to an outer CapabilityMetadataImpl and can
    * be built on its own with new CapabilityMetadataImpl.UniqueIdImpl(namespace, id).
    */
   public static class UniqueIdImpl 
                      extends DynamicDataImpl
                   implements CapabilityMetadata.UniqueId {
      private static final long serialVersionUID = 1L;
      private String namespace;
      /**
       * This id is a String, unlike the outer class's id field, which is of type UniqueId.
       */
      private String id;

      public UniqueIdImpl() {
      }

      /**
       * Both strings are stored as given, with no checks.
       */
      public UniqueIdImpl(String namespace, String id) {
         this.namespace = namespace;
         this.id = id;
      }

      public String getNamespace() {
         return namespace;
      }

      public void setNamespace(String namespace) {
         this.namespace = namespace;
      }

      public String getId() {
         return id;
      }

      public void setId(String id) {
         this.id = id;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder ( 80 );
         sb.append ( "com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.CapabilityMetadataImpl.UniqueIdImpl" );
         sb.append ( ":\n" );
         sb.append ( "namespace = " );
         // A null namespace or id prints "null".
         sb.append ( namespace );
         sb.append ( ",\n" );
         sb.append ( "id = " );
         sb.append ( id );
         sb.append ( "\n" );
         sb.append ( "inherited from " );
         sb.append ( super.toString () );
         return sb.toString ();
      }
   }

}
