package com.vmware.vise.vim.security.certificates;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The credentials of a user of a node's single sign-on domain, to be checked before the node's
 * certificates are managed.
 */
@data
public class PasswordVerifySpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public String user;
   public String password;
   public String domain;
}
