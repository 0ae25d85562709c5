/*
 * Describes one host's HCL result as a DynamicData interface with a get/set pair per property,
 * published under the wire name VsanHostHclInfo. @propertyOrder fixes the sequence of the six
 * properties. Hostname and the primitive hclChecked flag carry no @optional, while the release
 * name, the Exception-typed error and the two arrays may be absent.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@data
@wsdlName("VsanHostHclInfo")
@propertyOrder( {
   "hostname",
   "hclChecked",
   "releaseName",
   "error",
   "controllers",
   "pnics"
})
@versionClass(version9.class)
public interface VsanHostHclInfo extends DynamicData {
   @versionClass(version9.class)
   String           getHostname();

   @versionClass(version9.class)
   void              setHostname(String hostname);

   @versionClass(version9.class)
   boolean           isHclChecked();

   @versionClass(version9.class)
   void              setHclChecked(boolean hclChecked);

   @versionClass(version9.class)
   @optional()
   String           getReleaseName();

   @versionClass(version9.class)
   @optional()
   void              setReleaseName(String releaseName);

   @versionClass(version9.class)
   @optional()
   Exception         getError();

   @versionClass(version9.class)
   @optional()
   void              setError(Exception error);

   // Controller and pnic entries are arrays marked @list, and as @optional properties they may be
   // left unset.
   @versionClass(version9.class)
   @optional()
   @list()
   VsanHclControllerInfo [] getControllers();

   @versionClass(version9.class)
   @optional()
   @list()
   void              setControllers(VsanHclControllerInfo [] controllers);

   // Unlike every other property here, pnics is tagged with version7 rather than version9, on both
   // its getter and its setter.
   @versionClass(version7.class)
   @optional()
   @list()
   VsanHclNicInfo [] getPnics();

   @versionClass(version7.class)
   @optional()
   @list()
   void              setPnics(VsanHclNicInfo [] pnics);
}
