/*
 * Groups three access settings, console CLI, shell configuration and SSH, as public fields of a
 * data object.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.vim.cloudvm.ShellConfig;

@data
public class ServerEditAccessSpec extends DataObjectImpl {

   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;
   /**
    * A boxed Boolean, so besides true and false it can hold null.
    */
   public Boolean isConsoleCliEndabled;

   public ShellConfig shellEnabledConfig;

   public Boolean isSshEndabled;
}
