package com.vmware.eam.security;

import com.vmware.vim.vmomi.server.session.Session;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The client sessions validated last, by management-server session cookie; past the maximum the
 * least recently used one is dropped.
 */
public class SessionLRUCache extends LinkedHashMap<String, Session> {
   private static final long serialVersionUID = 1L;
   private final int _maxSessions;

   public SessionLRUCache(int maxSessions) {
      super(16, 0.75f, true);
      _maxSessions = maxSessions;
   }

   @Override
   protected boolean removeEldestEntry(Map.Entry<String, Session> eldest) {
      return size() > _maxSessions;
   }
}
