package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vim.binding.evdatix.name;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.MessageSecurityData;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Machine' (Managed Object): the machines of the desktops; their views are read through the query service. */
@managed
@wsdlName("Machine")
@versionClass(version1.class)
public interface Machine extends ManagedObject {

   @data
   @wsdlName("MachineInfo")
   @versionClass(version1.class)
   class MachineInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public MachineId id;
      public MachineBase base;
      public MessageSecurityData messageSecurityData;

      public MachineBase getBase() {
         return base;
      }
   }

   @data
   @wsdlName("MachineSummaryView")
   @versionClass(version1.class)
   class MachineSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public MachineId id;
      public MachineBase base;
      public MessageSecurityData messageSecurityData;

      public MachineId getId() {
         return id;
      }

      public MessageSecurityData getMessageSecurityData() {
         return messageSecurityData;
      }
   }

   @data
   @wsdlName("MachineBase")
   @versionClass(version1.class)
   class MachineBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String dnsName;
      /** The session on the machine, if any. */
      public SessionId session;

      public String getName() {
         return name;
      }
   }

   @data
   @wsdlName("MachineNamesView")
   @versionClass(version1.class)
   class MachineNamesView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public MachineId id;
      public MachineBase base;
      public MachineNamesData namesData;

      public MachineId getId() {
         return id;
      }
   }

   @data
   @wsdlName("MachineNamesData")
   @versionClass(version1.class)
   class MachineNamesData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String desktopName;
   }


   @wsdlName("Machine_RecoverMachines")
   @versionClass(version1.class)
   void recoverMachines(@name("ids") MachineId[] ids);
}
