/*
 * Holds a domain, username, password and organizational unit as public fields of a data object;
 * only the organizational unit is marked optional.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

@data
public class ServerActiveDirectorySpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String domain;

   @optional
   public String organizationalUnit;

   public String username;

   public String password;

}
