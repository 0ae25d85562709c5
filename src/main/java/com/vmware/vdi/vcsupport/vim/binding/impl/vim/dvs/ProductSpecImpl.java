package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.ProductSpec;

/**
 * Seven free-form strings describing a product. Any of them may be null, and none is checked for
 * format or emptiness.
 */
public class ProductSpecImpl extends ProductSpec {
   private static final long serialVersionUID = 1L;

   private String name;
   private String vendor;
   private String version;
   private String build;
   private String forwardingClass;
   private String bundleId;
   private String bundleUrl;

   public ProductSpecImpl() {
      super();
   }

   /**
    * All seven parameters are Strings in field order, so swapped arguments such as version and
    * build compile without error.
    */
   public ProductSpecImpl(
      String name,
      String vendor,
      String version,
      String build,
      String forwardingClass,
      String bundleId,
      String bundleUrl
   ) {
      super();
      this.name = name;
      this.vendor = vendor;
      this.version = version;
      this.build = build;
      this.forwardingClass = forwardingClass;
      this.bundleId = bundleId;
      this.bundleUrl = bundleUrl;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getVendor() {
      return vendor;
   }

   @Override
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   @Override
   public String getVersion() {
      return version;
   }

   @Override
   public void setVersion(String version) {
      this.version = version;
   }

   @Override
   public String getBuild() {
      return build;
   }

   @Override
   public void setBuild(String build) {
      this.build = build;
   }

   @Override
   public String getForwardingClass() {
      return forwardingClass;
   }

   @Override
   public void setForwardingClass(String forwardingClass) {
      this.forwardingClass = forwardingClass;
   }

   @Override
   public String getBundleId() {
      return bundleId;
   }

   @Override
   public void setBundleId(String bundleId) {
      this.bundleId = bundleId;
   }

   @Override
   public String getBundleUrl() {
      return bundleUrl;
   }

   @Override
   public void setBundleUrl(String bundleUrl) {
      this.bundleUrl = bundleUrl;
   }

   @Override
   public String toString() {
      // 280 is a starting capacity only. Longer strings make the builder grow.
      StringBuilder buf = new StringBuilder(280);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.ProductSpecImpl");
      buf.append(":\n");
      buf.append("name = ");
      // StringBuilder.append writes the word "null" for a null String, so unset fields print as
      // null instead of throwing.
      buf.append(name);
      buf.append(",\n");
      buf.append("vendor = ");
      buf.append(vendor);
      buf.append(",\n");
      buf.append("version = ");
      buf.append(version);
      buf.append(",\n");
      buf.append("build = ");
      buf.append(build);
      buf.append(",\n");
      buf.append("forwardingClass = ");
      buf.append(forwardingClass);
      buf.append(",\n");
      buf.append("bundleId = ");
      buf.append(bundleId);
      buf.append(",\n");
      buf.append("bundleUrl = ");
      buf.append(bundleUrl);
      // There is no comma after the last field. The parent's text follows on a new line.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
