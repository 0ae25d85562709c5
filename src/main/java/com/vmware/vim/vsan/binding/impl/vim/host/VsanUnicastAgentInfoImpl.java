/*
 * Stores one unicast agent's address, uuid, port, node type and certificate thumbprint as
 * reference-typed fields on top of the dynamic data base class, so each of them can be null. The
 * constructors and accessors only assign and return these fields. toString prints the inherited
 * dynamic type and properties, then each field on its own indented line inside braces.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanUnicastAgentInfo;

public class VsanUnicastAgentInfoImpl extends DynamicDataImpl implements VsanUnicastAgentInfo {

   private static final long serialVersionUID = 1L;

   private String address;
   private String uuid;
   /**
    * A boxed Integer rather than an int, so it stays null until it is set and is never silently
    * read as 0.
    */
   private Integer port;
   private String nodeType;
   private String certThumbprint;

   public VsanUnicastAgentInfoImpl() {
   }

   public VsanUnicastAgentInfoImpl(
      String address,
      String uuid,
      Integer port,
      String nodeType,
      String certThumbprint)
   {
      this.address = address;
      this.uuid = uuid;
      this.port = port;
      this.nodeType = nodeType;
      this.certThumbprint = certThumbprint;
   }

   @Override
   public String getAddress() {
      return this.address;
   }

   @Override
   public void setAddress(String address) {
      this.address = address;
   }

   @Override
   public String getUuid() {
      return this.uuid;
   }

   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @Override
   public Integer getPort() {
      return this.port;
   }

   @Override
   public void setPort(Integer port) {
      this.port = port;
   }

   @Override
   public String getNodeType() {
      return this.nodeType;
   }

   @Override
   public void setNodeType(String nodeType) {
      this.nodeType = nodeType;
   }

   @Override
   public String getCertThumbprint() {
      return this.certThumbprint;
   }

   @Override
   public void setCertThumbprint(String certThumbprint) {
      this.certThumbprint = certThumbprint;
   }

   @Override
   public String toString() {
      // The capacity of 280 is only a starting size for the builder, which grows as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.VsanUnicastAgentInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The dynamic property entries are indented one per line, with a comma after every entry
         // except the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("address = ");
      // The string fields need no explicit null test, because StringBuilder appends a null String
      // as the text null.
      objString.append(getAddress());
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("port = ");
      // A null port goes through the Object overload of append and also prints as null; a set port
      // such as 8080 prints as its digits.
      objString.append(getPort());
      objString.append(",\n");

      objString.append("   ");
      objString.append("nodeType = ");
      objString.append(getNodeType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("certThumbprint = ");
      objString.append(getCertThumbprint());
      // The thumbprint is the last field, so it ends with a newline and no comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
