/*
 * Serves the Sample managed-object interface. Each of the five operations fetches the
 * ViewAPIContext, builds a fresh SampleManager with it, and delegates to the matching manager
 * method. The result, or completion for void operations, is set on the supplied Future. Any
 * Throwable is handed to FaultUtil to be set on the future instead. Apart from what
 * ManagedObjectBase holds, no state is kept between calls.
 */
package com.vmware.vdi.vlsi.server.sample;

import com.vmware.vdi.vlsi.binding.vdi.entity.SampleId;
import com.vmware.vdi.vlsi.binding.vdi.sample.Sample;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

public class SampleServer extends ManagedObjectBase implements Sample
{
   public SampleServer(String moId, AdapterServer server)
   {
      super(moId, server);
   }

   @Override
   public void create(SampleBase base, Future<SampleId> f)
   {
      try {
         // The context is fetched inside each call rather than stored on the server, so the
         // manager's privilege checks use the context returned for this call.
         ViewAPIContext ctx = ViewAPIContext.get();
         SampleManager mgr = new SampleManager(ctx);
         f.set(mgr.create(base));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void get(SampleId entityId, Future<SampleInfo> f)
   {
      try {
         ViewAPIContext ctx = ViewAPIContext.get();
         SampleManager mgr = new SampleManager(ctx);
         f.set(mgr.get(entityId));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void update(SampleId entityId, MapEntry[] updateMap, Future<Void> f)
   {
      try {
         ViewAPIContext ctx = ViewAPIContext.get();
         SampleManager mgr = new SampleManager(ctx);
         mgr.update(entityId, updateMap);
         // Void operations complete the future only after the manager has returned without
         // throwing.
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void delete(SampleId entityId, Future<Void> f)
   {
      try {
         ViewAPIContext ctx = ViewAPIContext.get();
         SampleManager mgr = new SampleManager(ctx);
         mgr.delete(entityId);
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void list(Future<SampleInfo[]> f)
   {
      try {
         ViewAPIContext ctx = ViewAPIContext.get();
         SampleManager mgr = new SampleManager(ctx);
         f.set(mgr.list());
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }
}
