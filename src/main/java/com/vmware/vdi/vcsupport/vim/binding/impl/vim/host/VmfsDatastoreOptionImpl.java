package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.VmfsDatastoreOption;
import com.vmware.vim.binding.vim.host.VmfsDatastoreSpec;

/**
 * Pairs a disk option info with a datastore spec. Both may be null, and both are held by
 * reference, so caller changes show through.
 */
public class VmfsDatastoreOptionImpl extends VmfsDatastoreOption {

   private static final long serialVersionUID = 1L;

   private VmfsDatastoreOption.Info info;

   private VmfsDatastoreSpec spec;


   public VmfsDatastoreOptionImpl()
   {
      super();
   }


   /**
    * Neither argument is checked. The implicit no-argument parent constructor runs before these
    * fields are set.
    */
   public VmfsDatastoreOptionImpl(
                                  VmfsDatastoreOption.Info info,
                                  VmfsDatastoreSpec spec)
   {
      this.info = info;
      this.spec = spec;
   }

   /**
    * @return the info
    */

   @Override
   public VmfsDatastoreOption.Info getInfo()
   {
      return info;
   }


   @Override
   public void setInfo(VmfsDatastoreOption.Info info)
   {
      this.info = info;
   }

   /**
    * @return the spec
    */

   @Override
   public VmfsDatastoreSpec getSpec()
   {
      return spec;
   }


   @Override
   public void setSpec(VmfsDatastoreSpec spec)
   {
      this.spec = spec;
   }


   public String toString()
   {
      StringBuilder retbuf = new StringBuilder(80);

      retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmfsDatastoreOptionImpl");
      retbuf.append(":\n");
      retbuf.append("info = ");
      // Nested objects print as class@hexHash rather than through their own toString, so the
      // output never expands the nested tree.
      if (info == null) {
         retbuf.append("null");
      } else {
         retbuf.append(info.getClass().getName());
         retbuf.append("@");
         retbuf.append(Integer.toHexString(info.hashCode()));
      }
      retbuf.append(",\n");
      retbuf.append("spec = ");
      if (spec == null) {
         retbuf.append("null");
      } else {
         retbuf.append(spec.getClass().getName());
         retbuf.append("@");
         retbuf.append(Integer.toHexString(spec.hashCode()));
      }
      retbuf.append("\ninherited from ");
      retbuf.append(super.toString());

      return retbuf.toString();
   }

   /**
    * 
    * This is a multiple extent disk option.
    */
   public static class MultipleExtentInfoImpl extends VmfsDatastoreOption.MultipleExtentInfo {

      private static final long serialVersionUID = 1L;

      /**
       * Extent array stored and returned as given, not copied. Changing its elements after the set
       * call changes this object.
       */
      private DiskPartitionInfo.BlockRange[] vmfsExtent;


      public MultipleExtentInfoImpl()
      {
         super();
      }


      public MultipleExtentInfoImpl(
                                    DiskPartitionInfo.Layout layout,
                                    Boolean partitionFormatChange,
                                    DiskPartitionInfo.BlockRange[] vmfsExtent)
      {
         super(layout, partitionFormatChange, vmfsExtent);
         this.vmfsExtent = vmfsExtent;
      }

      /**
       * @return the vmfsExtent
       */

      @Override
      public DiskPartitionInfo.BlockRange[] getVmfsExtent()
      {
         return vmfsExtent;
      }


      @Override
      public void setVmfsExtent(DiskPartitionInfo.BlockRange[] vmfsExtent)
      {
         this.vmfsExtent = vmfsExtent;
      }


      public String toString()
      {
         StringBuilder retbuf = new StringBuilder(40);

         retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmfsDatastoreOptionImpl.MultipleExtentInfoImpl");
         retbuf.append(":\n");
         retbuf.append("vmfsExtent = ");
         // Appending an array prints its type and identity hash, not the block ranges. An empty
         // array and a filled one look alike here.
         retbuf.append(vmfsExtent);
         retbuf.append("\ninherited from ");
         retbuf.append(super.toString());

         return retbuf.toString();
      }

   }
   /**
    * 
    * A single extent disk option that adds nothing to its parent.
    */
   public static class AllExtentInfoImpl extends VmfsDatastoreOption.AllExtentInfo {

      /**
       * Adds no field of its own. All state lives in SingleExtentInfoImpl, so the extent here is
       * one block range, not an array.
       */
      private static final long serialVersionUID = 1L;


      public AllExtentInfoImpl()
      {
         super();
      }


      public AllExtentInfoImpl(
                               DiskPartitionInfo.Layout layout,
                               Boolean partitionFormatChange,
                               DiskPartitionInfo.BlockRange vmfsExtent)
      {
         super(layout, partitionFormatChange, vmfsExtent);
      }


      public String toString()
      {
         // Zero is only the starting capacity. The builder grows on the first append.
         StringBuilder retbuf = new StringBuilder(0);

         retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmfsDatastoreOptionImpl.AllExtentInfoImpl");
         retbuf.append(":\n");
         // With no own fields, the ":\n" above and this leading "\n" leave an empty line before
         // the parent's text.
         retbuf.append("\ninherited from ");
         retbuf.append(super.toString());

         return retbuf.toString();
      }

   }
   /**
    * 
    * This is the base class for single extent disk options.
    */
   public static class SingleExtentInfoImpl extends VmfsDatastoreOption.SingleExtentInfo {

      private static final long serialVersionUID = 1L;

      /**
       * A single block range, unlike the array kept by MultipleExtentInfoImpl. It may be null.
       */
      private DiskPartitionInfo.BlockRange vmfsExtent;


      public SingleExtentInfoImpl()
      {
         super();
      }


      public SingleExtentInfoImpl(
                                  DiskPartitionInfo.Layout layout,
                                  Boolean partitionFormatChange,
                                  DiskPartitionInfo.BlockRange vmfsExtent)
      {
         super(layout, partitionFormatChange, vmfsExtent);
         this.vmfsExtent = vmfsExtent;
      }

      /**
       * @return the vmfsExtent
       */

      @Override
      public DiskPartitionInfo.BlockRange getVmfsExtent()
      {
         return vmfsExtent;
      }


      @Override
      public void setVmfsExtent(DiskPartitionInfo.BlockRange vmfsExtent)
      {
         this.vmfsExtent = vmfsExtent;
      }


      public String toString()
      {
         StringBuilder retbuf = new StringBuilder(40);

         retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmfsDatastoreOptionImpl.SingleExtentInfoImpl");
         retbuf.append(":\n");
         retbuf.append("vmfsExtent = ");
         if (vmfsExtent == null) {
            retbuf.append("null");
         } else {
            retbuf.append(vmfsExtent.getClass().getName());
            retbuf.append("@");
            retbuf.append(Integer.toHexString(vmfsExtent.hashCode()));
         }
         retbuf.append("\ninherited from ");
         retbuf.append(super.toString());

         return retbuf.toString();
      }

   }
   /**
    * 
    * The base class for all the disk partitions this host can create as datastore.
    */
   public static class InfoImpl extends VmfsDatastoreOption.Info {

      private static final long serialVersionUID = 1L;

      private DiskPartitionInfo.Layout layout;

      /**
       * Boxed Boolean, so null means the value is unset, which is distinct from false.
       */
      private Boolean partitionFormatChange;


      public InfoImpl()
      {
         super();
      }


      /**
       * The implicit DynamicDataImpl no-argument constructor runs first. The layout is held by
       * reference.
       */
      public InfoImpl(
                      DiskPartitionInfo.Layout layout,
                      Boolean partitionFormatChange)
      {
         this.layout = layout;
         this.partitionFormatChange = partitionFormatChange;
      }

      /**
       * @return the layout
       */

      @Override
      public DiskPartitionInfo.Layout getLayout()
      {
         return layout;
      }


      @Override
      public void setLayout(DiskPartitionInfo.Layout layout)
      {
         this.layout = layout;
      }


      /**
       * Returns the same field as getPartitionFormatChange. A null result throws
       * NullPointerException if unboxed to boolean.
       */
      @Override
      public Boolean isPartitionFormatChange()
      {
         return partitionFormatChange;
      }


      @Override
      public Boolean getPartitionFormatChange()
      {
         return partitionFormatChange;
      }


      @Override
      public void setPartitionFormatChange(Boolean partitionFormatChange)
      {
         this.partitionFormatChange = partitionFormatChange;
      }


      public String toString()
      {
         StringBuilder retbuf = new StringBuilder(80);

         retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmfsDatastoreOptionImpl.InfoImpl");
         retbuf.append(":\n");
         retbuf.append("layout = ");
         if (layout == null) {
            retbuf.append("null");
         } else {
            retbuf.append(layout.getClass().getName());
            retbuf.append("@");
            retbuf.append(Integer.toHexString(layout.hashCode()));
         }
         retbuf.append(",\n");
         retbuf.append("partitionFormatChange = ");
         // A null value prints as "null", and set values print as "true" or "false".
         retbuf.append(partitionFormatChange);
         retbuf.append("\ninherited from ");
         retbuf.append(super.toString());

         return retbuf.toString();
      }

   }

}
