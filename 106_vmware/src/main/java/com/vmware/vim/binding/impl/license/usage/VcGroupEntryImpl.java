/*
 * Pairs a group id with an array of VCenter entries; the constructor or the setters fill them, and
 * toString prints them.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.VcGroupEntry;

@SuppressWarnings("all")
public class VcGroupEntryImpl extends DynamicDataImpl
                              implements VcGroupEntry{
private static final long serialVersionUID = 1L;
private long vcGroupId;
private com.vmware.vim.binding.license.usage.VCenter[] vCenters;

/**
 * Leaves vcGroupId at 0 and vCenters null until they are set.
 */
public VcGroupEntryImpl() {

}

public VcGroupEntryImpl(
      long vcGroupId,
      com.vmware.vim.binding.license.usage.VCenter[] vCenters
      ) {
   this.vcGroupId = vcGroupId;
   // Keeps the caller's array reference rather than a copy, so the caller and this object share
   // one array; setVCenters does the same.
   this.vCenters = vCenters;
}


public long getVcGroupId() { return vcGroupId; }

public void setVcGroupId(long vcGroupId) { this.vcGroupId = vcGroupId; }

public com.vmware.vim.binding.license.usage.VCenter[] getVCenters() { return vCenters; }

public void setVCenters(com.vmware.vim.binding.license.usage.VCenter[] vCenters) { this.vCenters = vCenters; }

public String toString() {
   StringBuilder objString = new StringBuilder(20 * 4);
   objString.append("com.vmware.vim.binding.impl.license.usage.VcGroupEntryImpl");
   objString.append(":\n");

   objString.append("vcGroupId");
   objString.append(" = ");
   objString.append(this.vcGroupId);
   objString.append(",\n");
   objString.append("vCenters");
   objString.append(" = ");
   // Appending an array gives its type and identity hash, or "null", not the VCenter entries
   // themselves.
   objString.append(this.vCenters);
   objString.append("\n");
   objString.append("inherited from ");
   objString.append(super.toString());

   return objString.toString();
}

} //end class
