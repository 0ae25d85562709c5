/*
 * Wraps a single manifest string in a data object that holds no logic.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class LogManifestInfo extends DataObjectImpl {

   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;

   public String manifest;

}
