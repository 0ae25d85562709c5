/*
 * Fault value holding four strings, id, name, peerId and peerName, and a managed-object reference,
 * arrayPair, in addition to the faultCause and faultMessage inherited from DrFault. The fields are
 * set through the five-argument constructor or the setters and are returned unchanged by the
 * getters. toString prints the inherited properties, then the strings, and finally the reference.
 * That is the same order as the propertyOrder list and the constructor, and it is the reverse
 * placement of arrayPair compared with ArrayPairInUse.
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
@wsdlName(value = "DrStorageFaultArrayPairNotFound")
@propertyOrder(value = { "id", "name", "peerId", "peerName", "arrayPair" })
@fullyQualifiedEvdatixName(value = "dr.storage.fault.ArrayPairNotFound")
public class ArrayPairNotFound extends DrFault {
   // Kept at 1L; changing it makes Java serialization reject instances that were written under the
   // old value.
   private static final long serialVersionUID = 1L;
   @versionClass(value = version0.class)
   private String id;
   @versionClass(value = version0.class)
   private String name;
   @versionClass(value = version0.class)
   private String peerId;
   @versionClass(value = version0.class)
   private String peerName;
   // Tags the reference with the ReplicatedArrayPair managed type. The same tag is repeated on the
   // getter and the setter, and the three must match.
   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(value = version0.class)
   private ManagedObjectReference arrayPair;

   // Every field starts as null, and toString prints each one as null.
   public ArrayPairNotFound() {
   }

   // The parameters come in propertyOrder order, with the reference last. Any two of the four
   // leading String parameters can be swapped in a call and it still compiles.
   public ArrayPairNotFound(String id,
                            String name,
                            String peerId,
                            String peerName,
                            ManagedObjectReference arrayPair) {
      this.id = id;
      this.name = name;
      this.peerId = peerId;
      this.peerName = peerName;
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

   @versionClass(value = version0.class)
   public void setPeerId(String peerId) {
      this.peerId = peerId;
   }

   @versionClass(value = version0.class)
   public String getPeerName() {
      return this.peerName;
   }

   // Accepts null without a check, and toString then prints null.
   @versionClass(value = version0.class)
   public void setPeerName(String peerName) {
      this.peerName = peerName;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(value = version0.class)
   public ManagedObjectReference getArrayPair() {
      return this.arrayPair;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(value = version0.class)
   public void setArrayPair(ManagedObjectReference arrayPair) {
      this.arrayPair = arrayPair;
   }

   
//#ifdef jdoc
   /**
    * Returns a String that represents the value of this object.
    * @return a String representation of this object.
    */
//#endif
   public String toString() {
      // 280 is 80 plus 40 for each of the five added fields. It is an initial capacity, and the
      // builder grows past it if the text is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storage.fault.ArrayPairNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is written directly as null instead of being passed through
      // StringUtil.indent.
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
         // One message per line, six spaces in, with a comma after every element but the last. An
         // empty array prints the opening bracket line followed directly by the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // A comma and newline precede each added field, so the last one, arrayPair, ends with the
      // newline and brace instead of a comma.
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // Strings are appended as they are, and StringBuilder prints a null one as null.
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayPair = ");
      // Here the reference comes last rather than first. Null is written directly, and any other
      // reference is turned into text and passed through StringUtil.indent before the closing
      // brace.
      if (this.getArrayPair() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayPair(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
