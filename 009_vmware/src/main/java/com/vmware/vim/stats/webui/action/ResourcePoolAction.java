/*
 * Serves the performance pages of a resource pool. home shows the pool's own charts, while rpvms
 * lists the pool's direct child pools and virtual machines page by page with charts for each. In
 * rpvms the children are merged into one list and paged, and the current page is split by type
 * into pools, vApps and VMs on a ResourcePoolForm stored as a request attribute. The form also
 * carries per-child-pool counts of powered-on VMs, and rpvms pre-caches child properties. getModes
 * offers rpvms only when the pool has children, and populateObjectView loads the child properties
 * these steps read.
 */
package com.vmware.vim.stats.webui.action;

import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.managedobject.ManagedEntity;
import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.managedobject.ResourcePool;
import com.vmware.vim.managedobject.VirtualApp;
import com.vmware.vim.managedobject.VirtualMachine;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.stats.webui.form.ResourcePoolForm;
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

public class ResourcePoolAction extends AbstractMEAction {

   /**
    * Message keys for the mode captions; the mode values below match the method names home and
    * rpvms.
    */
   private static final String RPVMS_KEY = "mode.rp.rpvms";
   private static final String HOME_KEY = "mode.rp.home";

   private static final String HOME = "home";

   private static final String RPVMS = "rpvms";

   private static final String RESOURCE_POOL_FORM_ATTRIBUTE =
         "resourcePoolForm";

   /**
    * These are the properties of the child VMs and resource pools that are
    * pre-cached before the data for the charts is fetched.
    */
   public static final String XPATHS_SUBENTITIES_RESOURCE_POOL_RPVMS =
         "vm{runtime/powerState;config/ftInfo;runtime/faultToleranceState}, resourcePool";

   public ActionForward rpvms(ActionMapping mapping,
                              ActionForm form,
                              HttpServletRequest request,
                              @SuppressWarnings("unused") HttpServletResponse response)
         throws Exception {
      VIClientRequestForm clientForm = (VIClientRequestForm) form;

      ResourcePool resPool = getManagedObject(clientForm);
      ResourcePool[] childPools = resPool.getResourcePool();
      VirtualMachine[] childVms = resPool.getVm();
      // Either child array may be null, and the counts treat null as zero so that the list
      // capacity below stays valid.
      int poolCount = childPools != null ? childPools.length : 0;
      int vmCount = childVms != null ? childVms.length : 0;

      // create child (resource pool) / vm list
      Collection<ManagedEntity> vmChildren =
                                             new ArrayList<ManagedEntity>(poolCount + vmCount);
      // Pools are added before VMs, so the combined list holds all child pools ahead of the VMs.
      if (!EmptyUtil.isEmpty(childPools)) {
         vmChildren.addAll(Arrays.asList(childPools));
      }
      if (!EmptyUtil.isEmpty(childVms)) {
         vmChildren.addAll(Arrays.asList(childVms));
      }

      // The three entity types passed here cover every kind of child the list can hold, and the
      // form's page index and size choose the slice read back below.
      PageDataModel pageModel =
                                PageDataModelFactory.createPageDataModel(
                                      vmChildren,
                                      clientForm.getPageIndex(),
                                      clientForm.getPageSize(),
                                      ManagedEntityType.ResourcePool,
                                      ManagedEntityType.VirtualApp,
                                      ManagedEntityType.VirtualMachine);
      request.setAttribute("pageModel", pageModel);

      ResourcePoolForm rpform = new ResourcePoolForm();
      // Stored before it is filled, which works because the request keeps a reference to this same
      // form object.
      request.setAttribute(RESOURCE_POOL_FORM_ATTRIBUTE, rpform);
      int statsLevel = clientForm.getStatLevel();

      List<ResourcePool> resourcePools = new LinkedList<ResourcePool>();
      List<VirtualApp> vapps = new LinkedList<VirtualApp>();
      List<VirtualMachine> vms = new LinkedList<VirtualMachine>();
      // Sorts the current page into three lists. VM and pool entries must match both the type name
      // and the exact runtime class, so a subclass instance fails those tests. An entry matching
      // the VirtualApp type name or class goes to vapps. Null entries are skipped, and anything
      // else aborts the request with IllegalArgumentException.
      @SuppressWarnings("unchecked")
      List<ManagedEntity> pageData = (List<ManagedEntity>) pageModel.getPageData();
      for (ManagedEntity me : pageData) {
         if (me != null) {
            if (ManagedEntityType.VirtualMachine.name().equals(me.getType()) &&
                  me.getClass() == VirtualMachine.class) {
               vms.add((VirtualMachine) me);
            } else if (ManagedEntityType.ResourcePool.name().equals(me.getType()) &&
                  me.getClass() == ResourcePool.class) {
               resourcePools.add((ResourcePool) me);
            } else if (ManagedEntityType.VirtualApp.name().equals(me.getType()) ||
                  me.getClass() == VirtualApp.class) {
               vapps.add((VirtualApp) me);
            } else {
               throw new IllegalArgumentException();
            }
         }
      }

      rpform.setResourcePoolCharts(JspHelper.getResourcePoolReportDescriptors(request,
                                                                              statsLevel));
      // Counts running VMs for every child pool, not only the pools on the current page.
      rpform.setRunningVms(RunningVMsCounter.calculatePowerMap(childPools));
      rpform.setResourcePools(resourcePools);
      rpform.setVirtualAppliances(vapps);
      rpform.setVmCharts(JspHelper.getVmReportDescriptors(request, statsLevel));
      rpform.setVms(vms);

      // The two hosted reports give CPU and memory charts across the child entities, and their
      // count is also passed to cacheSubentities.
      List<Pair<String, ReportDescriptorTemplate>> descriptors =
                                                                 createResourcePoolChildrenReports(request,
                                                                                                   statsLevel);
      rpform.setResourcePoolChildrenCharts(descriptors);

      // Pre-cache the children's properties before the chart data is fetched.
      ManagedObjectReference childrenMors[] = new ManagedObjectReference[vmChildren.size()];
      // Caches properties for all children, pools and VMs alike, whichever page is shown.
      vmChildren.toArray(childrenMors);
      cacheSubentities(request, resPool, XPATHS_SUBENTITIES_RESOURCE_POOL_RPVMS,
              childrenMors, descriptors.size());

      return mapping.findForward("resourcePoolRPVMsMode");
   }

   public ActionForward home(ActionMapping mapping,
                             ActionForm form,
                             HttpServletRequest request,
                             @SuppressWarnings("unused") HttpServletResponse response)
         throws Exception {

      // Unlike rpvms, builds only the pool's own chart list and reads no children.
      int statsLevel = ((VIClientRequestForm) form).getStatLevel();
      ResourcePoolForm rpform = new ResourcePoolForm();
      request.setAttribute(RESOURCE_POOL_FORM_ATTRIBUTE, rpform);

      List<Pair<String, ReportDescriptorTemplate>> descriptors =
                                                                 JspHelper.getResourcePoolReportDescriptors(request,
                                                                                                            statsLevel);
      rpform.setResourcePoolCharts(descriptors);

      return mapping.findForward("resourcePoolHomeMode");
   }

   private List<Pair<String, ReportDescriptorTemplate>> createResourcePoolChildrenReports(HttpServletRequest request,
                                                                                          int statsLevel) {
      return JspHelper.getReportDescriptors(request,
                                            statsLevel,
                                            "resourcePoolCpuUsagemhzHostedReport",
                                            "resourcePoolMemUsageHostedReport");
   }

   /**
    * Home is always offered, and rpvms is added when the pool has at least one direct VM or child
    * pool.
    */
   @Override
   protected List<LabelValueBean> getModes(ManagedObject mo,
                                           @SuppressWarnings("unused") ServiceConnection conn) {
      ResourcePool resPool = (ResourcePool) mo;
      List<LabelValueBean> modes = new ArrayList<LabelValueBean>();

      modes.add(new LabelValueBean(HOME_KEY, HOME));

      if (!EmptyUtil.isEmpty(resPool.getVm()) ||
            !EmptyUtil.isEmpty(resPool.getResourcePool())) {
         modes.add(new LabelValueBean(RPVMS_KEY, RPVMS));
      }
      return modes;
   }

   @Override
   protected boolean getSupportRealtimeTimeRange(@SuppressWarnings("unused") String mode) {
      // resource pool does not support real-time mode
      return false;
   }

   @Override
   protected ResourcePool getManagedObject(VIClientRequestForm form) {
      return (ResourcePool) super.getManagedObject(form);
   }

   /**
    * Child pool names and their VMs' power states feed the running VM counts. The fn:isType path
    * fetches vApp state only for child pools that are vApps. The direct vm paths match
    * XPATHS_SUBENTITIES_RESOURCE_POOL_RPVMS.
    */
   @Override
   protected void populateObjectView(ObjectView objView) {
      objView.addQueryPath("name");

      objView.addQueryPath("resourcePool");
      objView.addQueryPath("resourcePool/name");
      objView.addQueryPath("resourcePool/vm/name");
      objView.addQueryPath("resourcePool/vm/runtime/powerState");
      objView.addQueryPath("resourcePool[fn:isType('VirtualApp')]/summary[fn:isType('VirtualAppSummary')]/vAppState");
   
      objView.addQueryPath("vm");
      objView.addQueryPath("vm/name");
      objView.addQueryPath("vm/runtime/powerState");
      objView.addQueryPath("vm/config/ftInfo");
      objView.addQueryPath("vm/runtime/faultToleranceState");
   }

}
