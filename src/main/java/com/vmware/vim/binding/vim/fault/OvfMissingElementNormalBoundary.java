/*
 * Extends the missing-element fault with a boundary string for the place where the element was
 * expected. lineNumber and name pass up to OvfMissingElement, while boundary is kept in this
 * class. toString repeats the parent's layout with boundary added as the last property, so name
 * now needs a trailing comma. Anything that parses this text should expect that extra comma.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A missing OVF element fault that also identifies the boundary in which the
 * element was expected.
 */
@versionClass(version5.class)
@wsdlName("OvfMissingElementNormalBoundary")
@propertyOrder("boundary")
@fullyQualifiedEvdatixName("vim.fault.OvfMissingElementNormalBoundary")
public class OvfMissingElementNormalBoundary extends OvfMissingElement {
   private static final long serialVersionUID = 1;
   @versionClass(version5.class)
   private String boundary;

   public OvfMissingElementNormalBoundary() {
   }

   /**
    * The first two arguments go up the chain through OvfMissingElement; boundary is assigned only
    * after super returns, as Java requires.
    */
   public OvfMissingElementNormalBoundary(
      int lineNumber,
      String name,
      String boundary
   ) {
      super(lineNumber,
            name);
      this.boundary = boundary;
   }

   @versionClass(version5.class)
   public String getBoundary() {
      return this.boundary;
   }

   @versionClass(version5.class)
   public void setBoundary(String boundary) {
      this.boundary = boundary;
   }

   @Override
   public String toString() {
      // Starts at 200 rather than the parent's 160 to leave room for the extra boundary line; it
      // still grows past that if needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.OvfMissingElementNormalBoundary) {\n");
            objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Every message except the last is followed by a comma, so a single message prints
            // with none.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {objString.append(",");}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("lineNumber = ");
      objString.append(getLineNumber());
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("name = ");
      objString.append(getName());
      // name is no longer the final entry here, so it takes a comma before the boundary line.
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("boundary = ");
      // A null boundary comes out as the text null, because StringBuilder appends that for a null
      // String.
      objString.append(getBoundary());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
