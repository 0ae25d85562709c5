/*
 * Joins a file system factory and an auth manager into a content repository service and hands out
 * sessions, each with a new file system handle and a random id. The setters must run before init,
 * which passes the stored configuration and auth manager to the factory. newSession needs the
 * factory to be set, and its no-argument form also needs the auth manager to supply the current
 * user. close is passed on to the factory.
 */
package com.vmware.vim.zeppelin.cr.impl;

import com.vmware.vim.zeppelin.cr.CRSession;
import com.vmware.vim.zeppelin.cr.ContentRepoService;
import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystemFactory;

import java.util.Map;
import java.util.UUID;

public class DefaultCRServiceImpl implements ContentRepoService {

   private CRFileSystemFactory _fsFactory;

   private CRAuthManager _authManager;

   private static final String SESSION_ID_PREFIX = "CRSession_";

   /**
    * Has package access and stays null until setConfiguration runs; init passes it on as it is.
    */
   Map<String, Object> _config;

   @Override
   public void setConfiguration(Map<String, Object> configParams) {
      _config = configParams;
   }

   @Override
   public CRAuthManager getAuthManager() {
      return _authManager;
   }

   @Override
   public CRSession newSession() {
      CRUser user = _authManager.getCurrentUser();
      return newSession(user);
   }

   @Override
   public CRSession newSession(CRUser user) {

      // For example, the id is "CRSession_" followed by the 36-character UUID string.
      String uniqueSessionId = SESSION_ID_PREFIX + UUID.randomUUID().toString();
      CRFileSystem fs = _fsFactory.newFileSystemHandle();
      CRSession session = new CRSession(uniqueSessionId, fs, user);
      return session;
   }

   @Override
   public void setAuthManager(CRAuthManager authManager) {
      _authManager = authManager;
   }

   @Override
   public void setFileSystemFactory(CRFileSystemFactory fs) {
      _fsFactory = fs;
   }

   @Override
   public void init() {
      _fsFactory.init(_config, _authManager);
   }

   @Override
   public void close() {
      _fsFactory.close();
   }
}
