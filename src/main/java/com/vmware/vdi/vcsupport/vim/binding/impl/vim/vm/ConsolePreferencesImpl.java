package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

/**
 * The data object type ConsolePreferences encapsulates user console preferences for interactive guest access.
 */
public class ConsolePreferencesImpl extends com.vmware.vim.binding.vim.vm.ConsolePreferences {
   /**
    * The serialization id is fixed. Changing it breaks reading instances serialized under the
    * current value.
    */
   private static final long serialVersionUID = 1L;
   /**
    * All three options are boxed Booleans: null means unset and stays distinct from false.
    * Unboxing an unset option throws NullPointerException.
    */
   private java.lang.Boolean powerOnWhenOpened;
   private java.lang.Boolean enterFullScreenOnPowerOn;
   private java.lang.Boolean closeOnPowerOffOrSuspend;

   /**
    * Leaves all three options null, that is, unset rather than false.
    */
   public ConsolePreferencesImpl() {
      // Default constructor
   }

   public ConsolePreferencesImpl(
         java.lang.Boolean powerOnWhenOpened,
         java.lang.Boolean enterFullScreenOnPowerOn,
         java.lang.Boolean closeOnPowerOffOrSuspend) {
      this.powerOnWhenOpened = powerOnWhenOpened;
      this.enterFullScreenOnPowerOn = enterFullScreenOnPowerOn;
      this.closeOnPowerOffOrSuspend = closeOnPowerOffOrSuspend;
   }

   /**
    * Option indicating whether to power on when opened.
    */
   @Override
   public java.lang.Boolean isPowerOnWhenOpened() {
      // The is- and get- accessors for each option return the same field, so both report null
      // alike.
      return this.powerOnWhenOpened;
   }

   /**
    * Option indicating whether to power on when opened.
    */
   @Override
   public java.lang.Boolean getPowerOnWhenOpened() {
      return this.powerOnWhenOpened;
   }

   /**
    * Option indicating whether to power on when opened.
    */
   @Override
   public void setPowerOnWhenOpened(java.lang.Boolean powerOnWhenOpened) {
      this.powerOnWhenOpened = powerOnWhenOpened;
   }

   /**
    * Option indicating whether to enter full screen mode on power on.
    */
   @Override
   public java.lang.Boolean isEnterFullScreenOnPowerOn() {
      return this.enterFullScreenOnPowerOn;
   }

   /**
    * Option indicating whether to enter full screen mode on power on.
    */
   @Override
   public java.lang.Boolean getEnterFullScreenOnPowerOn() {
      return this.enterFullScreenOnPowerOn;
   }

   /**
    * Option indicating whether to enter full screen mode on power on.
    */
   @Override
   public void setEnterFullScreenOnPowerOn(java.lang.Boolean enterFullScreenOnPowerOn) {
      this.enterFullScreenOnPowerOn = enterFullScreenOnPowerOn;
   }

   /**
    * Option indicating whether to close the console on power off or suspend.
    */
   @Override
   public java.lang.Boolean isCloseOnPowerOffOrSuspend() {
      return this.closeOnPowerOffOrSuspend;
   }

   /**
    * Option indicating whether to close the console on power off or suspend.
    */
   @Override
   public java.lang.Boolean getCloseOnPowerOffOrSuspend() {
      return this.closeOnPowerOffOrSuspend;
   }

   /**
    * Option indicating whether to close the console on power off or suspend.
    */
   @Override
   public void setCloseOnPowerOffOrSuspend(java.lang.Boolean closeOnPowerOffOrSuspend) {
      this.closeOnPowerOffOrSuspend = closeOnPowerOffOrSuspend;
   }


   @Override
   public java.lang.String toString() {
      // 120 is only an initial capacity; the builder grows as needed.
      final StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ConsolePreferencesImpl"); //$NON-NLS-1$
      buf.append(":\n"); //$NON-NLS-1$
      buf.append("powerOnWhenOpened = "); //$NON-NLS-1$
      buf.append(this.powerOnWhenOpened);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("enterFullScreenOnPowerOn = "); //$NON-NLS-1$
      buf.append(this.enterFullScreenOnPowerOn);
      buf.append(",\n"); //$NON-NLS-1$
      buf.append("closeOnPowerOffOrSuspend = "); //$NON-NLS-1$
      buf.append(this.closeOnPowerOffOrSuspend);
      // The own fields come first, then the DynamicDataImpl text after the label.
      buf.append("\ninherited from "); //$NON-NLS-1$
      buf.append(super.toString());
      return buf.toString();
   }
}
