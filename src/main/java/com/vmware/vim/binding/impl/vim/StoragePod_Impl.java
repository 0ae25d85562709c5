package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.StoragePod;

/**
 * StoragePod data object implementations
 */
public class StoragePod_Impl {

   /**
    * StoragePod data object implementations
    */
   public static class SummaryImpl
      extends StoragePod.Summary
   {
      private static final long serialVersionUID = 1L;

      private String                   name;
      /**
       * Declared long so large totals fit. The default constructor leaves both values at 0 and
       * name null.
       */
      private long                 capacity;
      /**
       * Nothing keeps freeSpace at or below capacity, or either value non-negative. Both setters
       * and the constructor take any long.
       */
      private long                 freeSpace;

      /**
       * Default constructor
       */
      public SummaryImpl()
      {
         super();

      }

      /**
       * Constructor
       */
      public SummaryImpl(
         String                   name,
         long                 capacity,
         long                 freeSpace
      ) {
                 this.name = name;
                 this.capacity = capacity;
                 this.freeSpace = freeSpace;}

      /**
       * Gets name.
       *
       * @return Storage Pod name.
       */
            public String                  getName()
            {
         return this.name;
      }

      /**
       * Sets name.
       *
       * @param name Storage Pod name.  Required.
       */
      public void                         setName(String                  name)
      {
         this.name = name;
      }

      /**
       * Gets capacity.
       *
       * @return The total capacity.
       */
            public long                    getCapacity()
            {
         return this.capacity;
      }

      /**
       * Sets capacity.
       *
       * @param capacity The total capacity.  Required.
       */
      public void                         setCapacity(long                   capacity)
      {
         this.capacity = capacity;
      }

      /**
       * Gets freeSpace.
       *
       * @return Total free space.
       */
            public long                    getFreeSpace()
            {
         return this.freeSpace;
      }

      /**
       * Sets freeSpace.
       *
       * @param freeSpace Total free space.  Required.
       */
      public void                         setFreeSpace(long                   freeSpace)
      {
         this.freeSpace = freeSpace;
      }

      /**
       * Returns string containing name-value pairs
       * for all Java properties of this object.
       *
       * @return String representation of object.
       */
      @Override
      public String toString()
      {
         // Three properties at 40 characters each gives 120. The builder grows past that if
         // needed.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.StoragePod_Impl.SummaryImpl");
         objString.append(":\n");
         objString.append("name = ");objString.append(this.name);
         objString.append(",\n");
         // Longs print as plain decimal digits with no unit attached.
         objString.append("capacity = ");objString.append(this.capacity);
         objString.append(",\n");
         objString.append("freeSpace = ");objString.append(this.freeSpace);
         objString.append("\n");
         // The parent's text follows this object's own lines.
         objString.append("inherited from ");objString.append(super.toString());

         return objString.toString();
      }


   }
}
