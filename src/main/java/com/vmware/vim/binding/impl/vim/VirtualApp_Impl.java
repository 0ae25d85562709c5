package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The Implementations for the Data Objects associated 
 * with the <code>vim.VirtualApp</code> Managed Object type.
 *
 */
public class VirtualApp_Impl {

   /**
    * The Implementation for the 
    * <code>vim.VirtualApp.LinkInfo</code> data object type.
    *
    */
   public static class LinkInfoImpl 
   extends VirtualApp.LinkInfo {

      /**
       * Changing this value breaks reading instances serialized with the current value.
       */
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference key;
      /**
       * Boolean, so null is possible and differs from false. isDestroyWithParent and
       * getDestroyWithParent both return this same value.
       */
      private Boolean destroyWithParent;
      
      /**
       * The default constructor
       *
       */
      public LinkInfoImpl() {
         super();
      }
      
      /**
       * Fully parameterized constructor
       *
       * @param key -
       * @param destroyWithParent -
       */
      public LinkInfoImpl(
         ManagedObjectReference key,
         Boolean destroyWithParent
      ) {
         super();
         // Stored as given, without checks; either argument may be null.
         this.key = key;
         this.destroyWithParent = destroyWithParent;
      }

      /**
       * @return the key
       */
      public ManagedObjectReference getKey() {
         return this.key;
      }

      /**
       * @param key the key to set
       */
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * 
       * @return the destroyWithParent
       */
      public Boolean isDestroyWithParent() {
         return this.destroyWithParent;
      }

      /**
       * 
       * @return the destroyWithParent
       */
      public Boolean getDestroyWithParent() {
         return this.destroyWithParent;
      }

      /**
       * @param destroyWithParent the destroyWithParent to set
       */
      public void setDestroyWithParent(Boolean destroyWithParent) {
         this.destroyWithParent = destroyWithParent;
      }

      /**
       *
       * @return a faithful string representation of
       *    this <code>VirtualApp_Impl.LinkInfoImpl</code> object. 
       */
      public String toString() {
         final StringBuilder sb = new StringBuilder (80);
         sb.append("com.vmware.vim.binding.impl.vim.VirtualApp_Impl.LinkInfoImpl");
         sb.append(":\n");
         sb.append("key = ");
         // The reference prints as class name and hash code only, so its contents are not
         // expanded; a null key prints as "null".
         if (key == null) {
            sb.append("null");
         } else {
            sb.append(key.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(key.hashCode()));
         }
         sb.append(",\n");
         sb.append("destroyWithParent = ");
         sb.append(destroyWithParent);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * The Implementation for the 
    * <code>vim.VirtualApp.Summary</code> data object type.
    *
    */
   public static class SummaryImpl 
   extends VirtualApp.Summary {

      /**
       * Changing this value breaks reading instances serialized with the current value.
       */
      private static final long serialVersionUID = 1L;

      private ProductInfo product;
      private VirtualApp.VAppState vAppState;
      /**
       * suspended and installBootRequired are Boolean, so null is allowed. Unboxing a null into a
       * boolean throws NullPointerException.
       */
      private Boolean suspended;
      private Boolean installBootRequired;
      private String instanceUuid;
      
      /**
       * The default constructor
       *
       */
      public SummaryImpl() {
         super();
      }
      
      /**
       * Fully parameterized constructor
       *
       * @param name -
       * @param config -
       * @param runtime -
       * @param quickStats -
       * @param overallStatus -
       * @param product -
       * @param vAppState -
       * @param suspended -
       * @param installBootRequired -
       * @param instanceUuid -
       */
      public SummaryImpl(
         String name,
         ResourceConfigSpec config,
         ResourcePool.RuntimeInfo runtime,
         ResourcePool.Summary.QuickStats quickStats,
         Integer overallStatus,
         ProductInfo product,
         VirtualApp.VAppState vAppState,
         Boolean suspended,
         Boolean installBootRequired,
         String instanceUuid
      ) {
         // The first five arguments go to the ResourcePool_Impl.SummaryImpl constructor; this
         // class stores only the remaining five.
         super(
            name,
            config,
            runtime,
            quickStats,
            overallStatus
         );
         this.product = product;
         this.vAppState = vAppState;
         this.suspended = suspended;
         this.installBootRequired = installBootRequired;
         this.instanceUuid = instanceUuid;
      }

      /**
       * @return the product
       */
      public ProductInfo getProduct() {
         return this.product;
      }

      /**
       * @param product the product to set
       */
      public void setProduct(ProductInfo product) {
         this.product = product;
      }

      /**
       * @return the vAppState
       */
      public VirtualApp.VAppState getVAppState() {
         return this.vAppState;
      }

      /**
       * @param vAppState the vAppState to set
       */
      public void setVAppState(VirtualApp.VAppState vAppState) {
         this.vAppState = vAppState;
      }

      /**
       * @return the suspended
       */
      public Boolean isSuspended() {
         // isSuspended and getSuspended read the same field; installBootRequired has the same
         // pairing.
         return this.suspended;
      }

      /**
       * @return the suspended
       */
      public Boolean getSuspended() {
         return this.suspended;
      }

      /**
       * @param suspended the suspended to set
       */
      public void setSuspended(Boolean suspended) {
         this.suspended = suspended;
      }

      /**
       * @return the installBootRequired
       */
      public Boolean isInstallBootRequired() {
         return this.installBootRequired;
      }

      /**
       * @return the installBootRequired
       */
      public Boolean getInstallBootRequired() {
         return this.installBootRequired;
      }

      /**
       * @param installBootRequired the installBootRequired to set
       */
      public void setInstallBootRequired(Boolean installBootRequired) {
         this.installBootRequired = installBootRequired;
      }

      /**
       * @return the instanceUuid
       */
      public String getInstanceUuid() {
         return this.instanceUuid;
      }

      /**
       * @param instanceUuid the instanceUuid to set
       */
      public void setInstanceUuid(String instanceUuid) {
         this.instanceUuid = instanceUuid;
      }

      /**
       *
       * @return a faithful string representation of
       *    this <code>VirtualApp_Impl.SummaryImpl</code> object. 
       */
      public String toString() {
         // 200 is only a starting capacity; the builder grows past it as needed.
         final StringBuilder sb = new StringBuilder (200);
         sb.append("com.vmware.vim.binding.impl.vim.VirtualApp_Impl.SummaryImpl");
         sb.append(":\n");
         sb.append("product = ");
         // The product prints as class name and hash code only, so its contents do not appear;
         // null prints as "null".
         if (product == null) {
            sb.append("null");
         } else {
            sb.append(product.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(product.hashCode()));
         }
         sb.append(",\n");
         sb.append("vAppState = ");
         // vAppState is appended through its own toString; null prints as "null".
         sb.append(vAppState);
         sb.append(",\n");
         sb.append("suspended = ");
         sb.append(suspended);
         sb.append(",\n");
         sb.append("installBootRequired = ");
         sb.append(installBootRequired);
         sb.append(",\n");
         sb.append("instanceUuid = ");
         sb.append(instanceUuid);
         sb.append("\n");
         sb.append("inherited from ");
         // This class appends none of the five arguments handed to its superclass; any output for
         // them comes only from super.toString().
         sb.append(super.toString());
         return sb.toString();
      }

   }

}
