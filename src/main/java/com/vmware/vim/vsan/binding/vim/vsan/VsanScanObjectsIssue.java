/*
 * Data object pairing an object uuid with an issue string, serialized in the order uuid, then
 * issue. The issue is a plain String, and no accessor refers to the nested enum, so nothing in
 * this type forces the string to match one of its constants.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version11.class)
@wsdlName("VimVsanVsanScanObjectsIssue")
@data
@propertyOrder({
   "uuid",
   "issue"
})
public interface VsanScanObjectsIssue
              extends DynamicData
{

   @versionClass(version11.class)
   String getUuid();

   @versionClass(version11.class)
   void setUuid(
      String uuid);

   @versionClass(version11.class)
   String getIssue();

   @versionClass(version11.class)
   void setIssue(
      String issue);

   @versionClass(version11.class)
   @wsdlName("VimVsanVsanScanObjectsIssueVsanScanObjectsIssueType")
   enum VsanScanObjectsIssueType {

      BROKEN_CHAIN,

      UNKNOWN,

      LEAKED_OBJECT

   }

}
