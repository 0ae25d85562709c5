/*
 * Describes the runtime state of one device, identified by an int key, and holds a state object
 * whose concrete type the caller chooses. The nested DeviceRuntimeStateImpl is a base with no
 * fields of its own. VirtualEthernetCardRuntimeStateImpl extends it with a flag, two reason
 * arrays, an extended reason string and a reservation status, so either class can be stored in
 * runtimeState. All three classes are plain beans: a no-argument constructor leaves fields at Java
 * defaults, a full constructor sets them all, and setters overwrite without checks. Each toString
 * prints its own fields and ends with its superclass text, so a subclass string nests its
 * parent's.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

public
class DeviceRuntimeInfoImpl
   extends DynamicDataImpl
   implements com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo
{
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo.DeviceRuntimeState runtimeState;
   /**
    * Defaults to 0 after the no-argument constructor, so a value of 0 can't by itself show that a
    * key was set.
    */
   private int key;

   public static
   class DeviceRuntimeStateImpl
         extends DynamicDataImpl
         implements com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo.DeviceRuntimeState
   {
      private static final long serialVersionUID = 1L;

      public
      DeviceRuntimeStateImpl()
      {
      }

      public java.lang.String
      toString()
      {
         // Starting capacity 0 only sizes the builder, which grows as text is appended. With no
         // fields, the output is the class name, a colon, an empty line, and then the superclass
         // text.
         final StringBuilder objString = new StringBuilder(0);
         objString
               .append("com.vmware.vim.binding.impl.vim.vm.DeviceRuntimeInfoImpl.DeviceRuntimeStateImpl")
               .append(":\n")
               .append("\ninherited from ")
               .append(super.toString());
         return objString.toString();
      }
   }

   public static
   class VirtualEthernetCardRuntimeStateImpl
         extends DeviceRuntimeStateImpl
         implements com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo.VirtualEthernetCardRuntimeState
   {
      private static final long serialVersionUID = 1L;
      /**
       * Primitive, so it is false until set and can never be null. Its getter uses the isX form
       * for a boolean property.
       */
      private boolean vmDirectPathGen2Active;
      /**
       * Both reason arrays keep the very reference passed in, so later edits to the caller's array
       * show through here.
       */
      private java.lang.String[] vmDirectPathGen2InactiveReasonVm;
      private java.lang.String[] vmDirectPathGen2InactiveReasonOther;
      private java.lang.String vmDirectPathGen2InactiveReasonExtended;
      private java.lang.String reservationStatus;

      public
      VirtualEthernetCardRuntimeStateImpl()
      {
      }

      public
      VirtualEthernetCardRuntimeStateImpl(
            boolean vmDirectPathGen2Active,
            java.lang.String[] vmDirectPathGen2InactiveReasonVm,
            java.lang.String[] vmDirectPathGen2InactiveReasonOther,
            java.lang.String vmDirectPathGen2InactiveReasonExtended,
            java.lang.String reservationStatus)
      {
         // Runs the base constructor, which has no fields to set, before the five own fields are
         // assigned.
         super();
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
         this.vmDirectPathGen2InactiveReasonVm = vmDirectPathGen2InactiveReasonVm;
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
         this.reservationStatus = reservationStatus;
      }

      public boolean
      isVmDirectPathGen2Active()
      {
         return this.vmDirectPathGen2Active;
      }

      public void
      setVmDirectPathGen2Active(boolean vmDirectPathGen2Active)
      {
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
      }


      public java.lang.String[]
      getVmDirectPathGen2InactiveReasonVm()
      {
         return this.vmDirectPathGen2InactiveReasonVm;
      }

      public void
      setVmDirectPathGen2InactiveReasonVm(java.lang.String[] vmDirectPathGen2InactiveReasonVm)
      {
         this.vmDirectPathGen2InactiveReasonVm = vmDirectPathGen2InactiveReasonVm;
      }


      public java.lang.String[]
      getVmDirectPathGen2InactiveReasonOther()
      {
         return this.vmDirectPathGen2InactiveReasonOther;
      }

      public void
      setVmDirectPathGen2InactiveReasonOther(java.lang.String[] vmDirectPathGen2InactiveReasonOther)
      {
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
      }


      public java.lang.String
      getVmDirectPathGen2InactiveReasonExtended()
      {
         return this.vmDirectPathGen2InactiveReasonExtended;
      }

      public void
      setVmDirectPathGen2InactiveReasonExtended(java.lang.String vmDirectPathGen2InactiveReasonExtended)
      {
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
      }


      public java.lang.String
      getReservationStatus()
      {
         return this.reservationStatus;
      }

      public void
      setReservationStatus(java.lang.String reservationStatus)
      {
         this.reservationStatus = reservationStatus;
      }


      public java.lang.String
      toString()
      {
         // Arrays print through String.valueOf as a type descriptor plus hex hash code, not as
         // their reasons. To see the entries, read them through the getters.
         final StringBuilder objString = new StringBuilder(200);
         objString
               .append("com.vmware.vim.binding.impl.vim.vm.DeviceRuntimeInfoImpl.VirtualEthernetCardRuntimeStateImpl")
               .append(":\n")
               .append("vmDirectPathGen2Active = ")
               .append(this.vmDirectPathGen2Active)
               .append(",\n")
               .append("vmDirectPathGen2InactiveReasonVm = ")
               .append(this.vmDirectPathGen2InactiveReasonVm)
               .append(",\n")
               .append("vmDirectPathGen2InactiveReasonOther = ")
               .append(this.vmDirectPathGen2InactiveReasonOther)
               .append(",\n")
               .append("vmDirectPathGen2InactiveReasonExtended = ")
               .append(this.vmDirectPathGen2InactiveReasonExtended)
               .append(",\n")
               .append("reservationStatus = ")
               .append(this.reservationStatus)
               .append("\ninherited from ")
               .append(super.toString());
         // Here super.toString is DeviceRuntimeStateImpl's, so the text nests: this class's
         // fields, then that class's header, then whatever its own superclass returns.
         return objString.toString();
      }
   }

   public
   DeviceRuntimeInfoImpl()
   {
   }

   public
   DeviceRuntimeInfoImpl(
         com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo.DeviceRuntimeState runtimeState,
         int key)
   {
      super();
      this.runtimeState = runtimeState;
      this.key = key;
   }

   public com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo.DeviceRuntimeState
   getRuntimeState()
   {
      return this.runtimeState;
   }

   /**
    * Accepts any DeviceRuntimeState, including the ethernet-card subclass above, or null.
    */
   public void
   setRuntimeState(com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo.DeviceRuntimeState runtimeState)
   {
      this.runtimeState = runtimeState;
   }


   public int
   getKey()
   {
      return this.key;
   }

   public void
   setKey(int key)
   {
      this.key = key;
   }


   public java.lang.String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      objString
            .append("com.vmware.vim.binding.impl.vim.vm.DeviceRuntimeInfoImpl")
            .append(":\n")
            .append("runtimeState = ");
      // The state is printed as class name and hex hash code so its own field listing is not
      // repeated. For example, a VirtualEthernetCardRuntimeStateImpl with hash 255 shows as
      // com.vmware.vim.binding.impl.vim.vm.DeviceRuntimeInfoImpl$VirtualEthernetCardRuntimeStateImpl@ff.
      // Without the null test, getClass would throw on an unset state.
      if (this.runtimeState == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.runtimeState.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.runtimeState.hashCode()));
      }
      objString
            .append(",\n")
            .append("key = ")
            .append(this.key)
            .append("\ninherited from ")
            .append(super.toString());
      return objString.toString();
   }
}
