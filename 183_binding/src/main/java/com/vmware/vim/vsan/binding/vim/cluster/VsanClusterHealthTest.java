/*
 * Declares a data type for one cluster health test: string id, name, descriptions and health,
 * boxed counts of healthy and all entities, and arrays of detail results and actions. Each
 * property is a getter and setter pair with the same annotations. Every accessor is @optional, so
 * any property may be left unset.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthTest")
@data
@propertyOrder({
   "testId",
   "testName",
   "testDescription",
   "testShortDescription",
   "testHealthyEntities",
   "testAllEntities",
   "testHealth",
   "testDetails",
   "testActions",
})
public interface VsanClusterHealthTest extends DynamicData {

   @optional
   @versionClass(version9.class)
   public String getTestId();

   @optional
   @versionClass(version9.class)
   public void setTestId(String testId);


   @optional
   @versionClass(version9.class)
   public String getTestName();

   @optional
   @versionClass(version9.class)
   public void setTestName(String testName);


   @optional
   @versionClass(version9.class)
   public String getTestDescription();

   @optional
   @versionClass(version9.class)
   public void setTestDescription(String testDescription);


   @optional
   @versionClass(version9.class)
   public String getTestShortDescription();

   @optional
   @versionClass(version9.class)
   public void setTestShortDescription(String testShortDescription);


   // The entity counts are boxed Integer so they can be unset, and they carry version7 where the
   // other properties carry the interface's own version9.
   @optional
   @versionClass(version7.class)
   public Integer getTestHealthyEntities();

   @optional
   @versionClass(version7.class)
   public void setTestHealthyEntities(Integer testHealthyEntities);


   @optional
   @versionClass(version7.class)
   public Integer getTestAllEntities();

   @optional
   @versionClass(version7.class)
   public void setTestAllEntities(Integer testAllEntities);


   // The health value is a plain String, so this interface places no limit on which values may
   // appear.
   @optional
   @versionClass(version9.class)
   public String getTestHealth();

   @optional
   @versionClass(version9.class)
   public void setTestHealth(String testHealth);


   // Details and actions are @list arrays of other data types, and each setter repeats its
   // getter's annotations so the pair describes one property.
   @list
   @optional
   @versionClass(version9.class)
   public VsanClusterHealthResultBase[] getTestDetails();

   @list
   @optional
   @versionClass(version9.class)
   public void setTestDetails(VsanClusterHealthResultBase[] testDetails);


   @list
   @optional
   @versionClass(version9.class)
   public VsanClusterHealthAction[] getTestActions();

   @list
   @optional
   @versionClass(version9.class)
   public void setTestActions(VsanClusterHealthAction[] testActions);
}
