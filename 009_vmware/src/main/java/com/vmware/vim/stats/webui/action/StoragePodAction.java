/*
 * Serves the storage pod pages of the stats web UI. home gathers the pod's Datastore children into
 * a paged model, and perf picks a VMFS or an NFS performance view from the first datastore's info.
 * getModes offers the perf mode only when the pod's Storage DRS pod configuration is enabled. Each
 * handler loads the pod through getManagedObject, whose properties come from the query paths in
 * populateObjectView, so any property read here must have its path listed there.
 */
package com.vmware.vim.stats.webui.action;

import com.vmware.core.ManagedObject;
import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VmfsDatastoreInfo;
import com.vmware.vim.managedobject.Datastore;
import com.vmware.vim.managedobject.ManagedEntity;
import com.vmware.vim.managedobject.StoragePod;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.form.VIClientRequestForm;
import com.vmware.vim.stats.webui.util.ManagedObjectEnhancer;
import com.vmware.vim.stats.webui.util.PageDataModelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

public class StoragePodAction extends AbstractMEAction
{
   /**
    * Path expression that selects the pod's Datastore children; home passes it to cacheSubentities
    * together with the datastores it gathered.
    */
   public static final String XPATHS_SUBENTITIES_SPOD_DATASTORE = "/childEntity[fn:isType('Datastore')]";
   private static final String HOME = "home";
   private static final String PERF = "perf";
   /**
    * Mode lists of label key and mode value pairs, where each value matches a handler method name,
    * home or perf. The static block fills them once, and getModes returns these shared lists
    * directly, so callers must not modify them.
    */
   private static final List<LabelValueBean> MODES = new ArrayList<LabelValueBean>(2);

   private static final List<LabelValueBean> MODES_NO_PERF;
   static {
      MODES.add(new LabelValueBean("mode.storagepod.home", HOME));
      MODES.add(new LabelValueBean("mode.storagepod.perf", PERF));
      MODES_NO_PERF = new ArrayList<LabelValueBean>(1);
      MODES_NO_PERF.add(new LabelValueBean("mode.storagepod.home", HOME));
   }

   public ActionForward home(
      ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response
   )
      throws Exception
   {
      VIClientRequestForm clientRequest = (VIClientRequestForm)form;

      StoragePod pod = getManagedObject(clientRequest);
      ManagedEntity[] datastores = pod.getChildEntity();
      // A pod with no children at all goes straight to the noPerformanceData forward, before any
      // list, cache or page model work.
      if ((datastores == null) || (datastores.length == 0)) {
         return mapping.findForward("noPerformanceData");
      }
      List dsList = new ArrayList();
      // Children that are not Datastore instances are skipped, so dsList can be empty even when
      // the pod has children. In that case caching is skipped, but the page model is still built
      // from the empty list.
      for (ManagedEntity entity : datastores) {
         if (entity instanceof Datastore) {
            dsList.add((Datastore)entity);
         }
      }

      if (dsList.size() != 0) {
         cacheSubentities(
            request, pod, XPATHS_SUBENTITIES_SPOD_DATASTORE, (ManagedObjectReference[])dsList
               .toArray(new ManagedObjectReference[dsList.size()]),
            4
         );
      }
      // The page model holds one page of dsList under the pageModel attribute, using the form's
      // page index and the configured datastore page size.
      request.setAttribute("pageModel", PageDataModelFactory.createPageDataModel(
         dsList, clientRequest.getPageIndex(), PageDataModelFactory.getDatastorePageSize(request)
      ));
      return mapping.findForward("storagePodHomeMode");
   }

   public ActionForward perf(
      ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response
   )
      throws Exception
   {
      VIClientRequestForm viForm = (VIClientRequestForm)form;
      StoragePod storagePod = getManagedObject(viForm);
      ManagedEntity[] datastores = storagePod.getChildEntity();
      if ((datastores == null) || (datastores.length == 0)) {
         return mapping.findForward("noPerformanceData");
      }

      // VMFS is the default, so the VMFS view is chosen when enhancement throws, returns null or
      // returns an empty array.
      boolean vmfs = true;
      // Enhance data stores
      ManagedObject[] enhancedDatastores = null;
      // Enhancement runs over the user's own vCenter connection taken from the request. A failure
      // is only logged, so the page still renders.
      try {
         ServiceConnection connection = WebHelper.getVcUserConnection(request);
         ManagedObjectEnhancer enhancer = new ManagedObjectEnhancer(connection, datastores);
         enhancedDatastores = enhancer.getEnhancedMOs();
      } catch (Exception e) {
         log.error("Unable to enhance the inner arrays in pod action." + e);
      }

      if (enhancedDatastores != null && enhancedDatastores.length > 0) {
         Datastore dstore = (Datastore)enhancedDatastores[0];
         Object info = dstore.getInfo();
         // check if the first datastore is vmfs, any others should be too.
         vmfs = (info instanceof VmfsDatastoreInfo);
      }

      if (vmfs) {
         return mapping.findForward("storagePodPerfMode");
      } else {
         return mapping.findForward("storagePodNfsPerfMode");
      }
   }

   @Override
   protected List<LabelValueBean> getModes(
      com.vmware.vim.managedobject.ManagedObject object, ServiceConnection connection)
   {
      StoragePod pod = (StoragePod)object;
      // With Storage DRS enabled on the pod, both home and perf are offered; otherwise only home.
      // This reads the podConfig path that populateObjectView loads.
      if (pod.getPodStorageDrsEntry().getStorageDrsConfig().getPodConfig().isEnabled()) {
         return MODES;
      } else {
         return MODES_NO_PERF;
      }
   }

   @Override
   protected boolean getSupportRealtimeTimeRange(String mode)
   {
      // Only the perf mode allows the realtime time range; home and any unrecognised mode do not.
      if (PERF.equals(mode)) {
         return true;
      } else {
         // default return false
         return false;
      }
   }

   @Override
   protected StoragePod getManagedObject(VIClientRequestForm viForm)
   {
      return (StoragePod)super.getManagedObject(viForm);
   }

   @Override
   protected void populateObjectView(ObjectView view)
   {
      // name, childEntity and childEntity/name supply what home and perf read, and the podConfig
      // path feeds getModes.
      view.addQueryPath("name");
      view.addQueryPath("childEntity");
      view.addQueryPath("childEntity/name");
      view.addQueryPath("podStorageDrsEntry/storageDrsConfig/podConfig");
   }

}
