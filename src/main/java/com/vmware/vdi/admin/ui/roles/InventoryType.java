package com.vmware.vdi.admin.ui.roles;

/** The kind of inventory object a console privilege check names (see Util.privilegedForObject). */
public enum InventoryType {
   POOL
}
