package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The DTO holding the input needed to validate whether 
 * the user has accepted the eula.
 */
@data
public class EulaValidationSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /** Common Context. */
   public Object[] commonContext;

   /**
    * Flag which specifies whether the user has accepted the eula or not.
    */
   public boolean eulaAccepted;
}
