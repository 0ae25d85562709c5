/*
 * Marks the deletion of a remote site. It adds no state, relies on RemoteSiteEvent to hold the
 * site name passed to its constructor, and overrides toString only to print its own type label
 * ahead of the inherited dynamic type, dynamic properties and siteName.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  This event is used to indicate that a remote site was deleted.
 */
@versionClass(version0.class)
@wsdlName("DrEventExRemoteSiteDeletedEvent")
@data
public class RemoteSiteDeletedEvent extends RemoteSiteEvent {
   /**
    * Fixed serialization version; Java serialization refuses to read instances whose stored
    * version differs from this value.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor initializes all values to null
    */
   public RemoteSiteDeletedEvent() {
   }

   /**
    * All-args constructor.
    */
   public RemoteSiteDeletedEvent(String siteName) {
      // Delegates storage of the name to the parent, which owns the siteName field.
      super(siteName);
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // Initial capacity of 120 characters only; longer output makes the builder grow rather than
      // truncate.
      final StringBuilder objString = new StringBuilder(0x0078);
      objString.append("(dr.eventEx.RemoteSiteDeletedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          // A null element prints as null because of the string concatenation, and each element's
          // text is indented by StringUtil.indent.
          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1)
             objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Last field, so no trailing comma precedes the closing brace.
      objString.append("   ").append("siteName = ").append(getSiteName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
