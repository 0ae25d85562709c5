package com.vmware.vdi.jadminservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.powershell.PowershellService;

/**
 * The JAdmin service set on the message framework (the stand-in of local.stubs.mfw; its native
 * library must be on java.library.path), asked by the PowerShell service set as a cmdlet asks it.
 */
class JAdminTest {

   @Test
   void theEventReportListComesFromJAdminThroughThePowerShellService() {
      assertTrue(JAdmin.Start());
      assertTrue(PowershellService.Start());

      PropertyBag reply = new PropertyBag();
      int status = MessageHandler.SendMsg("PowershellService", "GetEventReportList", new PropertyBag(), reply);

      assertEquals(MessageHandler.MsgOk, status, reply.getErrorText());
      PropertyBag eventReport = reply.getBag("report").getBag("event_report");
      assertEquals("All events with their node, machine and session", eventReport.get("report-description", null));
   }
}
