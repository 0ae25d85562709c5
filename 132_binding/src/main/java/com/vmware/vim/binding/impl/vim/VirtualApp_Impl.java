/*
 * Holds two data classes for a virtual app. One is a link record that pairs a managed object
 * reference with a destroy-with-parent flag. The other is a summary that extends the resource pool
 * summary with product, state, suspend, install-boot and instance id fields. Each class can be
 * filled through its all-fields constructor, or through setters after the no-argument constructor,
 * and the getters hand back exactly what was stored. Each toString walks the fields in a fixed
 * order, starting with the inherited dynamic type and dynamic property array, and builds an
 * indented text block wrapped in braces.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The outer class has no fields or methods and only groups the two nested static classes, so
 * neither nested class is tied to an outer instance.
 */
public class VirtualApp_Impl {
   public static class LinkInfoImpl extends DynamicDataImpl implements VirtualApp.LinkInfo
   {
      private static final long serialVersionUID = 1;

      /**
       * May stay null, for example after the no-argument constructor; toString then prints the
       * word null for it.
       */
      private ManagedObjectReference key;
      /**
       * Boxed Boolean, so an unset flag stays null and is distinct from false.
       */
      private Boolean destroyWithParent;

      public LinkInfoImpl()
      {
      }

      /**
       * Stores both arguments as given, with no checks, so null is accepted for either.
       */
      public LinkInfoImpl(
         final ManagedObjectReference key,
         final Boolean destroyWithParent)
      {
         this.key = key;
         this.destroyWithParent = destroyWithParent;
      }

      @Override
      public ManagedObjectReference getKey()
      {
         return this.key;
      }

      @Override
      public void setKey(final ManagedObjectReference key)
      {
         this.key = key;
      }

      /**
       * isDestroyWithParent and getDestroyWithParent read the same field. Because it is a Boolean,
       * a null value reaches the caller, and unboxing it into a primitive boolean throws
       * NullPointerException.
       */
      @Override
      public Boolean isDestroyWithParent()
      {
         return this.destroyWithParent;
      }

      @Override
      public Boolean getDestroyWithParent()
      {
         return this.destroyWithParent;
      }

      @Override
      public void setDestroyWithParent(final Boolean destroyWithParent)
      {
         this.destroyWithParent = destroyWithParent;
      }

      @Override
      public String toString()
      {
         // 160 is only the starting capacity; the builder grows if the text runs longer.
         final StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.LinkInfo) {\n");

         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         // A null array prints the bare word null. An empty array still prints the opening bracket
         // line and the closing "   ]" with nothing between them.
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < getDynamicProperty().length ; i++) {
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing. Array elements are passed to indent with true, while single
               // nested values below use false.
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // Puts a comma after every element but the last; with three elements, commas follow
               // indexes 0 and 1 only.
               if (i < getDynamicProperty().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("key = ");
         if (getKey() == null) {
            sb.append("null");
         } else {
            // The key's own toString text is indented so that it nests under "key = ".
            sb.append(StringUtil.indent(getKey() + "", false));
         }
         sb.append(",\n");
         // The last field ends with a plain newline and no comma, so none appears before the
         // closing brace.
         sb.append("   ").append("destroyWithParent = ").append(isDestroyWithParent()).append("\n");
         sb.append("}");
         
         return sb.toString();
      }
   }

   /**
    * Inherits name, config, runtime, quickStats and configuredMemoryMB from the resource pool
    * summary and adds five fields of its own.
    */
   public static class SummaryImpl extends ResourcePool_Impl.SummaryImpl implements VirtualApp.Summary
   {
      private static final long serialVersionUID = 1;

      private ProductInfo product;
      private VirtualApp.VAppState vAppState;
      /**
       * Like installBootRequired, this is a boxed Boolean, so it can be null, and toString prints
       * null for it.
       */
      private Boolean suspended;
      private Boolean installBootRequired;
      private String instanceUuid;

      public SummaryImpl()
      {
      }

      public SummaryImpl(
         final String name,
         final ResourceConfigSpec config,
         final ResourcePool.RuntimeInfo runtime,
         final ResourcePool.Summary.QuickStats quickStats,
         final Integer configuredMemoryMB,
         final ProductInfo product,
         final VirtualApp.VAppState vAppState,
         final Boolean suspended,
         final Boolean installBootRequired,
         final String instanceUuid)
      {
         // The super call must come first in Java. It hands the five inherited values on in the
         // same order the superclass constructor takes them.
         super(name, config, runtime, quickStats, configuredMemoryMB);
         this.product = product;
         this.vAppState = vAppState;
         this.suspended = suspended;
         this.installBootRequired = installBootRequired;
         this.instanceUuid = instanceUuid;
      }

      @Override
      public ProductInfo getProduct()
      {
         return this.product;
      }

      @Override
      public void setProduct(final ProductInfo product)
      {
         this.product = product;
      }

      @Override
      public VirtualApp.VAppState getVAppState()
      {
         return this.vAppState;
      }

      @Override
      public void setVAppState(final VirtualApp.VAppState vAppState)
      {
         this.vAppState = vAppState;
      }

      @Override
      public Boolean isSuspended()
      {
         return this.suspended;
      }

      @Override
      public Boolean getSuspended()
      {
         return this.suspended;
      }

      @Override
      public void setSuspended(final Boolean suspended)
      {
         this.suspended = suspended;
      }

      @Override
      public Boolean isInstallBootRequired()
      {
         return this.installBootRequired;
      }

      @Override
      public Boolean getInstallBootRequired()
      {
         return this.installBootRequired;
      }

      @Override
      public void setInstallBootRequired(final Boolean installBootRequired)
      {
         this.installBootRequired = installBootRequired;
      }

      @Override
      public String getInstanceUuid()
      {
         return this.instanceUuid;
      }

      @Override
      public void setInstanceUuid(final String instanceUuid)
      {
         this.instanceUuid = instanceUuid;
      }

      @Override
      public String toString()
      {
         // Prints the inherited fields first, then this class's own fields, with the same null and
         // indentation rules as LinkInfoImpl.
         final StringBuilder sb = new StringBuilder(480);
         sb.append("(vim.Summary) {\n");

         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < getDynamicProperty().length ; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         // Inherited values are read through the superclass getters, because their fields are not
         // visible here.
         sb.append("   ").append("name = ").append(getName()).append(",\n");
         sb.append("   ").append("config = ");
         if (getConfig() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getConfig() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("runtime = ");
         if (getRuntime() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getRuntime() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("quickStats = ");
         if (getQuickStats() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getQuickStats() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("configuredMemoryMB = ").append(getConfiguredMemoryMB()).append(",\n");
         sb.append("   ").append("product = ");
         if (getProduct() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getProduct() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("vAppState = ").append(getVAppState()).append(",\n");
         // Uses the is-form getters, which return the same fields as the get-form ones.
         sb.append("   ").append("suspended = ").append(isSuspended()).append(",\n");
         sb.append("   ").append("installBootRequired = ").append(isInstallBootRequired()).append(",\n");
         sb.append("   ").append("instanceUuid = ").append(getInstanceUuid()).append("\n");
         sb.append("}");
         
         return sb.toString();
      }
   }
}
