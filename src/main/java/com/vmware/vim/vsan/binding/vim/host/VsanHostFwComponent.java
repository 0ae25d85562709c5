/*
 * Describes one component entry as a DynamicData interface under the wire name
 * VsanHostFwComponent. Only name is required, while the url, sha1sum, current and suggested
 * versions and the componentID array are optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * The version9 class used throughout is imported from the vsan version package, not the vim one
 * that sibling types in this package import.
 */
@data
@wsdlName("VsanHostFwComponent")
@propertyOrder( {
   "name",
   "url",
   "sha1sum",
   "currentVersion",
   "suggestedVersion",
   "componentID"
})
@versionClass(version9.class)
public interface VsanHostFwComponent extends DynamicData {
   @versionClass(version9.class)
   String           getName();

   @versionClass(version9.class)
   void              setName(String name);

   @versionClass(version9.class)
   @optional()
   String           getUrl();

   @versionClass(version9.class)
   @optional()
   void              setUrl(String url);

   // sha1sum is held as a plain String, and nothing in this interface checks it against what the
   // url points to.
   @versionClass(version9.class)
   @optional()
   String           getSha1sum();

   @versionClass(version9.class)
   @optional()
   void              setSha1sum(String sha1sum);

   @versionClass(version9.class)
   @optional()
   String           getCurrentVersion();

   @versionClass(version9.class)
   @optional()
   void              setCurrentVersion(String currentVersion);

   @versionClass(version9.class)
   @optional()
   String           getSuggestedVersion();

   @versionClass(version9.class)
   @optional()
   void              setSuggestedVersion(String suggestedVersion);

   // componentID is a String array marked @map and may be left unset.
   @versionClass(version9.class)
   @optional()
   @map()
   String []        getComponentID();

   @versionClass(version9.class)
   @optional()
   @map()
   void              setComponentID(String [] componentID);
}
