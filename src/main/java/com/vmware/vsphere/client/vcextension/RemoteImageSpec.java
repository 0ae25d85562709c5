package com.vmware.vsphere.client.vcextension;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Capture the result of the conversion of remote image:
 * id - string that is used as a key for the map containing
 * all RemoteImageSpec objects. This key is usually the url and
 * all other parameters of the remote image.
 * imageData - string containing the encoded image
 */
@data
public class RemoteImageSpec extends DataObjectImpl{
   private static final long serialVersionUID = 1L;

   public String id;
   public String imageData;
}
