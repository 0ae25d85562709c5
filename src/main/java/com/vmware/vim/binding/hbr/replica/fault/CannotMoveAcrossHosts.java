/*
 * Defines a fault that carries one IdentSpec, kept in a private field set by the constructor or
 * setSpec and read back by getSpec. toString prints the inherited fault cause and fault message
 * array, then the spec, passing a non-null spec through StringUtil.indent the same way as the
 * cause. The @propertyOrder annotation lists spec as the only property declared here.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.IdentSpec;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault is thrown when the application tries to move virtual machine or disk storage to different hosts.
 * @category Managed Object Fault
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultCannotMoveAcrossHosts")
@propertyOrder("spec")
@fullyQualifiedEvdatixName("hbr.replica.fault.CannotMoveAcrossHosts")
public class CannotMoveAcrossHosts extends HbrFault {
   /**
    * Kept at 1 to stay compatible with earlier serialized data.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Private, unlike the public fields of the data objects, so it is reachable only through
    * getSpec and setSpec.
    */
   @versionClass(version5.class)
   private IdentSpec spec;

   /**
    * Leaves spec null; toString then prints "spec = null".
    */
   public CannotMoveAcrossHosts() {
   }

   /**
    * Calls only the implicit no-argument superclass constructor, so cause and messages are left as
    * that constructor sets them.
    */
   public CannotMoveAcrossHosts(IdentSpec spec) {
      // Stores the reference as given; changes made to that IdentSpec afterwards show up here.
      this.spec = spec;
   }

   @versionClass(version5.class)
   public IdentSpec getSpec() {
      return spec;
   }

   @versionClass(version5.class)
   public void setSpec(IdentSpec spec) {
      this.spec = spec;
   }

   @Override
   public String toString() {
      // 120 is only a starting capacity.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.CannotMoveAcrossHosts) {\n");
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
      // Null messages print "null"; an empty array prints the bracket lines with nothing between.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i<this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Every message but the last gets a trailing comma.
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("spec = ");
      // Null check avoids passing the text "null" through StringUtil.indent; a present spec is
      // indented with false like the cause.
      if (this.getSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSpec(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
