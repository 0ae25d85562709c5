/*
 * Holds a device's runtime data in plain mutable objects: an outer holder with a runtime state and
 * an integer key, plus two nested state classes. Values come in through the all-arg constructors
 * or the setters and are stored as given, with no checks or copies, so nulls and caller-owned
 * arrays pass straight through. Each toString builds a multi-line text of its own fields, then
 * appends the superclass's toString after "inherited from".
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo;

@SuppressWarnings("rawtypes")
public class DeviceRuntimeInfoImpl extends DeviceRuntimeInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Holds a state object; a DeviceRuntimeStateImpl from below can be stored here. toString prints
    * only this object's class name and hash, never its own toString.
    */
   private   DeviceRuntimeInfo.DeviceRuntimeState   runtimeState;
   private   int   key;

   /**
    * No-arg constructor
    */
   public DeviceRuntimeInfoImpl() {
   }

   /**
    * All-arg constructor
    */
   public DeviceRuntimeInfoImpl (
      DeviceRuntimeInfo.DeviceRuntimeState runtimeState,
      int key)
   {
      // References are stored as given. A null state is kept and shown as null by toString.
      this.runtimeState = runtimeState;
      this.key = key;
   }

     @Override
   public DeviceRuntimeInfo.DeviceRuntimeState getRuntimeState() {
      return this.runtimeState;
   }

     @Override
   public void setRuntimeState(DeviceRuntimeInfo.DeviceRuntimeState runtimeState) {
      this.runtimeState = runtimeState;
   }

     @Override
   public int getKey() {
      return this.key;
   }

     @Override
   public void setKey(int key) {
      this.key = key;
   }

   @Override
   public String toString() {
      // The capacity of 80 is only a starting size; the builder grows if the text runs longer.
      StringBuilder s = new StringBuilder(80);
      s.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.DeviceRuntimeInfoImpl");
      s.append(":\n");
      s.append("runtimeState = ");
      // A non-null state prints as class name, '@' and hex hash code, so a hash of 255 shows as
      // ff. The state's own fields never appear here.
      if (this.runtimeState == null)
      {
         s.append("null");
      }
      else
      {
         s.append(this.runtimeState.getClass().getName());
         s.append("@");
         s.append(Integer.toHexString(this.runtimeState.hashCode()));
      }
      s.append(",\n");
      s.append("key = ");
      s.append(this.key);
      // The superclass text goes last, after a newline, so the result always spans several lines.
      s.append("\ninherited from ");
      s.append(super.toString());
      return s.toString();
   }

   /**
    * Ethernet-card runtime state: one flag, two reason arrays and one extended reason string. All
    * are stored and returned by reference.
    */
   public static class VirtualEthernetCardRuntimeStateImpl extends DeviceRuntimeInfo.VirtualEthernetCardRuntimeState {
      private static final long serialVersionUID = 1L;
      private   boolean   vmDirectPathGen2Active;
      private   String[]   vmDirectPathGen2InactiveReasonVm;
      private   String[]   vmDirectPathGen2InactiveReasonOther;
      private   String   vmDirectPathGen2InactiveReasonExtended;

      /**
       * No-arg constructor
       */
      public VirtualEthernetCardRuntimeStateImpl() {
      }

      /**
       * All-arg constructor
       */
      public VirtualEthernetCardRuntimeStateImpl (
         boolean vmDirectPathGen2Active,
         String[] vmDirectPathGen2InactiveReasonVm,
         String[] vmDirectPathGen2InactiveReasonOther,
         String vmDirectPathGen2InactiveReasonExtended)
      {
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
         // The arrays are kept as passed, not copied, so later changes by the caller show through
         // the getters.
         this.vmDirectPathGen2InactiveReasonVm = vmDirectPathGen2InactiveReasonVm;
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
      }

        @Override
      public boolean isVmDirectPathGen2Active() {
         return this.vmDirectPathGen2Active;
      }

        @Override
      public void setVmDirectPathGen2Active(boolean vmDirectPathGen2Active) {
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
      }

        @Override
      public String[] getVmDirectPathGen2InactiveReasonVm() {
         // Returns the stored array itself, or null if none was set.
         return this.vmDirectPathGen2InactiveReasonVm;
      }

        @Override
      public void setVmDirectPathGen2InactiveReasonVm(String[] vmDirectPathGen2InactiveReasonVm) {
         this.vmDirectPathGen2InactiveReasonVm = vmDirectPathGen2InactiveReasonVm;
      }

        @Override
      public String[] getVmDirectPathGen2InactiveReasonOther() {
         return this.vmDirectPathGen2InactiveReasonOther;
      }

        @Override
      public void setVmDirectPathGen2InactiveReasonOther(String[] vmDirectPathGen2InactiveReasonOther) {
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
      }

        @Override
      public String getVmDirectPathGen2InactiveReasonExtended() {
         return this.vmDirectPathGen2InactiveReasonExtended;
      }

        @Override
      public void setVmDirectPathGen2InactiveReasonExtended(String vmDirectPathGen2InactiveReasonExtended) {
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
      }

      @Override
      public String toString() {
         StringBuilder s = new StringBuilder(160);
         s.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.DeviceRuntimeInfoImpl.VirtualEthernetCardRuntimeStateImpl");
         s.append(":\n");
         s.append("vmDirectPathGen2Active = ");
         s.append(this.vmDirectPathGen2Active);
         s.append(",\n");
         s.append("vmDirectPathGen2InactiveReasonVm = ");
         // Appending an array uses Object's default form (type name and hash), not the array's
         // elements. A null array prints as null.
         s.append(this.vmDirectPathGen2InactiveReasonVm);
         s.append(",\n");
         s.append("vmDirectPathGen2InactiveReasonOther = ");
         s.append(this.vmDirectPathGen2InactiveReasonOther);
         s.append(",\n");
         s.append("vmDirectPathGen2InactiveReasonExtended = ");
         s.append(this.vmDirectPathGen2InactiveReasonExtended);
         s.append("\ninherited from ");
         s.append(super.toString());
         return s.toString();
      }

   }
   
   /**
    * A state with no fields of its own. Its toString shows only the type name followed by the
    * superclass text.
    */
   public static class DeviceRuntimeStateImpl extends DeviceRuntimeInfo.DeviceRuntimeState {
      private static final long serialVersionUID = 1L;

      /**
       * No-arg constructor
       */
      public DeviceRuntimeStateImpl() {
      }

      @Override
      public String toString() {
         // A starting capacity of zero only means the first append makes the builder grow.
         StringBuilder s = new StringBuilder(0);
         s.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.DeviceRuntimeInfoImpl.DeviceRuntimeStateImpl");
         s.append(":\n");
         s.append("\ninherited from ");
         s.append(super.toString());
         return s.toString();
      }
   }
}
