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
import java.util.List;

/**
 * Reads the datastores from the management server: every Datastore under the root folder, with
 * the name, type and sizes of its summary.
 */
public class DatastoreService implements IDatastoreService {

   private static final double GB = 1024.0 * 1024 * 1024;

   @Override
   public List<DatastoreRead> getAllDatastoreReads() {
      return VcContext.inVcSessionDo(new VcSession<List<DatastoreRead>>() {
         @Override
         protected List<DatastoreRead> body() throws Exception {
            Client client = getService().getClient();
            ServiceInstanceContent content = getService().getServiceInstanceContent();
            ViewManager viewManager = client.createStub(ViewManager.class, content.getViewManager());
            ManagedObjectReference viewRef = viewManager.createContainerView(content.getRootFolder(),
                  new TypeName[] { new TypeNameImpl("Datastore") }, true);
            ContainerView view = client.createStub(ContainerView.class, viewRef);
            try {
               List<DatastoreRead> reads = new ArrayList<DatastoreRead>();
               ManagedObjectReference[] refs = view.getView();
               for (ManagedObjectReference ref : refs == null ? new ManagedObjectReference[0] : refs) {
                  Datastore.Summary summary = client.createStub(Datastore.class, ref).getSummary();
                  DatastoreRead read = new DatastoreRead();
                  read.setName(summary.getName());
                  read.setType(summary.getType());
                  read.setTotalSizeGB(summary.getCapacity() / GB);
                  read.setFreeSpaceGB(summary.getFreeSpace() / GB);
                  reads.add(read);
               }
               return reads;
            } finally {
               view.destroy();
            }
         }
      });
   }
}
