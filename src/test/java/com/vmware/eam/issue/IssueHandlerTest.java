package com.vmware.eam.issue;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.eam.issue.UnknownAgentVmImpl;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * An issue handler's unique issues, on the manager's own handler, with no management server (the
 * events the handler posts go nowhere).
 */
class IssueHandlerTest {
   private static Object manager;
   private static Object eventManager;

   private static Object swap(Class<?> type, Object value) throws Exception {
      Field instance = type.getDeclaredField("_instance");
      instance.setAccessible(true);
      Object old = instance.get(null);
      instance.set(null, value);
      return old;
   }

   @BeforeAll
   static void eventManager() throws Exception {
      // No manager (so no management server) and an event manager of our own, whatever another
      // test's context in this JVM left behind.
      manager = swap(EsxAgentManagerImpl.class, null);
      eventManager = swap(VcEventManager.class, null);
      new VcEventManager();
   }

   @AfterAll
   static void restore() throws Exception {
      swap(EsxAgentManagerImpl.class, manager);
      swap(VcEventManager.class, eventManager);
   }

   private static Issue issue(int key) {
      Issue issue = new UnknownAgentVmImpl();
      issue.setKey(key);
      return issue;
   }

   @Test
   void aUniqueIssueReplacesEveryIssueOfItsClass() {
      IssueHandler handler = new EsxAgentManagerIssueHandler(null);
      handler.addIssue(issue(1));
      handler.addIssue(issue(2));

      Issue unique = issue(3);
      handler.addUniqueIssue(unique);

      assertEquals(Collections.singleton(unique), handler.getIssues());
   }

   @Test
   void aUniqueIssueAddedAgainIsStillClearedWithTheHandlersIssues() {
      IssueHandler handler = new EsxAgentManagerIssueHandler(null);
      Issue issue = issue(1);
      handler.addUniqueIssue(issue);
      handler.addUniqueIssue(issue);

      handler.clearIssues();

      assertEquals(Set.of(), handler.getIssues());
   }
}
