/*
 * Groups scan findings into three arrays of VsanScanObjectsIssue, issues, fixed and fixable, in
 * that property order. Each array is marked @list and @optional, so a result may leave any of them
 * unset; one issue type serves all three, and its meaning comes from which array holds it.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Issues discovered by VsanScanObjects for "/" folder.
 *
 */
@wsdlName("VimVsanVsanScanObjectsResult")
@versionClass(version11.class)
@data
@propertyOrder({ "issues", "fixed", "fixable" })
@internal
public interface VsanScanObjectsResult extends DynamicData {

   /**
    * Issues found by VsanScanObjects except for ignored ones.
    */
   @list
   @optional
   @versionClass(version11.class)
   VsanScanObjectsIssue[] getIssues();
   // Nothing in this type stops the same uuid from also appearing in fixed or fixable.
   @list
   @optional
   @versionClass(version11.class)
   void setIssues(VsanScanObjectsIssue[] issues);

   /**
    * Issues detected and fixed, with an invalid objectID.
    */
   @list
   @optional
   @versionClass(version11.class)
   VsanScanObjectsIssue[] getFixed();
   @list
   @optional
   @versionClass(version11.class)
   void setFixed(VsanScanObjectsIssue[] fixed);

   /**
    * Unvisited objects.
    */
   @list
   @optional
   @versionClass(version11.class)
   VsanScanObjectsIssue[] getFixable();
   @list
   @optional
   @versionClass(version11.class)
   void setFixable(VsanScanObjectsIssue[] fixable);
}
