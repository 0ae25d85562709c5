/*
 * Declares the client binding for a cluster-level protection service: a managed-object interface
 * with five operations (query CG info, query CG instances, sync, pause protection, resume
 * protection) and the data classes they take and return. Each operation is declared twice under
 * one wsdlName: once taking a Future callback that receives the result, and once returning it
 * directly or throwing the declared faults. Request data flows in through the Spec classes and
 * TargetFilterSpec. Answers come back as CgInfoQuery, InstanceQuery or SyncOp, which split per-CG
 * results from per-CG CgError entries or hand back Task references. Every data class is a holder
 * of public fields with getters, setters and a multi-line toString, and none validates or copies
 * what it is given.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.ArchivalProtectionInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.ArchivalStorageLocation;
import com.vmware.vim.vsandp.binding.vim.vsandp.CgInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.DatastoreInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.GroupInstanceData;
import com.vmware.vim.vsandp.binding.vim.vsandp.InstanceQuerySpecBase;
import com.vmware.vim.vsandp.binding.vim.vsandp.LocalProtectionInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.Location;
import com.vmware.vim.vsandp.binding.vim.vsandp.ProtectionPolicyInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.RemoteGroupInstanceData;
import com.vmware.vim.vsandp.binding.vim.vsandp.RemoteProtectionInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.RemoteVsanLocation;
import com.vmware.vim.vsandp.binding.vim.vsandp.RetentionPolicyInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.SeriesInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.InvalidDatastore;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.NoHostFound;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.NotDataProtectionOwner;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.QueryLimitExceeded;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.RequestKeyLimitExceeded;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.VsanClusterNotFound;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The operations are only signatures; the annotations carry each one's wire name, version tag,
 * privilege and fault names. On the callback form, the faults are listed by wire name and the
 * version, privilege and parameter tags sit on the method. Its blocking twin repeats only the
 * wsdlName and lists the faults as checked exceptions. Nothing ties the two forms together, so a
 * fault added to one must be added to the other by hand. pauseProtection lists NoHostFound and
 * resumeProtection does not. sync has no method-level privilege tag, while its Spec's cluster
 * accessors carry one.
 */
@managed
@versionClass(version11.class)
@wsdlName("VsanDpClusterProtectionService")
public interface ProtectionService extends ManagedObject
{
   // -----------------------------------------
   // Supporting classes
   // -----------------------------------------

   @versionClass(version11.class)
   @wsdlName("VsanDpClusterProtectionServiceCgInfoQuery")
   @data
   @propertyOrder({"result","error"})
   public static class CgInfoQuery extends DynamicDataImpl
   {
      // Result of queryCgInfo. result holds CgInfo entries and error holds one CgError per CG
      // whose info could not be read. One call can therefore succeed for some CGs and fail for
      // others without throwing; only the faults declared on the operation abort the whole call.
      // The serialVersionUID is pinned at 1 because Java serialization compares it on read.
      // Changing it makes instances serialized under the old value fail to deserialize.
      private static final long serialVersionUID = 1L;

      // Request for queryCgInfo: the cluster, the CG names to look up, and an optional filter on
      // which group-instance targets to include. cg is an array, so several CGs go in one request.
      // A long array can make the whole call fail with the RequestKeyLimitExceeded fault declared
      // on queryCgInfo, not just produce per-CG errors.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterProtectionServiceCgInfoQuerySpec")
      @data
      @propertyOrder({"cluster","cg","targetFilter"})
      public static class Spec extends DynamicDataImpl
      {
         private static final long serialVersionUID = 1L;
         // The fields are public, so assigning them directly is the same as calling the setters.
         // Nothing checks either path, and a Spec with every field null can be built and sent.
         public ManagedObjectReference cluster;
         // This holds the caller's array itself, not a copy, so changing an element of that array
         // later also changes this Spec, including after it is queued for sending.
         public String[] cg;
         // Unlike cluster and cg, this filter's accessors are tagged with the future version class
         // rather than version11, so it belongs to a different version tag than the rest of this
         // Spec.
         public TargetFilterSpec targetFilter;

         // The no-argument constructor leaves cluster, cg and targetFilter null, so an object
         // built by a framework can be filled through the setters afterwards.
         public Spec()
         {
         }

         // Stores each argument as given, with no null checks. Passing null for targetFilter is
         // the same as leaving the optional filter unset; passing null for cg leaves the Spec with
         // no CG names at all.
         public Spec(
            ManagedObjectReference cluster,
            String[] cg,
            TargetFilterSpec targetFilter)
         {
            this.cluster = cluster;
            this.cg = cg;
            this.targetFilter = targetFilter;
         }


         /**
          * @return The cluster MoRef.
          */
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @optional
         @versionClass(version11.class)
         public ManagedObjectReference getCluster()
         {
            // cluster is tagged optional, so a null return is a legal state. The managedObjectType
            // tag records that the reference is expected to point at a ClusterComputeResource;
            // this class does not check that.
            return cluster;
         }

         /**
          * @param cluster The cluster MoRef.
          */
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @optional
         @versionClass(version11.class)
         public void setCluster(ManagedObjectReference cluster)
         {
            this.cluster = cluster;
         }

         /**
          * @return Names of CGs.
          */
         @map
         @versionClass(version11.class)
         public String[] getCg()
         {
            // Returns the stored array itself, so writing into the returned array changes this
            // Spec.
            return cg;
         }

         /**
          * @param cg Names of CGs.
          */
         @map
         @versionClass(version11.class)
         public void setCg(String[] cg)
         {
            this.cg = cg;
         }


         /**
          * @return Filter criteria for group instances.
          */
         @optional
         @versionClass(future.class)
         public TargetFilterSpec getTargetFilter()
         {
            // A null return means no filter was set; this class supplies no default
            // TargetFilterSpec in its place.
            return targetFilter;
         }

         /**
          * @param targetFilter Filter criteria for group instances.
          */
         @optional
         @versionClass(future.class)
         public void setTargetFilter(TargetFilterSpec targetFilter)
         {
            this.targetFilter = targetFilter;
         }


         // Builds a brace-delimited dump: a type header, then the inherited dynamicType and
         // dynamicProperty, then the Spec's own fields in propertyOrder order, each on a line
         // indented three spaces. The 200 given to StringBuilder is only the starting capacity;
         // longer output just grows the buffer. The header reads vim.vsandp.cluster.Spec, the same
         // text the InstanceQuery and SyncOp Spec classes print, so the field names that follow
         // are what tell the three apart in logs.
         @Override
         public String toString()
         {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.vsandp.cluster.Spec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamicProperty prints the bare word null with no brackets. An empty array
            // instead prints the type header, a newline and a closing bracket, so the two cases
            // stay distinguishable in the output.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               // Each element goes on its own line after six spaces. A comma follows every element
               // except the last: for three properties, commas come after indexes 0 and 1 only,
               // and index 2 ends with just the newline.
               for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // The empty-string concatenation applies Java string conversion, so a null
                    // element prints as null instead of throwing. The text is then passed through
                    // StringUtil.indent with the flag true, the value this file uses for every
                    // array element; single nested objects use false.
                    objString.append(
                        StringUtil.indent("" + getDynamicProperty()[i], true)
                    );
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
               }
               objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("cluster = ");
            // A null reference prints null; otherwise the reference's own text is passed through
            // StringUtil.indent with false, the value used for single nested values.
            if (getCluster() == null) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent("" + getCluster(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("cg = ");
            if (getCg() == null) {
                objString.append("null");
            } else {
               // The CG names are plain strings and are appended directly, without
               // StringUtil.indent. A null name inside the array prints as null, because
               // StringBuilder.append writes null strings that way.
               objString.append("(STRING) [\n");
               for (int i = 0; i < getCg().length; i++) {
                    objString.append("      ");
                    objString.append(getCg()[i]);
                    if (i < getCg().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
               }
               objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("targetFilter = ");
            if (getTargetFilter() == null) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent("" + getTargetFilter(), false));
            }
            // The last field ends with a newline and the closing brace instead of a comma and
            // newline, so the dump has no trailing comma.
            objString.append("\n}");
            return objString.toString();
         }
      }

      // Both result and error are optional, so either may be null in a response even when the
      // other is filled. Code that reads a CgInfoQuery has to null-check each array before
      // iterating.
      public CgInfo[] result;

      // Errors are keyed by CG through CgError.key. Matching a failure to a requested name means
      // comparing that key with the entries of the Spec's cg array.
      public CgError[] error;

      public CgInfoQuery()
      {
      }

      // Keeps both arrays by reference; neither is copied or checked for null.
      public CgInfoQuery(
         CgInfo[] result,
         CgError[] error)
      {
         this.result = result;
         this.error = error;
      }


      // result is tagged as a list and error as a map, but both are stored as plain Java arrays
      // here. The difference exists only in the annotations read by the binding layer.
      @list
      @optional
      @versionClass(version11.class)
      public CgInfo[] getResult()
      {
         return result;
      }

      @list
      @optional
      @versionClass(version11.class)
      public void setResult(CgInfo[] result)
      {
         this.result = result;
      }


      @map
      @optional
      @versionClass(version11.class)
      public CgError[] getError()
      {
         return error;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void setError(CgError[] error)
      {
         this.error = error;
      }


      // Same layout as the Spec dump. Each result and error element is converted with empty-string
      // concatenation and passed through StringUtil.indent with true, and the bracket headers name
      // the CgInfo and CgError types. 160 is only the starting capacity.
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsandp.cluster.CgInfoQuery) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                      StringUtil.indent("" + getDynamicProperty()[i], true)
                );
                if (i < getDynamicProperty().length - 1) {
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
            objString.append("(vim.vsandp.CgInfo) [\n");
            for (int i = 0; i < getResult().length; i++) {
               objString.append("      ");
               objString.append(
                     StringUtil.indent("" + getResult()[i], true)
               );
               if (i < getResult().length - 1) {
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
            objString.append("(vim.vsandp.cluster.CgError) [\n");
            for (int i = 0; i < getError().length; i++) {
               objString.append("      ");
               objString.append(
                     StringUtil.indent("" + getError()[i], true)
               );
               if (i < getError().length - 1) {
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
    * Result of queryInstances. Like CgInfoQuery, it splits per-CG outcomes into a result array and
    * a CgError array. Here each Result holds a CG name with its instance series per location
    * rather than a CgInfo.
    */
   @versionClass(version11.class)
   @wsdlName("VsanDpClusterProtectionServiceInstanceQuery")
   @data
   @propertyOrder({"result","error"})
   public static class InstanceQuery extends DynamicDataImpl
   {
      // Same fixed serialization identifier as the other data classes here.
      private static final long serialVersionUID = 1L;

      // Request for queryInstances. The cluster is held by InstanceQuerySpecBase and passed up
      // through super. This class adds only the entry array, and each Entry names one CG with its
      // own instance selection and filter. One request can therefore ask for different instance
      // ranges from different CGs.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterProtectionServiceInstanceQuerySpec")
      @data
      @propertyOrder("entry")
      public static class Spec extends InstanceQuerySpecBase
      {
         private static final long serialVersionUID = 1L;

         /**
          * One CG's part of an instance query. instancesSpec, quiesced and maxInstances are passed
          * to EntryBase and read back through its getters; Entry itself stores only cg and
          * targetFilter. Nothing here stops two entries from naming the same CG.
          */
         @versionClass(version11.class)
         @wsdlName("VsanDpClusterProtectionServiceInstanceQuerySpecEntry")
         @data
         @propertyOrder({"cg","targetFilter"})
         public static class Entry extends EntryBase
         {
            private static final long serialVersionUID = 1L;

            // Unlike targetFilter, cg carries no optional tag, so an entry is meant to name a CG.
            // A null value is still accepted by both the field and the setter.
            public String cg;
            public TargetFilterSpec targetFilter;
            public Entry()
            {
            }

            // The constructor takes the three base-class values first and the two Entry values
            // last, in the same order as propertyOrder lists the Entry fields after the inherited
            // ones.
            public Entry(
               InstanceSet instancesSpec,
               Boolean quiesced,
               Integer maxInstances,
               String cg,
               TargetFilterSpec targetFilter)
            {
               // Java requires the super call to come first, so the base fields are set before cg
               // and targetFilter.
               super(instancesSpec, quiesced, maxInstances);
               this.cg = cg;
               this.targetFilter = targetFilter;
            }


            /**
             * @return Name of CG.
             */
            @versionClass(version11.class)
            public String getCg()
            {
               return cg;
            }

            /**
             * @param cg Name of CG.
             */
            @versionClass(version11.class)
            public void setCg(String cg)
            {
               this.cg = cg;
            }


            /**
             * @return Filter criteria for group instances.
             */
            @optional
            @versionClass(future.class)
            public TargetFilterSpec getTargetFilter()
            {
               // Each entry has its own filter, so two entries for different CGs can ask for
               // different target kinds in the same request.
               return targetFilter;
            }

            /**
             * @param targetFilter Filter criteria for group instances.
             */
            @optional
            @versionClass(future.class)
            public void setTargetFilter(TargetFilterSpec targetFilter)
            {
               this.targetFilter = targetFilter;
            }


            // The inherited instancesSpec, quiesced and maxInstances are read through the base
            // getters. quiesced and maxInstances are appended directly by their string form, and a
            // null instancesSpec prints null. cg is appended without indentation, so a null name
            // prints null. 280 is only the starting capacity.
            @Override
            public String toString()
            {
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
                  for (int i = 0; i < getDynamicProperty().length; i++) {
                       objString.append("      ");
                       objString.append(
                           StringUtil.indent("" + getDynamicProperty()[i], true)
                       );
                       if (i < getDynamicProperty().length - 1) {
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
               if (getInstancesSpec() == null) {
                   objString.append("null");
               } else {
                   objString.append(
                           StringUtil.indent("" + getInstancesSpec(), false));
               }
               objString.append(",\n");
               objString.append("   ");
               objString.append("quiesced = ");
               objString.append(isQuiesced());
               objString.append(",\n");
               objString.append("   ");
               objString.append("maxInstances = ");
               objString.append(getMaxInstances());
               objString.append(",\n");
               objString.append("   ");
               objString.append("cg = ");
               objString.append(getCg());
               objString.append(",\n");
               objString.append("   ");
               objString.append("targetFilter = ");
               if (getTargetFilter() == null) {
                   objString.append("null");
               } else {
                   objString.append(
                           StringUtil.indent("" + getTargetFilter(), false));
               }
               objString.append("\n}");
               return objString.toString();
            }
         }

         /**
          * A null entry array is accepted and sends a query with no CGs in it.
          */
         public Entry[] entry;

         public Spec()
         {
         }

         /**
          * cluster goes to InstanceQuerySpecBase through super; this class stores only the entry
          * array, by reference.
          */
         public Spec(
            ManagedObjectReference cluster,
            Entry[] entry)
         {
            super(cluster);
            this.entry = entry;
         }


         /**
          * The getter returns the stored array itself, so editing an element through it changes
          * this Spec.
          */
         @list
         @versionClass(version11.class)
         public Entry[] getEntry()
         {
            return entry;
         }

         @list
         @versionClass(version11.class)
         public void setEntry(Entry[] entry)
         {
            this.entry = entry;
         }


         /**
          * cluster is printed through the inherited getCluster, and each Entry is printed through
          * its own toString, passed through StringUtil.indent with true. A null entry element
          * prints null.
          */
         @Override
         public String toString()
         {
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
               for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                        StringUtil.indent("" + getDynamicProperty()[i], true)
                    );
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
               }
               objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("cluster = ");
            if (getCluster() == null) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent("" + getCluster(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("entry = ");
            if (getEntry() == null) {
                objString.append("null");
            } else {
               objString.append("(vim.vsandp.cluster.Entry) [\n");
               for (int i = 0; i < getEntry().length; i++) {
                    objString.append("      ");
                    objString.append(
                        StringUtil.indent("" + getEntry()[i], true)
                    );
                    if (i < getEntry().length - 1) {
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

      // One CG's answer within InstanceQuery: the CG identifier plus a series array. Each
      // SeriesEntry covers one protection target location and the instances found there.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterProtectionServiceInstanceQueryResult")
      @data
      @propertyOrder({"cg","series"})
      public static class Result extends DynamicDataImpl
      {
         private static final long serialVersionUID = 1L;

         // Series data for one target location. totalInstances is stored apart from the instance
         // array, and nothing here keeps the two equal. The instance array may hold 3 elements
         // while totalInstances reads 10, so totalInstances, not instance.length, gives the full
         // count at that location.
         @versionClass(version11.class)
         @wsdlName("VsanDpClusterProtectionServiceInstanceQueryResultSeriesEntry")
         @data
         @propertyOrder({"location","instance","totalInstances"})
         public static class SeriesEntry extends DynamicDataImpl
         {
            private static final long serialVersionUID = 1L;
            public Location location;
            // instance is optional, so a SeriesEntry can carry a location and a count with no
            // instance data at all.
            public GroupInstanceData[] instance;
            // A primitive int, so an object built with the no-argument constructor reads 0 here. A
            // zero count cannot be told apart from a count that was never set.
            public int totalInstances;
            public SeriesEntry()
            {
            }

            // Arguments are stored in the order the propertyOrder annotation lists them: location,
            // then instance, then totalInstances.
            public SeriesEntry(
               Location location,
               GroupInstanceData[] instance,
               int totalInstances)
            {
               this.location = location;
               this.instance = instance;
               this.totalInstances = totalInstances;
            }


            /**
             * @return Protection target location
             */
            @versionClass(version11.class)
            public Location getLocation()
            {
               return location;
            }

            /**
             * @param location Protection target location
             */
            @versionClass(version11.class)
            public void setLocation(Location location)
            {
               this.location = location;
            }


            /**
             * @return A map of instance-level data for instances in series.
             */
            @map
            @optional
            @versionClass(version11.class)
            public GroupInstanceData[] getInstance()
            {
               // Returns the stored array itself, or null when no instance data was supplied.
               return instance;
            }

            /**
             * @param instance A map of instance-level data for instances in series.
             */
            @map
            @optional
            @versionClass(version11.class)
            public void setInstance(GroupInstanceData[] instance)
            {
               this.instance = instance;
            }


            /**
             * @return Total number of instances in given series at target location.
             */
            @versionClass(version11.class)
            public int getTotalInstances()
            {
               // Returns the primitive count; it is never null, unlike the array beside it.
               return totalInstances;
            }

            /**
             * @param totalInstances Total number of instances in given series at target location.
             */
            @versionClass(version11.class)
            public void setTotalInstances(int totalInstances)
            {
               this.totalInstances = totalInstances;
            }


            // location is indented as a single value and each instance element as an array
            // element. totalInstances is appended as a plain decimal number, so an unset count
            // prints 0 rather than null.
            @Override
            public String toString()
            {
               StringBuilder objString = new StringBuilder(200);
               objString.append("(vim.vsandp.cluster.SeriesEntry) {\n");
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
                  for (int i = 0; i < getDynamicProperty().length; i++) {
                       objString.append("      ");
                       objString.append(
                           StringUtil.indent("" + getDynamicProperty()[i], true)
                       );
                       if (i < getDynamicProperty().length - 1) {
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
                   objString.append(
                           StringUtil.indent("" + getLocation(), false));
               }
               objString.append(",\n");
               objString.append("   ");
               objString.append("instance = ");
               if (getInstance() == null) {
                   objString.append("null");
               } else {
                  objString.append("(vim.vsandp.GroupInstanceData) [\n");
                  for (int i = 0; i < getInstance().length; i++) {
                       objString.append("      ");
                       objString.append(
                           StringUtil.indent("" + getInstance()[i], true)
                       );
                       if (i < getInstance().length - 1) {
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
               objString.append(getTotalInstances());
               objString.append("\n}");
               return objString.toString();
            }
         }


         // Unlike Result, the CgInfoQuery answer has no CG-name field here; this identifier is
         // what ties a Result back to an Entry's cg in the request.
         public String cg;

         // Optional, so a Result may name a CG while carrying no series at all.
         public SeriesEntry[] series;

         public Result()
         {
         }

         // Both values are stored as given; the series array is kept by reference.
         public Result(
            String cg,
            SeriesEntry[] series)
         {
            this.cg = cg;
            this.series = series;
         }


         /**
          * @return  Identifier for a CG.
          */
         @versionClass(version11.class)
         public String getCg()
         {
            return cg;
         }

         /**
          * @param cg  Identifier for a CG.
          */
         @versionClass(version11.class)
         public void setCg(String cg)
         {
            this.cg = cg;
         }


         @list
         @optional
         @versionClass(version11.class)
         public SeriesEntry[] getSeries()
         {
            return series;
         }

         @list
         @optional
         @versionClass(version11.class)
         public void setSeries(SeriesEntry[] series)
         {
            this.series = series;
         }


         // cg is appended directly and prints null when unset. Each SeriesEntry is printed through
         // its own toString and passed through StringUtil.indent with true.
         @Override
         public String toString()
         {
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
               for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                        StringUtil.indent("" + getDynamicProperty()[i], true)
                    );
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
               }
               objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("cg = ");
            objString.append(getCg());
            objString.append(",\n");
            objString.append("   ");
            objString.append("series = ");
            if (getSeries() == null) {
                objString.append("null");
            } else {
               objString.append("(vim.vsandp.cluster.SeriesEntry) [\n");
               for (int i = 0; i < getSeries().length; i++) {
                    objString.append("      ");
                    objString.append(
                        StringUtil.indent("" + getSeries()[i], true)
                    );
                    if (i < getSeries().length - 1) {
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

      // One Result per CG that produced an answer. A CG that failed appears in error instead, so a
      // caller must check both arrays to account for every requested CG.
      public Result[] result;

      // This uses the same CgError type as CgInfoQuery, so per-CG failures look the same for both
      // queries.
      public CgError[] error;

      public InstanceQuery()
      {
      }

      // Keeps both arrays by reference with no null checks.
      public InstanceQuery(
         Result[] result,
         CgError[] error)
      {
         this.result = result;
         this.error = error;
      }


      // result is tagged as a list and error as a map in the annotations; both are plain arrays
      // here.
      @list
      @optional
      @versionClass(version11.class)
      public Result[] getResult()
      {
         return result;
      }

      @list
      @optional
      @versionClass(version11.class)
      public void setResult(Result[] result)
      {
         this.result = result;
      }


      @map
      @optional
      @versionClass(version11.class)
      public CgError[] getError()
      {
         return error;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void setError(CgError[] error)
      {
         this.error = error;
      }


      // Same layout as CgInfoQuery's dump, with Result elements in place of CgInfo. Each nested
      // Result expands its own series, so the text grows with every CG and location returned.
      @Override
      public String toString()
      {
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                      StringUtil.indent("" + getDynamicProperty()[i], true)
                );
                if (i < getDynamicProperty().length - 1) {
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
            for (int i = 0; i < getResult().length; i++) {
               objString.append("      ");
               objString.append(
                     StringUtil.indent("" + getResult()[i], true)
               );
               if (i < getResult().length - 1) {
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
            objString.append("(vim.vsandp.cluster.CgError) [\n");
            for (int i = 0; i < getError().length; i++) {
               objString.append("      ");
               objString.append(
                     StringUtil.indent("" + getError()[i], true)
               );
               if (i < getError().length - 1) {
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
    * Failure record for one CG, used by both query results. key identifies the CG and fault holds
    * the exception, so a failure reaches the caller as data and is not thrown. The caller decides
    * whether to rethrow it.
    */
   @versionClass(version11.class)
   @wsdlName("VsanDpClusterProtectionServiceCgError")
   @data
   @propertyOrder({"key","fault"})
   public static class CgError extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;
      // key is not tagged optional, so an error is meant to name its CG. The setter still accepts
      // null.
      public String key;

      // Typed as Exception, not a specific fault class, so any exception type can be stored here.
      // Code that reads it has to test the runtime type to react to particular faults.
      public Exception fault;

      public CgError()
      {
      }

      // Both values are stored as given; the exception object is kept by reference.
      public CgError(
         String key,
         Exception fault)
      {
         this.key = key;
         this.fault = fault;
      }


      /**
       * @return  Identifier for a CG.
       */
      @versionClass(version11.class)
      public String getKey()
      {
         return key;
      }

      /**
       * @param key  Identifier for a CG.
       */
      @versionClass(version11.class)
      public void setKey(String key)
      {
         this.key = key;
      }


      /**
       * @return The reason for failure to query CG info.
       */
      @versionClass(version11.class)
      public Exception getFault()
      {
         // Returns the stored exception object as it is; it is not wrapped or thrown.
         return fault;
      }

      /**
       * @param fault The reason for failure to query CG info.
       */
      @versionClass(version11.class)
      public void setFault(Exception fault)
      {
         this.fault = fault;
      }


      // The fault is converted with empty-string concatenation, which uses Throwable.toString.
      // That gives the class name followed by the message when one exists, and no stack trace. key
      // is appended directly and prints null when unset.
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsandp.cluster.CgError) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                      StringUtil.indent("" + getDynamicProperty()[i], true)
                );
                if (i < getDynamicProperty().length - 1) {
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
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Result of sync. target holds one Result per entry, and each Result pairs a protection target
    * location with a reference to the Task for the sync there. This class, its Spec and its Result
    * are all tagged with the future version class.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterProtectionServiceSyncOp")
   @data
   @propertyOrder("target")
   public static class SyncOp extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      /**
       * Request for sync. Unlike CgInfoQuery.Spec, cg is a single string, so one request covers
       * one CG. The optional targetFilter reuses the TargetFilterSpec type used by the queries.
       */
      @versionClass(future.class)
      @wsdlName("VsanDpClusterProtectionServiceSyncOpSpec")
      @data
      @propertyOrder({"cluster","cg","targetFilter"})
      public static class Spec extends DynamicDataImpl
      {
         private static final long serialVersionUID = 1L;
         // The field is public as in the other Specs. The privilege tag sits only on the
         // accessors, so it does not apply to direct field writes within this code.
         public ManagedObjectReference cluster;
         // A single CG name rather than an array; covering several CGs takes one sync call per CG.
         public String cg;
         public TargetFilterSpec targetFilter;
         // Leaves all three fields null. The setters fill them before the Spec is sent.
         public Spec()
         {
         }

         // Stores each argument as given, with no checks on cluster or cg.
         public Spec(
            ManagedObjectReference cluster,
            String cg,
            TargetFilterSpec targetFilter)
         {
            this.cluster = cluster;
            this.cg = cg;
            this.targetFilter = targetFilter;
         }


         /**
          * @return The cluster MoRef.
          */
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @optional
         @versionClass(future.class)
         @privilege("Vsan.DataProtection.Management")
         public ManagedObjectReference getCluster()
         {
            // These accessors carry the Vsan.DataProtection.Management privilege tag, while the
            // cluster accessors of CgInfoQuery.Spec carry none. The sync operation itself declares
            // no method-level privilege.
            return cluster;
         }

         /**
          * @param cluster The cluster MoRef.
          */
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @optional
         @versionClass(future.class)
         @privilege("Vsan.DataProtection.Management")
         public void setCluster(ManagedObjectReference cluster)
         {
            this.cluster = cluster;
         }


         /**
          * @return Name of CG.
          */
         @versionClass(future.class)
         public String getCg()
         {
            // cg is not tagged optional here, unlike cluster and targetFilter.
            return cg;
         }

         /**
          * @param cg Name of CG.
          */
         @versionClass(future.class)
         public void setCg(String cg)
         {
            this.cg = cg;
         }


         /**
          * @return Filter criteria for group instances.
          */
         @optional
         @versionClass(future.class)
         public TargetFilterSpec getTargetFilter()
         {
            return targetFilter;
         }

         /**
          * @param targetFilter Filter criteria for group instances.
          */
         @optional
         @versionClass(future.class)
         public void setTargetFilter(TargetFilterSpec targetFilter)
         {
            this.targetFilter = targetFilter;
         }


         // Same layout as the other Spec dumps, with cg appended directly. The header also reads
         // vim.vsandp.cluster.Spec, so only the single-string cg line marks this as the sync
         // request.
         @Override
         public String toString()
         {
            StringBuilder objString = new StringBuilder(200);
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
               for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                        StringUtil.indent("" + getDynamicProperty()[i], true)
                    );
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
               }
               objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("cluster = ");
            if (getCluster() == null) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent("" + getCluster(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("cg = ");
            objString.append(getCg());
            objString.append(",\n");
            objString.append("   ");
            objString.append("targetFilter = ");
            if (getTargetFilter() == null) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent("" + getTargetFilter(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }
      }

      /**
       * One target location's part of a sync answer: the location and the Task reference for the
       * work there.
       */
      @versionClass(future.class)
      @wsdlName("VsanDpClusterProtectionServiceSyncOpResult")
      @data
      @propertyOrder({"location","syncOp"})
      public static class Result extends DynamicDataImpl
      {
         private static final long serialVersionUID = 1L;
         // The location is typed as the general Location, so any subtype of it can be stored here.
         public Location location;
         // This is a reference to a Task, not the outcome itself. Whether the sync finished or
         // failed has to be read from that task after the call returns.
         public ManagedObjectReference syncOp;
         public Result()
         {
         }

         // Both references are stored as given.
         public Result(
            Location location,
            ManagedObjectReference syncOp)
         {
            this.location = location;
            this.syncOp = syncOp;
         }


         /**
          * @return The protection target location.
          */
         @versionClass(future.class)
         public Location getLocation()
         {
            return location;
         }

         /**
          * @param location The protection target location.
          */
         @versionClass(future.class)
         public void setLocation(Location location)
         {
            this.location = location;
         }


         /**
          * @return The managed object reference identifying the task monitoring the operation on the target location.
          */
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         @versionClass(future.class)
         public ManagedObjectReference getSyncOp()
         {
            // The managedObjectType tag expects a Task; the reference is returned without any
            // check of that.
            return syncOp;
         }

         /**
          * @param syncOp The managed object reference identifying the task monitoring the operation on the target location.
          */
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         @versionClass(future.class)
         public void setSyncOp(ManagedObjectReference syncOp)
         {
            this.syncOp = syncOp;
         }


         // location and syncOp are each printed as single nested values, or as null when unset.
         // 160 is only the starting capacity.
         @Override
         public String toString()
         {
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
               for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                        StringUtil.indent("" + getDynamicProperty()[i], true)
                    );
                    if (i < getDynamicProperty().length - 1) {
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
                objString.append(
                        StringUtil.indent("" + getLocation(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("syncOp = ");
            if (getSyncOp() == null) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent("" + getSyncOp(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }
      }

      /**
       * Optional, so a SyncOp with no target entries is representable: target can be null or
       * empty.
       */
      public Result[] target;

      public SyncOp()
      {
      }

      /**
       * The only constructor argument is the target array, which is kept by reference.
       */
      public SyncOp(Result[] target)
      {
         this.target = target;
      }


      /**
       * Returns the stored array or null. Each element is read separately to get that location's
       * Task reference.
       */
      @list
      @optional
      @versionClass(future.class)
      public Result[] getTarget()
      {
         return target;
      }

      @list
      @optional
      @versionClass(future.class)
      public void setTarget(Result[] target)
      {
         this.target = target;
      }


      /**
       * Prints dynamicType, dynamicProperty and then each target Result through its own toString.
       * 120 is only the starting capacity.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vsandp.cluster.SyncOp) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                      StringUtil.indent("" + getDynamicProperty()[i], true)
                );
                if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("target = ");
         if (getTarget() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.Result) [\n");
            for (int i = 0; i < getTarget().length; i++) {
               objString.append("      ");
               objString.append(
                     StringUtil.indent("" + getTarget()[i], true)
               );
               if (i < getTarget().length - 1) {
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
    * Filter used by CgInfoQuery.Spec, InstanceQuery.Spec.Entry, SyncOp.Spec and the pause and
    * resume operations. localRequested is a primitive flag. remoteRequested, targetRequested and
    * archiveRequested are Boolean objects that can also be null. remoteTarget and archiveTarget
    * list specific locations.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterProtectionServiceTargetFilterSpec")
   @data
   @propertyOrder({"localRequested","remoteRequested","remoteTarget","targetRequested","archiveRequested","archiveTarget"})
   public static class TargetFilterSpec extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;
      // A primitive, so it always holds a definite value: false when the no-argument constructor
      // is used, true only when set.
      public boolean localRequested;

      // As a Boolean this has three states: true, false, or null for not given. A null is sent as
      // an absent optional value rather than as false.
      public Boolean remoteRequested;

      // Kept by reference. Null and an empty array are different values here, and both are
      // accepted.
      public RemoteVsanLocation[] remoteTarget;

      // Same three-state Boolean as remoteRequested: null means the flag was not given.
      public Boolean targetRequested;

      // Also a three-state Boolean; null is distinct from false.
      public Boolean archiveRequested;

      // Archive locations to match. This array is separate from remoteTarget and has a different
      // element type.
      public ArchivalStorageLocation[] archiveTarget;

      // Leaves localRequested false and every other field null.
      public TargetFilterSpec()
      {
      }

      // Arguments follow the propertyOrder annotation order. localRequested takes a primitive and
      // cannot be passed as null; the three Boolean arguments can.
      public TargetFilterSpec(
         boolean localRequested,
         Boolean remoteRequested,
         RemoteVsanLocation[] remoteTarget,
         Boolean targetRequested,
         Boolean archiveRequested,
         ArchivalStorageLocation[] archiveTarget)
      {
         this.localRequested = localRequested;
         this.remoteRequested = remoteRequested;
         this.remoteTarget = remoteTarget;
         this.targetRequested = targetRequested;
         this.archiveRequested = archiveRequested;
         this.archiveTarget = archiveTarget;
      }


      /**
       * @return Whether local group instances are requested.
       */
      @versionClass(future.class)
      public boolean isLocalRequested()
      {
         // Returns the primitive flag, false unless set.
         return localRequested;
      }

      /**
       * @param localRequested Whether local group instances are requested.
       */
      @versionClass(future.class)
      public void setLocalRequested(boolean localRequested)
      {
         this.localRequested = localRequested;
      }


      // Marked @Deprecated, but it reads the same field as getRemoteRequested and returns the same
      // value, null included. The two accessors cannot disagree.
      @optional
      @versionClass(future.class)
      @Deprecated
      public Boolean isRemoteRequested()
      {
         return remoteRequested;
      }

      /**
       * @return Whether group instances with remote secondary locations are requested.
       */
      @optional
      @versionClass(future.class)
      public Boolean getRemoteRequested()
      {
         // This non-deprecated accessor returns the Boolean as stored; a null result means the
         // flag was not given, not false.
         return remoteRequested;
      }

      /**
       * @param remoteRequested Whether group instances with remote secondary locations are requested.
       */
      @optional
      @versionClass(future.class)
      public void setRemoteRequested(Boolean remoteRequested)
      {
         this.remoteRequested = remoteRequested;
      }


      /**
       * @return The remote locations to filter for.
       */
      @list
      @optional
      @versionClass(future.class)
      public RemoteVsanLocation[] getRemoteTarget()
      {
         // Returns the stored array itself or null.
         return remoteTarget;
      }

      /**
       * @param remoteTarget The remote locations to filter for.
       */
      @list
      @optional
      @versionClass(future.class)
      public void setRemoteTarget(RemoteVsanLocation[] remoteTarget)
      {
         this.remoteTarget = remoteTarget;
      }


      // Deprecated twin of getTargetRequested, reading the same field.
      @optional
      @versionClass(future.class)
      @Deprecated
      public Boolean isTargetRequested()
      {
         return targetRequested;
      }

      /**
       * @return Whether group instances with target secondary locations are requested.
       */
      @optional
      @versionClass(future.class)
      public Boolean getTargetRequested()
      {
         return targetRequested;
      }

      /**
       * @param targetRequested Whether group instances with target secondary locations are requested.
       */
      @optional
      @versionClass(future.class)
      public void setTargetRequested(Boolean targetRequested)
      {
         this.targetRequested = targetRequested;
      }


      // Deprecated twin of getArchiveRequested, reading the same field.
      @optional
      @versionClass(future.class)
      @Deprecated
      public Boolean isArchiveRequested()
      {
         return archiveRequested;
      }

      /**
       * @return Whether group instances with archive secondary locations are requested.
       */
      @optional
      @versionClass(future.class)
      public Boolean getArchiveRequested()
      {
         return archiveRequested;
      }

      /**
       * @param archiveRequested Whether group instances with archive secondary locations are requested.
       */
      @optional
      @versionClass(future.class)
      public void setArchiveRequested(Boolean archiveRequested)
      {
         this.archiveRequested = archiveRequested;
      }


      /**
       * @return The archive locations to filter for.
       */
      @list
      @optional
      @versionClass(future.class)
      public ArchivalStorageLocation[] getArchiveTarget()
      {
         // Returns the stored array itself or null.
         return archiveTarget;
      }

      /**
       * @param archiveTarget The archive locations to filter for.
       */
      @list
      @optional
      @versionClass(future.class)
      public void setArchiveTarget(ArchivalStorageLocation[] archiveTarget)
      {
         this.archiveTarget = archiveTarget;
      }


      // The three Boolean flags are printed through the deprecated is-accessors, which return the
      // same fields as the getters. An unset flag prints null, while localRequested always prints
      // true or false. Each location array is dumped one element per line with StringUtil.indent,
      // or printed as null. 320 is only the starting capacity.
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.vsandp.cluster.TargetFilterSpec) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append(
                     StringUtil.indent("" + getDynamicProperty()[i], true)
                 );
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
            }
            objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("localRequested = ");
         objString.append(isLocalRequested());
         objString.append(",\n");
         objString.append("   ");
         objString.append("remoteRequested = ");
         objString.append(isRemoteRequested());
         objString.append(",\n");
         objString.append("   ");
         objString.append("remoteTarget = ");
         if (getRemoteTarget() == null) {
             objString.append("null");
         } else {
            objString.append("(vim.vsandp.RemoteVsanLocation) [\n");
            for (int i = 0; i < getRemoteTarget().length; i++) {
                 objString.append("      ");
                 objString.append(
                     StringUtil.indent("" + getRemoteTarget()[i], true)
                 );
                 if (i < getRemoteTarget().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
            }
            objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("targetRequested = ");
         objString.append(isTargetRequested());
         objString.append(",\n");
         objString.append("   ");
         objString.append("archiveRequested = ");
         objString.append(isArchiveRequested());
         objString.append(",\n");
         objString.append("   ");
         objString.append("archiveTarget = ");
         if (getArchiveTarget() == null) {
             objString.append("null");
         } else {
            objString.append("(vim.vsandp.ArchivalStorageLocation) [\n");
            for (int i = 0; i < getArchiveTarget().length; i++) {
                 objString.append("      ");
                 objString.append(
                     StringUtil.indent("" + getArchiveTarget()[i], true)
                 );
                 if (i < getArchiveTarget().length - 1) {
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
    * Extends LocalProtectionInfo by one optional Task reference, syncOp. The other six values
    * (state, currentError, protectionPolicy, retentionPolicy, series, instance) are held and read
    * through the base class.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterProtectionServiceLocalProtectionDetails")
   @data
   @propertyOrder({"syncOp"})
   public static class LocalProtectionDetails extends LocalProtectionInfo
   {
      private static final long serialVersionUID = 1L;
      // A null value means no task reference is attached; the tag marks it optional.
      public ManagedObjectReference syncOp;
      public LocalProtectionDetails()
      {
      }

      // The first six parameters are the base-class values in the order the base constructor takes
      // them; syncOp comes last.
      public LocalProtectionDetails(
         String state,
         Exception currentError,
         ProtectionPolicyInfo protectionPolicy,
         RetentionPolicyInfo retentionPolicy,
         SeriesInfo series,
         GroupInstanceData[] instance,
         ManagedObjectReference syncOp)
      {
         // These go to LocalProtectionInfo unchanged; only syncOp is stored by this class.
         super(state, currentError, protectionPolicy, retentionPolicy, series, instance);
         this.syncOp = syncOp;
      }


      // Returns the Task reference or null; it is not resolved to a Task object here.
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @optional
      @versionClass(future.class)
      public ManagedObjectReference getSyncOp()
      {
         return syncOp;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @optional
      @versionClass(future.class)
      public void setSyncOp(ManagedObjectReference syncOp)
      {
         this.syncOp = syncOp;
      }


      // Prints the inherited state, currentError, protectionPolicy, retentionPolicy, series and
      // instance through the base getters, then syncOp last. state is appended directly.
      // currentError goes through string conversion, which uses its toString and shows no stack
      // trace. 360 is only the starting capacity.
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.vsandp.cluster.LocalProtectionDetails) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append(
                     StringUtil.indent("" + getDynamicProperty()[i], true)
                 );
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
            }
            objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(getState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("currentError = ");
         if (getCurrentError() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getCurrentError(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("protectionPolicy = ");
         if (getProtectionPolicy() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getProtectionPolicy(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("retentionPolicy = ");
         if (getRetentionPolicy() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getRetentionPolicy(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("series = ");
         if (getSeries() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getSeries(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("instance = ");
         if (getInstance() == null) {
             objString.append("null");
         } else {
            objString.append("(vim.vsandp.GroupInstanceData) [\n");
            for (int i = 0; i < getInstance().length; i++) {
                 objString.append("      ");
                 objString.append(
                     StringUtil.indent("" + getInstance()[i], true)
                 );
                 if (i < getInstance().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
            }
            objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("syncOp = ");
         if (getSyncOp() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getSyncOp(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Extends RemoteProtectionInfo by the same optional syncOp Task reference. Compared with the
    * local variant, the base also holds a RemoteVsanLocation and holds its instances as
    * RemoteGroupInstanceData.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterProtectionServiceRemoteProtectionDetails")
   @data
   @propertyOrder("syncOp")
   public static class RemoteProtectionDetails extends RemoteProtectionInfo
   {
      private static final long serialVersionUID = 1L;
      /**
       * Optional Task reference; null when none is attached.
       */
      public ManagedObjectReference syncOp;
      public RemoteProtectionDetails()
      {
      }

      /**
       * Seven base-class values come first, in the base constructor's order, with location before
       * instance; syncOp is last.
       */
      public RemoteProtectionDetails(
         String state,
         Exception currentError,
         ProtectionPolicyInfo protectionPolicy,
         RetentionPolicyInfo retentionPolicy,
         SeriesInfo series,
         RemoteVsanLocation location,
         RemoteGroupInstanceData[] instance,
         ManagedObjectReference syncOp)
      {
         // All seven values go to RemoteProtectionInfo; only syncOp is kept here.
         super(state, currentError, protectionPolicy, retentionPolicy, series, location, instance);
         this.syncOp = syncOp;
      }


      /**
       * Returns the Task reference or null, unresolved.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @optional
      @versionClass(future.class)
      public ManagedObjectReference getSyncOp()
      {
         return syncOp;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @optional
      @versionClass(future.class)
      public void setSyncOp(ManagedObjectReference syncOp)
      {
         this.syncOp = syncOp;
      }


      /**
       * Same order as the local dump, plus the inherited location before instance. The bracket
       * header names RemoteGroupInstanceData for the instance elements. 400 is only the starting
       * capacity.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.vsandp.cluster.RemoteProtectionDetails) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append(
                     StringUtil.indent("" + getDynamicProperty()[i], true)
                 );
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
            }
            objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(getState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("currentError = ");
         if (getCurrentError() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getCurrentError(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("protectionPolicy = ");
         if (getProtectionPolicy() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getProtectionPolicy(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("retentionPolicy = ");
         if (getRetentionPolicy() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getRetentionPolicy(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("series = ");
         if (getSeries() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getSeries(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("location = ");
         if (getLocation() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getLocation(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("instance = ");
         if (getInstance() == null) {
             objString.append("null");
         } else {
            objString.append("(vim.vsandp.RemoteGroupInstanceData) [\n");
            for (int i = 0; i < getInstance().length; i++) {
                 objString.append("      ");
                 objString.append(
                     StringUtil.indent("" + getInstance()[i], true)
                 );
                 if (i < getInstance().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
            }
            objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("syncOp = ");
         if (getSyncOp() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getSyncOp(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Extends ArchivalProtectionInfo by the same optional syncOp Task reference. The base holds an
    * archivalGroup string and an ArchivalStorageLocation and, unlike the local and remote
    * variants, no instance array.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterProtectionServiceArchivalProtectionDetails")
   @data
   @propertyOrder("syncOp")
   public static class ArchivalProtectionDetails extends ArchivalProtectionInfo
   {
      private static final long serialVersionUID = 1L;
      /**
       * Optional Task reference; null when none is attached.
       */
      public ManagedObjectReference syncOp;
      public ArchivalProtectionDetails()
      {
      }

      /**
       * Seven base-class values come first, with archivalGroup before location; syncOp is last.
       */
      public ArchivalProtectionDetails(
         String state,
         Exception currentError,
         ProtectionPolicyInfo protectionPolicy,
         RetentionPolicyInfo retentionPolicy,
         SeriesInfo series,
         String archivalGroup,
         ArchivalStorageLocation location,
         ManagedObjectReference syncOp)
      {
         // All seven values go to ArchivalProtectionInfo; only syncOp is stored here.
         super(state, currentError, protectionPolicy, retentionPolicy, series, archivalGroup, location);
         this.syncOp = syncOp;
      }


      /**
       * Returns the Task reference or null, unresolved.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @optional
      @versionClass(future.class)
      public ManagedObjectReference getSyncOp()
      {
         return syncOp;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @optional
      @versionClass(future.class)
      public void setSyncOp(ManagedObjectReference syncOp)
      {
         this.syncOp = syncOp;
      }


      /**
       * Prints the inherited fields through the base getters. archivalGroup is appended directly
       * and prints null when unset, and location is printed as a single nested value. No instance
       * line appears because the archival base has no such field.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.vsandp.cluster.ArchivalProtectionDetails) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append(
                     StringUtil.indent("" + getDynamicProperty()[i], true)
                 );
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
            }
            objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(getState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("currentError = ");
         if (getCurrentError() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getCurrentError(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("protectionPolicy = ");
         if (getProtectionPolicy() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getProtectionPolicy(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("retentionPolicy = ");
         if (getRetentionPolicy() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getRetentionPolicy(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("series = ");
         if (getSeries() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getSeries(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("archivalGroup = ");
         objString.append(getArchivalGroup());
         objString.append(",\n");
         objString.append("   ");
         objString.append("location = ");
         if (getLocation() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getLocation(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         // syncOp is printed last in all three details classes, after every inherited field, so
         // the dumps line up apart from the fields each base class adds.
         objString.append("syncOp = ");
         if (getSyncOp() == null) {
             objString.append("null");
         } else {
             objString.append(
                     StringUtil.indent("" + getSyncOp(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // -----------------------------------------
   // ProtectionService operations
   // -----------------------------------------



   /**
    * Operation to query for CG info
    *
    * @param spec  Holds the query spec object.
    * @param callback The callback to report the operation completion and result.
    */
   @versionClass(version11.class)
   @wsdlName("QueryCgInfo")
   @privilege("System.Read")
   @faults({
      "VsanDpFaultVsanClusterNotFound",
      "VsanDpFaultNoHostFound",
      "VsanDpFaultRequestKeyLimitExceeded",
      "VsanDpFaultQueryLimitExceeded"
   })
   public void queryCgInfo(
      @name("spec") @versionClass(version11.class) CgInfoQuery.Spec spec,
      Future<CgInfoQuery> callback);


   /**
    * Operation to query for CG info
    *
    * @param spec  Holds the query spec object.
    *
    * @return CgInfoQuery
    *
    * @throws VsanClusterNotFound if the specified host's cluster could not be found
    * @throws NoHostFound if the specified host could not be found
    * @throws RequestKeyLimitExceeded if the number of CG/key pairs in the request exceeds the limit
    * @throws QueryLimitExceeded if the querying of a given cluster hits limit.
    */
   @wsdlName("QueryCgInfo")
   public CgInfoQuery queryCgInfo(
      CgInfoQuery.Spec spec)
      throws VsanClusterNotFound, NoHostFound, RequestKeyLimitExceeded, QueryLimitExceeded;


   /**
    * Operation to query for instances in CGs
    *
    * @param spec  Holds the query spec object.
    * @param callback The callback to report the operation completion and result.
    */
   @versionClass(version11.class)
   @wsdlName("QueryCgInstances")
   @privilege("System.Read")
   @faults({
      "VsanDpFaultVsanClusterNotFound",
      "VsanDpFaultNoHostFound",
      "VsanDpFaultRequestKeyLimitExceeded",
      "VsanDpFaultQueryLimitExceeded"
   })
   public void queryInstances(
      @name("spec") @versionClass(version11.class) InstanceQuery.Spec spec,
      Future<InstanceQuery> callback);


   /**
    * Operation to query for instances in CGs
    *
    * @param spec  Holds the query spec object.
    *
    * @return InstanceQuery
    *
    * @throws VsanClusterNotFound if the specified host's cluster could not be found
    * @throws NoHostFound if the specified host could not be found
    * @throws RequestKeyLimitExceeded if the number of CG/key pairs in the request exceeds the limit
    * @throws QueryLimitExceeded if the querying of a given cluster hits limit.
    */
   @wsdlName("QueryCgInstances")
   public InstanceQuery queryInstances(
      InstanceQuery.Spec spec)
      throws VsanClusterNotFound, NoHostFound, RequestKeyLimitExceeded, QueryLimitExceeded;


   /**
    * Operation to sync replication for CGs and their instances
    *
    * @param spec  Holds the cluster and CG to sync.
    * @param callback The callback to report the operation completion and result.
    */
   @versionClass(future.class)
   @wsdlName("Sync")
   @faults({
      "VsanDpFaultNotDataProtectionOwner"
   })
   public void sync(
      @name("spec") @versionClass(future.class) SyncOp.Spec spec,
      Future<SyncOp> callback);


   /**
    * Operation to sync replication for CGs and their instances
    *
    * @param spec  Holds the cluster and CG to sync.
    *
    * @return SyncOp
    *
    * @throws NotDataProtectionOwner if this host is not the Vsan Data Protection manager owner
    */
   @wsdlName("Sync")
   public SyncOp sync(
      SyncOp.Spec spec)
      throws NotDataProtectionOwner;


   /**
    * Operation to pause protection
    *
    * @param cluster The cluster MoRef.
    * @param datastoreInfo Holds the datastore info object.
    * @param cgId Consistency group id (cgId)
    * @param targetFilter Filter criteria for group instances.
    * @param callback The callback to report the operation completion and result.
    */
   @versionClass(version11.class)
   @wsdlName("PauseProtection")
   @faults({
      "VsanDpFaultInvalidDatastore",
      "VsanDpFaultNoHostFound",
      "VsanDpFaultNotDataProtectionOwner",
      "InvalidArgument",
      "NotSupported"
   })
   public void pauseProtection(
      @name("cluster") @versionClass(version11.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,
      @name("datastoreInfo") @versionClass(version11.class)
      DatastoreInfo datastoreInfo,
      @name("cgId") @versionClass(version11.class)
      String cgId,
      @name("targetFilter") @versionClass(future.class) @optional
      TargetFilterSpec targetFilter,
      Future<Void> callback);


   /**
    * Operation to pause protection
    *
    * @param cluster The cluster MoRef.
    * @param datastoreInfo Holds the datastore info object.
    * @param cgId Consistency group id (cgId)
    * @param targetFilter Filter criteria for group instances.
    *
    * @throws InvalidDatastore if supplied datastore info is invalid.
    * @throws NoHostFound if the specified host could not be found
    * @throws NotDataProtectionOwner if this host is not the Vsan Data Protection manager owner
    */
   @wsdlName("PauseProtection")
   public void pauseProtection(
      ManagedObjectReference cluster,
      DatastoreInfo datastoreInfo,
      String cgId,
      TargetFilterSpec targetFilter)
      throws InvalidDatastore, NoHostFound, NotDataProtectionOwner, InvalidArgument, NotSupported;


   /**
    * Operation to resume protection
    *
    * @param cluster The cluster MoRef.
    * @param datastoreInfo Holds the datastore info object.
    * @param cgId Consistency group id (cgId)
    * @param targetFilter Filter criteria for group instances.
    * @param callback The callback to report the operation completion and result.
    */
   @versionClass(version11.class)
   @wsdlName("ResumeProtection")
   @faults({
      "VsanDpFaultInvalidDatastore",
      "VsanDpFaultNotDataProtectionOwner",
      "InvalidArgument",
      "NotSupported"
   })
   public void resumeProtection(
      @name("cluster") @versionClass(version11.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,
      @name("datastoreInfo") @versionClass(version11.class)
      DatastoreInfo datastoreInfo,
      @name("cgId") @versionClass(version11.class)
      String cgId,
      @name("targetFilter") @versionClass(future.class) @optional
      TargetFilterSpec targetFilter,
      Future<Void> callback);


   /**
    * Operation to resume protection
    *
    * @param cluster The cluster MoRef.
    * @param datastoreInfo Holds the datastore info object.
    * @param cgId Consistency group id (cgId)
    * @param targetFilter Filter criteria for group instances.
    *
    * @throws InvalidDatastore if supplied datastore info is invalid.
    * @throws NotDataProtectionOwner if this host is not the Vsan Data Protection manager owner
    */
   @wsdlName("ResumeProtection")
   public void resumeProtection(
      ManagedObjectReference cluster,
      DatastoreInfo datastoreInfo,
      String cgId,
      TargetFilterSpec targetFilter)
      throws InvalidDatastore, NotDataProtectionOwner, InvalidArgument, NotSupported;


}
