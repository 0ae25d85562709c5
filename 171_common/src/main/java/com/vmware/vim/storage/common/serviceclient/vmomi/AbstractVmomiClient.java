/*
 * Base VMOMI client wrapper that holds one non-null client and exposes session handling, stub
 * creation and shutdown on it. Each stub it creates passes through OperationIdUtil before it is
 * returned.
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

import org.slf4j.Logger;

public abstract class AbstractVmomiClient implements CommonVmomiClient {

   private static final Logger logger = SPSLoggerFactory
         .getLogger(AbstractVmomiClient.class);

   protected final Client client;

   public AbstractVmomiClient(Client client) {
      this.client = Preconditions.checkNotNull(client, "client");
   }

   @Override
   public Session getCurrentSession() {
      ProtocolBinding pb = client.getBinding();
      return pb != null ? pb.getSession() : null;
   }

   @Override
   public void setNewSession(String sessionId) {
      Preconditions.checkNotNull(sessionId, "sessionId");
      logger.debug("Creating for session id: {}", sessionId);
      Session session = client.getBinding().createSession(sessionId);
      client.getBinding().setSession(session);
   }

   @SuppressWarnings("unchecked")
   @Override
   public <T extends ManagedObject> T createStub(
      Class<T> clazz, ManagedObjectReference moRef
   ) {
      logger.debug("Creating stub for {}", clazz.getName());
      return (T) OperationIdUtil.setOpIdInManagedObjectStub(
         client.createStub(clazz, moRef)
      );
   }

   @SuppressWarnings("unchecked")
   @Override
   public <T extends ManagedObject> T createStub(Class<T> clazz, String moId) {
      logger.debug("Creating stub for {}", clazz.getName());
      return (T) OperationIdUtil.setOpIdInManagedObjectStub(
         client.createStub(clazz, moId)
      );
   }

   @Override
   public void close() throws CommonException {
      client.shutdown();
   }
}
