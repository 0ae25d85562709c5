/*
 * Carries the data for an event reporting a successful ping of an SA pair: the pair's managed
 * object reference and the local and remote array names. The class annotations set the wire name,
 * the version and a three-property order. It has no fault field, so toString prints only the
 * inherited dynamic fields followed by these three, in that order.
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
 * Succeed to ping SA pair
 */
@versionClass(version0.class)
@wsdlName("DrEventExSAPairPingOkEvent")
@data
@propertyOrder({"arrayPair",
 "localArrayName",
 "remoteArrayName"})


public class SAPairPingOkEvent extends Event {
   // All three fields begin as null until they are assigned.
   public SAPairPingOkEvent() {
   }

   // Stores each argument directly in property order, with no null checks.
   public SAPairPingOkEvent(ManagedObjectReference arrayPair, String localArrayName, String remoteArrayName) {
      this.arrayPair=arrayPair;
      this.localArrayName=localArrayName;
      this.remoteArrayName=remoteArrayName;
   }


   // The managed type annotation documents what the reference should identify; assignments are not
   // type-checked against it.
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

   // A public field, so direct writes skip the setter, which adds nothing beyond the assignment.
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

   // A fixed serial version of 1; changing it makes previously serialized instances of this event
   // unreadable.
   private static final long serialVersionUID=1;

   @Override
   public String toString() {
      // The smallest starting capacity among these events, since this one prints the fewest
      // fields; the builder expands when needed.
      final StringBuilder objString = new StringBuilder(200);
                  
      objString.append("(dr.eventEx.SAPairPingOkEvent) {\n");

      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      
      
      // A null array is written as null, and any array, even an empty one, is wrapped in a typed
      // header and a closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         // Each element is indented with StringUtil.indent using true, and elements are comma
         // separated with no comma after the final one.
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
      objString.append("   ").append("arrayPair = ");
      
      
      // The reference is checked for null so that StringUtil.indent runs only on a real
      // reference's text.
      if (this.getArrayPair() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayPair(), false));
      }
      
      objString.append(",\n");
      objString.append("   ").append("localArrayName = ").append(this.getLocalArrayName()).append(",\n");
      // The names are appended without guards because a null String appends as null; the last one
      // closes the block.
      objString.append("   ").append("remoteArrayName = ").append(this.getRemoteArrayName()).append("\n}");

      return objString.toString();

   }

}
