package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.vlsi.binding.vdi.resources.Machine.MachineBase;
import com.vmware.vdi.vlsi.binding.vdi.resources.Machine.MachineInfo;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.MachineIdX;
import com.vmware.vdi.vlsi.server.entity.SessionIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

/**
 * The machine operations of the vlsi API server: so far, reading a machine (its entry under
 * OU=Servers) with the session the desktop tracker knows on it.
 */
public class MachineManager {

   private final DALObjectStore machineStore;

   public MachineManager(ViewAPIContext ctx) {
      this.machineStore = PersistentDiskEntityDefinition.VM_OPERATION_ENTITY.getObjectStore(ctx.getDALContext());
   }

   public MachineInfo get(MachineIdX id) {
      DALPartialObject po;
      try {
         po = machineStore.get(id.getInternalId());
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(id, "Unable to find specified machine.");
      }
      MachineInfo info = new MachineInfo();
      info.id = id;
      info.base = new MachineBase();
      info.base.name = po.get(MachineEntityDefinition.DISPLAY_NAME);
      VmInformation vm = DesktopTracker.getInstance().getVmInfoByCn(id.getInternalId());
      if (vm != null && vm.getActiveSessionId() != null) {
         info.base.session = new SessionIdX(id.getInternalId());
      }
      return info;
   }
}
