/*
 * Describes a vendor index as a data object made of a vendor name, an index URL and an optional
 * array of ChannelSpec entries, ordered by @propertyOrder and tied to version1. Callers fill it
 * through the constructor or setters and read it through getters. toString prints it with the
 * inherited dynamic type and dynamic properties, in the same layout MetadataSpec uses.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("DepotManagerVendorIndexSpec")
@data
@propertyOrder({"vendor", "vendorIndexUrl", "channel"})
public class VendorIndexSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VendorIndexSpec() {}

   // Keeps the caller's channel array rather than a copy, so changes to that array after
   // construction are visible through getChannel.
   public VendorIndexSpec(String vendor, String vendorIndexUrl, ChannelSpec[] channel) {
      this.vendor = vendor;
      this.vendorIndexUrl = vendorIndexUrl;
      this.channel = channel;
   }

   public String vendor;

   @versionClass(version1.class)
   public String getVendor() { return vendor; }

   @versionClass(version1.class)
   public void setVendor(String vendor) { this.vendor = vendor; }

   public String vendorIndexUrl;

   @versionClass(version1.class)
   public String getVendorIndexUrl() { return vendorIndexUrl; }

   @versionClass(version1.class)
   public void setVendorIndexUrl(String vendorIndexUrl) { this.vendorIndexUrl = vendorIndexUrl; }

   // The only property of this class marked @list and @optional; it stays null until set.
   public ChannelSpec[] channel;

   @list
   @optional
   @versionClass(version1.class)
   public ChannelSpec[] getChannel() { return channel; }

   @list
   @optional
   @versionClass(version1.class)
   public void setChannel(ChannelSpec[] channel) { this.channel = channel; }

   // Uses the same layout as MetadataSpec's dump, with an initial capacity of 200 characters. For
   // a null channel array it prints "channel = null". For three channels it prints each on its own
   // line, with commas after the first two only.
   public String toString() {
      final  StringBuilder objString = new StringBuilder(200);
      objString.append("(imagebuilder.VendorIndexSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Prefixing with "" makes a null array element print as null rather than fail inside
            // StringUtil.indent.
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
      objString.append("   ").append("vendorIndexUrl = ").append(getVendorIndexUrl()).append(",\n");
      objString.append("   ").append("channel = ");
      if (getChannel() == null) {
         objString.append("null");
      } else {
         objString.append("(imagebuilder.ChannelSpec) [\n");
         for (int i = 0; i < getChannel().length; i++) {
            // Each channel's own toString is passed through StringUtil.indent with true before it
            // is appended after six spaces.
            objString.append("      ").append(StringUtil.indent(("" + getChannel()[i]), true));
            if (i < getChannel().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
