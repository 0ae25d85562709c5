/*
 * Turns a finished support bundle task into download details for the client. The input reference
 * carries both the server GUID and the task, so the server is looked up by that GUID and the
 * task's info is fetched through its service. The task's result is then read as a bundle info, and
 * its key and size, plus a fixed archive type, fill a DownloadLogsData.
 */
package com.vmware.vr.client.sites.logs;

import com.vmware.dr.client.shared.logs.data.DownloadLogsData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.tasks.TaskUtil;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.vim.binding.hms.DiagnosticsManager;

@DrInputType(MoRefData.class)
public class GenerateVrLogsBundleInfoDataHandler implements HmsRequestHandler {

   private static final String HMS_LOG_BUNDLE_TYPE = "tar.gz";

   @Override
   public Promise<? extends DrData> handle(DrData input, HmsRequestContext context) {
      final MoRefData taskRef = (MoRefData) input;
      return (context.view())
            .getHmsBy(taskRef.getServerGuid())
            .thenCompose(hmsServer -> TaskUtil.getTaskInfo(hmsServer.service(), taskRef))
            .thenApply(taskInfo ->  {
               // The cast assumes the task produced a bundle info; a task with any other result
               // type fails at the cast, and one whose result is null fails at getKey.
               DiagnosticsManager.HmsSupportBundleInfo result =
                     (DiagnosticsManager.HmsSupportBundleInfo) taskInfo.result;
               DownloadLogsData downloadData = new DownloadLogsData();
               downloadData.setKey(result.getKey());
               downloadData.setSize(result.getSize());
               downloadData.setType(HMS_LOG_BUNDLE_TYPE);
               return downloadData;
            });
   }
}
