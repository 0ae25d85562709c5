/*
 * Builds VirtualAppSummary property keys from a base path given to the constructor, and each
 * String field is the base plus a fixed suffix. The CONFIG_, RUNTIME_, QUICK_STATS_ and PRODUCT_
 * helpers receive exactly the same path as their String twins. All fields are final and set only
 * in the constructor, so an instance's keys never change.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.vApp.PRODUCT_INFO;

/**
 * Class to define VirtualAppSummary's property keys.<br>
 */
public final class VIRTUAL_APP_SUMMARY {

   public static final String NS_TYPE_ = "vim25:VirtualAppSummary";
   public static final String TYPE_ = "VirtualAppSummary";

   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String CONFIG;
   public final RESOURCE_CONFIG_SPEC CONFIG_;
   public final String RUNTIME;
   public final RESOURCE_POOL_RUNTIME_INFO RUNTIME_;
   public final String QUICK_STATS;
   public final RESOURCE_POOL_SUMMARY_QUICK_STATS QUICK_STATS_;
   /*
    * configured memory in MB
    */
   public final String CONFIGURED_MEMORY_MB;
   public final String PRODUCT;
   public final PRODUCT_INFO PRODUCT_;
   /*
    * the current state of the vapp
    */
   public final String V_APP_STATE;
   public final String SUSPENDED;
   public final String INSTALL_BOOT_REQUIRED;
   public final String INSTANCE_UUID;

   public VIRTUAL_APP_SUMMARY(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      NAME = basePropName + ".name";
      CONFIG = basePropName + ".config";
      // With base "summary", CONFIG is "summary.config" and CONFIG_ is constructed with
      // "summary.config", which keeps the string and the helper in step.
      CONFIG_ = new RESOURCE_CONFIG_SPEC(basePropName + ".config");
      RUNTIME = basePropName + ".runtime";
      RUNTIME_ = new RESOURCE_POOL_RUNTIME_INFO(basePropName + ".runtime");
      QUICK_STATS = basePropName + ".quickStats";
      QUICK_STATS_ = new RESOURCE_POOL_SUMMARY_QUICK_STATS(basePropName + ".quickStats");
      // The suffix is ".configuredMemoryMB" with an uppercase "MB"; any key built by hand has to
      // match this spelling.
      CONFIGURED_MEMORY_MB = basePropName + ".configuredMemoryMB";
      PRODUCT = basePropName + ".product";
      PRODUCT_ = new PRODUCT_INFO(basePropName + ".product");
      V_APP_STATE = basePropName + ".vAppState";
      SUSPENDED = basePropName + ".suspended";
      INSTALL_BOOT_REQUIRED = basePropName + ".installBootRequired";
      INSTANCE_UUID = basePropName + ".instanceUuid";
   }
}
