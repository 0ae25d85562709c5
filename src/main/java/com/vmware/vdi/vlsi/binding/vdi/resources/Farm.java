package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Farm' (Managed Object): the farms of RDS hosts; their summaries are read through the query service. */
@managed
@wsdlName("Farm")
@versionClass(version1.class)
public interface Farm extends ManagedObject {

   @data
   @wsdlName("FarmSummaryView")
   @versionClass(version1.class)
   class FarmSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId id;
      public FarmSummaryData data;

      public FarmId getId() {
         return id;
      }
   }

   @data
   @wsdlName("FarmSummaryData")
   @versionClass(version1.class)
   class FarmSummaryData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
   }

}
