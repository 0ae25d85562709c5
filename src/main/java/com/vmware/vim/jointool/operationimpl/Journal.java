package com.vmware.vim.jointool.operationimpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Journal used for tracking the individual actions (and the associated rollback actions) for the entire
 * operation.
 */
public class Journal {

   private List<ActionPair> _actions;

   private Journal() {
      _actions = new ArrayList<ActionPair>();
   }

   /**
    * A single journal is shared by the whole process, and every access to its list is
    * synchronized.
    */
   private static Journal _journal = new Journal();

   public static Journal getJournal() {
      return _journal;
   }

   public synchronized void addEntry(ActionPair action) {
      _actions.add(action);
   }

   public synchronized List<ActionPair> getEntries() {
      // The view is read-only but backed by the live list, so later additions or clear() show
      // through it.
      return Collections.unmodifiableList(_actions);
   }

   public synchronized void clear() {
      _actions.clear();
   }
}
