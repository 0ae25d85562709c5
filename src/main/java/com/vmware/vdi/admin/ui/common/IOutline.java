package com.vmware.vdi.admin.ui.common;

/** A level of the console's navigation tree: its items, each under an id. */
public interface IOutline {
   void add(IOutlineItem item);

   void add(String id, IOutlineItem item);

   IOutlineItem remove(String id);

   void removeAll();

   IOutlineItem get(String id);
}
