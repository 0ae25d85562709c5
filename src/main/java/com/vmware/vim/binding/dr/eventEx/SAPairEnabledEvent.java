/*
 * Carries the data for an event reporting that an SA pair was enabled. It records two managed
 * object references, one to the array manager and one to the replicated array pair, plus the
 * manager name and the local and remote array names. The class annotations give the wire name, the
 * version and the property order. The constructor, the setters and the public fields all write the
 * same five fields, and toString reads them back through the getters in that order, after the
 * inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * SA pair is enabled.
 */
@versionClass(version0.class)
@wsdlName("DrEventExSAPairEnabledEvent")
@data
@propertyOrder({"arrayManager",
 "arrayManagerName",
 "arrayPair",
 "localArrayName",
 "remoteArrayName"})


public class SAPairEnabledEvent extends Event {
   // Every field starts as null until a setter or direct field assignment fills it.
   public SAPairEnabledEvent() {
   }

   // Takes the arguments in property order and stores them unchanged; no value is validated, so
   // any argument may be null.
   public SAPairEnabledEvent(ManagedObjectReference arrayManager, String arrayManagerName, ManagedObjectReference arrayPair, String localArrayName, String remoteArrayName) {
      this.arrayManager=arrayManager;
      this.arrayManagerName=arrayManagerName;
      this.arrayPair=arrayPair;
      this.localArrayName=localArrayName;
      this.remoteArrayName=remoteArrayName;
   }


   // The annotation marks the expected target type of the reference; a reference of another type
   // is not rejected here.
   @managedObjectType(value="com.vmware.vim.binding.dr.storage.ArrayManager")
   @versionClass(version0.class)
   public ManagedObjectReference getArrayManager() {
      return this.arrayManager;
   }


   /**
   * The managed object ID of ArrayManager for the current event.
   */
   @managedObjectType(value="com.vmware.vim.binding.dr.storage.ArrayManager")
   @versionClass(version0.class)
   public void setArrayManager(ManagedObjectReference arrayManager) {
      this.arrayManager = arrayManager;
   }

   // Being public, this field can be read and written directly, bypassing the annotated accessors.
   public ManagedObjectReference arrayManager;

   @versionClass(version0.class)
   public String getArrayManagerName() {
      return this.arrayManagerName;
   }


   /**
   * The name of ArrayManager for the current event.
   */
   @versionClass(version0.class)
   public void setArrayManagerName(String arrayManagerName) {
      this.arrayManagerName = arrayManagerName;
   }

   public String arrayManagerName;

   // The pair reference is annotated with a different managed type than arrayManager, although
   // both fields share the same Java type, ManagedObjectReference.
   @managedObjectType(value="com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public ManagedObjectReference getArrayPair() {
      return this.arrayPair;
   }


   /**
   * The managed object ID of SA pair for the current event.
   */
   @managedObjectType(value="com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public void setArrayPair(ManagedObjectReference arrayPair) {
      this.arrayPair = arrayPair;
   }

   // Public like the other fields; nothing ties it to arrayManager, so the two references can be
   // set independently.
   public ManagedObjectReference arrayPair;

   @versionClass(version0.class)
   public String getLocalArrayName() {
      return this.localArrayName;
   }


   /**
   * The name of local array.
   */
   @versionClass(version0.class)
   public void setLocalArrayName(String localArrayName) {
      this.localArrayName = localArrayName;
   }

   public String localArrayName;

   @versionClass(version0.class)
   public String getRemoteArrayName() {
      return this.remoteArrayName;
   }


   /**
   * The name of remote array.
   */
   @versionClass(version0.class)
   public void setRemoteArrayName(String remoteArrayName) {
      this.remoteArrayName = remoteArrayName;
   }

   public String remoteArrayName;

   // A constant serial version; altering it breaks deserialization of instances already written
   // with value 1.
   private static final long serialVersionUID=1;

   @Override
   public String toString() {
      // The initial capacity is larger than in the discovered-pair event because this event prints
      // one more field; it is only a sizing hint.
      final StringBuilder objString = new StringBuilder(280);
                  
      objString.append("(dr.eventEx.SAPairEnabledEvent) {\n");

      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      
      
      // The dynamic property block is printed whether or not the array is null; a null array
      // yields dynamicProperty = null.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         // The loop reads getDynamicProperty() on each pass. With three elements, commas follow
         // elements 0 and 1 but not element 2, and every element ends with a newline.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
    
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            
            objString.append("\n");
         }
         
         objString.append("   ").append("]");
      }
      
      objString.append(",\n");
      objString.append("   ").append("arrayManager = ");
      
      
      // Both reference fields use the same pattern: null is written literally, and otherwise the
      // reference's own string form is passed through StringUtil.indent with false.
      if (this.getArrayManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayManager(), false));
      }
      
      objString.append(",\n");
      // A null name prints as null through StringBuilder.append, so no guard is needed.
      objString.append("   ").append("arrayManagerName = ").append(this.getArrayManagerName()).append(",\n");
      objString.append("   ").append("arrayPair = ");
      
      
      // Same null handling as arrayManager, for the second reference field.
      if (this.getArrayPair() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayPair(), false));
      }
      
      objString.append(",\n");
      objString.append("   ").append("localArrayName = ").append(this.getLocalArrayName()).append(",\n");
      // The final field ends the output with a newline and a closing brace and has no comma.
      objString.append("   ").append("remoteArrayName = ").append(this.getRemoteArrayName()).append("\n}");

      return objString.toString();

   }

}
