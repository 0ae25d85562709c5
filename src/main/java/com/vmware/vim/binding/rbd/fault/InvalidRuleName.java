/*
 * Defines a fault type that extends the evdatix MethodFault with a single optional string, name,
 * which is set through the one-argument constructor or setName and read through getName. The class
 * annotations tie the type and its one property to the rbd version1 class, a WSDL name and a fully
 * qualified name. toString renders the inherited faultCause and faultMessage, then name, as a
 * multi-line block in that order.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@link InvalidRuleName} is thrown when the rule name given is not valid
 * for the operation.
 */
@versionClass(com.vmware.vim.binding.rbd.version.version1.class)
@wsdlName("rbd1FaultInvalidRuleName")
@propertyOrder({"name", })
@fullyQualifiedEvdatixName("rbd.fault.InvalidRuleName")
public class InvalidRuleName extends com.vmware.vim.binding.evdatix.MethodFault {
   // Kept at a fixed value so that instances serialized earlier still deserialize, because Java
   // serialization rejects a mismatched id.
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(com.vmware.vim.binding.rbd.version.version1.class)
   private java.lang.String name;

   /**
    * Default constructor
    */
   public InvalidRuleName () {
      super();
   }

   /**
    * Constructor
    * @param name
    */
   public InvalidRuleName (
      final java.lang.String name) {
      super();
      this.name = name;
   }

   public @optional    @versionClass(com.vmware.vim.binding.rbd.version.version1.class) java.lang.String getName() {
      return this.name;
   }

   public @optional    @versionClass(com.vmware.vim.binding.rbd.version.version1.class) void setName(final java.lang.String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity, and the builder grows when the cause, messages or name
      // are longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(rbd.fault.InvalidRuleName) {\n");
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
         // Each message gets its own line after six spaces, with a comma after every entry but the
         // last. For elements A and B this writes "A," then "B". An empty array prints only the
         // bracket header and the closing bracket.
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
      objString.append("name = ");
      // StringBuilder appends a null name as the text null, so this field needs no null check,
      // unlike the cause and the message array.
      objString.append(this.getName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
