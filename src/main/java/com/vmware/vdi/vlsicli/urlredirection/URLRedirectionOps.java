package com.vmware.vdi.vlsicli.urlredirection;

import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.URLRedirection;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.URLRedirection.URLRedirectionData;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.URLRedirection.URLRedirectionInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.URLRedirection.URLRedirectionSpec;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.URLRedirection.URLSchemeAndHandler;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.cname.vdi.infrastructure.URLRedirectionCName.URLRedirectionInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName.ApplicationInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName.DesktopSummaryViewCName;
import com.vmware.vdi.vlsicli.command.CmdLineSwitch;
import com.vmware.vdi.vlsicli.core.Base;
import com.vmware.vdi.vlsicli.core.QueryHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Command-line operations on URL redirection settings, each named by its display name: create,
 * read, update, list, enable, disable and delete. The scheme's handler is an application or a
 * desktop pool, named by --entitledApplicationName or --entitledDesktopName; patterns are given
 * comma separated.
 */
public class URLRedirectionOps extends Base {

   public URLRedirectionOps(Base base) {
      super(base);
   }

   public void createURLSetting(String name, Map<CmdLineSwitch, String> params) {
      URLRedirectionData data = new URLRedirectionData(name, params.get(CmdLineSwitch.DESCRIPTION), true,
            params.get(CmdLineSwitch.URL_REDIRECTION_SCOPE), schemeAndHandlers(params), null,
            patterns(params.get(CmdLineSwitch.AGENT_URL_PATTERN)),
            patterns(params.get(CmdLineSwitch.CLIENT_URL_PATTERN)));
      connection.get(URLRedirection.class).create(new URLRedirectionSpec(data));
   }

   public void deleteURLSetting(String name) {
      connection.get(URLRedirection.class).delete(getURLRedirectionId(name));
   }

   public void readURLSetting(String name) {
      print(connection.get(URLRedirection.class).get(getURLRedirectionId(name)));
   }

   /** Sends the members that the switches give; the others stay as they are. */
   public void updateURLSetting(String name, Map<CmdLineSwitch, String> params) {
      URLRedirectionId id = getURLRedirectionId(name);
      String data = URLRedirectionInfoCName.URL_REDIRECTION_INFO_CNAME.urlRedirectionData.getName() + ".";
      List<MapEntry> updates = new ArrayList<>();
      if (params.containsKey(CmdLineSwitch.DESCRIPTION)) {
         updates.add(new MapEntry(data + "description", params.get(CmdLineSwitch.DESCRIPTION)));
      }
      if (params.containsKey(CmdLineSwitch.URL_REDIRECTION_SCOPE)) {
         updates.add(new MapEntry(data + "scope", params.get(CmdLineSwitch.URL_REDIRECTION_SCOPE)));
      }
      if (params.containsKey(CmdLineSwitch.URL_REDIRECTION_SCHEME)) {
         updates.add(new MapEntry(data + "urlSchemeAndHandlers", schemeAndHandlers(params)));
      }
      if (params.containsKey(CmdLineSwitch.AGENT_URL_PATTERN)) {
         updates.add(new MapEntry(data + "urlAgentPatterns", patterns(params.get(CmdLineSwitch.AGENT_URL_PATTERN))));
      }
      if (params.containsKey(CmdLineSwitch.CLIENT_URL_PATTERN)) {
         updates.add(new MapEntry(data + "urlClientPatterns", patterns(params.get(CmdLineSwitch.CLIENT_URL_PATTERN))));
      }
      connection.get(URLRedirection.class).update(id, updates.toArray(new MapEntry[0]));
   }

   public void listURLSettings() {
      URLRedirectionInfo[] infos = connection.get(URLRedirection.class).list();
      if (infos == null || infos.length == 0) {
         System.out.println("No URL redirection settings");
         return;
      }
      for (URLRedirectionInfo info : infos) {
         print(info);
      }
   }

   public void enableURLSetting(String name) {
      setEnabled(name, true);
   }

   public void disableURLSetting(String name) {
      setEnabled(name, false);
   }

   /** The id of the setting with this display name; InvalidRequest when none has it. */
   public URLRedirectionId getURLRedirectionId(String displayName) {
      URLRedirectionInfo[] infos = connection.get(URLRedirection.class).list();
      if (infos != null) {
         for (URLRedirectionInfo info : infos) {
            if (displayName.equals(info.getUrlRedirectionData().getDisplayName())) {
               return info.getId();
            }
         }
      }
      throw new InvalidRequest("URL setting " + displayName + " not found");
   }

   private void setEnabled(String name, boolean enabled) {
      String member = URLRedirectionInfoCName.URL_REDIRECTION_INFO_CNAME.urlRedirectionData.enabled.getName();
      connection.get(URLRedirection.class).update(getURLRedirectionId(name),
            new MapEntry[] { new MapEntry(member, enabled) });
   }

   /** The scheme with its handler, the application or desktop pool the switches name; none without a scheme. */
   private URLSchemeAndHandler[] schemeAndHandlers(Map<CmdLineSwitch, String> params) {
      String scheme = params.get(CmdLineSwitch.URL_REDIRECTION_SCHEME);
      if (scheme == null) {
         return null;
      }
      URLSchemeAndHandler handler = new URLSchemeAndHandler();
      handler.setUrlScheme(scheme);
      if (params.containsKey(CmdLineSwitch.ENTITLED_APPLICATION_NAME)) {
         handler.setType("APPLICATION");
         handler.setUrlSchemeHandler(applicationId(params.get(CmdLineSwitch.ENTITLED_APPLICATION_NAME)));
      } else if (params.containsKey(CmdLineSwitch.ENTITLED_DESKTOP_NAME)) {
         handler.setType("DESKTOP");
         handler.setDesktopSchemeHandler(desktopId(params.get(CmdLineSwitch.ENTITLED_DESKTOP_NAME)));
      }
      return new URLSchemeAndHandler[] { handler };
   }

   private ApplicationId applicationId(String name) {
      List<ApplicationInfo> found = QueryHelper.queryAll(connection,
            QueryFilter.equals(ApplicationInfoCName.APPLICATION_INFO_CNAME.data.name, name), ApplicationInfo.class);
      if (found.isEmpty()) {
         throw new InvalidRequest("application " + name + " not found");
      }
      return found.get(0).getId();
   }

   private DesktopId desktopId(String name) {
      List<DesktopSummaryView> found = QueryHelper.queryAll(connection,
            QueryFilter.equals(DesktopSummaryViewCName.DESKTOP_SUMMARY_VIEW_CNAME.desktopSummaryData.name, name),
            DesktopSummaryView.class);
      if (found.isEmpty()) {
         throw new InvalidRequest("desktop " + name + " not found");
      }
      return found.get(0).getId();
   }

   private static String[] patterns(String list) {
      return list == null ? null : list.split("\\s*,\\s*");
   }

   private static void print(URLRedirectionInfo info) {
      URLRedirectionData data = info.getUrlRedirectionData();
      System.out.println("Name: " + data.getDisplayName());
      System.out.println("   Description: " + data.getDescription());
      System.out.println("   Enabled: " + data.isEnabled());
      System.out.println("   Scope: " + data.getScope());
      if (data.getUrlSchemeAndHandlers() != null) {
         for (URLSchemeAndHandler h : data.getUrlSchemeAndHandlers()) {
            System.out.println("   Scheme: " + h.getUrlScheme() + " (" + h.getType() + ")");
         }
      }
      if (data.getUrlAgentPatterns() != null) {
         System.out.println("   Agent patterns: " + Arrays.toString(data.getUrlAgentPatterns()));
      }
      if (data.getUrlClientPatterns() != null) {
         System.out.println("   Client patterns: " + Arrays.toString(data.getUrlClientPatterns()));
      }
   }
}
