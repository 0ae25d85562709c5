/*
 * Defines a fault type that extends the vim ExtendedFault for the rbd version3 class and adds an
 * optional string, name. The three-argument constructor passes faultTypeId and data to
 * ExtendedFault and stores name locally, and getName and setName read and replace it later.
 * toString renders faultCause, faultMessage, faultTypeId, data and name in that order as an
 * indented block.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when transform script in a rule filter returns a fault.
 */
@versionClass(com.vmware.vim.binding.rbd.version.version3.class)
@wsdlName("rbd1FaultTransformFault")
@propertyOrder({"name", })
@fullyQualifiedEvdatixName("rbd.fault.TransformFault")
public class TransformFault extends com.vmware.vim.binding.vim.fault.ExtendedFault {
   // The serialization id is fixed so that earlier serialized instances keep deserializing.
   private static final long serialVersionUID = 1L;

   // This field is declared optional and tied to the version3 class. It may stay null, and
   // toString then prints null.
   @optional
   @versionClass(com.vmware.vim.binding.rbd.version.version3.class)
   private java.lang.String name;

   /**
    * Default constructor
    */
   public TransformFault () {
      super();
   }

   /**
    * Constructor
    * @param faultTypeId
    * @param data
    * @param name
    */
   public TransformFault (
      final java.lang.String faultTypeId,
      final com.vmware.vim.binding.vim.KeyValue[] data,
      final java.lang.String name) {
      // Only name belongs to this class, and the other two values are handed to the parent
      // constructor as given.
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
      // This is just the initial builder capacity, and it is not a cap on the output length.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(rbd.fault.TransformFault) {\n");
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
      // faultTypeId comes from the inherited accessor and is appended as is, with no null check.
      objString.append(this.getFaultTypeId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("data = ");
      if (this.getData() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         // Each data entry is indented and printed on its own line, with a comma after all but the
         // last. An empty array yields only the header and the closing bracket.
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
      // name is appended directly, so a null value prints as null.
      objString.append(this.getName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
