/*
 * Declares the binding for an internal task-tracking managed object with a single operation. It is
 * offered as a callback overload and a blocking overload that share the VsanGetTaskStatus name.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Added in API version com.vmware.vim.version@version11
 *
 */
@managed
@internal
@versionClass(version11.class)
@wsdlName("VsanTaskTracker")
public interface VsanTaskTracker extends  ManagedObject {

   @versionClass(version11.class)
   @wsdlName("VsanGetTaskStatus")
   @privilege("System.Read")
   @internal
   @list
   void getTaskStatus(
      @optional
      @list Future<PropertyCollector.ObjectContent[]> callback);

   @wsdlName("VsanGetTaskStatus")
   @optional
   PropertyCollector.ObjectContent[] getTaskStatus();

}
