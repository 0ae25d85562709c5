/*
 * Declares a versioned data type for a license record: getter and setter pairs cover a required
 * name, a required restriction set, an optional expiration date and an optional key-value property
 * map, and the annotations give its wire name, property order and the version that adds each pair.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.set;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseInfo")
@data
@propertyOrder({"name", "expiration", "restrictions", "properties"})
public interface LicenseInfo extends DynamicData {
   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);

   // Expiration is the only version1 property marked optional, so name and restrictions carry no
   // such marking.
   @optional
   @versionClass(version1.class)
   Calendar getExpiration();

   @optional
   @versionClass(version1.class)
   void setExpiration(Calendar expiration);

   // restrictions is required and annotated @set, not @list like the cost-unit arrays elsewhere.
   @versionClass(version1.class)
   @set
   LicenseProductRestriction[] getRestrictions();

   @versionClass(version1.class)
   @set
   void setRestrictions(LicenseProductRestriction[] restrictions);

   // Properties is the only pair tagged to the dev version instead of version1, and @map marks its
   // KeyAnyValue entries as a keyed map.
   @map
   @optional
   @versionClass(dev.class)
   KeyAnyValue[] getProperties();

   @map
   @optional
   @versionClass(dev.class)
   void setProperties(KeyAnyValue[] properties);
}
