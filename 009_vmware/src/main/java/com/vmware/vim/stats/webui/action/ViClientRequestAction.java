/*
 * Entry point for stats page requests. It logs the request URL and parameters, stops until the
 * stats application launcher reports itself initialized, and then maps the managed object type in
 * the moref parameter to a named Struts forward for that entity's own action. The initialization
 * check runs before the moref parameter is parsed. When the application is not initialized, the
 * request is sent to the launcher forward with an error message that carries the retry delay. The
 * forward names must exist in the Struts mapping, and a type outside the handled list yields a
 * null forward.
 */
package com.vmware.vim.stats.webui.action;

import com.vmware.vim.common.lifecycle.InitializerExecutor;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.stats.webui.WebHelper;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * The main initial action for the stats application.
 */
public class ViClientRequestAction extends Action
{

   /**
    * The "moref" parameter key. Specifies the MoRef id for the specific
    * managed object.
    */
   public static final String REQUEST_PARAM_MOREF_ID = "moref";

   /**
    * Forward used while the application is not initialized; the errors for it are stored in the
    * stats.report.errors request attribute.
    */
   private static final String FORWARD_STATS_APPLICATION_LAUNCHER
         = "statsApplicationLauncher";

   /**
    * Forward names, one per supported entity kind, except that resource pools and virtual apps
    * share one.
    */
   private static final String FORWARD_VM_ENTITY = "vmEntity";
   private static final String FORWARD_HOST_ENTITY = "hostEntity";
   private static final String FORWARD_CLUSTER_ENTITY = "clusterEntity";
   private static final String FORWARD_RESOURCE_POOL = "resourcePool";
   private static final String FORWARD_DATA_CENTER_ENTITY = "datacenterEntity";
   private static final String FORWARD_DATA_STORE_ENTITY = "datastoreEntity";
   private static final String FORWARD_STORAGE_POD_ENTITY = "storagePodEntity";

   private static Logger logger = Logger.getLogger(ViClientRequestAction.class);

   @SuppressWarnings("unchecked")
   @Override
   public ActionForward execute(ActionMapping mapping
                                , ActionForm form
                                , HttpServletRequest request
                                , HttpServletResponse response
                               ) throws Exception
   {
      // Logging comes first, so requests rejected by the initialization check are still recorded.
      logRequest(request);

      ActionForward forward = validateInitialization(mapping, request);
      if (forward != null) {
         return forward;
      }

      return configureForward(mapping, request);
   }

   /**
    * Log the request before redirecting to the MO particular Action.
    * 
    * @param  request  Can not be {@code null}
    */
   private void logRequest(final HttpServletRequest request)
   {
      // The log string is built only when info logging is on, which avoids the work otherwise.
      if (logger.isInfoEnabled() == true) {
         StringBuilder sBuilder = new StringBuilder();

         sBuilder.append("Request: ");
         sBuilder.append(request.getRequestURL());
         Map map = request.getParameterMap();
         // This produces output such as "Request: URL ? &moref=x&ids=[a, b]": a single value is
         // written bare, and several values appear in Arrays.toString form.
         if (! map.isEmpty()) {
            sBuilder.append(" ? ");
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
               sBuilder.append("&");
               sBuilder.append(entry.getKey());
               sBuilder.append("=");

               if (entry.getValue() instanceof String[]) {
                  String[] values = (String[])entry.getValue();
                  // The key and equals sign are already appended at this point, so a parameter
                  // with no values shows up as "&key=" with nothing after it.
                  if (values.length == 0) {
                     continue;
                  }
                  if (values.length == 1) {
                     sBuilder.append(values[0]);
                  } else {
                     sBuilder.append(Arrays.toString((String[])entry.getValue()));
                  }
               } else {
                  // Values that are not string arrays are appended using their string form.
                  sBuilder.append(entry.getValue());
               }
            }
         }

         logger.info(sBuilder);
      }
   }

   /**
    * Checks if application has been successfully initialized.
    * 
    * @param mapping of Struts Framework.
    * @param request of Struts Framework.
    * @return <code>ActionForward</code> failure response if application has NOT been successfully
    * initialized or null otherwise.
    */
   private ActionForward validateInitialization(ActionMapping mapping, HttpServletRequest request)
   {
      InitializerExecutor statsApplicationLauncher =
            WebHelper.getStatsApplicationLauncher(getServlet().getServletContext());
      // A missing launcher is treated the same as one that is not yet initialized.
      if ((statsApplicationLauncher == null) || !statsApplicationLauncher.isInitialized()) {
         ActionErrors errors = new ActionErrors();
         // The retry delay becomes the message argument only when a launcher exists; with no
         // launcher the argument is null.
         errors.add("notInitialized.key", new ActionMessage("notInitialized.text",
                                                            statsApplicationLauncher != null
                                                                  ? statsApplicationLauncher.getRetryDelay()
                                                                  : null));
         request.setAttribute("stats.report.errors", errors);
         return mapping.findForward(FORWARD_STATS_APPLICATION_LAUNCHER);
      }
      // Returning null tells execute to go on to configureForward.
      return null;
   }

   /**
    * Configures forward in order to correspondent MO page with support on time axis.
    *
    * @param mapping Used for forward.
    * @param request Contains the managed object reference with corresponding type.
    * @return correct {@code ActionForward}. Returns {@code null} if there is no proper forward.
    */
   private ActionForward configureForward(final ActionMapping mapping, final HttpServletRequest request)
   {
      // The moref parameter is turned into a reference, and only its type string is used here; the
      // id is left for the entity action behind the forward.
      String moTypeString = WebHelper.getManagedObjectReference(request.getParameter(REQUEST_PARAM_MOREF_ID))
            .getType();
      if (logger.isInfoEnabled()) {
         logger.info("Redirect to corresponding MO Action (" + moTypeString + ")...");
      }

      ActionForward forward = null;

      // Each branch compares against an enum constant's name, so the type string must match it
      // exactly, for example "VirtualMachine" or "StoragePod".
      if (ManagedEntityType.VirtualMachine.name().equals(moTypeString)) {
         forward = mapping.findForward(FORWARD_VM_ENTITY);

      } else if (ManagedEntityType.HostSystem.name().equals(moTypeString)) {
         forward = mapping.findForward(FORWARD_HOST_ENTITY);

      } else if (ManagedEntityType.ClusterComputeResource.name().equals(moTypeString)) {
         forward = mapping.findForward(FORWARD_CLUSTER_ENTITY);

      } else if (ManagedEntityType.ResourcePool.name().equals(moTypeString)) {
         forward = mapping.findForward(FORWARD_RESOURCE_POOL);

      } else if (ManagedEntityType.VirtualApp.name().equals(moTypeString)) {
         // Virtual apps reuse the resource pool forward.
         forward = mapping.findForward(FORWARD_RESOURCE_POOL);

      } else if (ManagedEntityType.Datacenter.name().equals(moTypeString)) {
         forward = mapping.findForward(FORWARD_DATA_CENTER_ENTITY);

      } else if (ManagedEntityType.Datastore.name().equals(moTypeString)) {
         forward = mapping.findForward(FORWARD_DATA_STORE_ENTITY);

      } else if (ManagedEntityType.StoragePod.name().equals(moTypeString)) {
         forward = mapping.findForward(FORWARD_STORAGE_POD_ENTITY);
      }
      // The forward stays null for any type not matched above, and execute returns that null as
      // is.
      return forward;
   }
}
