/*
 * Tree node with an id, display name, optional icon, selectable and compatible flags, and a list
 * of reasons. Children are added one at a time through addChild or replaced wholesale with
 * setChildren, and nodes are ordered by id.
 */
package com.vmware.vdi.admin.ui.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TreeNode implements Comparable {
   private String id = null;
   private String name = null;
   private String icon = null;
   /**
    * Stays null until addChild or setChildren runs, so getChildren returns null for a leaf built
    * by the constructor.
    */
   private List children = null;
   private boolean selectable = true;
   private boolean compatible = true;
   private List nonCompatibleReasons = null;

   public TreeNode(String id, String name, boolean selectable,
      boolean compatible, List nonCompatibleReasons) {
      this.id = id;
      this.name = name;
      this.compatible = compatible;
      this.selectable = selectable;
      this.nonCompatibleReasons = nonCompatibleReasons;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getIcon() {
      return icon;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   public List getChildren() {
      return children;
   }

   public void setChildren(List children) {
      this.children = children;
   }

   public boolean isSelectable() {
      return selectable;
   }

   public void setSelectable(boolean selectable) {
      this.selectable = selectable;
   }

   public boolean isCompatible() {
      return compatible;
   }

   public void setCompatible(boolean compatible) {
      this.compatible = compatible;
   }

   public List getNonCompatibleReasons() {
      return nonCompatibleReasons;
   }

   public void setNonCompatibleReasons(List nonCompatibleReasons) {
      this.nonCompatibleReasons = nonCompatibleReasons;
   }

   public void addChild(TreeNode node) {
      if (children == null)
         children = new ArrayList();
      children.add(node);
   }

   /**
    * Sorts both nodes' child lists before comparing; since sorting calls compareTo on the
    * children, comparing two nodes sorts their whole subtrees in place. The result depends on id
    * alone, so ids a and b give a negative value.
    */
   public int compareTo(TreeNode node) {
      if (children != null)
         Collections.sort(children);
      if (node.children != null)
         Collections.sort(node.children);
      return id.compareTo(node.id);
   }

   /**
    * Casts its argument, so comparing with anything but a TreeNode throws ClassCastException.
    */
   public int compareTo(Object other) {
      return compareTo((TreeNode)other);
   }

}
