/*
 * Reports that a parent controller has no room left for an OVF element. lineNumber and name go to
 * OvfUnsupportedElement, while the parent controller's name is kept in this class. toString prints
 * the inherited fields first and appends parent last, matching the propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The parent controller has no space left for an OVF element.
 */
@versionClass(version7.class)
@wsdlName("OvfNoSpaceOnController")
@propertyOrder("parent")
@fullyQualifiedEvdatixName("vim.fault.OvfNoSpaceOnController")
public class OvfNoSpaceOnController extends OvfUnsupportedElement {
   private static final long serialVersionUID = 1;
   @versionClass(version7.class)
   private String parent;

   public OvfNoSpaceOnController() {
   }

   /**
    * lineNumber is a boxed Integer here, unlike the int taken by OvfMissingElement. A null value
    * is passed through to OvfUnsupportedElement as given.
    */
   public OvfNoSpaceOnController(
      Integer lineNumber,
      String name,
      String parent
   ) {
      super(lineNumber,
            name);
      this.parent = parent;
   }

   @versionClass(version7.class)
   public String getParent() {
      return this.parent;
   }

   @versionClass(version7.class)
   public void setParent(String parent) {
      this.parent = parent;
   }

   @Override
   public String toString() {
      // The initial capacity of 200 allows for four properties, and the builder extends itself if
      // the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.OvfNoSpaceOnController) {\n");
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
            // A comma follows every message except the one at index length minus one.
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
      // name precedes parent in this output, so it keeps a trailing comma.
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("parent = ");
      // parent is last; a null value prints as the text null.
      objString.append(getParent());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
