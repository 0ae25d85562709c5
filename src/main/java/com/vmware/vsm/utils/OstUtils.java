package com.vmware.vsm.utils;

import com.vmware.vim.binding.vim.OvfConsumer;

/** An OVF section tree (OST) as indented text for the log. */
public class OstUtils {
   public static String dumpTree(OvfConsumer.OstNode node) {
      StringBuilder sb = new StringBuilder();
      dump(node, 0, sb);
      return sb.toString();
   }

   private static void dump(OvfConsumer.OstNode node, int depth, StringBuilder sb) {
      if (node == null) {
         return;
      }
      for (int i = 0; i < depth; i++) {
         sb.append("   ");
      }
      sb.append(node.getType()).append(" '").append(node.getId()).append("'");
      if (node.getEntity() != null) {
         sb.append(" ").append(MoRefUtils.moRefToId(node.getEntity()));
      }
      sb.append(", ").append(ArrayUtils.numElements(node.getSection())).append(" section(s)\n");
      for (OvfConsumer.OstNode child : ArrayUtils.asList(node.getChild())) {
         dump(child, depth + 1, sb);
      }
   }
}
