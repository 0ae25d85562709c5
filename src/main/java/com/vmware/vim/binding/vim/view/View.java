/*
 * Base interface for the view types shown here, adding to ManagedObject a destroy operation that
 * is exposed once with a Future callback and once as a blocking call, both bound to the
 * DestroyView operation.
 */
package com.vmware.vim.binding.vim.view;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The View managed object type is the base type of all views.
 */
@wsdlName("View")
@fullyQualifiedEvdatixName("vim.view.View")
@versionClass(version2.class)
@managed
public interface View extends ManagedObject {
   /**
    * Destroys the view.
    */
   @versionClass(version2.class)
   @wsdlName("DestroyView")
   @privilege("System.View")
   void destroy(Future<Void> result);

   /**
    * Synchronous form of destroy; only the Future form carries the System.View privilege
    * annotation.
    */
   @wsdlName("DestroyView")
   void destroy();
}
