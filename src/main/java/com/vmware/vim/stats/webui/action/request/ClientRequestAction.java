/*
 * Resolves a request's moref parameter to a managed object reference and returns a Struts result
 * name chosen by that reference's entity type. Struts injects the servlet request through
 * setServletRequest before execute runs; execute logs the request, asks the servlet context for
 * the stats application launcher and reads the parameter only once that launcher reports it is
 * initialized. Until then the action returns the launcher result, adding an action error with the
 * retry delay when a launcher exists. The static type-to-result map is filled once when the class
 * loads and is only read afterwards.
 */
package com.vmware.vim.stats.webui.action.request;

import com.opensymphony.xwork2.ActionSupport;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.lifecycle.InitializerExecutor;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.stats.webui.WebHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts2.interceptor.ServletRequestAware;

/**
 * 
 * Server side action that processes client requests carrying a moref
 * parameter and forwards them according to the managed entity type.
 *
 */
public class ClientRequestAction
   extends ActionSupport
   implements ServletRequestAware
{
   private static final long serialVersionUID = 1L;

// ===========================================================================
//  Constants:
// ---------------------------------------------------------------------------
   public static final String REQUEST_PARAM_MOREF_ID = "moref";

// ===========================================================================
//  ininited fields:
// ---------------------------------------------------------------------------
   private static final String ACTION_STATS_APPLICATION_LAUNCHER =
         "statsApplicationLauncher";

   /**
    * Keys are ManagedEntityType names and values are result names. ResourcePool and VirtualApp
    * both go to resourcePool, and a type with no entry here makes execute return null.
    */
   private static final HashMap<String, String> forwardActionMap =
         new HashMap<String, String>();
   static {
      forwardActionMap.put(
            ManagedEntityType.ClusterComputeResource.name(), "cluster");
      forwardActionMap.put(
            ManagedEntityType.Datacenter.name(), "datacenter");
      forwardActionMap.put(
            ManagedEntityType.Datastore.name(), "datastore");
      forwardActionMap.put(
            ManagedEntityType.HostSystem.name(), "host");
      forwardActionMap.put(
            ManagedEntityType.ResourcePool.name(), "resourcePool");
      forwardActionMap.put(
            ManagedEntityType.StoragePod.name(), "storagePod");
      forwardActionMap.put(
            ManagedEntityType.VirtualApp.name(), "resourcePool");
      forwardActionMap.put(
            ManagedEntityType.VirtualMachine.name(), "vm");
   }

   private static Logger _logger =
         Logger.getLogger(ClientRequestAction.class);

// ===========================================================================
//  Variables:
// ---------------------------------------------------------------------------
   private HttpServletRequest _request;

// ===========================================================================
//  Public API:
// ---------------------------------------------------------------------------
   @Override
   public void setServletRequest(HttpServletRequest request)
   {
      _request = request;
   }

   @Override
   public String execute()
      throws Exception
   {
      logRequest();

      // The moref parameter is read only after initialization is confirmed; otherwise no lookup
      // happens and the launcher result is returned.
      if (validateInitialization()) {
         String moRefIdStr =
               _request.getParameter(REQUEST_PARAM_MOREF_ID);
         ManagedObjectReference moRef =
               WebHelper.getManagedObjectReference(moRefIdStr);
         // The lookup uses the reference's type string. For example, a VirtualMachine reference
         // returns "vm".
         String type = moRef.getType();
         return forwardActionMap.get(type);
      }
      return ACTION_STATS_APPLICATION_LAUNCHER;
   }

// ===========================================================================
//  Private Methods:
// ---------------------------------------------------------------------------
   private boolean validateInitialization()
   {
      InitializerExecutor launcher =
            WebHelper.getStatsApplicationLauncher(_request.getServletContext());

      // The launcher counts as ready only when one is registered in the servlet context and it
      // reports itself initialized.
      if (launcher != null && launcher.isInitialized()) {
         return true;
      }
      // With no launcher registered, false is returned without an action error. With one that is
      // not initialized yet, its retry delay is the single argument of the message text.
      if (launcher != null) {
         addActionError(
               getText("notInitialized.text",
                     new String[] {Long.valueOf(launcher.getRetryDelay()).toString() }));
      }
      return false;
   }

   private void logRequest()
   {
      // When there is no request or info logging is off, this returns early, so the log text is
      // built only when it will be written.
      if (_request == null || !_logger.isInfoEnabled()) {
         return;
      }
      StringBuilder logText = new StringBuilder();
      logText.append("Request: ");
      StringBuffer buf = _request.getRequestURL();
      logText.append(buf);

      @SuppressWarnings("unchecked")
      Map<String, String[]> map = _request.getParameterMap();
      // Parameters are appended after the URL. For example, moref=x produces "Request: <url> ?
      // &moref=[x]", since Arrays.toString wraps the values in brackets.
      if (!map.isEmpty()) {
         logText.append(" ? ");
         @SuppressWarnings("unchecked")
         Set<Entry<String, String []>> entries = map.entrySet();
         for (Entry<String, String []> entry : entries) {
            logText.append("&");
            logText.append(entry.getKey());
            logText.append("=");
            String value = "";
            // The map is declared with String[] values; the else branch turns any other value into
            // a string by concatenation.
            if (entry.getValue() instanceof String[]) {
               value = Arrays.toString(entry.getValue());
            } else {
               value = entry.getValue() + "";
            }
            logText.append(value);
         }
      }
      _logger.info(logText);
   }

}
