package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Desktop' (Managed Object): the desktop pools; their summaries are read through the query service. */
@managed
@wsdlName("Desktop")
@versionClass(version1.class)
public interface Desktop extends ManagedObject {

   @data
   @wsdlName("DesktopSummaryView")
   @versionClass(version1.class)
   class DesktopSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DesktopId id;
      public DesktopSummaryData desktopSummaryData;

      public DesktopId getId() {
         return id;
      }

      public DesktopSummaryData getDesktopSummaryData() {
         return desktopSummaryData;
      }
   }

   @data
   @wsdlName("DesktopSummaryData")
   @versionClass(version1.class)
   class DesktopSummaryData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String type;
      public FarmId farm;

      public String getType() {
         return type;
      }

      public FarmId getFarm() {
         return farm;
      }
   }

}
