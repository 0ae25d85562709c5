package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.be.common.StateCounter;

/**
 * One node of the dashboard's machine state tree: a state, its machine count and its sub-states.
 */
public class DesktopStatusTree {
   private String name;
   private StateCounter[] children;
   private int count;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public StateCounter[] getChildren() {
      return children;
   }

   public void setChildren(StateCounter[] children) {
      this.children = children;
   }

   public int getCount() {
      return count;
   }

   public void setCount(int count) {
      this.count = count;
   }
}
