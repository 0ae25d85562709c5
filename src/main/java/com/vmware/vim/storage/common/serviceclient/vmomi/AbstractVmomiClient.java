/*
 * Base for VMOMI clients that wrap one non-null Client. It reads and replaces the session on the
 * client's protocol binding, creates managed-object stubs that pass through OperationIdUtil before
 * being returned, and shuts the client down on close.
 */
package com.vmware.vim.storage.common.serviceclient.vmomi;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.util.OperationIdUtil;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.util.SHA1HashGenerator;

import org.slf4j.Logger;

public abstract class AbstractVmomiClient implements CommonVmomiClient {

   private static final Logger logger = SPSLoggerFactory.getLogger(AbstractVmomiClient.class);

   protected final Client client;

   public AbstractVmomiClient(Client client) {
      this.client = Preconditions.checkNotNull(client, "client");
   }

   @Override
   public Session getCurrentSession() {
      ProtocolBinding pb = client.getBinding();
      // A client without a binding has no session, so null is returned instead of failing.
      return pb != null ? pb.getSession() : null;
   }

   @Override
   public void setNewSession(String sessionId) {
      Preconditions.checkNotNull(sessionId, "sessionId");

      // Only a SHA-1 hash of the session id is logged, so the id itself does not reach the log.
      logger.debug("Creating for session id: {}", SHA1HashGenerator.generate(sessionId));
      // The binding both creates the session object and holds it, so later calls through this
      // client use the new session.
      Session session = client.getBinding().createSession(sessionId);
      client.getBinding().setSession(session);
   }

   @SuppressWarnings("unchecked")
   @Override
   public <T extends ManagedObject> T createStub(Class<T> moType, ManagedObjectReference moRef) {
      logger.debug("Creating stub for {}", moType.getName());

      return OperationIdUtil.setOpIdInManagedObjectStub(client.createStub(moType, moRef));
   }

   @SuppressWarnings("unchecked")
   @Override
   public <T extends ManagedObject> T createStub(Class<T> moType, String moId) {
      logger.debug("Creating stub for {}", moType.getName());

      return OperationIdUtil.setOpIdInManagedObjectStub(client.createStub(moType, moId));
   }

   @Override
   public void close() throws CommonException {
      client.shutdown();
   }

}
