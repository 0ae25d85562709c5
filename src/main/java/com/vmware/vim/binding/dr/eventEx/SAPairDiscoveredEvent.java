/*
 * Holds the details of a discovered SA pair event as a serializable data object: a reference to
 * the array manager, that manager's name, the local array's name and the remote array's id. The
 * class annotations tie it to the wire name DrEventExSAPairDiscoveredEvent, a version and a
 * property order, and toString follows that same order. Values arrive through the full
 * constructor, the setters or the public fields. toString writes the inherited dynamic fields
 * first and then these four.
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
 * An SA pair is discovered.
 */
@versionClass(version0.class)
@wsdlName("DrEventExSAPairDiscoveredEvent")
@data
@propertyOrder({"arrayManager",
 "arrayManagerName",
 "localArrayName",
 "remoteArrayId"})


public class SAPairDiscoveredEvent extends Event {
   // Leaves every field null, so the object can be created first and filled in later through the
   // setters or the public fields.
   public SAPairDiscoveredEvent() {
   }

   // Assigns the four values in the declared property order without any checks, so nulls are
   // accepted and the references are stored as given.
   public SAPairDiscoveredEvent(ManagedObjectReference arrayManager, String arrayManagerName, String localArrayName, String remoteArrayId) {
      this.arrayManager=arrayManager;
      this.arrayManagerName=arrayManagerName;
      this.localArrayName=localArrayName;
      this.remoteArrayId=remoteArrayId;
   }


   // The annotation names the managed type this reference should point to, but the field is a
   // plain reference, so nothing in this class enforces that type.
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

   // The field is public, so callers can skip the setter; the setter adds no logic, so both routes
   // leave the same state.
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
   public String getRemoteArrayId() {
      return this.remoteArrayId;
   }


   /**
   * The id of remote array.
   */
   @versionClass(version0.class)
   public void setRemoteArrayId(String remoteArrayId) {
      this.remoteArrayId = remoteArrayId;
   }

   public String remoteArrayId;

   // The serial version is fixed; changing it stops instances serialized with the old value from
   // deserializing.
   private static final long serialVersionUID=1;

   @Override
   public String toString() {
      // 240 is only a starting capacity, and the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(240);
                  
      objString.append("(dr.eventEx.SAPairDiscoveredEvent) {\n");

      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      
      
      // A null array prints the word null, while an empty array prints just the opening header and
      // the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         // Each element is turned into a string by concatenation and passed to StringUtil.indent
         // with true. A comma follows every element except the last, so two elements give:
         // element, comma, newline, element, newline.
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
      
      
      // The explicit check writes null directly rather than sending the text "null" through
      // StringUtil.indent, which is called here with false, unlike the array elements.
      if (this.getArrayManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayManager(), false));
      }
      
      objString.append(",\n");
      // String fields need no null check because StringBuilder.append writes null for a null
      // String.
      objString.append("   ").append("arrayManagerName = ").append(this.getArrayManagerName()).append(",\n");
      objString.append("   ").append("localArrayName = ").append(this.getLocalArrayName()).append(",\n");
      // The last property closes the block with a newline and a brace instead of a trailing comma.
      objString.append("   ").append("remoteArrayId = ").append(this.getRemoteArrayId()).append("\n}");

      return objString.toString();

   }

}
