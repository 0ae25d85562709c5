/*
 * The outer class has no members of its own and only holds the nested OptionsImpl, which keeps one
 * Boolean option on top of DynamicDataImpl and prints it ahead of the superclass text.
 */
package com.vmware.vim.binding.impl.integrity;

public class HostUpgradeOptionManager_Impl {
   @SuppressWarnings("all")
   public static class OptionsImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
         implements com.vmware.vim.binding.integrity.HostUpgradeOptionManager.Options {
      private static final long serialVersionUID = 1L;

      /**
       * A boxed Boolean, so null is a third state meaning the option was never set. Both
       * isIgnore3rdPartyModules and getIgnore3rdPartyModules return this same reference, so a
       * caller that auto-unboxes a null result gets a NullPointerException.
       */
      private Boolean ignore3rdPartyModules;

      public OptionsImpl() {
      }

      public OptionsImpl(
            final Boolean ignore3rdPartyModules) {
         this.ignore3rdPartyModules = ignore3rdPartyModules;
      }

      public Boolean isIgnore3rdPartyModules() {
         return this.ignore3rdPartyModules;
      }

      public Boolean getIgnore3rdPartyModules() {
         return this.ignore3rdPartyModules;
      }

      public void setIgnore3rdPartyModules(final Boolean ignore3rdPartyModules) {
         this.ignore3rdPartyModules = ignore3rdPartyModules;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.integrity.HostUpgradeOptionManager_Impl.OptionsImpl");
         objString.append(":\n");
         objString.append("ignore3rdPartyModules = ");
         objString.append(this.ignore3rdPartyModules);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
