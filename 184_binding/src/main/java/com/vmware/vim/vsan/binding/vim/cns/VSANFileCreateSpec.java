/*
 * Holds the two extra values a file-volume create request can carry on top of FileCreateSpec: a
 * soft quota in megabytes and a list of network permissions. Its annotations set its wire name and
 * version, and put softQuotaInMb before permission. Values are set through the constructor, the
 * setters or the public fields. toString renders them after the inherited dynamic fields as
 * indented text.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("CnsVSANFileCreateSpec")
@data
@propertyOrder({ "softQuotaInMb", "permission" })
public class VSANFileCreateSpec extends FileCreateSpec {

   private static final long serialVersionUID = 1L;

   // A boxed Long, so null means no quota was given; its accessors are marked optional, so it may
   // be left out.
   public Long softQuotaInMb;
   // The constructor and setter store the array reference itself, so later changes to the caller's
   // array show up here; toString prints null and an empty array differently.
   public FileShareNetPermission[] permission;

   public VSANFileCreateSpec() {
   }

   public VSANFileCreateSpec(
      final Long softQuotaInMb,
      final FileShareNetPermission[] permission
   ) {
      this.softQuotaInMb = softQuotaInMb;
      this.permission = permission;
   }

   @optional
   @versionClass(version12.class)
   public Long getSoftQuotaInMb() {
      return this.softQuotaInMb;
   }

   @optional
   @versionClass(version12.class)
   public void setSoftQuotaInMb(final Long softQuotaInMb) {
      this.softQuotaInMb = softQuotaInMb;
   }

   @list
   @optional
   @versionClass(version12.class)
   public FileShareNetPermission[] getPermission() {
      return this.permission;
   }

   @list
   @optional
   @versionClass(version12.class)
   public void setPermission(final FileShareNetPermission[] permission) {
      this.permission = permission;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.VSANFileCreateSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each entry is indented, and every entry except the last gets a trailing comma: with two
         // entries the first line ends in "," and the second does not; an empty array prints "["
         // and then "   ]" with nothing between.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("softQuotaInMb = ").append(this.getSoftQuotaInMb()).append(",\n");
      objString.append("   ").append("permission = ");
      if (this.getPermission() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FileShareNetPermission) [\n");
         for (int i = 0; i < this.getPermission().length; ++i) {
            // The "" + concatenation turns a null entry into the text null rather than throwing.
            objString.append("      ").append(
               StringUtil.indent(("" + this.getPermission()[i]), true));
            if (i < this.getPermission().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a plain newline and no comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
