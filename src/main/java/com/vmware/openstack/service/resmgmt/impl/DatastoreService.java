package com.vmware.openstack.service.resmgmt.impl;

import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.apitypes.DatastoreRead;
import com.vmware.openstack.service.resmgmt.IDatastoreService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.view.ContainerView;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.vmomi.client.Client;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the datastores from the management server: every Datastore under the root folder, with
 * the name, type and sizes of its summary.
 */
public class DatastoreService implements IDatastoreService {

   private static final double GB = 1024.0 * 1024 * 1024;

   @Override
   public List<DatastoreRead> getAllDatastoreReads() {
      List<DatastoreRead> reads = new ArrayList<DatastoreRead>();
      for (Datastore.Summary summary : summaries()) {
         DatastoreRead read = new DatastoreRead();
         read.setName(summary.getName());
         read.setType(summary.getType());
         read.setTotalSizeGB(summary.getCapacity() / GB);
         read.setFreeSpaceGB(summary.getFreeSpace() / GB);
         reads.add(read);
      }
      return reads;
   }

   @Override
   public Set<String> getAllSharedDatastores() {
      return names(null, true);
   }

   @Override
   public Set<String> getAllLocalDatastores() {
      return names(null, false);
   }

   @Override
   public Set<String> getSharedDatastoresByNames(List<String> dsNames) {
      return names(dsNames, true);
   }

   @Override
   public Set<String> getLocalDatastoresByNames(List<String> dsNames) {
      return names(dsNames, false);
   }

   /**
    * The names of the datastores that more than one host reaches (shared) or that one host reaches
    * (local), among the given names (null: all).
    */
   private Set<String> names(List<String> dsNames, boolean shared) {
      Set<String> names = new LinkedHashSet<String>();
      for (Datastore.Summary summary : summaries()) {
         boolean isShared = Boolean.TRUE.equals(summary.getMultipleHostAccess());
         if (isShared == shared && (dsNames == null || dsNames.contains(summary.getName()))) {
            names.add(summary.getName());
         }
      }
      return names;
   }

   /** The summaries of all datastores of the management server. */
   private List<Datastore.Summary> summaries() {
      return VcContext.inVcSessionDo(new VcSession<List<Datastore.Summary>>() {
         @Override
         protected List<Datastore.Summary> body() throws Exception {
            Client client = getService().getClient();
            ServiceInstanceContent content = getService().getServiceInstanceContent();
            ViewManager viewManager = client.createStub(ViewManager.class, content.getViewManager());
            ManagedObjectReference viewRef = viewManager.createContainerView(content.getRootFolder(),
                  new TypeName[] { new TypeNameImpl("Datastore") }, true);
            ContainerView view = client.createStub(ContainerView.class, viewRef);
            try {
               List<Datastore.Summary> summaries = new ArrayList<Datastore.Summary>();
               ManagedObjectReference[] refs = view.getView();
               for (ManagedObjectReference ref : refs == null ? new ManagedObjectReference[0] : refs) {
                  summaries.add(client.createStub(Datastore.class, ref).getSummary());
               }
               return summaries;
            } finally {
               view.destroy();
            }
         }
      });
   }
}
