package com.vmware.vdi.admin.ui.common;

import java.util.List;

/** An item of the console's navigation tree, with the items under it. */
public interface IOutlineItem extends IOutline {
   String getId();

   List getChildren();

   boolean hasChildren();
}
