/*
 * Defines a fault type that extends the vim ExtendedFault, is tied to the rbd version3 class, and
 * adds an optional string, name. The three-argument constructor passes faultTypeId and data up to
 * ExtendedFault and keeps only name itself, and getName and setName give access to it afterwards.
 * toString prints the inherited faultCause, faultMessage, faultTypeId and data, then name, each
 * entry separated by a comma and a newline.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when repairing the cached scripts is not allowed.
 */
@versionClass(com.vmware.vim.binding.rbd.version.version3.class)
@wsdlName("rbd1FaultRepairDeployCacheFault")
@propertyOrder({"name", })
@fullyQualifiedEvdatixName("rbd.fault.RepairDeployCacheFault")
public class RepairDeployCacheFault extends com.vmware.vim.binding.vim.fault.ExtendedFault {
   // A fixed id keeps previously serialized instances deserializable under Java serialization.
   private static final long serialVersionUID = 1L;

   // This is the only field the class declares. It is marked optional, and it is printed last by
   // toString.
   @optional
   @versionClass(com.vmware.vim.binding.rbd.version.version3.class)
   private java.lang.String name;

   /**
    * Default constructor
    */
   public RepairDeployCacheFault () {
      super();
   }

   /**
    * Constructor
    * @param faultTypeId
    * @param data
    * @param name
    */
   public RepairDeployCacheFault (
      final java.lang.String faultTypeId,
      final com.vmware.vim.binding.vim.KeyValue[] data,
      final java.lang.String name) {
      // faultTypeId and data go to the ExtendedFault constructor. Only name is assigned in this
      // class, and it is assigned after the parent is built.
      super(faultTypeId, data);
      this.name = name;
   }

   public @optional    @versionClass(com.vmware.vim.binding.rbd.version.version3.class) java.lang.String getName() {
      return this.name;
   }

   public @optional    @versionClass(com.vmware.vim.binding.rbd.version.version3.class) void setName(final java.lang.String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 200 covers the five printed entries as a starting size, and the builder still grows beyond
      // it.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(rbd.fault.RepairDeployCacheFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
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
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultTypeId = ");
      // faultTypeId is appended without a null check, so a null value prints as null.
      objString.append(this.getFaultTypeId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("data = ");
      if (this.getData() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         // KeyValue entries follow the same layout as the messages. With three entries, commas
         // follow the first two, and a null array is printed as null before this loop is reached.
         for (int i=0; i<this.getData().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getData()[i], true));
            if (i < this.getData().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // A null name is appended as null.
      objString.append(this.getName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
