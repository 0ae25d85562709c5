/*
 * Declares a remote managed-object interface for datastore workload and correlation statistics,
 * together with the data classes its operations exchange. Each operation comes as a blocking
 * method that returns its value and as a method that passes the result, or just completion for
 * void operations, to a Future; each pair shares one wsdlName or name annotation.
 * WorkloadCharacterization records go out through configureWorkloadCharacterization and come back
 * from queryWorkloadCharacterization, DatastoreCorrelationSpec entries feed
 * configureCorrelationDetector, and getInjectorWorkload returns InjectorWorkload records that
 * carry DatastoreCorrelation entries. The data classes are mutable beans with public fields and
 * matching getters and setters, and none of them validates what it stores.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The {@code DrsStatsManager} managed object gives access to DRS datastore
 * workload characterizations and datastore correlations.
 */
@managed
@versionClass(value = version7.class)
@wsdlName("DrsStatsManager")
public interface DrsStatsManager extends ManagedObject {
   
   /**
    * DRS Injector Workload
    */
   @data
   @versionClass(value = version7.class)
   @wsdlName("DrsInjectorWorkload")
   @propertyOrder({"key", "slope1", "intercept1", "slope2", "intercept2",
      "inflectionPoint", "writeSlope", "writeIntercept", "correlation"})
   public static class InjectorWorkload extends DynamicDataImpl {
      /**
       * Correlation State
       */
      @versionClass(value = version8.class)
      @wsdlName("DrsInjectorWorkloadCorrelationState")
      public static enum CorrelationState {
         /**
          * Exactly two states are defined. DatastoreCorrelation.state holds one of them or null,
          * and toString prints the constant's name, so Uncorrelated appears as "Uncorrelated".
          */
         Correlated, Uncorrelated,
      
      }
      
      /**
       * Datastore Correlation
       */
      @data
      @versionClass(value = version8.class)
      @wsdlName("DrsDatastoreCorrelation")
      @propertyOrder({"datastore", "state"})
      public static class DatastoreCorrelation extends DynamicDataImpl {
         // Fixes the serialization version identifier so it is not computed from the class shape;
         // changing it would stop streams written with the old value from being read back.
         private static final long serialVersionUID = 1L;

         // The field accepts any ManagedObjectReference; only the annotations on its getter and
         // setter declare that it points at a Datastore, and nothing checks that.
         public ManagedObjectReference datastore;
      
         // Null when the object is built with the no-argument constructor and never set.
         public DrsStatsManager.InjectorWorkload.CorrelationState state;
      
         /**
          * Default constructor for DrsDatastoreCorrelation.
          */
         public DatastoreCorrelation() {
         }
      
         /**
          * Convenience constructor for DrsDatastoreCorrelation.
          *  
          * @param datastore {@link #getDatastore}.
          * @param state {@link #getState}.
          */
         public DatastoreCorrelation(
               final ManagedObjectReference datastore,
               final DrsStatsManager.InjectorWorkload.CorrelationState state) {
            // Both arguments are stored as given, with no null or type checks.
            this.datastore = datastore;
            this.state = state;
         }
      
         // Returns the stored reference itself rather than a copy, so the caller and this object
         // share it.
         @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
         @versionClass(value = version8.class)
         public ManagedObjectReference getDatastore() {
            return this.datastore;
         }
      
         // Overwrites the reference unconditionally; a null argument clears it.
         @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
         @versionClass(value = version8.class)
         public void setDatastore(final ManagedObjectReference datastore) {
            this.datastore = datastore;
         }
      
         // May return null if no state was ever assigned, so callers must handle that before
         // switching on the enum.
         @versionClass(value = version8.class)
         public DrsStatsManager.InjectorWorkload.CorrelationState getState() {
            return this.state;
         }
      
         // Accepts null as well as either enum constant.
         @versionClass(value = version8.class)
         public void setState(
               final DrsStatsManager.InjectorWorkload.CorrelationState state) {
            this.state = state;
         }
      
         /**
          * @return String representation of DrsDatastoreCorrelation
          */
         public String toString() {
            // 80 is only the starting capacity; the builder grows as needed. The output is the
            // qualified class name, one "name = value" line per property in propertyOrder order,
            // and then the parent's text after an "inherited from" marker.
            final StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.DrsStatsManager.InjectorWorkload.DatastoreCorrelation");
            objString.append(":\n");
            objString.append("datastore = ");
            // The reference is printed as its class name, "@", and its hash code in hex, not
            // through its own toString; a hash code of 255 prints as "@ff", and a null field
            // prints "null".
            if (null == this.datastore) {
               objString.append("null");
            } else {
               objString.append(this.datastore.getClass().getName());
               objString.append("@");
               objString.append(Integer.toHexString(this.datastore.hashCode()));
            }
            objString.append(",\n");
            objString.append("state = ");
            // An enum appended here prints its name, and a null state prints "null".
            objString.append(this.state);
            objString.append("\ninherited from ");
            // The parent's string follows on its own line, so the whole result spans several
            // lines.
            objString.append(super.toString());
            return objString.toString();
         }
      }
      
      // Each class keeps its own identifier; this one belongs to InjectorWorkload, separate from
      // the nested class's.
      private static final long serialVersionUID = 1L;

      // Holds the datastore this workload record is about; the accessor annotations declare it as
      // a Datastore reference.
      public ManagedObjectReference key;
      
      // This and the other double fields default to 0.0 under the no-argument constructor, so an
      // unset value cannot be told apart from a stored zero.
      public double slope1;
      
      public double intercept1;
      
      public double slope2;
      
      public double intercept2;
      
      // No range, NaN or infinity check is made on any double here; NaN is kept and later prints
      // as "NaN".
      public double inflectionPoint;
      
      public double writeSlope;
      
      public double writeIntercept;
      
      // Optional list; it may be null or empty, and the constructor and setter keep the caller's
      // array, so later edits to that array show through this object.
      public DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] correlation;
   
      /**
       * Default constructor for DrsInjectorWorkload.
       */
      public InjectorWorkload() {
      }
   
      /**
       * Convenience constructor for DrsInjectorWorkload.
       *  
       * @param key {@link #getKey}.
       * @param slope1 {@link #getSlope1}.
       * @param intercept1 {@link #getIntercept1}.
       * @param slope2 {@link #getSlope2}.
       * @param intercept2 {@link #getIntercept2}.
       * @param inflectionPoint {@link #getInflectionPoint}.
       * @param writeSlope {@link #getWriteSlope}.
       * @param writeIntercept {@link #getWriteIntercept}.
       * @param correlation {@link #getCorrelation}.
       */
      public InjectorWorkload(
            final ManagedObjectReference key,
            final double slope1,
            final double intercept1,
            final double slope2,
            final double intercept2,
            final double inflectionPoint,
            final double writeSlope,
            final double writeIntercept,
            final DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] correlation) {
         // Parameters are assigned in the same order as the propertyOrder annotation lists the
         // nine properties.
         this.key = key;
         this.slope1 = slope1;
         this.intercept1 = intercept1;
         this.slope2 = slope2;
         this.intercept2 = intercept2;
         this.inflectionPoint = inflectionPoint;
         this.writeSlope = writeSlope;
         this.writeIntercept = writeIntercept;
         this.correlation = correlation;
      }
   
      // Returns the shared reference, not a copy.
      @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
      @versionClass(value = version7.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }
   
      // Stores the reference with no check that it really names a Datastore.
      @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
      @versionClass(value = version7.class)
      public void setKey(final ManagedObjectReference key) {
         this.key = key;
      }
   
      // Each double accessor pair below is a plain read or write of its field, tagged version7
      // like the key.
      @versionClass(value = version7.class)
      public double getSlope1() {
         return this.slope1;
      }
   
      @versionClass(value = version7.class)
      public void setSlope1(final double slope1) {
         this.slope1 = slope1;
      }
   
      @versionClass(value = version7.class)
      public double getIntercept1() {
         return this.intercept1;
      }
   
      @versionClass(value = version7.class)
      public void setIntercept1(final double intercept1) {
         this.intercept1 = intercept1;
      }
   
      @versionClass(value = version7.class)
      public double getSlope2() {
         return this.slope2;
      }
   
      @versionClass(value = version7.class)
      public void setSlope2(final double slope2) {
         this.slope2 = slope2;
      }
   
      @versionClass(value = version7.class)
      public double getIntercept2() {
         return this.intercept2;
      }
   
      @versionClass(value = version7.class)
      public void setIntercept2(final double intercept2) {
         this.intercept2 = intercept2;
      }
   
      @versionClass(value = version7.class)
      public double getInflectionPoint() {
         return this.inflectionPoint;
      }
   
      @versionClass(value = version7.class)
      public void setInflectionPoint(final double inflectionPoint) {
         this.inflectionPoint = inflectionPoint;
      }
   
      @versionClass(value = version7.class)
      public double getWriteSlope() {
         return this.writeSlope;
      }
   
      @versionClass(value = version7.class)
      public void setWriteSlope(final double writeSlope) {
         this.writeSlope = writeSlope;
      }
   
      @versionClass(value = version7.class)
      public double getWriteIntercept() {
         return this.writeIntercept;
      }
   
      @versionClass(value = version7.class)
      public void setWriteIntercept(final double writeIntercept) {
         this.writeIntercept = writeIntercept;
      }
   
      // The correlation accessors are tagged version8, list and optional, unlike the version7
      // properties, so a null array is an expected value here.
      @list
      @optional
      @versionClass(value = version8.class)
      public DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] getCorrelation() {
         return this.correlation;
      }
   
      // Replaces the whole array at once; there is no method to add or remove single entries.
      @list
      @optional
      @versionClass(value = version8.class)
      public void setCorrelation(
            final DrsStatsManager.InjectorWorkload.DatastoreCorrelation[] correlation) {
         this.correlation = correlation;
      }
   
      /**
       * @return String representation of DrsInjectorWorkload
       */
      public String toString() {
         // 360 is an initial capacity sized for nine properties; the builder still grows if the
         // text is longer.
         final StringBuilder objString = new StringBuilder(360);
         objString.append("com.vmware.vim.binding.vim.DrsStatsManager.InjectorWorkload");
         objString.append(":\n");
         objString.append("key = ");
         // Same class-name-and-hex-hash form as the nested class uses for its datastore; null
         // prints "null".
         if (null == this.key) {
            objString.append("null");
         } else {
            objString.append(this.key.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.key.hashCode()));
         }
         objString.append(",\n");
         objString.append("slope1 = ");
         // Doubles print in Double.toString form, so 0.0001 appears as "1.0E-4" and 2.5 as "2.5".
         objString.append(this.slope1);
         objString.append(",\n");
         objString.append("intercept1 = ");
         objString.append(this.intercept1);
         objString.append(",\n");
         objString.append("slope2 = ");
         objString.append(this.slope2);
         objString.append(",\n");
         objString.append("intercept2 = ");
         objString.append(this.intercept2);
         objString.append(",\n");
         objString.append("inflectionPoint = ");
         objString.append(this.inflectionPoint);
         objString.append(",\n");
         objString.append("writeSlope = ");
         objString.append(this.writeSlope);
         objString.append(",\n");
         objString.append("writeIntercept = ");
         objString.append(this.writeIntercept);
         objString.append(",\n");
         objString.append("correlation = ");
         // The array is appended through String.valueOf, which prints a type descriptor starting
         // with "[L", then "@" and a hex identity hash, not the entries; a null array prints
         // "null".
         objString.append(this.correlation);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
   
   /**
    * Correlation Spec for a Datastore: (key, datastore)
    */
   @data
   @versionClass(value = version7.class)
   @wsdlName("DrsCorrelationPair")
   @propertyOrder({"key", "datastore"})
   public static class DatastoreCorrelationSpec extends DynamicDataImpl {
      // Fixed serialization identifier for this class alone.
      private static final long serialVersionUID = 1L;

      // Plain int key that defaults to 0 under the no-argument constructor; nothing here checks
      // that keys are distinct across an array of specs.
      public int key;
      
      // Datastore paired with the key; it may be null, as no check is made.
      public ManagedObjectReference datastore;
   
      /**
       * Default constructor for DrsCorrelationPair.
       */
      public DatastoreCorrelationSpec() {
      }
   
      /**
       * Convenience constructor for DrsCorrelationPair.
       *  
       * @param key {@link #getKey}.
       * @param datastore {@link #getDatastore}.
       */
      public DatastoreCorrelationSpec(
            final int key,
            final ManagedObjectReference datastore) {
         // Stores both values as given, in propertyOrder order.
         this.key = key;
         this.datastore = datastore;
      }
   
      // Returns the int directly; a spec never given a key returns 0.
      @versionClass(value = version7.class)
      public int getKey() {
         return this.key;
      }
   
      @versionClass(value = version7.class)
      public void setKey(final int key) {
         this.key = key;
      }
   
      // Returns the shared reference, not a copy.
      @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
      @versionClass(value = version7.class)
      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }
   
      // No check that the reference names a Datastore; the annotation only declares it.
      @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
      @versionClass(value = version7.class)
      public void setDatastore(final ManagedObjectReference datastore) {
         this.datastore = datastore;
      }
   
      /**
       * @return String representation of DrsCorrelationPair
       */
      public String toString() {
         // The output lists the int key in decimal, so 7 prints as "7", followed by the datastore
         // in class-name and hex-hash form.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.DrsStatsManager.DatastoreCorrelationSpec");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("datastore = ");
         // A null datastore prints "null" instead of calling methods on it.
         if (null == this.datastore) {
            objString.append("null");
         } else {
            objString.append(this.datastore.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.datastore.hashCode()));
         }
         // The parent's text is appended last, after the marker line.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
   
   /**
    * Workload characterization for a datastore (key, outstandingIo,
    * ioSize, readPercent, randomPercent)
    */
   @data
   @versionClass(value = version2.class)
   @wsdlName("DrsWorkloadCharacterization")
   @propertyOrder({"key", "outstandingIo", "ioSize", "readPercent",
      "randomPercent"})
   public static class WorkloadCharacterization extends DynamicDataImpl {
      // Fixed serialization identifier for this class.
      private static final long serialVersionUID = 1L;

      // Datastore reference the characterization belongs to, declared as a Datastore through the
      // accessor annotations.
      public ManagedObjectReference key;
      
      // The four doubles default to 0.0 and are stored exactly as passed.
      public double outstandingIo;
      
      public double ioSize;
      
      // Nothing limits readPercent or randomPercent to any range; negatives, values above 100 and
      // NaN are all stored unchanged.
      public double readPercent;
      
      public double randomPercent;
   
      /**
       * Default constructor for DrsWorkloadCharacterization.
       */
      public WorkloadCharacterization() {
      }
   
      /**
       * Convenience constructor for DrsWorkloadCharacterization.
       *  
       * @param key {@link #getKey}.
       * @param outstandingIo {@link #getOutstandingIo}.
       * @param ioSize {@link #getIoSize}.
       * @param readPercent {@link #getReadPercent}.
       * @param randomPercent {@link #getRandomPercent}.
       */
      public WorkloadCharacterization(
            final ManagedObjectReference key,
            final double outstandingIo,
            final double ioSize,
            final double readPercent,
            final double randomPercent) {
         // Arguments are assigned in propertyOrder order: key first, then the four doubles.
         this.key = key;
         this.outstandingIo = outstandingIo;
         this.ioSize = ioSize;
         this.readPercent = readPercent;
         this.randomPercent = randomPercent;
      }
   
      // All accessors of this class are tagged version2, and each is a plain read or write.
      @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
      @versionClass(value = version2.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }
   
      @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
      @versionClass(value = version2.class)
      public void setKey(final ManagedObjectReference key) {
         this.key = key;
      }
   
      // Returns the stored double directly, 0.0 if never set.
      @versionClass(value = version2.class)
      public double getOutstandingIo() {
         return this.outstandingIo;
      }
   
      @versionClass(value = version2.class)
      public void setOutstandingIo(final double outstandingIo) {
         this.outstandingIo = outstandingIo;
      }
   
      @versionClass(value = version2.class)
      public double getIoSize() {
         return this.ioSize;
      }
   
      @versionClass(value = version2.class)
      public void setIoSize(final double ioSize) {
         this.ioSize = ioSize;
      }
   
      @versionClass(value = version2.class)
      public double getReadPercent() {
         return this.readPercent;
      }
   
      @versionClass(value = version2.class)
      public void setReadPercent(final double readPercent) {
         this.readPercent = readPercent;
      }
   
      @versionClass(value = version2.class)
      public double getRandomPercent() {
         return this.randomPercent;
      }
   
      @versionClass(value = version2.class)
      public void setRandomPercent(final double randomPercent) {
         this.randomPercent = randomPercent;
      }
   
      /**
       * @return String representation of DrsWorkloadCharacterization
       */
      public String toString() {
         // 200 is an initial capacity for five properties; longer output simply grows the builder.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.DrsStatsManager.WorkloadCharacterization");
         objString.append(":\n");
         objString.append("key = ");
         // The key uses the class-name, "@" and hex-hash form, and a null key prints "null".
         if (null == this.key) {
            objString.append("null");
         } else {
            objString.append(this.key.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.key.hashCode()));
         }
         objString.append(",\n");
         objString.append("outstandingIo = ");
         // Doubles print in Double.toString form, so 12.0 appears as "12.0".
         objString.append(this.outstandingIo);
         objString.append(",\n");
         objString.append("ioSize = ");
         objString.append(this.ioSize);
         objString.append(",\n");
         objString.append("readPercent = ");
         objString.append(this.readPercent);
         objString.append(",\n");
         objString.append("randomPercent = ");
         objString.append(this.randomPercent);
         // The parent's text follows the marker, making the result multi-line.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
   
   /**
    * Gets the injector workloads.
    * 
    * @return the injector workloads
    */
   @name(value = "injectorWorkload")
   public DrsStatsManager.InjectorWorkload[] getInjectorWorkload();
   
   /**
    * Gets the injector workloads asynchronously.
    * 
    * @param _done receives the injector workloads
    */
   @readonly
   @name(value = "injectorWorkload")
   @versionClass(value = version7.class)
   @map
   public void getInjectorWorkload(
            Future<DrsStatsManager.InjectorWorkload[]> _done);
   
   
   /**
    * Configure Workload Characterization for set of datastores
    * 
    * @param param The list of datastores along with their workload
    *          characterization.
    */
   @wsdlName("DrsConfigureWorkloadCharacterization")
   public void configureWorkloadCharacterization(
            DrsStatsManager.WorkloadCharacterization[] param);
   
   
   /**
    * Configure Workload Characterization for set of datastores
    * 
    * @see #configureWorkloadCharacterization
    */
   @wsdlName("DrsConfigureWorkloadCharacterization")
   @versionClass(value = version7.class)
   @privilege(value = "Datastore.Config")
   @internal
   public void configureWorkloadCharacterization(
            @name(value = "param")
            @versionClass(value = version7.class)
            @optional
            @map
            DrsStatsManager.WorkloadCharacterization[] param,
            Future<Void> _done);
   
   /**
    * Query the Workload Characterization for the datastores of a host.
    * 
    * @param host The host from which the datastores are to be queried
    *          
    * @return List of Workload characterization
    */
   @wsdlName("DrsQueryWorkloadCharacterization")
   @optional
   public DrsStatsManager.WorkloadCharacterization[] queryWorkloadCharacterization(
            ManagedObjectReference host);
   
   
   /**
    * Query the Workload Characterization for the datastores of a host.
    * 
    * @see #queryWorkloadCharacterization(ManagedObjectReference host)
    */
   @wsdlName("DrsQueryWorkloadCharacterization")
   @versionClass(value = version7.class)
   @privilege(value = "Datastore.Config")
   @internal
   @map
   public void queryWorkloadCharacterization(
            @name(value = "host")
            @versionClass(value = version7.class)
            @optional
            @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference host,
            @optional
            @map
            Future<DrsStatsManager.WorkloadCharacterization[]> _done);
   
   /**
    * Configure Correlation for a set of datastores.
    * 
    * @param pair A set of datastores to be correlated
    */
   @wsdlName("DrsConfigureCorrelationDetector")
   public void configureCorrelationDetector(
            DrsStatsManager.DatastoreCorrelationSpec[] pair);
   
   
   /**
    * Configure Correlation for a set of datastores.
    * 
    * @see #configureCorrelationDetector
    */
   @wsdlName("DrsConfigureCorrelationDetector")
   @versionClass(value = version7.class)
   @privilege(value = "Datastore.Config")
   @internal
   public void configureCorrelationDetector(
            @name(value = "pair")
            @versionClass(value = version7.class)
            @optional
            @map
            DrsStatsManager.DatastoreCorrelationSpec[] pair,
            Future<Void> _done);
   
   /**
    * Query the datastores correlated with the given datastore.
    * 
    * @param datastore Datastore for which the correlation query is made
    */
   @wsdlName("DrsQueryCorrelationResult")
   @optional
   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference[] queryCorrelationResult(
            ManagedObjectReference datastore);
   
   
   /**
    * Query the datastores correlated with the given datastore.
    * 
    * @see #queryCorrelationResult(ManagedObjectReference datastore)
    */
   @wsdlName("DrsQueryCorrelationResult")
   @versionClass(value = version7.class)
   @privilege(value = "Datastore.Config")
   @internal
   @map
   public void queryCorrelationResult(
            @name(value = "datastore")
            @versionClass(value = version7.class)
            @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
            ManagedObjectReference datastore,
            @optional
            @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
            @map
            Future<ManagedObjectReference[]> _done);
}
