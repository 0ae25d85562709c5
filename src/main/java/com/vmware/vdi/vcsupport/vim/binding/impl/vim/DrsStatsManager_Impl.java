package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.DrsStatsManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holder for the nested data types of DrsStatsManager; it has no fields or methods of its own.
 */
public class DrsStatsManager_Impl {
   /**
    * Pairs an int key with a datastore reference. Neither value is checked. The no-arg constructor
    * leaves key at 0 and datastore at null.
    */
   public static class DatastoreCorrelationSpecImpl extends DrsStatsManager.DatastoreCorrelationSpec {
      /**
       * Changing this value stops instances serialized under the old value from deserializing.
       */
      private static final long serialVersionUID = 1L;

      private int key;
      private ManagedObjectReference datastore;

      public DatastoreCorrelationSpecImpl() {
      }

      public DatastoreCorrelationSpecImpl(int key,
            ManagedObjectReference datastore) {
         this.key = key;
         this.datastore = datastore;
      }

      public int getKey() {
         return key;
      }

      public void setKey(int key) {
         this.key = key;
      }

      public ManagedObjectReference getDatastore() {
         return datastore;
      }

      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      public String toString() {
         // 80 is only a starting capacity; the builder grows when the text is longer.
         StringBuilder builder = new StringBuilder(80);
         builder
               .append(
                     "com.vmware.vdi.vcsupport.vim.binding.impl.vim.DrsStatsManager_Impl.DatastoreCorrelationSpecImpl")
               .append(":\n");
         builder.append("key").append(" = ").append(key).append(",\n");
         builder.append("datastore").append(" = ");
         // The reference is printed by class name and hex hash, not its own toString. A null
         // prints as "null" rather than throwing.
         if (datastore == null) {
            builder.append("null");
         } else {
            // For example, a hashCode of 255 shows as "@ff" after the class name.
            builder.append(datastore.getClass().getName()).append("@").append(
                  Integer.toHexString(datastore.hashCode()));
         }
         builder.append("\n");
         builder.append("inherited from").append(" ").append(super.toString());
         return builder.toString();
      }

   }

   /**
    * Holds a key reference plus seven doubles. Any double is stored as given, including NaN or
    * negative values. There is no check that the values agree with each other.
    */
   public static class InjectorWorkloadImpl extends DrsStatsManager.InjectorWorkload {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference key;
      private double slope1;
      private double intercept1;
      private double slope2;
      private double intercept2;
      private double inflectionPoint;
      private double writeSlope;
      private double writeIntercept;

      public InjectorWorkloadImpl() {
      }

      /**
       * All seven numeric parameters are doubles, so passing two in the wrong order still
       * compiles. Arguments must follow the declared order.
       */
      public InjectorWorkloadImpl(ManagedObjectReference key, double slope1,
            double intercept1, double slope2, double intercept2,
            double inflectionPoint, double writeSlope, double writeIntercept) {
         this.key = key;
         this.slope1 = slope1;
         this.intercept1 = intercept1;
         this.slope2 = slope2;
         this.intercept2 = intercept2;
         this.inflectionPoint = inflectionPoint;
         this.writeSlope = writeSlope;
         this.writeIntercept = writeIntercept;
      }

      public ManagedObjectReference getKey() {
         return key;
      }

      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      public double getSlope1() {
         return slope1;
      }

      public void setSlope1(double slope1) {
         this.slope1 = slope1;
      }

      public double getIntercept1() {
         return intercept1;
      }

      public void setIntercept1(double intercept1) {
         this.intercept1 = intercept1;
      }

      public double getSlope2() {
         return slope2;
      }

      public void setSlope2(double slope2) {
         this.slope2 = slope2;
      }

      public double getIntercept2() {
         return intercept2;
      }

      public void setIntercept2(double intercept2) {
         this.intercept2 = intercept2;
      }

      public double getInflectionPoint() {
         return inflectionPoint;
      }

      public void setInflectionPoint(double inflectionPoint) {
         this.inflectionPoint = inflectionPoint;
      }

      public double getWriteSlope() {
         return writeSlope;
      }

      public void setWriteSlope(double writeSlope) {
         this.writeSlope = writeSlope;
      }

      public double getWriteIntercept() {
         return writeIntercept;
      }

      public void setWriteIntercept(double writeIntercept) {
         this.writeIntercept = writeIntercept;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder(320);
         builder
               .append(
                     "com.vmware.vdi.vcsupport.vim.binding.impl.vim.DrsStatsManager_Impl.InjectorWorkloadImpl")
               .append(":\n");
         builder.append("key").append(" = ");
         if (key == null) {
            builder.append("null");
         } else {
            builder.append(key.getClass().getName()).append("@").append(
                  Integer.toHexString(key.hashCode()));
         }
         builder.append(",\n");
         // Doubles use StringBuilder.append(double), so 0.5 prints as "0.5" and 1e7 as "1.0E7".
         builder.append("slope1").append(" = ").append(slope1).append(",\n");
         builder.append("intercept1").append(" = ").append(intercept1).append(
               ",\n");
         builder.append("slope2").append(" = ").append(slope2).append(",\n");
         builder.append("intercept2").append(" = ").append(intercept2).append(
               ",\n");
         builder.append("inflectionPoint").append(" = ").append(inflectionPoint)
               .append(",\n");
         builder.append("writeSlope").append(" = ").append(writeSlope).append(
               ",\n");
         builder.append("writeIntercept").append(" = ").append(writeIntercept)
               .append("\n");
         builder.append("inherited from").append(" ").append(super.toString());
         return builder.toString();
      }

   }

   /**
    * Holds a key reference and four doubles. readPercent and randomPercent are not held to 0..100
    * or any other range here.
    */
   public static class WorkloadCharacterizationImpl extends DrsStatsManager.WorkloadCharacterization {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference key;
      private double outstandingIo;
      private double ioSize;
      private double readPercent;
      private double randomPercent;

      public WorkloadCharacterizationImpl() {
      }

      /**
       * All four numeric parameters are doubles, so a swapped order compiles without error.
       */
      public WorkloadCharacterizationImpl(ManagedObjectReference key,
            double outstandingIo, double ioSize, double readPercent,
            double randomPercent) {
         this.key = key;
         this.outstandingIo = outstandingIo;
         this.ioSize = ioSize;
         this.readPercent = readPercent;
         this.randomPercent = randomPercent;
      }

      public ManagedObjectReference getKey() {
         return key;
      }

      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      public double getOutstandingIo() {
         return outstandingIo;
      }

      public void setOutstandingIo(double outstandingIo) {
         this.outstandingIo = outstandingIo;
      }

      public double getIoSize() {
         return ioSize;
      }

      public void setIoSize(double ioSize) {
         this.ioSize = ioSize;
      }

      public double getReadPercent() {
         return readPercent;
      }

      public void setReadPercent(double readPercent) {
         this.readPercent = readPercent;
      }

      public double getRandomPercent() {
         return randomPercent;
      }

      public void setRandomPercent(double randomPercent) {
         this.randomPercent = randomPercent;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder(200);
         builder
               .append(
                     "com.vmware.vdi.vcsupport.vim.binding.impl.vim.DrsStatsManager_Impl.WorkloadCharacterizationImpl")
               .append(":\n");
         builder.append("key").append(" = ");
         if (key == null) {
            builder.append("null");
         } else {
            builder.append(key.getClass().getName()).append("@").append(
                  Integer.toHexString(key.hashCode()));
         }
         builder.append(",\n");
         builder.append("outstandingIo").append(" = ").append(outstandingIo)
               .append(",\n");
         builder.append("ioSize").append(" = ").append(ioSize).append(",\n");
         builder.append("readPercent").append(" = ").append(readPercent).append(
               ",\n");
         builder.append("randomPercent").append(" = ").append(randomPercent)
               .append("\n");
         builder.append("inherited from").append(" ").append(super.toString());
         return builder.toString();
      }

   }

}
