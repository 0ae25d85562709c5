package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A described element of an enumeration: its key with a label and a summary to show for it. Used
 * by {@link IntegrityDescription}, {@link UpdateManager} and the choice options (written for the
 * build: its users name it and its implementation's constructor takes label, summary and key).
 */
@versionClass(version1.class)
@wsdlName("VumElementDescription")
@data
@propertyOrder({"label", "summary", "key"})
public interface VumElementDescription extends DynamicData {
   @versionClass(version1.class)
   String getLabel();
   @versionClass(version1.class)
   void setLabel(String label);

   @versionClass(version1.class)
   String getSummary();
   @versionClass(version1.class)
   void setSummary(String summary);

   @versionClass(version1.class)
   String getKey();
   @versionClass(version1.class)
   void setKey(String key);
}
