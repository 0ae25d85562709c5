/*
 * Defines a data type named ClusterDasAdmissionControlInfo that adds no fields, so its only
 * behavior is a string form that puts the class name before the superclass's description.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Information associated with an admission control result.
 */
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("ClusterDasAdmissionControlInfo")
@data
public class DasAdmissionControlInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;


   @Override
   public String toString() {
      // A zero initial capacity is valid; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo");
      objString.append(":\n");
      // Leaves an empty line between the class header and the inherited text.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
