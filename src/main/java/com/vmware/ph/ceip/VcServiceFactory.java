package com.vmware.ph.ceip;

import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Creator of {@link VcService}.
 */
public interface VcServiceFactory {

   /**
    * @return Gets the VcService provided from the Platform.
    */
   VcService getVcService();
}
