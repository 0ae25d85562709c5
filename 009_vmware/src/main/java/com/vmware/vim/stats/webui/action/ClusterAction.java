/*
 * Serves the statistics pages for a cluster in three modes (home, rpvms, hosts) as a Struts
 * dispatch action. Each mode method casts the form to VIClientRequestForm and builds a chart form,
 * which it stores under the clusterChartsForm request attribute. The rpvms and hosts modes also
 * page the cluster's children through PageDataModelFactory into the pageModel attribute and call
 * cacheSubentities with the number of stacked charts. getModes decides which modes the cluster
 * offers. The query paths in populateObjectView name the same properties that those methods read.
 */
package com.vmware.vim.stats.webui.action;

import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.managedobject.ClusterComputeResource;
import com.vmware.vim.managedobject.HostSystem;
import com.vmware.vim.managedobject.ManagedEntity;
import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.managedobject.ResourcePool;
import com.vmware.vim.managedobject.VirtualApp;
import com.vmware.vim.managedobject.VirtualMachine;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.stats.webui.form.ClusterHostsForm;
import com.vmware.vim.stats.webui.form.ClusterRpvmForm;
import com.vmware.vim.stats.webui.form.VIClientRequestForm;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.PageDataModel;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

public class ClusterAction
extends AbstractMEAction
{
   /**
    * Label keys for the mode list built in getModes; each is paired with HOME, HOSTS or RPVMS,
    * whose values match the names of the mode methods home, hosts and rpvms.
    */
   private static final String HOSTS_KEY = "mode.cluster.hosts";

   private static final String RPVMS_KEY = "mode.cluster.rpvms";

   private static final String CLUSTER_HOME_KEY = "mode.cluster.home";

   private static final String HOME = "home";

   private static final String HOSTS = "hosts";

   private static final String RPVMS = "rpvms";

   /**
    * Request attribute under which every mode method stores its chart form, whichever form class
    * that mode uses.
    */
   private static final String CLUSTER_FORM_ATTRIBUTE = "clusterChartsForm";

   /**
    * Subentity path handed to cacheSubentities by hosts, paired with the host array.
    */
   public static final String XPATHS_SUBENTITIES_CLUSTER_HOSTS =
         "host";
   /**
    * Subentity path handed to cacheSubentities by rpvms: the root pool's VMs with the three
    * properties listed in braces, plus the root pool's child pools.
    */
   public static final String XPATHS_SUBENTITIES_CLUSTER_RPVMS =
         "resourcePool/vm{runtime/powerState;" +
         "config/ftInfo;" +
         "runtime/faultToleranceState}, " +
         "resourcePool/resourcePool";
   /**
    * Home mode needs only the cluster report descriptors at the client's stat level; it builds no
    * page model and caches nothing.
    */
   public ActionForward home(final ActionMapping mapping, final ActionForm form,
         final HttpServletRequest request,
         final HttpServletResponse response) throws Exception
   {
      final VIClientRequestForm clientForm = (VIClientRequestForm)form;
      final ClusterRpvmForm chartsForm = new ClusterRpvmForm();
      request.setAttribute(CLUSTER_FORM_ATTRIBUTE, chartsForm);

      final int statLevel = clientForm.getStatLevel();
      chartsForm.setClusterCharts(
            JspHelper.getClusterReportDescriptors(request, statLevel));

      return mapping.findForward("clusterHomeMode");
   }

   public ActionForward rpvms(final ActionMapping mapping, final ActionForm form,
         final HttpServletRequest request,
         final HttpServletResponse response) throws Exception
   {
      final VIClientRequestForm clientForm = (VIClientRequestForm)form;
      final ClusterComputeResource mo = getManagedObject(clientForm);

      // Only direct children of the cluster's root resource pool are listed; pools and VMs nested
      // deeper do not appear here.
      final ResourcePool[] rp = mo.getResourcePool().getResourcePool();
      final VirtualMachine[] vms = mo.getResourcePool().getVm();

      // Pools are added before VMs, and the list is sized to hold both, so it is passed to the
      // page model in that order.
      final Collection<ManagedObjectReference> objects =
            new ArrayList<ManagedObjectReference>(rp.length + vms.length);
      objects.addAll(Arrays.asList(rp));
      objects.addAll(Arrays.asList(vms));

      // VirtualApp is listed beside ResourcePool because entries of the pool array may be vApps,
      // which the loop below separates out.
      final PageDataModel model = PageDataModelFactory.createPageDataModel(objects,
            clientForm.getPageIndex(), clientForm.getPageSize(),
            ManagedEntityType.ResourcePool, ManagedEntityType.VirtualApp,
            ManagedEntityType.VirtualMachine);
      request.setAttribute("pageModel", model);

      final ClusterRpvmForm chartsForm = new ClusterRpvmForm();
      request.setAttribute(CLUSTER_FORM_ATTRIBUTE, chartsForm);

      final int statLevel = clientForm.getStatLevel();
      final List<VirtualMachine> vmList = new LinkedList<VirtualMachine>();
      final List<ResourcePool> resPoolList = new LinkedList<ResourcePool>();
      final List<VirtualApp> appList = new LinkedList<VirtualApp>();
      // Each page entry goes into exactly one list, chosen by both its type name and its exact
      // runtime class; null entries are skipped. Any other pairing, such as a subclass whose type
      // name says VirtualMachine, throws IllegalStateException carrying that type name.
      for (final ManagedEntity me : (List<ManagedEntity>) model.getPageData()) {
         if (me != null) {
            if (ManagedEntityType.VirtualMachine.name().equals(me.getType()) &&
                  me.getClass() == VirtualMachine.class)
            {
               vmList.add((VirtualMachine) me);
            } else if (ManagedEntityType.ResourcePool.name().equals(me.getType()) &&
               me.getClass() == ResourcePool.class)
            {
               resPoolList.add((ResourcePool) me);
            } else if (ManagedEntityType.VirtualApp.name().equals(me.getType()) &&
                  me.getClass() == VirtualApp.class){
               appList.add((VirtualApp) me);
            }else
            {
               throw new IllegalStateException(me.getType());
            }
         }

      }

      // The running-VM map is computed from the full pool array, not just the current page, while
      // the three entity lists hold only the current page.
      chartsForm.setResourcePoolCharts(
            JspHelper.getResourcePoolReportDescriptors(request, statLevel));
      chartsForm.setRunningVms(RunningVMsCounter.calculatePowerMap(rp));
      chartsForm.setResPools(resPoolList);
      chartsForm.setVirtualAppliances(appList);
      chartsForm.setVmCharts(JspHelper.getVmReportDescriptors(request, statLevel));
      chartsForm.setVms(vmList);
      // The two stacked CPU and memory charts; their count, 2, is what cacheSubentities receives
      // together with every pool and VM reference.
      final List<Pair<String, ReportDescriptorTemplate>> children =
      createClusterRpvmCharts(request, statLevel);
      chartsForm.setClusterChildrenCharts(children);

      // Cache the list somewhere
      cacheSubentities(request, mo, XPATHS_SUBENTITIES_CLUSTER_RPVMS,
            objects.toArray(new ManagedObjectReference[objects.size()]),
            children.size());
      return mapping.findForward("clusterRPVMsMode");
   }

   /**
    * Returns descriptors for the two named stacked reports at the given stat level, shared by
    * rpvms as the cluster children charts.
    */
   private List<Pair<String, ReportDescriptorTemplate>>
   createClusterRpvmCharts(final HttpServletRequest request,
         final int statLevel)
   {
      final List<Pair<String, ReportDescriptorTemplate>> rds =
            JspHelper.getReportDescriptors(request, statLevel,
                  "clusterStackedCpuReport", "clusterStackedMemReport");
      return rds;
   }

   /**
    * Hosts mode pages over every host of the cluster and uses the host form instead of the pool/VM
    * form.
    */
   public ActionForward hosts(final ActionMapping mapping, final ActionForm form,
         final HttpServletRequest request,
         final HttpServletResponse response) throws Exception
   {
      final VIClientRequestForm clientForm = (VIClientRequestForm)form;
      final ClusterComputeResource mo = getManagedObject(clientForm);

      final HostSystem[] hosts = mo.getHost();
      final PageDataModel model = PageDataModelFactory.createPageDataModel(
            Arrays.asList(hosts), clientForm.getPageIndex(),
            clientForm.getPageSize(), ManagedEntityType.HostSystem);
      request.setAttribute("pageModel", model);

      final ClusterHostsForm chartsForm = new ClusterHostsForm();
      request.setAttribute(CLUSTER_FORM_ATTRIBUTE, chartsForm);

      final int statLevel = clientForm.getStatLevel();
      chartsForm.setHostCharts(
            JspHelper.getHostReportDescriptors(request, statLevel));
      // Power map is built from the full host array; setHosts below gets only the current page's
      // entries.
      chartsForm.setRunningVms(RunningVMsCounter.calculatePowerMap(hosts));
      chartsForm.setHosts(model.getPageData());
      // Four stacked charts (CPU, memory, disk, network), so cacheSubentities receives a chart
      // count of 4 here against 2 in rpvms.
      final List<Pair<String, ReportDescriptorTemplate>> children =
      JspHelper.getReportDescriptors(request,statLevel,
            "clusterStackedCpuReport", "clusterStackedMemReport",
            "clusterStackedDiskReport", "clusterStackedNetReport");
      chartsForm.setClusterChildrenCharts(children);

      // Cache the list somewhere
      cacheSubentities(request, mo, XPATHS_SUBENTITIES_CLUSTER_HOSTS, hosts,
            children.size());
      return mapping.findForward("clusterHostsMode");
   }

   /**
    * Home is always offered; rpvms when the root pool has any child pool or VM; hosts when the
    * cluster has any host. For example, a cluster with two hosts and an empty root pool gets home
    * and hosts.
    */
   @SuppressWarnings("unchecked")
   @Override
   protected List<LabelValueBean>
   getModes(final ManagedObject mo, final ServiceConnection vcConnection) {
      final ClusterComputeResource clus = (ClusterComputeResource)mo;

      final List<LabelValueBean> modes = new ArrayList<LabelValueBean>();
      modes.add(new LabelValueBean(CLUSTER_HOME_KEY, HOME));
      if (!EmptyUtil.isEmpty(clus.getResourcePool().getResourcePool()) ||
            !EmptyUtil.isEmpty(clus.getResourcePool().getVm())) {
         modes.add(new LabelValueBean(RPVMS_KEY, RPVMS));
      }
      if (!EmptyUtil.isEmpty(clus.getHost())) {
         modes.add(new LabelValueBean(HOSTS_KEY, HOSTS));
      }

      return modes;
   }

   /**
    * Real-time ranges are turned off for clusters whatever entity name is passed.
    */
   @Override
   protected
   boolean getSupportRealtimeTimeRange(final String entityName) {
      return false;
   }


   /**
    * Narrows the base lookup to a cluster; a non-cluster object here fails with
    * ClassCastException.
    */
   @Override
   protected ClusterComputeResource
   getManagedObject(final VIClientRequestForm clientForm) {
      return (ClusterComputeResource)super.getManagedObject(clientForm);
   }

   /**
    * Covers names, VM power and fault-tolerance data under the root pool, power state of VMs in
    * first-level child pools, vApp state for child pools that are VirtualApps, and hosts with
    * their VMs' power state. These are what the power maps, paging and getModes read.
    */
   @Override
   protected void populateObjectView(final ObjectView cluster)
   {
      cluster.addQueryPath("name");
      cluster.addQueryPath("resourcePool/vm");
      cluster.addQueryPath("resourcePool/vm/name");
      cluster.addQueryPath("resourcePool/vm/runtime/powerState");
      cluster.addQueryPath("resourcePool/vm/config/ftInfo");
      cluster.addQueryPath("resourcePool/vm/runtime/faultToleranceState");
      cluster.addQueryPath("resourcePool/resourcePool");
      cluster.addQueryPath("resourcePool/resourcePool/name");
      cluster.addQueryPath("resourcePool/resourcePool/vm/name");
      cluster.addQueryPath("resourcePool/resourcePool/vm/runtime/powerState");
      cluster.addQueryPath("resourcePool/resourcePool[fn:isType('VirtualApp')]" +
            "/summary[fn:isType('VirtualAppSummary')]/vAppState");
      cluster.addQueryPath("host");
      cluster.addQueryPath("host/name");
      cluster.addQueryPath("host/vm");
      cluster.addQueryPath("host/vm/runtime/powerState");
   }

}
