/*
 * Declares no fields of its own, so its state is only what DynamicDataImpl carries; toString adds
 * just the class name in front of the superclass text.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VMware High Availability data for a host.
**/
@versionClass(version5.class)
@wsdlName("ClusterDasHostInfo")
@data
public class DasHostInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;


   @Override
   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows to fit the appended text.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.cluster.DasHostInfo")
         .append(":\n")
         .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
