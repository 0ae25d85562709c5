package com.vmware.vim.license.dao.usage.data;

import com.vmware.vim.binding.impl.license.usage.VCenterImpl;
import com.vmware.vim.license.core.Adaptable;

/**
 * A management server of a group that shares licences: its instance id and name (written for the
 * build in the form of the other usage data: it wraps the binding object that its adapter hands
 * out).
 */
public class VCenter implements Adaptable {

   private VCenterImpl _vCenterImpl;

   public VCenter(String id, String name) {
      _vCenterImpl = new VCenterImpl(id, name);
   }

   public String getId() {
      return _vCenterImpl.getId();
   }

   public String getName() {
      return _vCenterImpl.getName();
   }

   @SuppressWarnings("unchecked")
   public <T> T getAdapter(Class<T> adapterType) {
      if (adapterType == com.vmware.vim.binding.license.usage.VCenter.class) {
         return (T) _vCenterImpl;
      }
      return null;
   }

   /** Two are the same server when id and name are equal (the insert compares the groups so). */
   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof VCenter)) {
         return false;
      }
      VCenter other = (VCenter) obj;
      return java.util.Objects.equals(getId(), other.getId()) && java.util.Objects.equals(getName(), other.getName());
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(getId(), getName());
   }

   @Override
   public String toString() {
      return getId() + " " + getName();
   }
}
