/*
 * Carries an Active Directory domain and an organizational unit as public fields of a data object,
 * with no behavior of its own.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class ActiveDirectoryInfo extends DataObjectImpl {

   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;

   public String domain;

   public String organizationalUnit;
}
