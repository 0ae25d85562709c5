package com.vmware.vise.vim.commons.extensions;

import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import javax.servlet.http.HttpSession;

/**
 * Hears of groups added to or removed from a session's {@link LinkedVcGroupRegistry}.
 */
public interface LinkedVcGroupRegistryListener {

   void onGroupEvent(Event event);

   /** A group added or removed, with the server concerned (null: the whole group) and the session. */
   final class Event {

      public enum GroupOp {
         add, remove
      }

      private final LinkedVcGroup _group;
      private final VcService _vcService;
      private final HttpSession _session;
      private final GroupOp _op;

      public Event(LinkedVcGroup group, VcService vcService, HttpSession session, GroupOp op) {
         _group = group;
         _vcService = vcService;
         _session = session;
         _op = op;
      }

      public LinkedVcGroup getGroup() {
         return _group;
      }

      public VcService getVcService() {
         return _vcService;
      }

      public HttpSession getSession() {
         return _session;
      }

      public GroupOp getOp() {
         return _op;
      }
   }
}
