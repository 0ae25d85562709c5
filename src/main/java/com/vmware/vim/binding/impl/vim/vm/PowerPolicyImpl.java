/*
 * Models a power policy as a mode string plus two profiles, one held in acProfile and one in
 * batteryProfile. The nested ProfileImpl is a Profile holding a CPU mode string and seven boxed
 * integer settings. Both classes are plain mutable holders: values come in through the full
 * constructor or the setters, are stored without checks, and are read back unchanged. The policy's
 * toString names each profile only by class and hash, so showing a profile's settings takes that
 * profile's own toString.
 */
package com.vmware.vim.binding.impl.vim.vm;

   public class PowerPolicyImpl extends com.vmware.vim.binding.vim.vm.PowerPolicy {

      private static final long serialVersionUID = 1L;
      /**
       * Mode text is kept exactly as given, and no set of allowed values is checked here.
       */
      private java.lang.String powerMode;
      /**
       * Profile references are shared, not copied: the constructor, the setter and the getter all
       * pass along the same object, so if that object is changed later this policy sees the
       * change.
       */
      private com.vmware.vim.binding.vim.vm.PowerPolicy.Profile acProfile;
      private com.vmware.vim.binding.vim.vm.PowerPolicy.Profile batteryProfile;

      /**
       * All three fields start null.
       */
      public PowerPolicyImpl () {
      }

      public PowerPolicyImpl (final java.lang.String powerMode,
            final com.vmware.vim.binding.vim.vm.PowerPolicy.Profile acProfile,
            final com.vmware.vim.binding.vim.vm.PowerPolicy.Profile batteryProfile) {
         this.powerMode = powerMode;
         this.acProfile = acProfile;
         this.batteryProfile = batteryProfile;
      }

      /**
       * Flat holder for one profile's settings. As a static nested class it has no link back to an
       * enclosing policy, so it can be built on its own and then handed to setAcProfile or
       * setBatteryProfile.
       */
      public static class ProfileImpl extends com.vmware.vim.binding.vim.vm.PowerPolicy.Profile {

         private static final long serialVersionUID = 1L;
         private java.lang.String cpuMode;
         /**
          * The fields are boxed Integers, so each can be null when it is not set, and the no-arg
          * constructor leaves all eight fields null. No range is checked, and minProcessorState is
          * never compared with maxProcessorState.
          */
         private java.lang.Integer monitorTimeout;
         private java.lang.Integer hardDiskTimeout;
         private java.lang.Integer hibernateTimeout;
         private java.lang.Integer suspendTimeout;
         private java.lang.Integer forcedThrottle;
         private java.lang.Integer minProcessorState;
         private java.lang.Integer maxProcessorState;

         public ProfileImpl () {
         }

         /**
          * Arguments are positional in declaration order: cpuMode first, then the seven integers
          * from monitorTimeout to maxProcessorState. Swapping two of the Integer arguments still
          * compiles because they share a type.
          */
         public ProfileImpl (final java.lang.String cpuMode,
               final java.lang.Integer monitorTimeout,
               final java.lang.Integer hardDiskTimeout,
               final java.lang.Integer hibernateTimeout,
               final java.lang.Integer suspendTimeout,
               final java.lang.Integer forcedThrottle,
               final java.lang.Integer minProcessorState,
               final java.lang.Integer maxProcessorState) {
            this.cpuMode = cpuMode;
            this.monitorTimeout = monitorTimeout;
            this.hardDiskTimeout = hardDiskTimeout;
            this.hibernateTimeout = hibernateTimeout;
            this.suspendTimeout = suspendTimeout;
            this.forcedThrottle = forcedThrottle;
            this.minProcessorState = minProcessorState;
            this.maxProcessorState = maxProcessorState;
         }

         public java.lang.String getCpuMode() {
            return this.cpuMode;
         }

         public void setCpuMode(final java.lang.String cpuMode) {
            this.cpuMode = cpuMode;
         }

         public java.lang.Integer getMonitorTimeout() {
            return this.monitorTimeout;
         }

         /**
          * Callers passing an int get it autoboxed. Passing null puts the field back to null, as
          * after the no-arg constructor.
          */
         public void setMonitorTimeout(final java.lang.Integer monitorTimeout) {
            this.monitorTimeout = monitorTimeout;
         }

         public java.lang.Integer getHardDiskTimeout() {
            return this.hardDiskTimeout;
         }

         public void setHardDiskTimeout(final java.lang.Integer hardDiskTimeout) {
            this.hardDiskTimeout = hardDiskTimeout;
         }

         public java.lang.Integer getHibernateTimeout() {
            return this.hibernateTimeout;
         }

         public void setHibernateTimeout(final java.lang.Integer hibernateTimeout) {
            this.hibernateTimeout = hibernateTimeout;
         }

         public java.lang.Integer getSuspendTimeout() {
            return this.suspendTimeout;
         }

         public void setSuspendTimeout(final java.lang.Integer suspendTimeout) {
            this.suspendTimeout = suspendTimeout;
         }

         public java.lang.Integer getForcedThrottle() {
            return this.forcedThrottle;
         }

         public void setForcedThrottle(final java.lang.Integer forcedThrottle) {
            this.forcedThrottle = forcedThrottle;
         }

         public java.lang.Integer getMinProcessorState() {
            return this.minProcessorState;
         }

         public void setMinProcessorState(final java.lang.Integer minProcessorState) {
            this.minProcessorState = minProcessorState;
         }

         public java.lang.Integer getMaxProcessorState() {
            return this.maxProcessorState;
         }

         public void setMaxProcessorState(final java.lang.Integer maxProcessorState) {
            this.maxProcessorState = maxProcessorState;
         }

         @Override
         public java.lang.String toString() {
            // 320 is an initial capacity only. A null Integer field prints as the word null
            // because appending an Object goes through String.valueOf.
            final StringBuilder objString = new StringBuilder(320);
            objString
                  .append("com.vmware.vim.binding.impl.vim.vm.PowerPolicyImpl.ProfileImpl");
            objString.append(":\n");
            objString.append("cpuMode = ");
            objString.append(this.cpuMode);
            objString.append(",\n");
            objString.append("monitorTimeout = ");
            objString.append(this.monitorTimeout);
            objString.append(",\n");
            objString.append("hardDiskTimeout = ");
            objString.append(this.hardDiskTimeout);
            objString.append(",\n");
            objString.append("hibernateTimeout = ");
            objString.append(this.hibernateTimeout);
            objString.append(",\n");
            objString.append("suspendTimeout = ");
            objString.append(this.suspendTimeout);
            objString.append(",\n");
            objString.append("forcedThrottle = ");
            objString.append(this.forcedThrottle);
            objString.append(",\n");
            objString.append("minProcessorState = ");
            objString.append(this.minProcessorState);
            objString.append(",\n");
            objString.append("maxProcessorState = ");
            objString.append(this.maxProcessorState);
            // Every field line except the last ends with a comma, and the parent's text follows
            // after a newline.
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }

      }

      public java.lang.String getPowerMode() {
         return this.powerMode;
      }

      public void setPowerMode(final java.lang.String powerMode) {
         this.powerMode = powerMode;
      }

      /**
       * Returns the stored reference itself, which is null if it was never set.
       */
      public com.vmware.vim.binding.vim.vm.PowerPolicy.Profile getAcProfile() {
         return this.acProfile;
      }

      public void setAcProfile(final com.vmware.vim.binding.vim.vm.PowerPolicy.Profile acProfile) {
         this.acProfile = acProfile;
      }

      public com.vmware.vim.binding.vim.vm.PowerPolicy.Profile getBatteryProfile() {
         return this.batteryProfile;
      }

      public void setBatteryProfile(final com.vmware.vim.binding.vim.vm.PowerPolicy.Profile batteryProfile) {
         this.batteryProfile = batteryProfile;
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.vm.PowerPolicyImpl");
         objString.append(":\n");
         objString.append("powerMode = ");
         objString.append(this.powerMode);
         objString.append(",\n");
         objString.append("acProfile = ");
         // The explicit null check is needed because calling getClass or hashCode on a null
         // reference would throw NullPointerException. A missing profile is written as the word
         // null instead.
         if (this.acProfile == null) {
            objString.append("null");
         } else {
            // Writes only the class name and the hex hashCode, the same shape as Object's default
            // toString. For example, a ProfileImpl whose hashCode is 255 shows as
            // com.vmware.vim.binding.impl.vim.vm.PowerPolicyImpl$ProfileImpl@ff, and none of the
            // profile's field values appear.
            objString.append(this.acProfile.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.acProfile.hashCode()));
         }
         objString.append(",\n");
         objString.append("batteryProfile = ");
         // Same null handling as for acProfile.
         if (this.batteryProfile == null) {
            objString.append("null");
         } else {
            objString.append(this.batteryProfile.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.batteryProfile.hashCode()));
         }
         // The parent's text comes last, after a newline, as in ProfileImpl.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }
