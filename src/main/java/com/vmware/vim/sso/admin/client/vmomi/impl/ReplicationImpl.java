package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.ReplicationService;
import com.vmware.vim.sso.admin.Replication;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * The full state of the server, exported and imported through its replication service.
 */
final class ReplicationImpl implements Replication {

   private final ReplicationService _service;

   ReplicationImpl(ReplicationService service) {
      assert service != null;
      _service = service;
   }

   @Override
   public InputStream exportFullState() throws NotAuthenticatedException, NoPermissionException {
      return new VmomiClientCommand<InputStream>() {
         @Override
         public InputStream actionCommand() {
            return EvdatixTypeConversions.fromEvdatix(_service.exportFullState());
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class);
   }

   @Override
   public void importFullState(InputStream stateStream)
         throws NotAuthenticatedException, NoPermissionException, IOException {
      ValidateUtil.validateNotNull(stateStream, "State stream");
      final com.vmware.vim.binding.evdatix.Binary state = EvdatixTypeConversions.toEvdatix(stateStream);
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() {
            _service.importFullState(state);
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class);
   }
}
