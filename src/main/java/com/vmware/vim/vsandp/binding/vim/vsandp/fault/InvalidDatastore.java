/*
 * A fault that carries the datastore URL a request was rejected for, in addition to the cause and
 * message inherited from VsanDpFault. datastoreUrl is set by the constructor or the setter, and
 * toString prints it last.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The provided datastore URL is not valid
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultInvalidDatastore")
@propertyOrder("datastoreUrl")
public class InvalidDatastore
   extends VsanDpFault
{
   private static final long serialVersionUID = 1L;
   /**
    * The invalid datastore URL
    */
   @versionClass(version11.class)
   private String datastoreUrl;

   /**
    * datastoreUrl remains null here, so toString shows "datastoreUrl = null".
    */
   public InvalidDatastore() { }

   /**
    * The URL is stored as given; no parsing or validation happens here.
    */
   public InvalidDatastore(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   /**
    * The invalid datastore URL
    */
   @versionClass(version11.class)
   public String getDatastoreUrl() {
      return this.datastoreUrl;
   }

   /**
    * The invalid datastore URL
    */
   @versionClass(version11.class)
   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   @Override
   public String toString() {
      // This is the initial capacity only; output longer than 120 characters simply grows the
      // builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp.fault.InvalidDatastore) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      };
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // The closing bracket is indented three spaces to line up with the field names above it.
         objString.append("   ").append("]");
      };
      objString.append(",\n");
      objString.append("   ").append("datastoreUrl = ");
      // The URL is printed as-is rather than through StringUtil.indent, unlike faultCause; a null
      // URL prints as null.
      objString.append(getDatastoreUrl());
      objString.append("\n}");

      return objString.toString();
   }
}
