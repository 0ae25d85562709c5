/*
 * Serves the statistics pages for a datacenter in two modes, clusters and storage, as a Struts
 * dispatch action. Each mode stores its form under the datacenterForm request attribute and a
 * paged model under pageModel, then forwards to its view. The clusters mode picks cluster children
 * of the host folder and counts running VMs per cluster. It gets the VM power state for each
 * cluster from its own object-view query, which ClustersIterator issues one cluster at a time over
 * the user's connection. The storage mode pages the datastores with a datastore-specific page
 * size, and getModes offers a mode only when the datacenter has matching content.
 */
package com.vmware.vim.stats.webui.action;

import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.managedobject.ClusterComputeResource;
import com.vmware.vim.managedobject.Datacenter;
import com.vmware.vim.managedobject.Datastore;
import com.vmware.vim.managedobject.ManagedEntity;
import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.form.DatacenterClustersForm;
import com.vmware.vim.stats.webui.form.DatacenterStorageForm;
import com.vmware.vim.stats.webui.form.VIClientRequestForm;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.PageDataModel;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

public class DatacenterAction
extends AbstractMEAction
{
   /**
    * Label keys and dispatch values for getModes; unlike clusters there is no home mode, so a
    * datacenter may end up with no modes at all.
    */
   private static final String STORAGE_KEY = "mode.datacenter.storage";

   private static final String CLUSTERS_KEY = "mode.datacenter.clusters";

   private static final String STORAGE = "storage";

   private static final String CLUSTERS = "clusters";

   private static final String DATACENTER_FORM_ATTRIBUTE = "datacenterForm";

   /**
    * Subentity paths for cacheSubentities: clusters among the host folder's children, and the
    * datacenter's datastores.
    */
   public static final String XPATHS_SUBENTITIES_DATACENTER_CLUSTERS =
         "hostFolder/childEntity[fn:isType('ClusterComputeResource')]";
   public static final String XPATHS_SUBENTITIES_DATACENTER_DATASTORE =
         "datastore";

   /**
    * Clusters mode: collects the clusters, counts running VMs in each, pages them and caches every
    * cluster reference.
    */
   public ActionForward clusters(final ActionMapping mapping,
         final ActionForm form, final HttpServletRequest request,
         final HttpServletResponse response) throws Exception
   {
      final VIClientRequestForm clientForm = (VIClientRequestForm)form;
      final Datacenter mo = getManagedObject(clientForm);

      final Collection<ManagedObjectReference> objects =
            new ArrayList<ManagedObjectReference>();
      // Only direct children of the host folder are checked, so clusters inside subfolders are not
      // listed. An entry needs both the cluster type name and the exact cluster class, and null
      // entries are skipped.
      final ManagedEntity[] children = mo.getHostFolder().getChildEntity();
      for (final ManagedEntity me : children) {
         if (me != null && ManagedEntityType.ClusterComputeResource.name().equals(me.getType()) &&
               me.getClass() == ClusterComputeResource.class) {
            objects.add((ClusterComputeResource) me);
         }
      }

      final ServiceConnection vcConnection =
            WebHelper.getVcUserConnection(request);

      // The double cast is needed because objects is typed as references but holds only clusters
      // added above. Each next call runs a separate view query, so a datacenter with 5 clusters
      // costs 5 retrievals, done for all clusters, not just the current page.
      final Iterator<ClusterComputeResource> clustersWithPoweredVms =
            new ClustersIterator(
                  (Iterator<ClusterComputeResource>) (Iterator<?>) objects.iterator(),
                  vcConnection);

      // count the running vms in every cluster
      final Map <ManagedObjectReference, Integer> runningVms =
            RunningVMsCounter.calculatePowerMap(clustersWithPoweredVms);

      final DatacenterClustersForm dcForm = new DatacenterClustersForm();
      request.setAttribute(DATACENTER_FORM_ATTRIBUTE, dcForm);

      // The page model covers every cluster, yet setClusters below receives only the current page
      // while runningVms holds counts for all of them.
      final PageDataModel model = PageDataModelFactory.createPageDataModel(objects,
            clientForm.getPageIndex(), clientForm.getPageSize(),
            ManagedEntityType.ClusterComputeResource);
      request.setAttribute("pageModel", model);

      dcForm.setClusterCharts(
            createClusterCharts(request, clientForm.getStatLevel()));
      // Datacenter CPU and memory charts; their count is the chart count passed to
      // cacheSubentities.
      final List<Pair<String, ReportDescriptorTemplate>> children2 =
            createDcCharts(request, clientForm.getStatLevel());
      dcForm.setDcCharts(children2);
      dcForm.setRunningVms(runningVms);
      dcForm.setClusters(model.getPageData());

      // Cache the list somewhere
      cacheSubentities(request, mo, XPATHS_SUBENTITIES_DATACENTER_CLUSTERS,
            objects.toArray(new ManagedObjectReference[objects.size()]),
            children2.size());
      return mapping.findForward("datacenterClustersMode");
   }

   /**
    * Builds a fresh object view rooted at the cluster with only the power-state paths for VMs in
    * the root pool and in first-level child pools. After retrieving it, it returns the view's root
    * cast to a cluster rather than the argument. Any retrieval failure surfaces as a checked
    * exception.
    */
   private static
   ClusterComputeResource queryClusterPopulatedWithVmPowerState(
         final ClusterComputeResource cluster, final ServiceConnection connection)
   throws Exception
   {
      final ObjectView populatedCluster =
            connection.getViewManager().createObjectView(cluster);
      populatedCluster.addQueryPath("resourcePool/vm/runtime/powerState");
      populatedCluster.addQueryPath(
            "resourcePool/resourcePool/vm/runtime/powerState");
      populatedCluster.retrieveView();
      return (ClusterComputeResource)populatedCluster.getRoot();
   }

   /**
    * Lazy adapter that swaps each cluster for a copy carrying VM power state as it is read. The
    * checked exceptions from the query are wrapped in RuntimeException because Iterator.next
    * cannot declare them. remove is delegated to the wrapped iterator.
    */
   private class ClustersIterator
   implements Iterator<ClusterComputeResource>
   {
      private final Iterator<ClusterComputeResource> iterator;
      private final ServiceConnection vcConnection;

      ClustersIterator(final Iterator<ClusterComputeResource> iterator,
            final ServiceConnection vcConnection)
      {
         this.iterator = iterator;
         this.vcConnection = vcConnection;
      }

      @Override
      public boolean hasNext() {
         return iterator.hasNext();
      }

      @Override
      public ClusterComputeResource next() {
         // When the wrapped iterator is exhausted its exception propagates here, before any query
         // is made.
         final ClusterComputeResource cluster = iterator.next();
         try {
            return queryClusterPopulatedWithVmPowerState(cluster, vcConnection);
         } catch (final Exception e) {
            throw new RuntimeException(e);
         }
      }

      @Override
      public void remove() {
         iterator.remove();
      }
   }

   /**
    * Per-cluster report descriptors at the given stat level, shown for each listed cluster.
    */
   private List<Pair<String, ReportDescriptorTemplate>>
   createClusterCharts(final HttpServletRequest request,
         final int statLevel)
   {
      final List<Pair<String, ReportDescriptorTemplate>> rds =
            JspHelper.getClusterReportDescriptors(request, statLevel);
      return rds;
   }

   /**
    * The two datacenter-level reports, CPU usage and memory, shown above the cluster list.
    */
   private List<Pair<String, ReportDescriptorTemplate>>
   createDcCharts(final HttpServletRequest request, final int statLevel)
   {
      final List<Pair<String, ReportDescriptorTemplate>> rds =
            JspHelper.getReportDescriptors(request, statLevel,
                  "datacenterCpuUsageReport", "datacenterMemReport");
      return rds;
   }

   /**
    * Storage mode: pages the datacenter's datastores and fills three groups of storage report
    * descriptors.
    */
   public ActionForward storage(final ActionMapping mapping,
         final ActionForm form, final HttpServletRequest request,
         final HttpServletResponse response) throws Exception
   {
      final VIClientRequestForm clientForm = (VIClientRequestForm)form;
      final Datacenter mo = getManagedObject(clientForm);

      final Datastore[] children = mo.getDatastore();
      // Caching happens only when the datastore array is present, with a fixed chart count of 2.
      if (children != null) {
         // Cache the list somewhere
         cacheSubentities(request, mo, XPATHS_SUBENTITIES_DATACENTER_DATASTORE,
               children, 2); // 2 charts
      }

      // A null array becomes an empty list, so the page model is built in every case; page size
      // comes from the request through getDatastorePageSize rather than from the client form.
      final PageDataModel model = PageDataModelFactory.createPageDataModel(
            children!=null ? Arrays.asList(children) :
               Collections.<ManagedObjectReference>emptyList(),
            clientForm.getPageIndex(), PageDataModelFactory.getDatastorePageSize(
                  request));
      request.setAttribute("pageModel", model);
      final DatacenterStorageForm dcForm = new DatacenterStorageForm();
      request.setAttribute(DATACENTER_FORM_ATTRIBUTE, dcForm);

      // Three separate descriptor groups: disk space by file type, datastore disk usage summary
      // and disk I/O.
      dcForm.setStorageChartsByFileType(
            JspHelper.getReportDescriptors(request, clientForm.getStatLevel(),
                  "datacenterDiskSpaceByFileTypeReport"));
      dcForm.setStorageChartsSummary(
            JspHelper.getReportDescriptors(request, clientForm.getStatLevel(),
             "datastoreDiskUsageReport"));
      dcForm.setStorageCharts(
            JspHelper.getReportDescriptors(request, clientForm.getStatLevel(),
                  "datacenterDiskIOReport"));
      dcForm.setDatastores(model.getPageData());

      return mapping.findForward("datacenterStorageMode");
   }

   /**
    * Clusters mode is offered when a direct host-folder child is a cluster, storage when any
    * datastore exists; a datacenter with neither gets an empty list.
    */
   @Override
   protected List<LabelValueBean> getModes(final ManagedObject mo,
                                           final ServiceConnection vcConnection)
   {
      final Datacenter dc = (Datacenter)mo;
      final List<LabelValueBean> modes = new ArrayList<LabelValueBean>();
      // Check if clusters exist
      if (clustersExist(dc)) {
         modes.add(new LabelValueBean(CLUSTERS_KEY, CLUSTERS));
      }
      if (!EmptyUtil.isEmpty(dc.getDatastore())) {
         modes.add(new LabelValueBean(STORAGE_KEY, STORAGE));
      }
      return modes;
   }

   /**
    * Applies the same null, type-name and exact-class test as clusters, stopping at the first
    * match; an empty or null child array yields false.
    */
   private boolean clustersExist(final Datacenter dc) {
      boolean exists = false;
      if (!EmptyUtil.isEmpty(dc.getHostFolder().getChildEntity())) {
         final ManagedEntity[] children = dc.getHostFolder().getChildEntity();
         for (final ManagedEntity me : children) {
            if (me != null && ManagedEntityType.ClusterComputeResource.name().equals(me.getType()) &&
                  me.getClass() == ClusterComputeResource.class) {
               exists = true;
               break;
            }
         }
      }
      return exists;
   }

   /**
    * Real-time ranges are turned off for datacenters whatever entity name is passed.
    */
   @Override
   protected
   boolean getSupportRealtimeTimeRange(final String entityName) {
      return false;
   }

   /**
    * Narrows the base lookup to a datacenter; any other object fails with ClassCastException.
    */
   @Override
   protected Datacenter getManagedObject(final VIClientRequestForm clientForm) {
      return (Datacenter)super.getManagedObject(clientForm);
   }

   /**
    * Holds only names, host-folder child names and datastore capacity; VM power state is not
    * requested here, which is why clusters queries each cluster separately.
    */
   @Override
   protected void populateObjectView(final ObjectView root) {
      root.addQueryPath("name");
      root.addQueryPath("hostFolder/childEntity/name");
      root.addQueryPath("datastore");
      root.addQueryPath("datastore/name");
      root.addQueryPath("datastore/summary/capacity");
   }



}
