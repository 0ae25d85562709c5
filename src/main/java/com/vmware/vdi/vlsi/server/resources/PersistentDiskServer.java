package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.PersistentDiskId;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

/**
 * Adapts the asynchronous PersistentDisk interface to PersistentDiskManager. Each call builds a
 * fresh manager from the current request's ViewAPIContext.
 */
public class PersistentDiskServer extends ManagedObjectBase implements PersistentDisk {

   public PersistentDiskServer(String moId, AdapterServer server) {
      super(moId, server);
   }

   private static PersistentDiskManager manager() {
      return new PersistentDiskManager(ViewAPIContext.get());
   }

   @Override
   public void get(PersistentDiskId id, Future<PersistentDiskInfo> f) {
      try {
         f.set(manager().get(id));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void create(PersistentDiskSpec spec, Future<PersistentDiskId> f) {
      try {
         f.set(manager().create(spec));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void update(PersistentDiskId id, MapEntry[] updates, Future<Void> f) {
      try {
         manager().update(id, updates);
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void delete(PersistentDiskId id, DeleteSpec spec, Future<Void> f) {
      try {
         manager().delete(id, spec);
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void attach(PersistentDiskId id, AttachSpec spec, Future<Void> f) {
      try {
         manager().attach(id, spec);
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void detach(PersistentDiskId id, DetachSpec spec, Future<Void> f) {
      try {
         manager().detach(id, spec);
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void replace(PersistentDiskId id, ReplaceSpec spec, Future<Void> f) {
      try {
         manager().replace(id, spec);
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void recreateMachine(PersistentDiskId id, RecreateMachineSpec spec, Future<MachineId> f) {
      try {
         f.set(manager().recreateMachine(id, spec));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void recreateMachines(RecreateMachineSpec[] specs, Future<PersistentDiskRecreateMachineInfo[]> f) {
      try {
         f.set(manager().recreateMachines(specs));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void previewRecreateMachines(RecreateMachineSpec[] specs, Future<PersistentDiskIncompatibleReasons[]> f) {
      try {
         f.set(manager().previewRecreateMachines(specs));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }
}
