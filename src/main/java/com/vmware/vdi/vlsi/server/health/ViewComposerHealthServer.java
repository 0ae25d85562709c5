package com.vmware.vdi.vlsi.server.health;

import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.health.ViewComposerHealth;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

/**
 * The ViewComposerHealth object of the vlsi API server: each call reads the composers' health
 * records through a ViewComposerHealthManager on the caller's context.
 */
public class ViewComposerHealthServer extends ManagedObjectBase implements ViewComposerHealth {

   public ViewComposerHealthServer(String moId, AdapterServer server) {
      super(moId, server);
   }

   @Override
   public void list(Future<ViewComposerHealthInfo[]> f) {
      try {
         f.set(new ViewComposerHealthManager(ViewAPIContext.get()).list());
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void get(VirtualCenterId id, Future<ViewComposerHealthInfo> f) {
      try {
         f.set(new ViewComposerHealthManager(ViewAPIContext.get()).get(id));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }
}
