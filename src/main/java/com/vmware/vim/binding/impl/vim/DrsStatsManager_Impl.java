package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.DrsStatsManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holds only static nested data classes and has no state of its own; each nested class is built
 * and used on its own.
 */
public class DrsStatsManager_Impl
{
   /**
    * A plain data holder. Every setter stores its value as given, with no range or null check, so
    * a percentage outside 0 to 100 or a negative size is kept unchanged.
    */
   public static class WorkloadCharacterizationImpl extends DrsStatsManager.WorkloadCharacterization
   {
      /**
       * Changing this value makes instances serialized under the old value fail to deserialize.
       */
      private static final long serialVersionUID = 1L;

      /**
       * May be null. The no-argument constructor leaves it null and every double at 0.0, so an
       * unset value reads the same as a real zero.
       */
      private ManagedObjectReference key;

      /**
       * The outstanding IO of the workload
       */
      private double outstandingIo;

      /**
       * The IO size of the workload
       */
      private double ioSize;

      /**
       * The percentage of read operation in the workload
       */
      private double readPercent;

      /**
       * The percentage of random operation in the workload
       */
      private double randomPercent;

      /**
       * Default constructor.
       */
      public WorkloadCharacterizationImpl()
      {
      }

      /**
       * Fully initializing constructor.
       */
      public WorkloadCharacterizationImpl(
            final ManagedObjectReference key,
            final double outstandingIo,
            final double ioSize,
            final double readPercent,
            final double randomPercent)
      {
         // Fields are assigned directly. Nothing is validated, and the key reference is stored,
         // not copied.
         super();
         this.key = key;
         this.outstandingIo = outstandingIo;
         this.ioSize = ioSize;
         this.readPercent = readPercent;
         this.randomPercent = randomPercent;
      }

      /**
       * Returns the same reference that was set, not a copy.
       */
      @Override
      public ManagedObjectReference getKey()
      {
         return key;
      }

      /**
       * Assigns property key
       *
       * @see #getKey
       */
      @Override
      public void setKey(final ManagedObjectReference key)
      {
         this.key = key;
      }

      /**
       * The outstanding IO of the workload
       */
      @Override
      public double getOutstandingIo()
      {
         return outstandingIo;
      }

      /**
       * Assigns property outstandingIo
       *
       * @see #getOutstandingIo
       */
      @Override
      public void setOutstandingIo(final double outstandingIo)
      {
         this.outstandingIo = outstandingIo;
      }

      /**
       * The IO size of the workload
       */
      @Override
      public double getIoSize()
      {
         return ioSize;
      }

      /**
       * Assigns property ioSize
       *
       * @see #getIoSize
       */
      @Override
      public void setIoSize(final double ioSize)
      {
         this.ioSize = ioSize;
      }

      /**
       * The percentage of read operation in the workload
       */
      @Override
      public double getReadPercent()
      {
         return readPercent;
      }

      /**
       * Assigns property readPercent
       *
       * @see #getReadPercent
       */
      @Override
      public void setReadPercent(final double readPercent)
      {
         this.readPercent = readPercent;
      }

      /**
       * The percentage of random operation in the workload
       */
      @Override
      public double getRandomPercent()
      {
         return randomPercent;
      }

      /**
       * Assigns property randomPercent
       *
       * @see #getRandomPercent
       */
      @Override
      public void setRandomPercent(final double randomPercent)
      {
         this.randomPercent = randomPercent;
      }

      @Override
      public String toString()
      {
         // 200 is only the starting capacity; longer output makes the builder grow.
         final StringBuilder bldr = new StringBuilder(200);
         bldr.append("com.vmware.vim.binding.impl.vim.DrsStatsManager_Impl.WorkloadCharacterizationImpl").append(":\n");
         bldr.append("key = ");
         // The key is shown as its class name and hash code in hex, not through its own toString,
         // so its contents never appear here. A null key prints as "null".
         if (this.key == null) {
            bldr.append("null");
         } else {
            bldr.append(this.key.getClass().getName()).append("@").append(
                  Integer.toHexString(this.key.hashCode()));
         }
         bldr.append(",\n");
         bldr.append("outstandingIo = ").append(this.outstandingIo).append(",\n");
         bldr.append("ioSize = ").append(this.ioSize).append(",\n");
         bldr.append("readPercent = ").append(this.readPercent).append(",\n");
         bldr.append("randomPercent = ").append(this.randomPercent);
         // The superclass text is appended last, so this class's fields come before the inherited
         // ones.
         bldr.append("\ninherited from ").append(super.toString());
         return bldr.toString();
      }
   }

   /**
    * Work load injector information
    */
   public static class InjectorWorkloadImpl extends DrsStatsManager.InjectorWorkload
   {
      private static final long serialVersionUID = 1L;

      /**
       * The key of the workload injector
       */
      private ManagedObjectReference key;

      /**
       * slope1, intercept1, slope2, intercept2, inflectionPoint, writeSlope and writeIntercept are
       * stored and returned as given. This class never computes with them or checks that they fit
       * together.
       */
      private double slope1;

      private double intercept1;

      private double slope2;

      private double intercept2;

      private double inflectionPoint;

      private double writeSlope;

      private double writeIntercept;

      /**
       * Correlations of the workload injector with datastores
       */
      private DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] correlation;

      /**
       * Default constructor.
       */
      public InjectorWorkloadImpl()
      {
      }

      /**
       * Fully initializing constructor.
       */
      public InjectorWorkloadImpl(
            final ManagedObjectReference key,
            final double slope1,
            final double intercept1,
            final double slope2,
            final double intercept2,
            final double inflectionPoint,
            final double writeSlope,
            final double writeIntercept,
            final DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] correlation)
      {
         super();
         this.key = key;
         this.slope1 = slope1;
         this.intercept1 = intercept1;
         this.slope2 = slope2;
         this.intercept2 = intercept2;
         this.inflectionPoint = inflectionPoint;
         this.writeSlope = writeSlope;
         this.writeIntercept = writeIntercept;
         // The array is stored by reference, not copied, so later edits by the caller to its
         // elements show through this object. It may be null or empty.
         this.correlation = correlation;
      }

      /**
       * The key of the workload injector
       */
      @Override
      public ManagedObjectReference getKey()
      {
         return key;
      }

      /**
       * Assigns property key
       *
       * @see #getKey
       */
      @Override
      public void setKey(final ManagedObjectReference key)
      {
         this.key = key;
      }

      @Override
      public double getSlope1()
      {
         return slope1;
      }

      /**
       * Assigns property slope1
       *
       * @see #getSlope1
       */
      @Override
      public void setSlope1(final double slope1)
      {
         this.slope1 = slope1;
      }

      @Override
      public double getIntercept1()
      {
         return intercept1;
      }

      /**
       * Assigns property intercept1
       *
       * @see #getIntercept1
       */
      @Override
      public void setIntercept1(final double intercept1)
      {
         this.intercept1 = intercept1;
      }

      @Override
      public double getSlope2()
      {
         return slope2;
      }

      /**
       * Assigns property slope2
       *
       * @see #getSlope2
       */
      @Override
      public void setSlope2(final double slope2)
      {
         this.slope2 = slope2;
      }

      @Override
      public double getIntercept2()
      {
         return intercept2;
      }

      /**
       * Assigns property intercept2
       *
       * @see #getIntercept2
       */
      @Override
      public void setIntercept2(final double intercept2)
      {
         this.intercept2 = intercept2;
      }

      @Override
      public double getInflectionPoint()
      {
         return inflectionPoint;
      }

      /**
       * Assigns property inflectionPoint
       *
       * @see #getInflectionPoint
       */
      @Override
      public void setInflectionPoint(final double inflectionPoint)
      {
         this.inflectionPoint = inflectionPoint;
      }

      @Override
      public double getWriteSlope()
      {
         return writeSlope;
      }

      /**
       * Assigns property writeSlope
       *
       * @see #getWriteSlope
       */
      @Override
      public void setWriteSlope(final double writeSlope)
      {
         this.writeSlope = writeSlope;
      }

      @Override
      public double getWriteIntercept()
      {
         return writeIntercept;
      }

      /**
       * Assigns property writeIntercept
       *
       * @see #getWriteIntercept
       */
      @Override
      public void setWriteIntercept(final double writeIntercept)
      {
         this.writeIntercept = writeIntercept;
      }

      /**
       * Correlations of the workload injector with datastores
       *
       * @return currently set value
       */
      @Override
      public DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] getCorrelation()
      {
         // Returns the internal array itself; writing into it changes this object's state.
         return correlation;
      }

      /**
       * Assigns property correlation
       *
       * @see #getCorrelation
       */
      @Override
      public void setCorrelation(
            final DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] correlation)
      {
         this.correlation = correlation;
      }

      @Override
      public String toString()
      {
         // 360 is only an initial capacity, sized for the longer field list; the builder grows if
         // needed.
         final StringBuilder bldr = new StringBuilder(360);
         bldr.append("com.vmware.vim.binding.impl.vim.DrsStatsManager_Impl.InjectorWorkloadImpl").append(":\n");
         bldr.append("key = ");
         if (this.key == null) {
            bldr.append("null");
         } else {
            bldr.append(this.key.getClass().getName()).append("@").append(
                  Integer.toHexString(this.key.hashCode()));
         }
         bldr.append(",\n");
         bldr.append("slope1 = ").append(this.slope1).append(",\n");
         bldr.append("intercept1 = ").append(this.intercept1).append(",\n");
         bldr.append("slope2 = ").append(this.slope2).append(",\n");
         bldr.append("intercept2 = ").append(this.intercept2).append(",\n");
         bldr.append("inflectionPoint = ").append(this.inflectionPoint).append(",\n");
         bldr.append("writeSlope = ").append(this.writeSlope).append(",\n");
         bldr.append("writeIntercept = ").append(this.writeIntercept).append(",\n");
         // The array is appended with its default toString, which gives the array type and hash
         // code, not the elements. A null array prints as "null".
         bldr.append("correlation = ").append(this.correlation);
         bldr.append("\ninherited from ").append(super.toString());
         return bldr.toString();
      }

      /**
       * Correlation of the workload injector with a datastore
       */
      public static class DatastoreCorrelationImpl extends DrsStatsManager.InjectorWorkload.DatastoreCorrelation
      {
         private static final long serialVersionUID = 1L;

         /**
          * The correlated datastore
          */
         private ManagedObjectReference datastore;

         /**
          * The correlation state with the datastore
          */
         private DrsStatsManager.InjectorWorkload.CorrelationState state;

         /**
          * Default constructor.
          */
         public DatastoreCorrelationImpl()
         {
         }

         /**
          * Fully initializing constructor.
          */
         public DatastoreCorrelationImpl(
               final ManagedObjectReference datastore,
               final DrsStatsManager.InjectorWorkload.CorrelationState state)
         {
            super();
            this.datastore = datastore;
            // Both values may be null; neither is checked.
            this.state = state;
         }

         /**
          * The correlated datastore
          *
          * @return currently set value
          */
         @Override
         public ManagedObjectReference getDatastore()
         {
            return datastore;
         }

         /**
          * Assigns property datastore
          *
          * @see #getDatastore
          */
         @Override
         public void setDatastore(final ManagedObjectReference datastore)
         {
            this.datastore = datastore;
         }

         /**
          * The correlation state with the datastore
          *
          * @return currently set value
          */
         @Override
         public DrsStatsManager.InjectorWorkload.CorrelationState getState()
         {
            return state;
         }

         /**
          * Assigns property state
          *
          * @see #getState
          */
         @Override
         public void setState(final DrsStatsManager.InjectorWorkload.CorrelationState state)
         {
            this.state = state;
         }

         @Override
         public String toString()
         {
            final StringBuilder bldr = new StringBuilder(80);
            bldr.append("com.vmware.vim.binding.impl.vim.DrsStatsManager_Impl.InjectorWorkloadImpl.DatastoreCorrelationImpl").append(":\n");
            bldr.append("datastore = ");
            // Same printing rule as the other references: class name and hex hash code, or "null".
            if (this.datastore == null) {
               bldr.append("null");
            } else {
               bldr.append(this.datastore.getClass().getName()).append("@").append(
                     Integer.toHexString(this.datastore.hashCode()));
            }
            bldr.append(",\n");
            // state goes through String.valueOf, so a null state prints as "null".
            bldr.append("state = ").append(this.state);
            bldr.append("\ninherited from ").append(super.toString());
            return bldr.toString();
         }
      }

   }

   /**
    * Pairs an int key with a datastore reference. The no-argument constructor leaves the key at 0,
    * so 0 cannot be told apart from unset.
    */
   public static class DatastoreCorrelationSpecImpl extends DrsStatsManager.DatastoreCorrelationSpec
   {
      private static final long serialVersionUID = 1L;

      private int key;

      /**
       * The correlated datastore
       */
      private ManagedObjectReference datastore;

      /**
       * Default constructor.
       */
      public DatastoreCorrelationSpecImpl()
      {
      }

      /**
       * Fully initializing constructor.
       */
      public DatastoreCorrelationSpecImpl(
            final int key,
            final ManagedObjectReference datastore)
      {
         super();
         this.key = key;
         this.datastore = datastore;
      }

      /**
       * @return currently set value
       */
      @Override
      public int getKey()
      {
         return key;
      }

      /**
       * Assigns property key
       *
       * @see #getKey
       */
      @Override
      public void setKey(final int key)
      {
         this.key = key;
      }

      /**
       * The correlated datastore
       *
       * @return currently set value
       */
      @Override
      public ManagedObjectReference getDatastore()
      {
         return datastore;
      }

      /**
       * Assigns property datastore
       *
       * @see #getDatastore
       */
      @Override
      public void setDatastore(final ManagedObjectReference datastore)
      {
         this.datastore = datastore;
      }

      @Override
      public String toString()
      {
         final StringBuilder bldr = new StringBuilder(80);
         bldr.append("com.vmware.vim.binding.impl.vim.DrsStatsManager_Impl.DatastoreCorrelationSpecImpl").append(":\n");
         // Unlike the reference fields, the int key is printed by value.
         bldr.append("key = ").append(this.key).append(",\n");
         bldr.append("datastore = ");
         if (this.datastore == null) {
            bldr.append("null");
         } else {
            bldr.append(this.datastore.getClass().getName()).append("@").append(
                  Integer.toHexString(this.datastore.hashCode()));
         }
         // No comma follows the last field here; the newline alone separates it from the inherited
         // block.
         bldr.append("\ninherited from ").append(super.toString());
         return bldr.toString();
      }
   }

}
