/*
 * Carries the license settings a caller can apply to a host: a license source, an edition key, and
 * arrays of feature keys to disable and to enable. Every getter and setter is marked @optional, so
 * any field may be null. The constructor and setters store the given references without copying
 * them, and toString renders a multi-line summary.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * LicenseSpec contains license information that caller could use to
 * set to a host.
 */
@data
@wsdlName("HostLicenseSpec")
@propertyOrder({"source","editionKey","disabledFeatureKey","enabledFeatureKey"})
@versionClass(version5.class)
public class LicenseSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public LicenseSpec() {
   }

   // Arrays are kept by reference, so later changes to a caller's array elements show up in this
   // object.
   public LicenseSpec(LicenseManager.LicenseSource source, String editionKey, String[] disabledFeatureKey, String[] enabledFeatureKey) {
      this.source = source;
      this.editionKey = editionKey;
      this.disabledFeatureKey = disabledFeatureKey;
      this.enabledFeatureKey = enabledFeatureKey;
   }

   public LicenseManager.LicenseSource source;
   public String editionKey;
   public String[] disabledFeatureKey;
   public String[] enabledFeatureKey;

   public @optional @versionClass(version5.class)
   LicenseManager.LicenseSource getSource() {
      return source;
   }

   public @optional @versionClass(version5.class)
   void setSource(LicenseManager.LicenseSource source) {
      this.source = source;
   }

   public @optional @versionClass(version5.class)
   String getEditionKey() {
      return editionKey;
   }

   public @optional @versionClass(version5.class)
   void setEditionKey(String editionKey) {
      this.editionKey = editionKey;
   }

   public @map @optional @versionClass(version5.class)
   String[] getDisabledFeatureKey() {
      return disabledFeatureKey;
   }

   public @map @optional @versionClass(version5.class)
   void setDisabledFeatureKey(String[] disabledFeatureKey) {
      this.disabledFeatureKey = disabledFeatureKey;
   }

   public @map @optional @versionClass(version5.class)
   String[] getEnabledFeatureKey() {
      return enabledFeatureKey;
   }

   public @map @optional @versionClass(version5.class)
   void setEnabledFeatureKey(String[] enabledFeatureKey) {
      this.enabledFeatureKey = enabledFeatureKey;
   }

   public String toString() {
      // Starts at 4 * 40 = 160 characters and grows if the text is longer.
      StringBuilder temp_sb = new StringBuilder(4 * 40);
      temp_sb.append("com.vmware.vim.binding.vim.host.LicenseSpec");
      temp_sb.append(":\n");
      temp_sb.append("source = ");
      // source is printed as its class name and hex hashCode; the null check keeps getClass() from
      // throwing.
      if (this.source == null) {
          temp_sb.append("null");
      } else {
          temp_sb.append(this.source.getClass().getName());
          temp_sb.append("@");
          temp_sb.append(Integer.toHexString(this.source.hashCode()));
      }
      temp_sb.append(",\n");
      temp_sb.append("editionKey = ");
      temp_sb.append(this.editionKey);
      temp_sb.append(",\n");
      temp_sb.append("disabledFeatureKey = ");
      // Appending a String[] prints the array's type and identity hash, not its keys, so the
      // feature keys themselves never appear in this output.
      temp_sb.append(this.disabledFeatureKey);
      temp_sb.append(",\n");
      temp_sb.append("enabledFeatureKey = ");
      temp_sb.append(this.enabledFeatureKey);
      temp_sb.append("\ninherited from ");
      temp_sb.append(super.toString());
      return temp_sb.toString();
   }

};
