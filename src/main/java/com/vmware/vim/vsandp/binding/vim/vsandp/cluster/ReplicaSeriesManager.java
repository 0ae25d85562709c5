/*
 * Declares a managed-object interface whose operations list clusters, query replica series and
 * their instances, and delete a series, plus the nested data classes those operations take and
 * return. Each operation appears twice with the same wsdlName: a void form whose last parameter is
 * a Future typed with the result, and a direct form that returns that result. Callers build the
 * request classes (the nested Spec and Entry types and SeriesFilterSpec) and pass them in, and the
 * Result, SeriesError, ClusterInfo and SeriesBasicInfo classes carry the answers. Every data class
 * keeps public fields alongside getters and setters over the same fields, and prints itself with a
 * hand-built, indented toString.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.GroupInstanceData;
import com.vmware.vim.vsandp.binding.vim.vsandp.InstanceQuerySpecBase;
import com.vmware.vim.vsandp.binding.vim.vsandp.Location;
import com.vmware.vim.vsandp.binding.vim.vsandp.SeriesInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

import java.util.Calendar;

/**
 * Every method and nested type carries the same versionClass marker, so a member added here needs
 * that annotation too to match its neighbours. Any overload pair must keep identical wsdlName
 * values so that both forms map to one operation.
 */
@managed
@versionClass(future.class)
@wsdlName("VsanDpClusterReplicaSeriesManager")
public interface ReplicaSeriesManager extends ManagedObject {

   @versionClass(future.class)
   @wsdlName("ListClusters")
   @map
   public void listClusters(@name("cluster")
   @versionClass(future.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   ManagedObjectReference cluster,
         @name("location")
         @versionClass(future.class)
         Location location,
         @optional
         @map
         Future<ClusterInfo[]> _completion);

   /**
    * The direct form takes the same cluster and location as the Future form but no completion. Its
    * cluster parameter carries no annotations here, while the Future form declares it optional and
    * typed as a ClusterComputeResource reference.
    */
   @wsdlName("ListClusters")
   @optional
   public ClusterInfo[] listClusters(ManagedObjectReference cluster,
         Location location);

   /**
    * The spec gives the series keys and a location, and the answer is a SeriesInfoQuery that holds
    * one array of per-key results and one array of per-key errors.
    */
   @versionClass(future.class)
   @wsdlName("QuerySeriesInfo")
   public void querySeriesInfo(@name("cluster")
   @versionClass(future.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   ManagedObjectReference cluster,
         @name("spec")
         @versionClass(future.class)
         SeriesInfoQuery.Spec spec,
         Future<SeriesInfoQuery> _completion);

   /**
    * Returns the SeriesInfoQuery directly. The result and error arrays in it are both optional, so
    * a caller must handle either one being null.
    */
   @wsdlName("QuerySeriesInfo")
   public SeriesInfoQuery querySeriesInfo(ManagedObjectReference cluster,
         SeriesInfoQuery.Spec spec);

   @versionClass(future.class)
   @wsdlName("DeleteSeries_Task")
   @task
   public void deleteSeries(@name("cluster")
   @versionClass(future.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @privilege("Vsan.DataProtection.Management")
   ManagedObjectReference cluster,
         @name("series")
         @versionClass(future.class)
         String series,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _completion);

   /**
    * Returns a Task reference, as the managedObjectType on the method declares; the series to
    * delete is identified by a single string.
    */
   @wsdlName("DeleteSeries_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteSeries(ManagedObjectReference cluster,
         String series);

   /**
    * Uses the wsdlName QuerySeriesInstances, while the Java method is named queryInstances. Each
    * entry in the spec names a series, a location and instance limits, and the InstanceQuery that
    * comes back again splits into results and errors.
    */
   @versionClass(future.class)
   @wsdlName("QuerySeriesInstances")
   public void queryInstances(@name("cluster")
   @versionClass(future.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   ManagedObjectReference cluster,
         @name("spec")
         @versionClass(future.class)
         InstanceQuery.Spec spec,
         Future<InstanceQuery> _completion);

   /**
    * Direct form of QuerySeriesInstances. Renaming either Java method leaves the shared wsdlName
    * unchanged.
    */
   @wsdlName("QuerySeriesInstances")
   public InstanceQuery queryInstances(ManagedObjectReference cluster,
         InstanceQuery.Spec spec);

   /**
    * The spec holds a location, a limit, an offset and a SeriesFilterSpec, and the completion
    * receives a SeriesQuery with one optional Result. It does not use a per-key array like the
    * other two query operations.
    */
   @versionClass(future.class)
   @wsdlName("QuerySeries")
   public void querySeries(@name("cluster")
   @versionClass(future.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   ManagedObjectReference cluster,
         @name("spec")
         @versionClass(future.class)
         SeriesQuery.Spec spec,
         Future<SeriesQuery> _completion);

   /**
    * Direct form of QuerySeries, returning the same SeriesQuery the Future form completes with.
    */
   @wsdlName("QuerySeries")
   public SeriesQuery querySeries(ManagedObjectReference cluster,
         SeriesQuery.Spec spec);

   /**
    * A pair of strings returned in an array by listClusters. The propertyOrder lists key before
    * name, the same order the fields are printed in toString.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterReplicaSeriesManagerClusterInfo")
   @data
   @propertyOrder({ "key", "name" })
   public static class ClusterInfo extends DynamicDataImpl {

      // Fixed at 1 so that Java serialization treats instances written before and after unrelated
      // edits as compatible. If fields change in an incompatible way, this value has to change
      // along with them.
      private static final long serialVersionUID = 1L;

      // Required, since its getter and setter carry no @optional, while name is optional and may
      // be null.
      public String key;

      public String name;

      // The no-argument constructor leaves both fields null. The setters, or direct writes to the
      // public fields, then fill them.
      public ClusterInfo() {
      }

      // Assigns both fields as given, with no null check and no copy.
      public ClusterInfo(String key, String name) {
         this.key = key;
         this.name = name;
      }

      @versionClass(future.class)
      public String getKey() {
         return key;
      }

      @versionClass(future.class)
      public void setKey(String key) {
         this.key = key;
      }

      @optional
      @versionClass(future.class)
      public String getName() {
         return name;
      }

      @optional
      @versionClass(future.class)
      public void setName(String name) {
         this.name = name;
      }

      // Builds an indented, multi-line dump: a type label, then dynamicType, dynamicProperty and
      // the declared fields, one per line at three spaces of indentation. The data classes in this
      // interface follow the same layout.
      public String toString() {
         // 160 is only the starting capacity; the StringBuilder grows as needed, so a longer dump
         // still works.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsandp.cluster.ClusterInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array prints as the word null. Otherwise each element goes on
         // its own line at six spaces, and the closing bracket goes at three.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Commas go between elements only. With two properties the output is "      p0,\n
            // p1\n   ]", and an empty array prints the header line followed directly by "   ]".
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               // Each element is turned into a string by concatenating it with "" and then passed
               // through StringUtil.indent with true. Array elements in every toString here use
               // true, and single nested objects use false.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         // StringBuilder.append(Object) prints a null key as "null", so plain string fields need
         // no explicit null branch.
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Pairs a key string with an Exception. Both SeriesInfoQuery and InstanceQuery return arrays of
    * this type next to their result arrays.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterReplicaSeriesManagerSeriesError")
   @data
   @propertyOrder({ "key", "fault" })
   public static class SeriesError extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public String key;

      // Stored as a plain Exception reference, so any exception subtype fits; this class does
      // nothing beyond storing and printing it.
      public Exception fault;

      public SeriesError() {
      }

      // Assigns key and fault as given. Either one may be null, and toString handles a null fault.
      public SeriesError(String key, Exception fault) {
         this.key = key;
         this.fault = fault;
      }

      @versionClass(future.class)
      public String getKey() {
         return key;
      }

      @versionClass(future.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(future.class)
      public Exception getFault() {
         return fault;
      }

      @versionClass(future.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      // Same layout as ClusterInfo.toString, except that the fault is printed as one nested object
      // and not as a plain value.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsandp.cluster.SeriesError) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         // The explicit null branch prints "null" and never passes a null fault to
         // StringUtil.indent.
         if (getFault() == null) {
            objString.append("null");
         } else {
            // The fault's own toString text is indented with false, the flag used for single
            // nested values and not for array elements.
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Answer to querySeriesInfo: an array of per-key Result objects and an array of SeriesError
    * objects, both optional and either possibly null.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterReplicaSeriesManagerSeriesInfoQuery")
   @data
   @propertyOrder({ "result", "error" })
   public static class SeriesInfoQuery extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Getter and setter for this field carry @map, like the error array.
      public SeriesInfoQuery.Result[] result;

      public SeriesError[] error;

      public SeriesInfoQuery() {
      }

      public SeriesInfoQuery(SeriesInfoQuery.Result[] result,
            SeriesError[] error) {
         this.result = result;
         this.error = error;
      }

      // Request for querySeriesInfo: the series keys to look up and one Location that applies to
      // all of them.
      @versionClass(future.class)
      @wsdlName("VsanDpClusterReplicaSeriesManagerSeriesInfoQuerySpec")
      @data
      @propertyOrder({ "series", "location" })
      public static class Spec extends DynamicDataImpl {

         private static final long serialVersionUID = 1L;

         // Marked @map on both accessors. Nothing in this class checks for null, empty or
         // duplicate keys before the spec is sent.
         public String[] series;

         // A single Location covers every series listed in the array; there is no per-key location
         // in this spec.
         public Location location;

         public Spec() {
         }

         public Spec(String[] series,
               Location location) {
            this.series = series;
            this.location = location;
         }

         @map
         @versionClass(future.class)
         public String[] getSeries() {
            return series;
         }

         @map
         @versionClass(future.class)
         public void setSeries(String[] series) {
            this.series = series;
         }

         @versionClass(future.class)
         public Location getLocation() {
            return location;
         }

         @versionClass(future.class)
         public void setLocation(Location location) {
            this.location = location;
         }

         // Prints series as a bracketed list of raw strings and location as an indented nested
         // object.
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            // The label shows only the simple name Spec, so this class, InstanceQuery.Spec and
            // SeriesQuery.Spec print the same header. Their field lines are what tell them apart
            // in a log.
            objString.append("(vim.vsandp.cluster.Spec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < (getDynamicProperty().length - 1)) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("series = ");
            // A null series array prints "null". An empty one prints "(STRING) [" and then "   ]"
            // on the next line.
            if (getSeries() == null) {
               objString.append("null");
            } else {
               objString.append("(STRING) [\n");
               for (int i = 0; i < getSeries().length; ++i) {
                  objString.append("      ");
                  // Series strings are appended directly and not passed through StringUtil.indent,
                  // because they are single-line values.
                  objString.append(getSeries()[i]);
                  if (i < (getSeries().length - 1)) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("location = ");
            // Location is checked for null before its text is indented, as with every nested
            // single object in this interface.
            if (getLocation() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getLocation(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }
      }

      // One element of SeriesInfoQuery.result: a key and the SeriesInfo found for it.
      @versionClass(future.class)
      @wsdlName("VsanDpClusterReplicaSeriesManagerSeriesInfoQueryResult")
      @data
      @propertyOrder({ "key", "info" })
      public static class Result extends DynamicDataImpl {

         private static final long serialVersionUID = 1L;

         public String key;

         // The SeriesInfo type is declared in the parent package; here it is only stored and
         // printed.
         public SeriesInfo info;

         public Result() {
         }

         public Result(String key, SeriesInfo info) {
            this.key = key;
            this.info = info;
         }

         @versionClass(future.class)
         public String getKey() {
            return key;
         }

         @versionClass(future.class)
         public void setKey(String key) {
            this.key = key;
         }

         @versionClass(future.class)
         public SeriesInfo getInfo() {
            return info;
         }

         @versionClass(future.class)
         public void setInfo(SeriesInfo info) {
            this.info = info;
         }

         // Prints key as a plain value and info as an indented nested object, or "null" when info
         // is absent.
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            // Labelled only "Result", the same label printed by InstanceQuery.Result and
            // SeriesQuery.Result.
            objString.append("(vim.vsandp.cluster.Result) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < (getDynamicProperty().length - 1)) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("key = ");
            objString.append(getKey());
            objString.append(",\n");
            objString.append("   ");
            objString.append("info = ");
            if (getInfo() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getInfo(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }
      }

      // The result and error arrays both carry @map and @optional, so a response may hold either,
      // both or neither.
      @map
      @optional
      @versionClass(future.class)
      public SeriesInfoQuery.Result[] getResult() {
         return result;
      }

      @map
      @optional
      @versionClass(future.class)
      public void setResult(SeriesInfoQuery.Result[] result) {
         this.result = result;
      }

      // Shares the SeriesError type with InstanceQuery.getError, so code that handles errors can
      // serve both queries.
      @map
      @optional
      @versionClass(future.class)
      public SeriesError[] getError() {
         return error;
      }

      @map
      @optional
      @versionClass(future.class)
      public void setError(SeriesError[] error) {
         this.error = error;
      }

      // Prints both arrays as bracketed lists. Each element's own multi-line toString is indented
      // with true, so nested dumps stay aligned under their parent.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsandp.cluster.SeriesInfoQuery) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("result = ");
         // A null result array prints "null" and does not open a bracket list.
         if (getResult() == null) {
            objString.append("null");
         } else {
            // The label inside the list names each element type as Result, whatever the real
            // nested class is.
            objString.append("(vim.vsandp.cluster.Result) [\n");
            for (int i = 0; i < getResult().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getResult()[i], true));
               if (i < (getResult().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("error = ");
         if (getError() == null) {
            objString.append("null");
         } else {
            // Same list rendering as the results, applied to the SeriesError array.
            objString.append("(vim.vsandp.cluster.SeriesError) [\n");
            for (int i = 0; i < getError().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getError()[i], true));
               if (i < (getError().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Answer to queryInstances: an array of per-key Result objects and an array of SeriesError
    * objects, both optional, in the same layout as SeriesInfoQuery.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterReplicaSeriesManagerInstanceQuery")
   @data
   @propertyOrder({ "result", "error" })
   public static class InstanceQuery extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Holds InstanceQuery.Result and not SeriesInfoQuery.Result; the two nested types share a
      // simple name but carry different fields.
      public InstanceQuery.Result[] result;

      public SeriesError[] error;

      public InstanceQuery() {
      }

      public InstanceQuery(InstanceQuery.Result[] result,
            SeriesError[] error) {
         this.result = result;
         this.error = error;
      }

      // Request for queryInstances. It extends InstanceQuerySpecBase, so a cluster reference lives
      // in the base class and only the entry list is declared here.
      @versionClass(future.class)
      @wsdlName("VsanDpClusterReplicaSeriesManagerInstanceQuerySpec")
      @data
      @propertyOrder("entry")
      public static class Spec extends InstanceQuerySpecBase {

         private static final long serialVersionUID = 1L;

         /**
          * Each entry names one series and location together with its own instance options. A
          * single call can therefore ask about several series at once.
          */
         public InstanceQuery.Spec.Entry[] entry;

         public Spec() {
         }

         /**
          * Passes the cluster reference up to InstanceQuerySpecBase and stores the entries here.
          * The no-argument constructor sets neither.
          */
         public Spec(ManagedObjectReference cluster,
               InstanceQuery.Spec.Entry[] entry) {
            // super must come first in a Java constructor, so the cluster is set in the base class
            // before the entries are assigned.
            super(cluster);
            this.entry = entry;
         }

         /**
          * One entry of the instance query. The instance set, quiesced flag and maximum count come
          * from InstanceQuerySpecBase.EntryBase, and the series key and location are added here.
          */
         @versionClass(future.class)
         @wsdlName("VsanDpClusterReplicaSeriesManagerInstanceQuerySpecEntry")
         @data
         @propertyOrder({ "series", "location" })
         public static class Entry extends InstanceQuerySpecBase.EntryBase {

            private static final long serialVersionUID = 1L;

            // Required on both accessors; nothing in this class checks its value.
            public String series;

            public Location location;

            public Entry() {
            }

            // Takes five values: the first three go to EntryBase and the last two are stored here.
            // Quiesced and maxInstances are boxed, so null can be passed for either.
            public Entry(InstanceQuerySpecBase.InstanceSet instancesSpec,
                  Boolean quiesced, Integer maxInstances, String series,
                  Location location) {
               // The base constructor receives instancesSpec, quiesced and maxInstances in that
               // order; putting the arguments in another order would set the wrong fields.
               super(instancesSpec, quiesced, maxInstances);
               this.series = series;
               this.location = location;
            }

            @versionClass(future.class)
            public String getSeries() {
               return series;
            }

            @versionClass(future.class)
            public void setSeries(String series) {
               this.series = series;
            }

            @versionClass(future.class)
            public Location getLocation() {
               return location;
            }

            @versionClass(future.class)
            public void setLocation(Location location) {
               this.location = location;
            }

            // Prints the three inherited base fields before series and location, the same order as
            // the declared propertyOrder with the base part first.
            public String toString() {
               // Starts at 280 characters, more than the other classes' 160, since this dump has
               // five fields besides the dynamic ones.
               StringBuilder objString = new StringBuilder(280);
               objString.append("(vim.vsandp.cluster.Entry) {\n");
               objString.append("   ");
               objString.append("dynamicType = ");
               objString.append(getDynamicType());
               objString.append(",\n");
               objString.append("   ");
               objString.append("dynamicProperty = ");
               if (getDynamicProperty() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i = 0; i < getDynamicProperty().length; ++i) {
                     objString.append("      ");
                     objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                     if (i < (getDynamicProperty().length - 1)) {
                        objString.append(",");
                     }
                     objString.append("\n");
                  }
                  objString.append("   ");
                  objString.append("]");
               }
               objString.append(",\n");
               objString.append("   ");
               objString.append("instancesSpec = ");
               // instancesSpec is a nested object from the base class, so it gets the same null
               // check and indent(false) as location.
               if (getInstancesSpec() == null) {
                  objString.append("null");
               } else {
                  objString.append(StringUtil.indent("" + getInstancesSpec(), false));
               }
               objString.append(",\n");
               objString.append("   ");
               objString.append("quiesced = ");
               // isQuiesced is inherited and appended as-is; a null value prints "null" through
               // StringBuilder.append(Object).
               objString.append(isQuiesced());
               objString.append(",\n");
               objString.append("   ");
               objString.append("maxInstances = ");
               // maxInstances is also inherited and printed directly, so an unset limit appears as
               // "null".
               objString.append(getMaxInstances());
               objString.append(",\n");
               objString.append("   ");
               objString.append("series = ");
               objString.append(getSeries());
               objString.append(",\n");
               objString.append("   ");
               objString.append("location = ");
               if (getLocation() == null) {
                  objString.append("null");
               } else {
                  objString.append(StringUtil.indent("" + getLocation(), false));
               }
               objString.append("\n}");
               return objString.toString();
            }
         }

         @list
         @versionClass(future.class)
         public InstanceQuery.Spec.Entry[] getEntry() {
            return entry;
         }

         @list
         @versionClass(future.class)
         public void setEntry(InstanceQuery.Spec.Entry[] entry) {
            this.entry = entry;
         }

         /**
          * Prints the inherited cluster reference as an indented nested value, then the entries as
          * a bracketed list of nested dumps.
          */
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vsandp.cluster.Spec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < (getDynamicProperty().length - 1)) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            // The cluster comes from getCluster in InstanceQuerySpecBase, so it prints even though
            // this class declares no such field.
            objString.append("cluster = ");
            if (getCluster() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getCluster(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("entry = ");
            // A null entry array prints "null". An empty array prints an empty bracket pair across
            // two lines.
            if (getEntry() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.vsandp.cluster.Entry) [\n");
               for (int i = 0; i < getEntry().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getEntry()[i], true));
                  if (i < (getEntry().length - 1)) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
         }
      }

      // One element of InstanceQuery.result: a key, the instances found for it and a count.
      @versionClass(future.class)
      @wsdlName("VsanDpClusterReplicaSeriesManagerInstanceQueryResult")
      @data
      @propertyOrder({ "key", "instance", "totalInstances" })
      public static class Result extends DynamicDataImpl {

         private static final long serialVersionUID = 1L;

         public String key;

         public GroupInstanceData[] instance;

         // Primitive int, so an unset count reads as 0 and cannot be told apart from a real count
         // of zero. Nothing here ties it to the length of the instance array, which may be shorter
         // or null.
         public int totalInstances;

         public Result() {
         }

         // Stores all three values as given. The no-argument constructor leaves key and instance
         // null and totalInstances at 0.
         public Result(String key, GroupInstanceData[] instance,
               int totalInstances) {
            this.key = key;
            this.instance = instance;
            this.totalInstances = totalInstances;
         }

         @versionClass(future.class)
         public String getKey() {
            return key;
         }

         @versionClass(future.class)
         public void setKey(String key) {
            this.key = key;
         }

         // @optional on the instance accessors: a result can carry a count without an instance
         // array.
         @map
         @optional
         @versionClass(future.class)
         public GroupInstanceData[] getInstance() {
            return instance;
         }

         @map
         @optional
         @versionClass(future.class)
         public void setInstance(GroupInstanceData[] instance) {
            this.instance = instance;
         }

         // Has no @optional, unlike instance, and as a primitive it is always present in the
         // object.
         @versionClass(future.class)
         public int getTotalInstances() {
            return totalInstances;
         }

         @versionClass(future.class)
         public void setTotalInstances(int totalInstances) {
            this.totalInstances = totalInstances;
         }

         // Prints key, then the GroupInstanceData array as a bracketed list, then totalInstances
         // as a plain number.
         public String toString() {
            // Starts at 200 characters because a dump of this class usually contains a nested
            // list.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.vsandp.cluster.Result) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < (getDynamicProperty().length - 1)) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("key = ");
            objString.append(getKey());
            objString.append(",\n");
            objString.append("   ");
            objString.append("instance = ");
            if (getInstance() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.vsandp.GroupInstanceData) [\n");
               for (int i = 0; i < getInstance().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getInstance()[i], true));
                  if (i < (getInstance().length - 1)) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("totalInstances = ");
            // int is appended as its decimal form, for example 0 for a result built with the
            // no-argument constructor.
            objString.append(getTotalInstances());
            objString.append("\n}");
            return objString.toString();
         }
      }

      // Like SeriesInfoQuery, the result and error arrays are both optional and marked @map.
      @map
      @optional
      @versionClass(future.class)
      public InstanceQuery.Result[] getResult() {
         return result;
      }

      @map
      @optional
      @versionClass(future.class)
      public void setResult(InstanceQuery.Result[] result) {
         this.result = result;
      }

      @map
      @optional
      @versionClass(future.class)
      public SeriesError[] getError() {
         return error;
      }

      @map
      @optional
      @versionClass(future.class)
      public void setError(SeriesError[] error) {
         this.error = error;
      }

      // Same layout as SeriesInfoQuery.toString, with this class's Result elements in the result
      // list.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsandp.cluster.InstanceQuery) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("result = ");
         if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.Result) [\n");
            for (int i = 0; i < getResult().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getResult()[i], true));
               if (i < (getResult().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("error = ");
         if (getError() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.SeriesError) [\n");
            for (int i = 0; i < getError().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getError()[i], true));
               if (i < (getError().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   @versionClass(future.class)
   @wsdlName("VsanDpClusterReplicaSeriesManagerSeriesFilterSpec")
   @data
   @propertyOrder({ "clusterOwner", "querySortType", "reverseSort",
         "nameStartsWith", "nameContains", "nameEndsWith", "creationTimeStart",
         "creationTimeEnd", "decommissionTimeStart", "decommissionTimeEnd",
         "state" })
   public static class SeriesFilterSpec extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // The only field whose accessors lack @optional; it is listed first in propertyOrder.
      public String clusterOwner;

      public String querySortType;

      // Boxed Boolean, so the filter can leave the sort direction unset (null) and not force true
      // or false.
      public Boolean reverseSort;

      public String nameStartsWith;

      public String nameContains;

      public String nameEndsWith;

      // The time bounds here are Calendar objects, while SeriesBasicInfo reports its timestamps as
      // strings, so comparing the two needs a conversion the caller must supply.
      public Calendar creationTimeStart;

      public Calendar creationTimeEnd;

      public Calendar decommissionTimeStart;

      public Calendar decommissionTimeEnd;

      // A plain string; this class defines no allowed values and does not check it.
      public String state;

      public SeriesFilterSpec() {
      }

      // Takes all eleven fields in propertyOrder order. Several arguments share the same type,
      // String or Calendar, so swapped arguments compile without error; for example, passing
      // creationTimeEnd where creationTimeStart belongs.
      public SeriesFilterSpec(String clusterOwner, String querySortType,
            Boolean reverseSort, String nameStartsWith, String nameContains,
            String nameEndsWith, Calendar creationTimeStart,
            Calendar creationTimeEnd,
            Calendar decommissionTimeStart,
            Calendar decommissionTimeEnd, String state) {
         this.clusterOwner = clusterOwner;
         this.querySortType = querySortType;
         this.reverseSort = reverseSort;
         this.nameStartsWith = nameStartsWith;
         this.nameContains = nameContains;
         this.nameEndsWith = nameEndsWith;
         this.creationTimeStart = creationTimeStart;
         this.creationTimeEnd = creationTimeEnd;
         this.decommissionTimeStart = decommissionTimeStart;
         this.decommissionTimeEnd = decommissionTimeEnd;
         this.state = state;
      }

      @versionClass(future.class)
      public String getClusterOwner() {
         return clusterOwner;
      }

      @versionClass(future.class)
      public void setClusterOwner(String clusterOwner) {
         this.clusterOwner = clusterOwner;
      }

      @optional
      @versionClass(future.class)
      public String getQuerySortType() {
         return querySortType;
      }

      @optional
      @versionClass(future.class)
      public void setQuerySortType(String querySortType) {
         this.querySortType = querySortType;
      }

      // Deprecated accessor that returns the same reverseSort field as getReverseSort, so both
      // always agree.
      @optional
      @versionClass(future.class)
      @Deprecated
      public Boolean isReverseSort() {
         return reverseSort;
      }

      // Non-deprecated getter over the same field; setReverseSort changes what both getters
      // return.
      @optional
      @versionClass(future.class)
      public Boolean getReverseSort() {
         return reverseSort;
      }

      @optional
      @versionClass(future.class)
      public void setReverseSort(Boolean reverseSort) {
         this.reverseSort = reverseSort;
      }

      @optional
      @versionClass(future.class)
      public String getNameStartsWith() {
         return nameStartsWith;
      }

      @optional
      @versionClass(future.class)
      public void setNameStartsWith(String nameStartsWith) {
         this.nameStartsWith = nameStartsWith;
      }

      @optional
      @versionClass(future.class)
      public String getNameContains() {
         return nameContains;
      }

      @optional
      @versionClass(future.class)
      public void setNameContains(String nameContains) {
         this.nameContains = nameContains;
      }

      @optional
      @versionClass(future.class)
      public String getNameEndsWith() {
         return nameEndsWith;
      }

      @optional
      @versionClass(future.class)
      public void setNameEndsWith(String nameEndsWith) {
         this.nameEndsWith = nameEndsWith;
      }

      @optional
      @versionClass(future.class)
      public Calendar getCreationTimeStart() {
         return creationTimeStart;
      }

      @optional
      @versionClass(future.class)
      public void setCreationTimeStart(Calendar creationTimeStart) {
         this.creationTimeStart = creationTimeStart;
      }

      @optional
      @versionClass(future.class)
      public Calendar getCreationTimeEnd() {
         return creationTimeEnd;
      }

      @optional
      @versionClass(future.class)
      public void setCreationTimeEnd(Calendar creationTimeEnd) {
         this.creationTimeEnd = creationTimeEnd;
      }

      @optional
      @versionClass(future.class)
      public Calendar getDecommissionTimeStart() {
         return decommissionTimeStart;
      }

      @optional
      @versionClass(future.class)
      public void setDecommissionTimeStart(
            Calendar decommissionTimeStart) {
         this.decommissionTimeStart = decommissionTimeStart;
      }

      @optional
      @versionClass(future.class)
      public Calendar getDecommissionTimeEnd() {
         return decommissionTimeEnd;
      }

      @optional
      @versionClass(future.class)
      public void setDecommissionTimeEnd(
            Calendar decommissionTimeEnd) {
         this.decommissionTimeEnd = decommissionTimeEnd;
      }

      @optional
      @versionClass(future.class)
      public String getState() {
         return state;
      }

      @optional
      @versionClass(future.class)
      public void setState(String state) {
         this.state = state;
      }

      public String toString() {
         // Starts at 520 characters, the largest capacity here, since the dump lists eleven
         // fields.
         StringBuilder objString = new StringBuilder(520);
         objString.append("(vim.vsandp.cluster.SeriesFilterSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("clusterOwner = ");
         objString.append(getClusterOwner());
         objString.append(",\n");
         objString.append("   ");
         objString.append("querySortType = ");
         objString.append(getQuerySortType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("reverseSort = ");
         // Reads the field through the deprecated isReverseSort, which returns the same value as
         // getReverseSort.
         objString.append(isReverseSort());
         objString.append(",\n");
         objString.append("   ");
         objString.append("nameStartsWith = ");
         objString.append(getNameStartsWith());
         objString.append(",\n");
         objString.append("   ");
         objString.append("nameContains = ");
         objString.append(getNameContains());
         objString.append(",\n");
         objString.append("   ");
         objString.append("nameEndsWith = ");
         objString.append(getNameEndsWith());
         objString.append(",\n");
         objString.append("   ");
         objString.append("creationTimeStart = ");
         // Calendar values are appended through their own toString, not formatted as a date; null
         // bounds print "null".
         objString.append(getCreationTimeStart());
         objString.append(",\n");
         objString.append("   ");
         objString.append("creationTimeEnd = ");
         objString.append(getCreationTimeEnd());
         objString.append(",\n");
         objString.append("   ");
         objString.append("decommissionTimeStart = ");
         objString.append(getDecommissionTimeStart());
         objString.append(",\n");
         objString.append("   ");
         objString.append("decommissionTimeEnd = ");
         objString.append(getDecommissionTimeEnd());
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(getState());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * One series as listed by querySeries. Every field is a string, including both timestamps.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterReplicaSeriesManagerSeriesBasicInfo")
   @data
   @propertyOrder({ "key", "displayName", "creationTimestamp",
         "decommissionTimestamp", "state", "clusterOwner", "clusterOwnerName" })
   public static class SeriesBasicInfo extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public String key;

      public String displayName;

      // Stored as text and not as a Calendar; this class does not parse or check its format.
      public String creationTimestamp;

      // The only optional field in this class, so it may be null.
      public String decommissionTimestamp;

      public String state;

      public String clusterOwner;

      public String clusterOwnerName;

      public SeriesBasicInfo() {
      }

      // Takes seven strings in propertyOrder order. All share one type, so an argument put in the
      // wrong place compiles without any warning.
      public SeriesBasicInfo(String key, String displayName,
            String creationTimestamp, String decommissionTimestamp,
            String state, String clusterOwner, String clusterOwnerName) {
         this.key = key;
         this.displayName = displayName;
         this.creationTimestamp = creationTimestamp;
         this.decommissionTimestamp = decommissionTimestamp;
         this.state = state;
         this.clusterOwner = clusterOwner;
         this.clusterOwnerName = clusterOwnerName;
      }

      @versionClass(future.class)
      public String getKey() {
         return key;
      }

      @versionClass(future.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(future.class)
      public String getDisplayName() {
         return displayName;
      }

      @versionClass(future.class)
      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      @versionClass(future.class)
      public String getCreationTimestamp() {
         return creationTimestamp;
      }

      @versionClass(future.class)
      public void setCreationTimestamp(String creationTimestamp) {
         this.creationTimestamp = creationTimestamp;
      }

      // The @optional on both accessors matches the fact that decommissionTimestamp may be absent.
      @optional
      @versionClass(future.class)
      public String getDecommissionTimestamp() {
         return decommissionTimestamp;
      }

      @optional
      @versionClass(future.class)
      public void setDecommissionTimestamp(String decommissionTimestamp) {
         this.decommissionTimestamp = decommissionTimestamp;
      }

      @versionClass(future.class)
      public String getState() {
         return state;
      }

      @versionClass(future.class)
      public void setState(String state) {
         this.state = state;
      }

      @versionClass(future.class)
      public String getClusterOwner() {
         return clusterOwner;
      }

      @versionClass(future.class)
      public void setClusterOwner(String clusterOwner) {
         this.clusterOwner = clusterOwner;
      }

      @versionClass(future.class)
      public String getClusterOwnerName() {
         return clusterOwnerName;
      }

      @versionClass(future.class)
      public void setClusterOwnerName(String clusterOwnerName) {
         this.clusterOwnerName = clusterOwnerName;
      }

      public String toString() {
         // Starts at 360 characters to hold the seven string fields; every field is appended
         // directly, since none is a nested object or array.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.vsandp.cluster.SeriesBasicInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("displayName = ");
         objString.append(getDisplayName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("creationTimestamp = ");
         objString.append(getCreationTimestamp());
         objString.append(",\n");
         objString.append("   ");
         objString.append("decommissionTimestamp = ");
         // A missing decommission timestamp prints "null".
         objString.append(getDecommissionTimestamp());
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(getState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("clusterOwner = ");
         objString.append(getClusterOwner());
         objString.append(",\n");
         objString.append("   ");
         objString.append("clusterOwnerName = ");
         objString.append(getClusterOwnerName());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Answer to querySeries. It wraps a single optional Result and has no error array, unlike
    * SeriesInfoQuery and InstanceQuery.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterReplicaSeriesManagerSeriesQuery")
   @data
   @propertyOrder("result")
   public static class SeriesQuery extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * Holds one Result object, not an array.
       */
      public SeriesQuery.Result result;

      public SeriesQuery() {
      }

      public SeriesQuery(SeriesQuery.Result result) {
         this.result = result;
      }

      /**
       * Request for querySeries: a location, optional limit and offset, and a series filter.
       */
      @versionClass(future.class)
      @wsdlName("VsanDpClusterReplicaSeriesManagerSeriesQuerySpec")
      @data
      @propertyOrder({ "location", "resultLimit", "resultOffset",
            "seriesFilter" })
      public static class Spec extends DynamicDataImpl {

         private static final long serialVersionUID = 1L;

         public Location location;

         // Boxed Integer with an @optional getter, so null leaves the limit unset. No range is
         // checked here, so negative or zero values pass unchanged.
         public Integer resultLimit;

         // Also an optional boxed Integer stored without checks.
         public Integer resultOffset;

         // Unlike resultLimit and resultOffset, its accessors carry no @optional.
         public SeriesFilterSpec seriesFilter;

         public Spec() {
         }

         // Assigns the four fields in propertyOrder order. Limit and offset are both Integer, so
         // swapping them still compiles.
         public Spec(
               Location location,
               Integer resultLimit, Integer resultOffset,
               SeriesFilterSpec seriesFilter) {
            this.location = location;
            this.resultLimit = resultLimit;
            this.resultOffset = resultOffset;
            this.seriesFilter = seriesFilter;
         }

         @versionClass(future.class)
         public Location getLocation() {
            return location;
         }

         @versionClass(future.class)
         public void setLocation(Location location) {
            this.location = location;
         }

         @optional
         @versionClass(future.class)
         public Integer getResultLimit() {
            return resultLimit;
         }

         @optional
         @versionClass(future.class)
         public void setResultLimit(Integer resultLimit) {
            this.resultLimit = resultLimit;
         }

         @optional
         @versionClass(future.class)
         public Integer getResultOffset() {
            return resultOffset;
         }

         @optional
         @versionClass(future.class)
         public void setResultOffset(Integer resultOffset) {
            this.resultOffset = resultOffset;
         }

         @versionClass(future.class)
         public SeriesFilterSpec getSeriesFilter() {
            return seriesFilter;
         }

         @versionClass(future.class)
         public void setSeriesFilter(SeriesFilterSpec seriesFilter) {
            this.seriesFilter = seriesFilter;
         }

         public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.vsandp.cluster.Spec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < (getDynamicProperty().length - 1)) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("location = ");
            if (getLocation() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getLocation(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("resultLimit = ");
            objString.append(getResultLimit());
            objString.append(",\n");
            objString.append("   ");
            objString.append("resultOffset = ");
            objString.append(getResultOffset());
            objString.append(",\n");
            objString.append("   ");
            objString.append("seriesFilter = ");
            if (getSeriesFilter() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getSeriesFilter(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }
      }

      /**
       * The series listing: an array of SeriesBasicInfo and a completeness flag.
       */
      @versionClass(future.class)
      @wsdlName("VsanDpClusterReplicaSeriesManagerSeriesQueryResult")
      @data
      @propertyOrder({ "info", "completeResult" })
      public static class Result extends DynamicDataImpl {

         private static final long serialVersionUID = 1L;

         // Marked @map but not @optional on its accessors, while the enclosing SeriesQuery.result
         // is optional.
         public SeriesBasicInfo[] info;

         // Primitive boolean, so a Result built with the no-argument constructor reports false.
         public boolean completeResult;

         public Result() {
         }

         public Result(SeriesBasicInfo[] info, boolean completeResult) {
            this.info = info;
            this.completeResult = completeResult;
         }

         @map
         @versionClass(future.class)
         public SeriesBasicInfo[] getInfo() {
            return info;
         }

         @map
         @versionClass(future.class)
         public void setInfo(SeriesBasicInfo[] info) {
            this.info = info;
         }

         // The flag is only stored and printed here; this class does not relate it to the length
         // of the info array.
         @versionClass(future.class)
         public boolean isCompleteResult() {
            return completeResult;
         }

         @versionClass(future.class)
         public void setCompleteResult(boolean completeResult) {
            this.completeResult = completeResult;
         }

         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vsandp.cluster.Result) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < (getDynamicProperty().length - 1)) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("info = ");
            if (getInfo() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.vsandp.cluster.SeriesBasicInfo) [\n");
               for (int i = 0; i < getInfo().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getInfo()[i], true));
                  if (i < (getInfo().length - 1)) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("completeResult = ");
            // Prints true or false, never null, because the field is primitive.
            objString.append(isCompleteResult());
            objString.append("\n}");
            return objString.toString();
         }
      }

      /**
       * Optional: a SeriesQuery may come back with a null result, and toString prints that as
       * "null".
       */
      @optional
      @versionClass(future.class)
      public SeriesQuery.Result getResult() {
         return result;
      }

      @optional
      @versionClass(future.class)
      public void setResult(SeriesQuery.Result result) {
         this.result = result;
      }

      public String toString() {
         // Starts at 120 characters, the smallest capacity here, since this class has only one
         // field of its own.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vsandp.cluster.SeriesQuery) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("result = ");
         if (getResult() == null) {
            objString.append("null");
         } else {
            // The single Result is indented with false as one nested object, unlike the per-key
            // result arrays of the other two query classes.
            objString.append(StringUtil.indent("" + getResult(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
