/*
 * Holds a host hardware status snapshot as plain mutable data: three arrays, for memory, CPU and
 * storage elements, each set through the full constructor or a setter and read back by a getter.
 * The nested implementations follow the same pattern: one holds a named element with a status
 * description, one holds a storage element that adds an array of property/value pairs, and one
 * holds each such pair. No method checks or copies its input, so arrays and nulls pass through
 * exactly as given. Each toString lists its own fields and then appends the superclass's toString.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.host.HardwareStatusInfo;

/**
 * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo
 */
public class HardwareStatusInfoImpl
   extends HardwareStatusInfo {

   /**
    * If the type is serializable, this fixed value is the stream version, so field changes are not
    * caught by a version mismatch.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Each array field stays null after the default constructor until a setter or the full
    * constructor supplies one, so the getters can return null rather than an empty array.
    */
   private HardwareElementInfo[] memoryStatusInfo;
   private HardwareElementInfo[] cpuStatusInfo;
   private StorageStatusInfo[] storageStatusInfo;

   /**
    * Default constructor.
    */
   public HardwareStatusInfoImpl() {}


   /**
    * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo
    */
   public HardwareStatusInfoImpl(
      HardwareElementInfo[] memoryStatusInfo,
      HardwareElementInfo[] cpuStatusInfo,
      StorageStatusInfo[] storageStatusInfo
   ) {
      // The arrays are stored by reference and not copied, so later writes into the caller's array
      // show up through the getters, and the reverse.
      this.memoryStatusInfo = memoryStatusInfo;
      this.cpuStatusInfo = cpuStatusInfo;
      this.storageStatusInfo = storageStatusInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.HardwareElementInfo
    */
   public static class HardwareElementInfoImpl
      extends HardwareElementInfo {

      private static final long serialVersionUID = 1L;

      private String name;
      private ElementDescription status;

      /**
       * Default constructor.
       */
      public HardwareElementInfoImpl() {}


      /**
       * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.HardwareElementInfo
       */
      public HardwareElementInfoImpl(
         String name,
         ElementDescription status
      ) {
         // Either argument may be null; nothing here checks it, and toString then prints null for
         // that field.
         this.name = name;
         this.status = status;
      }


      /**
       * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.HardwareElementInfo#getName
       */
      @Override
      public String getName() {
         return this.name;
      }

      /**
       * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.HardwareElementInfo#getName
       */
      @Override
      public void setName(final String name) {
         this.name = name;
      }

      /**
       * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.HardwareElementInfo#getStatus
       */
      @Override
      public ElementDescription getStatus() {
         return this.status;
      }

      /**
       * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.HardwareElementInfo#getStatus
       */
      @Override
      public void setStatus(final ElementDescription status) {
         this.status = status;
      }

      @Override
      public String toString() {
         // 80 is only the starting capacity; the builder grows when the name or status text is
         // longer.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.HardwareStatusInfoImpl.HardwareElementInfoImpl");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("status = ");
         // The status is printed as its class name, an @ and its hash code in hex instead of
         // through its own toString, so a status whose hashCode returns 255 ends in @ff; a null
         // status prints the literal null.
         if (this.status == null) {
      objString.append("null");
   } else {
   objString.append(this.status.getClass().getName());
            objString.append("@");
         objString.append(Integer.toHexString(this.status.hashCode()));
      }
         // What follows depends entirely on the superclass's toString, which this class does not
         // define.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo
    */
   public static class StorageStatusInfoImpl
      extends StorageStatusInfo {

      private static final long serialVersionUID = 1L;

      private OperationalInfo[] operationalInfo;

      /**
       * Default constructor.
       */
      public StorageStatusInfoImpl() {}


      /**
       * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo
       */
      public StorageStatusInfoImpl(
         String name,
         ElementDescription status,
         OperationalInfo[] operationalInfo
      ) {
         // Name and status go to the superclass constructor and are held there, not in fields of
         // this class; only the operational info array is kept here, by reference.
         super(
            name,
            status
         );
         this.operationalInfo = operationalInfo;
      }

      /**
       * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo.OperationalInfo
       */
      public static class OperationalInfoImpl
         extends OperationalInfo {

         private static final long serialVersionUID = 1L;

         private String property;
         private String value;

         /**
          * Default constructor.
          */
         public OperationalInfoImpl() {}


         /**
          * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo.OperationalInfo
          */
         public OperationalInfoImpl(
            String property,
            String value
         ) {
            // Both strings are stored as given, including null or empty, with no check that the
            // property name is known or that the value fits it.
            this.property = property;
            this.value = value;
         }


         /**
          * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo.OperationalInfo#getProperty
          */
         @Override
         public String getProperty() {
            return this.property;
         }

         /**
          * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo.OperationalInfo#getProperty
          */
         @Override
         public void setProperty(final String property) {
            this.property = property;
         }

         /**
          * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo.OperationalInfo#getValue
          */
         @Override
         public String getValue() {
            return this.value;
         }

         /**
          * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo.OperationalInfo#getValue
          */
         @Override
         public void setValue(final String value) {
            this.value = value;
         }

         @Override
         public String toString() {
            // Unlike the element status, property and value are plain strings and are appended
            // directly, so a null prints as null.
            final StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.impl.vim.host.HardwareStatusInfoImpl.StorageStatusInfoImpl.OperationalInfoImpl");
            objString.append(":\n");
            objString.append("property = ");
            objString.append(this.property);
            objString.append(",\n");
            objString.append("value = ");
            objString.append(this.value);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
      }


      /**
       * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo#getOperationalInfo
       */
      @Override
      public OperationalInfo[] getOperationalInfo() {
         // Returns the stored array itself, so changing its entries changes this object's state
         // without any setter call.
         return this.operationalInfo;
      }

      /**
       * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo.StorageStatusInfo#getOperationalInfo
       */
      @Override
      public void setOperationalInfo(final OperationalInfo[] operationalInfo) {
         // Replaces only the reference; passing null returns the field to its unset state.
         this.operationalInfo = operationalInfo;
      }

      @Override
      public String toString() {
         // Capacity 40 is only a hint; the text grows past it freely.
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.HardwareStatusInfoImpl.StorageStatusInfoImpl");
         objString.append(":\n");
         objString.append("operationalInfo = ");
         // Appending an array uses its default Object form, a type code plus a hash, so the
         // individual operational entries are not listed; a null array prints null.
         objString.append(this.operationalInfo);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   /**
    * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo#getMemoryStatusInfo
    */
   @Override
   public HardwareElementInfo[] getMemoryStatusInfo() {
      return this.memoryStatusInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo#getMemoryStatusInfo
    */
   @Override
   public void setMemoryStatusInfo(final HardwareElementInfo[] memoryStatusInfo) {
      // Replaces only the reference; the previous array is left untouched, and null returns the
      // field to its unset state.
      this.memoryStatusInfo = memoryStatusInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo#getCpuStatusInfo
    */
   @Override
   public HardwareElementInfo[] getCpuStatusInfo() {
      // Returns the live array, not a copy, so callers share it with this object.
      return this.cpuStatusInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo#getCpuStatusInfo
    */
   @Override
   public void setCpuStatusInfo(final HardwareElementInfo[] cpuStatusInfo) {
      this.cpuStatusInfo = cpuStatusInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo#getStorageStatusInfo
    */
   @Override
   public StorageStatusInfo[] getStorageStatusInfo() {
      return this.storageStatusInfo;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.HardwareStatusInfo#getStorageStatusInfo
    */
   @Override
   public void setStorageStatusInfo(final StorageStatusInfo[] storageStatusInfo) {
      // Storage entries may carry their own nested operational info arrays, and these are shared
      // by reference as well.
      this.storageStatusInfo = storageStatusInfo;
   }

   @Override
   public String toString() {
      // 120 is only the initial capacity for three labelled fields; the builder enlarges itself as
      // needed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.HardwareStatusInfoImpl");
      objString.append(":\n");
      objString.append("memoryStatusInfo = ");
      // Each of the three arrays prints as its type and hash rather than its elements, so reading
      // the actual contents needs the getters.
      objString.append(this.memoryStatusInfo);
      objString.append(",\n");
      objString.append("cpuStatusInfo = ");
      objString.append(this.cpuStatusInfo);
      objString.append(",\n");
      objString.append("storageStatusInfo = ");
      objString.append(this.storageStatusInfo);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
