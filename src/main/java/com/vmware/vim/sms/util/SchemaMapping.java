/*
 * Pulls text values out of DOM child elements by scanning the direct children of each node in the
 * given list. getNodes collects the text of every child with the requested name.
 * getEntityTypeNodes keeps the value of the named child only when a later "type" child's text
 * equals the wanted type. The public methods fix the child name, "name" or "index", and the type
 * value for the filtered lookups.
 */
package com.vmware.vim.sms.util;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SchemaMapping {
   private static String TABLE_NODE = "name";
   private static String INDEX_NODE = "index";
   private static String CACHE_DB_REl_ENTITY_TYPE = "cachedbRelEntity";
   private static String CACHE_DB_EX_TYPE = "cachedbex";

   public static ArrayList<String> getTableNames(NodeList nodes) {
      return getNodes(nodes, TABLE_NODE);
   }

   public static ArrayList<String> getTableIndexes(NodeList nodes) {
      return getNodes(nodes, INDEX_NODE);
   }

   public static ArrayList<String> getCacheDbExTableNames(NodeList nodes) {
      return getEntityTypeNodes(nodes, TABLE_NODE, CACHE_DB_EX_TYPE);
   }

   public static ArrayList<String> getCahceDbExTableIndexes(NodeList nodes) {
      return getEntityTypeNodes(nodes, INDEX_NODE, CACHE_DB_EX_TYPE);
   }
   
   public static ArrayList<String> getRelatedEntityIndexes(NodeList nodes){
      return getEntityTypeNodes(nodes, INDEX_NODE, CACHE_DB_REl_ENTITY_TYPE);
   }

   /**
    * Returns texts in document order across all nodes. A node with no matching child adds nothing,
    * and a node with several adds each of them.
    */
   private static ArrayList<String> getNodes(NodeList nodes, String attribute) {
      ArrayList<String> list = new ArrayList<String>();
      for (int j = 0; j < nodes.getLength(); j++) {
         NodeList cl = nodes.item(j).getChildNodes();
         for (int k = 0; k < cl.getLength(); k++) {
            final Node node = cl.item(k);
            if (node.getNodeName().equals(attribute)) {
               list.add(node.getTextContent());
            }
         }
      }
      return list;
   }

   private static ArrayList<String> getEntityTypeNodes(NodeList nodes,
         String attribute, String typeAttribute) {
      ArrayList<String> list = new ArrayList<String>();
      for (int j = 0; j < nodes.getLength(); j++) {
         NodeList cl = nodes.item(j).getChildNodes();
         // Holds the latest matching value seen in this node since the last matching "type" child,
         // and starts at null for each node.
         String element = null;
         for (int k = 0; k < cl.getLength(); k++) {
            final Node node = cl.item(k);
            if (node.getNodeName().equals(attribute)) {
               // A later match overwrites an earlier one, so only the last value before the type
               // child is kept.
               element = node.getTextContent();
            }
            // Order matters here. Children <index>i1</index><type>cachedbex</type> add "i1". With
            // the order reversed, null is added and the later "i1" is never added.
            if (node.getNodeName().equals("type") &&
                  node.getTextContent().equals(typeAttribute)) {
               list.add(element);
               // Cleared so that a second matching type child in the same node adds null instead
               // of repeating the value.
               element = null;
            }
         }
      }
      return list;
   }

}
