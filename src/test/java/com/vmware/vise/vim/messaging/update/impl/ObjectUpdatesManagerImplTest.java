package com.vmware.vise.vim.messaging.update.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.cis.data.legacysvc.interop.http.CisDsHttpSession;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.Message;
import com.vmware.vise.core.model.ModelChangeMessage;
import com.vmware.vise.core.model.ObjectChangeInfo;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.host.MessagingServiceImpl;
import com.vmware.vise.host.VimManagementServer;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.List;

import javax.servlet.http.HttpSession;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The changed objects of a finished mutation reported to the client through the host's messaging
 * service (an operation on a server of 6.5 or later, without a task).
 */
class ObjectUpdatesManagerImplTest {

   @Test
   void changedObjectOfASyncOperationReachesTheClient() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret", "about.version = 7.0.3",
            "[HostSystem host-10]", "name = esx-1", "parent = Folder:group-d1"));
      try (VimServer server = VimServer.start(inventory);
            ClassPathXmlApplicationContext host = new ClassPathXmlApplicationContext("vise-host.xml")) {
         VcService vc = (VcService) new VimManagementServer(server.sdkUri()).login("admin", "secret");
         String guid = vc.getServiceGuid();
         VimSessionUtil.registerService(guid, vc);
         HttpSession session = new CisDsHttpSession("session-1");
         SessionUtil.setHttpSession(session);
         try {
            MessagingServiceImpl messaging = host.getBean("messagingService", MessagingServiceImpl.class);
            ObjectReferenceService references = host.getBean("objectReferenceService",
                  ObjectReferenceService.class);
            ObjectUpdatesManagerImpl updates = new ObjectUpdatesManagerImpl(references, messaging,
                  new ObjectUpdatesManagerForAsyncOperations(host.getBean("dataService", DataService.class),
                        references, messaging, new CornerCaseOperationHandler(
                              host.getBean("queryServiceFactory", QueryServiceFactory.class), references)));

            ManagedObjectReference esx = new ManagedObjectReference("HostSystem", "host-10");
            esx.setServerGuid(guid);
            OperationResult renamed = new OperationResult();
            renamed.entity = esx;
            OperationResult failed = new OperationResult();
            failed.entity = esx;
            failed.error = new IllegalStateException("refused");
            updates.sendUpdates(new OperationResult[] { renamed, failed }, OperationType.CHANGE);

            List<Message> sent = messaging.takeMessages(session);
            assertEquals(2, sent.size(), String.valueOf(sent));   // nothing for the failed one
            assertEquals("operationStarted", sent.get(0).type);
            ObjectChangeInfo changed = (ObjectChangeInfo) ((ModelChangeMessage) sent.get(1)).body;
            assertEquals(OperationType.CHANGE, changed.operationType);
            assertEquals(references.getUid(esx), changed.objectId);
            assertEquals(esx, changed.object);
         } finally {
            SessionUtil.setHttpSession(null);
            VimSessionUtil.unregisterService(guid);
         }
      }
   }
}
