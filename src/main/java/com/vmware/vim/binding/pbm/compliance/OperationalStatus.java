package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;

/**
 * Operational status of an entity that a compliance check examined.
 */
@versionClass(version1.class)
@wsdlName("PbmComplianceOperationalStatus")
@data
public class OperationalStatus extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public OperationalStatus() {
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.compliance.OperationalStatus:\ninherited from " + super.toString();
   }
}
