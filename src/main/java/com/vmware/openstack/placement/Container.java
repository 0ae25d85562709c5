package com.vmware.openstack.placement;

import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.VcDatastore;
import com.vmware.aurora.vc.VcHost;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.placement.entity.AbstractDatacenter;
import com.vmware.openstack.placement.entity.AbstractDatacenter.AbstractHost;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.HostSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The hosts a cluster's nodes may be placed on: those of the management-server clusters added,
 * less those removed (no access to the cluster's networks, too few processors).
 */
public class Container {
   private final AbstractDatacenter datacenter = new AbstractDatacenter();

   /** Adds the hosts of the cluster (their processors and the cluster's datastores they reach). */
   public void addResource(final VcCluster cluster) {
      datacenter.getHosts().addAll(VcContext.inVcSessionDo(new VcSession<List<AbstractHost>>() {
         @Override
         protected List<AbstractHost> body() {
            List<AbstractHost> hosts = new ArrayList<AbstractHost>();
            for (VcHost host : cluster.getHosts()) {
               ManagedObjectReference[] reached = ((HostSystem) MoUtil.getManagedObject(host.getMoRef())).getDatastore();
               List<String> datastores = new ArrayList<String>();
               for (VcDatastore datastore : cluster.getAllDatastores()) {
                  if (reached != null && Arrays.asList(reached).contains(datastore.getMoRef())) {
                     datastores.add(datastore.getName());
                  }
               }
               hosts.add(new AbstractHost(host.getName(), cluster.getMoRef().getValue(), host.getNumLogicalProcessors(),
                     datastores));
            }
            return hosts;
         }
      }));
   }

   /** Removes the host of that name. */
   public void removeHost(String hostName) {
      for (Iterator<AbstractHost> it = datacenter.getHosts().iterator(); it.hasNext();) {
         if (it.next().getName().equals(hostName)) {
            it.remove();
         }
      }
   }

   public List<AbstractHost> getAllHosts() {
      return new ArrayList<AbstractHost>(datacenter.getHosts());
   }
}
