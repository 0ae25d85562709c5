/*
 * Fault value holding a managed-object reference, arrayPair, plus four strings, id, name, peerId
 * and peerName, on top of the faultCause and faultMessage inherited from DrFault. Each field is
 * set through the five-argument constructor or its own setter and is returned as stored. toString
 * prints the inherited properties, then the reference, then the four strings, matching the
 * propertyOrder list. ArrayPairNotFound holds the same five fields but lists arrayPair last in its
 * annotation, constructor and toString, so code copied between the two must have its order
 * adjusted.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value = version0.class)
@wsdlName(value = "DrStorageFaultArrayPairInUse")
@propertyOrder(value = { "arrayPair", "id", "name", "peerId", "peerName" })
@fullyQualifiedEvdatixName(value = "dr.storage.fault.ArrayPairInUse")
public class ArrayPairInUse extends DrFault {
   // Kept at 1L; changing it makes Java serialization reject instances that were written under the
   // old value.
   private static final long serialVersionUID = 1L;
   // Tags the reference with the ReplicatedArrayPair managed type. The identical tag appears on
   // the getter and the setter, and all three must stay the same.
   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(value = version0.class)
   private ManagedObjectReference arrayPair;
   @versionClass(value = version0.class)
   private String id;
   @versionClass(value = version0.class)
   private String name;
   @versionClass(value = version0.class)
   private String peerId;
   @versionClass(value = version0.class)
   private String peerName;

   // All five fields start as null, and toString prints null for each of them.
   public ArrayPairInUse() {
   }

   // The parameter order arrayPair, id, name, peerId, peerName mirrors propertyOrder. The four
   // String parameters can be swapped in a call without any compile error.
   public ArrayPairInUse(ManagedObjectReference arrayPair,
                         String id,
                         String name,
                         String peerId,
                         String peerName) {
      this.arrayPair = arrayPair;
      this.id = id;
      this.name = name;
      this.peerId = peerId;
      this.peerName = peerName;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(value = version0.class)
   public ManagedObjectReference getArrayPair() {
      return this.arrayPair;
   }

   // The reference is stored as passed, and null is accepted.
   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(value = version0.class)
   public void setArrayPair(ManagedObjectReference arrayPair) {
      this.arrayPair = arrayPair;
   }

   @versionClass(value = version0.class)
   public String getId() {
      return this.id;
   }

   @versionClass(value = version0.class)
   public void setId(String id) {
      this.id = id;
   }

   @versionClass(value = version0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(value = version0.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(value = version0.class)
   public String getPeerId() {
      return this.peerId;
   }

   // No check is made, so a null or empty peerId is stored and printed as it is.
   @versionClass(value = version0.class)
   public void setPeerId(String peerId) {
      this.peerId = peerId;
   }

   @versionClass(value = version0.class)
   public String getPeerName() {
      return this.peerName;
   }

   @versionClass(value = version0.class)
   public void setPeerName(String peerName) {
      this.peerName = peerName;
   }

   
//#ifdef jdoc
   /**
    * Returns a String that represents the value of this object.
    * @return a String representation of this object.
    */
//#endif
   public String toString() {
      // 280 is 80 plus 40 for each of the five added fields. It is only a starting capacity, and a
      // long reference or message list makes the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storage.fault.ArrayPairInUse) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is written as null directly and is not passed to StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are printed one per line, six spaces in, with a comma after all but the last.
         // For example, two messages print m0, then m1, then the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Every added field is preceded by a comma and newline. Because peerName is last, it is
      // followed only by the closing newline and brace.
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayPair = ");
      // The reference follows the faultCause pattern: null is written as is, and any other
      // reference is turned into text and passed through StringUtil.indent.
      if (this.getArrayPair() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayPair(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // The string fields are appended without a check, because StringBuilder writes a null String
      // as null.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("peerId = ");
      objString.append(this.getPeerId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("peerName = ");
      objString.append(this.getPeerName());
      objString.append("\n}");
      return objString.toString();
   }
}
