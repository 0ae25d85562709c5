/*
 * Applies one parsed white list item to a table that maps list names to word sets. Each constant
 * delegates to its own strategy object: None replaces the named list, Plus adds the item's words,
 * and Minus removes them.
 */
package com.vmware.vide.vwcsdktools.whitelist;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Operator for WhiteListItem
 */
public enum Operator {
   None(new ReplaceOp()),
   Plus(new PlusOp()),
   Minus(new MinusOp());

   interface Op<T> {
      public void operate(T item, Map<String, Set<String>> table);
   }

   private Op<WhiteListItem> op;

   Operator(Op<WhiteListItem> op) {
      this.op = op;
   }

   public void operate(WhiteListItem item, Map<String, Set<String>> table) {
      op.operate(item, table);
   }

   static class ReplaceOp implements Op<WhiteListItem> {
      @Override
      public void operate(WhiteListItem item, Map<String, Set<String>> table) {
         table.remove(item.getName());
         // The words are copied into a new HashSet, so duplicates collapse and later changes to
         // the item's list do not reach the table.
         table.put(item.getName(), new HashSet<String>(item.getList()));
      }
   }

   static class PlusOp implements Op<WhiteListItem> {
      @Override
      public void operate(WhiteListItem item, Map<String, Set<String>> table) {
         // Relies on an entry for the name already being in the table, normally one created
         // earlier by a None item.
         table.get(item.getName()).addAll(new HashSet<String>(item.getList()));
      }
   }

   static class MinusOp implements Op<WhiteListItem> {
      @Override
      public void operate(WhiteListItem item, Map<String, Set<String>> table) {
         // Words that are not in the set are simply ignored by remove.
         Set<String> list = table.get(item.getName());
         for (String s : item.getList()) {
            list.remove(s);
         }
      }
   }
}
