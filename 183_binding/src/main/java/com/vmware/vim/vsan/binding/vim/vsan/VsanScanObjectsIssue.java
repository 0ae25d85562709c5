/*
 * Describes one object found by a scan as a pair of strings, an object uuid and an issue kind, in
 * that property order. The nested enum names issue kinds, but the issue property is typed String,
 * so the two are linked only by convention.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A issue discovered during a
 * VsanHostVsanScanObjects/VsanCleanupScanObjects API call triggered by VC
 *
 */
@wsdlName("VimVsanVsanScanObjectsIssue")
@versionClass(version11.class)
@data
@propertyOrder({ "uuid", "issue" })
@internal
public interface VsanScanObjectsIssue extends DynamicData {

   /**
    * Object uuid
    */
   @versionClass(version11.class)
   String getUuid();
   @versionClass(version11.class)
   void setUuid(String uuid);

   /**
    * Issue type
    */
   @versionClass(version11.class)
   String getIssue();
   // Takes any string; nothing in this interface checks it against VsanScanObjectsIssueType.
   @versionClass(version11.class)
   void setIssue(String issue);

   /**
    * Types of issues in VsanScanObjectsIssue.
    */
   @wsdlName("VimVsanVsanScanObjectsIssueVsanScanObjectsIssueType")
   @versionClass(version11.class)
   public enum VsanScanObjectsIssueType {
      UNKNOWN,
      BROKEN_CHAIN,
      LEAKED_OBJECT
   }
}
