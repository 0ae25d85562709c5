/*
 * Describes one option for a VMFS datastore as a pair: an Info giving a partition layout and a
 * partition-format-change flag, and a VmfsDatastoreSpec. InfoImpl is the basic Info.
 * SingleExtentInfoImpl adds one block range, MultipleExtentInfoImpl adds an array of block ranges,
 * and AllExtentInfoImpl keeps no fields of its own. These three extent classes pass layout and the
 * flag up to their superclass constructors instead of storing them again. Each toString prints
 * only the fields declared in its own class and then the superclass text, so a full description
 * comes from chaining up the hierarchy.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.VmfsDatastoreOption;

public
class VmfsDatastoreOptionImpl
   extends VmfsDatastoreOption
{

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.host.VmfsDatastoreOption.Info info;
   /**
    * Any VmfsDatastoreSpec implementation may be stored here, and only its class name and hash
    * appear in toString.
    */
   private com.vmware.vim.binding.vim.host.VmfsDatastoreSpec spec;

   // Default constructor
   public
   VmfsDatastoreOptionImpl()
   {
   }

   /**
    * Stores both references as given, with no null checks; the no-argument constructor leaves both
    * null for the setters to fill.
    */
   public
   VmfsDatastoreOptionImpl(com.vmware.vim.binding.vim.host.VmfsDatastoreOption.Info info,
                           com.vmware.vim.binding.vim.host.VmfsDatastoreSpec spec)
   {
      this.info = info;
      this.spec = spec;
   }

   public
   static class InfoImpl
      extends VmfsDatastoreOption.Info
   {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.host.DiskPartitionInfo.Layout layout;
      /**
       * Boxed Boolean with three states: true, false, or null when not set.
       */
      private java.lang.Boolean partitionFormatChange;

      // Default constructor
      public
      InfoImpl()
      {
      }

      public
      InfoImpl(com.vmware.vim.binding.vim.host.DiskPartitionInfo.Layout layout,
                            java.lang.Boolean partitionFormatChange)
      {
         this.layout = layout;
         this.partitionFormatChange = partitionFormatChange;
      }

      public com.vmware.vim.binding.vim.host.DiskPartitionInfo.Layout getLayout()
      {
         return this.layout;
      }
      public void setLayout(com.vmware.vim.binding.vim.host.DiskPartitionInfo.Layout layout)
      {
         this.layout = layout;
      }
      /**
       * isPartitionFormatChange and getPartitionFormatChange return the same field, so either
       * accessor name works. A caller that unboxes the result to boolean gets a
       * NullPointerException when the value is null.
       */
      public java.lang.Boolean isPartitionFormatChange()
      {
         return this.partitionFormatChange;
      }
      public java.lang.Boolean getPartitionFormatChange()
      {
         return this.partitionFormatChange;
      }
      public void setPartitionFormatChange(java.lang.Boolean partitionFormatChange)
      {
         this.partitionFormatChange = partitionFormatChange;
      }

      @Override
      public String toString()
      {
         // Layout is shown as class name and hex hash, while partitionFormatChange is appended
         // directly and prints as true, false or null.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreOptionImpl.InfoImpl");
         objString.append(":\n");
         objString.append("layout = ");
         if (this.layout == null) {
             objString.append("null");
         } else {
             objString.append(this.layout.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.layout.hashCode()));
         }
         objString.append(",\n");
         objString.append("partitionFormatChange = ");
         objString.append(this.partitionFormatChange);
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class InfoImpl

   public
   static class SingleExtentInfoImpl
      extends VmfsDatastoreOption.SingleExtentInfo
   {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.host.DiskPartitionInfo.BlockRange vmfsExtent;

      // Default constructor
      public
      SingleExtentInfoImpl()
      {
      }

      public
      SingleExtentInfoImpl(com.vmware.vim.binding.vim.host.DiskPartitionInfo.Layout layout,
                            java.lang.Boolean partitionFormatChange,
                            com.vmware.vim.binding.vim.host.DiskPartitionInfo.BlockRange vmfsExtent)
      {
         // Layout and partitionFormatChange are given to the superclass constructor; this class
         // stores only the single block range.
         super(layout, partitionFormatChange);
         this.vmfsExtent = vmfsExtent;
      }

      public com.vmware.vim.binding.vim.host.DiskPartitionInfo.BlockRange getVmfsExtent()
      {
         return this.vmfsExtent;
      }
      public void setVmfsExtent(com.vmware.vim.binding.vim.host.DiskPartitionInfo.BlockRange vmfsExtent)
      {
         this.vmfsExtent = vmfsExtent;
      }

      @Override
      public String toString()
      {
         // Only vmfsExtent is printed here; layout and partitionFormatChange appear, if at all, in
         // the superclass text appended after it.
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreOptionImpl.SingleExtentInfoImpl");
         objString.append(":\n");
         objString.append("vmfsExtent = ");
         if (this.vmfsExtent == null) {
             objString.append("null");
         } else {
             objString.append(this.vmfsExtent.getClass().getName());
             objString.append("@");
             objString.append(Integer.toHexString(this.vmfsExtent.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class SingleExtentInfoImpl

   public
   static class AllExtentInfoImpl
      extends VmfsDatastoreOption.AllExtentInfo
   {

      private static final long serialVersionUID = 1L;

      // Default constructor
      public
      AllExtentInfoImpl()
      {
      }

      public
      AllExtentInfoImpl(com.vmware.vim.binding.vim.host.DiskPartitionInfo.Layout layout,
                            java.lang.Boolean partitionFormatChange,
                            com.vmware.vim.binding.vim.host.DiskPartitionInfo.BlockRange vmfsExtent)
      {
         // All three values go to the superclass constructor, so this class adds no state and
         // differs from its parent only in type and toString.
         super(layout, partitionFormatChange, vmfsExtent);
      }

      @Override
      public String toString()
      {
         // Capacity 0 is only an initial size, and the builder grows as text is appended. The
         // result is the class name, then ":\n\ninherited from " and the superclass text.
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreOptionImpl.AllExtentInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class AllExtentInfoImpl

   public
   static class MultipleExtentInfoImpl
      extends VmfsDatastoreOption.MultipleExtentInfo
   {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.host.DiskPartitionInfo.BlockRange[] vmfsExtent;

      // Default constructor
      public
      MultipleExtentInfoImpl()
      {
      }

      public
      MultipleExtentInfoImpl(com.vmware.vim.binding.vim.host.DiskPartitionInfo.Layout layout,
                            java.lang.Boolean partitionFormatChange,
                            com.vmware.vim.binding.vim.host.DiskPartitionInfo.BlockRange[] vmfsExtent)
      {
         // Only layout and partitionFormatChange go up the chain; the block range array is kept
         // here by reference, not copied.
         super(layout, partitionFormatChange);
         this.vmfsExtent = vmfsExtent;
      }

      public com.vmware.vim.binding.vim.host.DiskPartitionInfo.BlockRange[] getVmfsExtent()
      {
         return this.vmfsExtent;
      }
      public void setVmfsExtent(com.vmware.vim.binding.vim.host.DiskPartitionInfo.BlockRange[] vmfsExtent)
      {
         this.vmfsExtent = vmfsExtent;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreOptionImpl.MultipleExtentInfoImpl");
         objString.append(":\n");
         objString.append("vmfsExtent = ");
         // The array prints as its type-and-hash form, such as "[L…BlockRange;@1f", or as "null",
         // never as the individual ranges.
         objString.append(this.vmfsExtent);
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class MultipleExtentInfoImpl

   public com.vmware.vim.binding.vim.host.VmfsDatastoreOption.Info getInfo()
   {
      // Returns the stored reference as it is, which may be InfoImpl or one of the extent
      // subclasses above; no copy is made.
      return this.info;
   }
   public void setInfo(com.vmware.vim.binding.vim.host.VmfsDatastoreOption.Info info)
   {
      this.info = info;
   }
   public com.vmware.vim.binding.vim.host.VmfsDatastoreSpec getSpec()
   {
      return this.spec;
   }
   public void setSpec(com.vmware.vim.binding.vim.host.VmfsDatastoreSpec spec)
   {
      this.spec = spec;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreOptionImpl");
      objString.append(":\n");
      objString.append("info = ");
      // Both nested objects print as class name and hex hash. An info whose hash is 4096 gives
      // "…InfoImpl@1000", which shows the concrete subtype but none of its values.
      if (this.info == null) {
          objString.append("null");
      } else {
          objString.append(this.info.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.info.hashCode()));
      }
      objString.append(",\n");
      objString.append("spec = ");
      if (this.spec == null) {
          objString.append("null");
      } else {
          objString.append(this.spec.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.spec.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
} // class VmfsDatastoreOptionImpl
