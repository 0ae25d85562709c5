package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holder for the VirtualApp data-object implementations. It has no members of its own beyond the
 * nested classes.
 */
public class VirtualApp_Impl
{
   /**
    * A link entry: a managed object reference key plus the destroyWithParent flag.
    */
   public static class LinkInfoImpl extends VirtualApp.LinkInfo {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference key;
      /**
       * This is boxed, so null (unset) stays distinct from false. isDestroyWithParent and
       * getDestroyWithParent both return this same value.
       */
      private Boolean destroyWithParent;
      public LinkInfoImpl()
      {
      }
      public LinkInfoImpl(
         ManagedObjectReference key, 
         Boolean destroyWithParent)
      {
         this.key = key;
         this.destroyWithParent = destroyWithParent;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.LinkInfo#getKey()
       */
      public ManagedObjectReference getKey()
      {
         return key;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.LinkInfo#setKey(ManagedObjectReference)
       */
      public void setKey(ManagedObjectReference key)
      {
         this.key = key;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.LinkInfo#isDestroyWithParent()
       */
      public Boolean isDestroyWithParent()
      {
         return destroyWithParent;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.LinkInfo#getDestroyWithParent()
       */
      public Boolean getDestroyWithParent()
      {
         return destroyWithParent;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.LinkInfo#setDestroyWithParent(Boolean)
       */
      public void setDestroyWithParent(Boolean destroyWithParent)
      {
         this.destroyWithParent = destroyWithParent;
      }
      public String toString()
      {
         StringBuilder sb = new StringBuilder( 80 );
         sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualApp_Impl.LinkInfoImpl" ).append( ":\n" );
         sb.append( "key" ).append( " = " );
         // The key is shown by class name and identity hash, never through its own toString. Null
         // prints literally.
         if (this.key == null) {
            sb.append( "null" );
         } else {
            sb.append( this.key.getClass().getName() )
               .append( "@" )
               .append( Integer.toHexString( this.key.hashCode() ) );
         }
         // This separator follows either branch, so destroyWithParent always starts on a new line.
         sb.append( ",\n" );
         sb.append( "destroyWithParent" ).append( " = " ).append( this.destroyWithParent ).append( "\n" );
         sb.append( "inherited from " ).append( super.toString() );
         return sb.toString();
      }
   }

   /**
    * Extends the resource pool summary with product info, vApp state, the suspended and
    * installBootRequired flags, and the instance UUID.
    */
   public static class SummaryImpl extends VirtualApp.Summary {
      private static final long serialVersionUID = 1L;

      private ProductInfo product;
      private VirtualApp.VAppState vAppState;
      /**
       * suspended and installBootRequired are boxed, so null means unset. Each has an is and a get
       * accessor that return the same field.
       */
      private Boolean suspended;
      private Boolean installBootRequired;
      private String instanceUuid;
      public SummaryImpl()
      {
      }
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
         String instanceUuid)
      {
         // The first five arguments belong to the resource pool summary and are passed up in the
         // same order. Only the remaining five are stored here.
         super(name, config, runtime, quickStats, overallStatus, product, vAppState, suspended, installBootRequired, instanceUuid);
         this.product = product;
         this.vAppState = vAppState;
         this.suspended = suspended;
         this.installBootRequired = installBootRequired;
         this.instanceUuid = instanceUuid;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#getProduct()
       */
      public ProductInfo getProduct()
      {
         return product;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#setProduct(ProductInfo)
       */
      public void setProduct(ProductInfo product)
      {
         this.product = product;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#getVAppState()
       */
      public VirtualApp.VAppState getVAppState()
      {
         return vAppState;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#setVAppState(VirtualApp.VAppState)
       */
      public void setVAppState(VirtualApp.VAppState vAppState)
      {
         this.vAppState = vAppState;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#isSuspended()
       */
      public Boolean isSuspended()
      {
         return suspended;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#getSuspended()
       */
      public Boolean getSuspended()
      {
         return suspended;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#setSuspended(Boolean)
       */
      public void setSuspended(Boolean suspended)
      {
         this.suspended = suspended;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#isInstallBootRequired()
       */
      public Boolean isInstallBootRequired()
      {
         return installBootRequired;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#getInstallBootRequired()
       */
      public Boolean getInstallBootRequired()
      {
         return installBootRequired;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#setInstallBootRequired(Boolean)
       */
      public void setInstallBootRequired(Boolean installBootRequired)
      {
         this.installBootRequired = installBootRequired;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#getInstanceUuid()
       */
      public String getInstanceUuid()
      {
         return instanceUuid;
      }
      /**
       * @see com.vmware.vim.binding.vim.VirtualApp.Summary#setInstanceUuid(String)
       */
      public void setInstanceUuid(String instanceUuid)
      {
         this.instanceUuid = instanceUuid;
      }
      public String toString()
      {
         StringBuilder sb = new StringBuilder( 200 );
         sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualApp_Impl.SummaryImpl" ).append( ":\n" );
         sb.append( "product" ).append( " = " );
         // product is shown by class name and identity hash only, so none of its own fields appear
         // in this output.
         if (this.product == null) {
            sb.append( "null" );
         } else {
            sb.append( this.product.getClass().getName() )
               .append( "@" )
               .append( Integer.toHexString( this.product.hashCode() ) );
         }
         sb.append( ",\n" );
         // vAppState is appended through its own toString, or as "null".
         sb.append( "vAppState" ).append( " = " ).append( this.vAppState ).append( ",\n" );
         sb.append( "suspended" ).append( " = " ).append( this.suspended ).append( ",\n" );
         sb.append( "installBootRequired" ).append( " = " ).append( this.installBootRequired ).append( ",\n" );
         sb.append( "instanceUuid" ).append( " = " ).append( this.instanceUuid ).append( "\n" );
         // The resource pool summary fields come last, after "inherited from".
         sb.append( "inherited from " ).append( super.toString() );
         return sb.toString();
      }
   }
}
