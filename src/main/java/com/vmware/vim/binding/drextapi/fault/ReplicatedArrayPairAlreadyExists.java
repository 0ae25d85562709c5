package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when a replicated array pair having the same information
 * already exists.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultReplicatedArrayPairAlreadyExists")
@propertyOrder({
   "sraUuid",
   "arrayId",
   "peerArrayId"
})
@fullyQualifiedEvdatixName("drextapi.fault.ReplicatedArrayPairAlreadyExists")
public class ReplicatedArrayPairAlreadyExists extends RuntimeFault {
   private static final long serialVersionUID = 1L;
   /** SRA UUID  <br> */
   @versionClass(version11.class)
   private String sraUuid;
   /** Array Id  <br> */
   @versionClass(version11.class)
   private String arrayId;
   /** Peer Array Id  <br> */
   @versionClass(version11.class)
   private String peerArrayId;

   /**
    * Creates new fault.
    */
   public ReplicatedArrayPairAlreadyExists() {
   }
 
   /**
    * Creates new fault.
    *
    * @param sraUuid SRA UUID
    * @param arrayId Array Id
    * @param peerArrayId Peer Array Id
    */
   public ReplicatedArrayPairAlreadyExists(String sraUuid, String arrayId, String peerArrayId) {
      // All three identifiers are stored as given. Null is accepted and no format check is made,
      // here or in the setters.
      this.sraUuid = sraUuid;
      this.arrayId = arrayId;
      this.peerArrayId = peerArrayId;
   }


   /**
    * Get SRA UUID.
    *
    * @return sraUuid SRA UUID
    *
    * @see #setSraUuid
    */
   @versionClass(version11.class)
   public String getSraUuid() {
      return this.sraUuid;
   }

   /**
    * Set SRA UUID.
    *
    * @param sraUuid SRA UUID
    *
    * @see #getSraUuid
    */
   @versionClass(version11.class)
   public void setSraUuid(String sraUuid) {
      this.sraUuid = sraUuid;
   }

   /**
    * Get Array Id.
    *
    * @return arrayId Array Id
    *
    * @see #setArrayId
    */
   @versionClass(version11.class)
   public String getArrayId() {
      return this.arrayId;
   }

   /**
    * Set Array Id.
    *
    * @param arrayId Array Id
    *
    * @see #getArrayId
    */
   @versionClass(version11.class)
   public void setArrayId(String arrayId) {
      this.arrayId = arrayId;
   }

   /**
    * Get Peer Array Id.
    *
    * @return peerArrayId Peer Array Id
    *
    * @see #setPeerArrayId
    */
   @versionClass(version11.class)
   public String getPeerArrayId() {
      return this.peerArrayId;
   }

   /**
    * Set Peer Array Id.
    *
    * @param peerArrayId Peer Array Id
    *
    * @see #getPeerArrayId
    */
   @versionClass(version11.class)
   public void setPeerArrayId(String peerArrayId) {
      this.peerArrayId = peerArrayId;
   }

   // Fields print in @propertyOrder order, sraUuid, arrayId and then peerArrayId, after the
   // inherited faultCause and faultMessage. Keep both lists aligned when adding a field.
   @Override
   public String toString() {
      // 200 is only a starting capacity; long identifiers simply make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.fault.ReplicatedArrayPairAlreadyExists) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getFaultMessage()[i], true)); 
              if (i < getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sraUuid = ");
      // There are no quotes and no null branch. Since append writes "null" for a null String, a
      // missing id and the literal text null print the same way.
      objString.append(getSraUuid()); 
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayId = ");
      objString.append(getArrayId()); 
      objString.append(",\n");
      objString.append("   ");
      objString.append("peerArrayId = ");
      // peerArrayId is the last field, so it ends with a bare newline instead of ",\n".
      objString.append(getPeerArrayId()); 
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
