/*
 * Declares a cluster inventory service with two queries, both requiring the System.Read privilege:
 * one looks up CG info for object keys such as VMs or vmdks, the other finds target CGs for source
 * CG UUIDs. Each query has two overloads that share one wire name: a void form that delivers its
 * answer through a Future, and a blocking form that returns the answer or throws the declared
 * faults. A caller fills a Spec with a cluster reference and an array of keys, sends it, and gets
 * back a query object holding two arrays: Result entries pairing a key with a CgBasicInfo, and
 * Error entries pairing a key with an Exception. All data classes are plain holders with public
 * fields, paired accessors and a hand-built multi-line toString, and none of them validates or
 * copies what it is given.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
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
import com.vmware.vim.vsandp.binding.vim.vsandp.CgBasicInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.NoHostFound;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.RequestKeyLimitExceeded;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.VsanClusterNotFound;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The VsanDpClusterInventoryService finds CG information associated with the VMs
 * in the given cluster.
 */
@managed
@versionClass(version11.class)
@wsdlName("VsanDpClusterInventoryService")
public interface InventoryService extends ManagedObject {
   /**
    * Find CG for the target VM/vmdk
    *
    * @param querySpec The query spec
    */
   @wsdlName("QueryCgByObject")
   @versionClass(version11.class)
   @faults({
      "VsanDpFaultVsanClusterNotFound",
      "VsanDpFaultNoHostFound",
      "VsanDpFaultRequestKeyLimitExceeded"
   })
   @privilege("System.Read")
   void queryCgByObject(@versionClass(version11.class) @name("querySpec") CgMemberQuery.Spec querySpec,
                        Future<CgMemberQuery> completion);

   /**
    * Blocking form of the Future-based queryCgByObject above, with the same wire name. It returns
    * the CgMemberQuery directly and raises the three faults listed for the async form as checked
    * exceptions. The returned object can hold Error entries next to Result entries, so a call that
    * throws nothing may still carry failures for some keys.
    */
   @wsdlName("QueryCgByObject")
   public CgMemberQuery queryCgByObject(CgMemberQuery.Spec querySpec)
                                                              throws VsanClusterNotFound,
                                                                     NoHostFound,
                                                                     RequestKeyLimitExceeded;

   /**
    * Find the target CG for the given source CG
    *
    * @param querySpec The query spec
    */
   @wsdlName("QueryCgBySourceCg")
   @versionClass(future.class)
   @faults({
      "VsanDpFaultVsanClusterNotFound",
      "VsanDpFaultNoHostFound"
   })
   @privilege("System.Read")
   void queryCgBySourceCg(@versionClass(future.class) @name("querySpec") TargetCgQuery.Spec querySpec,
                          Future<TargetCgQuery> completion);

   /**
    * Blocking form of queryCgBySourceCg, with the same wire name. Unlike queryCgByObject it
    * declares only VsanClusterNotFound and NoHostFound, with no RequestKeyLimitExceeded, so
    * callers of this form have no key-count fault to catch. This form and its async pair are
    * tagged with the future version class, not version11.
    */
   @wsdlName("QueryCgBySourceCg")
   public TargetCgQuery queryCgBySourceCg(TargetCgQuery.Spec querySpec) throws VsanClusterNotFound,
                                                                               NoHostFound;

   /**
    * Reply of queryCgByObject. Entries in both arrays carry a String key. Successes go in result
    * with a CgBasicInfo, and failures go in error with an Exception. Both array accessors are
    * marked optional, so either array may be null, and any code that walks them must check for
    * null first, as toString does.
    */
   @wsdlName("VsanDpClusterInventoryServiceCgMemberQuery")
   @versionClass(version11.class)
   @data
   @propertyOrder({
      "result",
      "error",
   })
   public static class CgMemberQuery extends DynamicDataImpl {
      /** Default generated serial version UID */
      private static final long serialVersionUID = 1L;

      /** Query successful result
       */
      public CgMemberQuery.Result[] result;

      /** Query errors. Could be empty, if the whole operation was successful */
      public CgMemberQuery.Error[] error;

      // Leaves result and error null. Fill them later through setResult and setError or the public
      // fields.
      public CgMemberQuery() {
         // Parameterless constructor
      }

      // Stores the two array references as given, without copying, so later writes into the
      // caller's arrays show through this object. Either argument may be null.
      public CgMemberQuery(CgMemberQuery.Result[] result,
                           CgMemberQuery.Error[] error) {
         this.result = result;
         this.error = error;
      }

      // Input of queryCgByObject: the cluster to search and the object keys to look up. The
      // cluster accessors carry the ClusterComputeResource managed object type and an optional
      // marker. The object accessors carry no optional marker.
      @wsdlName("VsanDpClusterInventoryServiceCgMemberQuerySpec")
      @versionClass(version11.class)
      @data
      @propertyOrder({
         "cluster",
         "object",
      })
      public static class Spec extends DynamicDataImpl {
         /** Default generated serial version UID */
         private static final long serialVersionUID = 1L;

         /** The cluster to query on */
         public ManagedObjectReference cluster;

         /** List of object (VM, vmdk, etc) to query the corresponding cg info for */
         public String[] object;

         // Leaves cluster and object null. Of the two, only object's accessors lack the optional
         // marker.
         public Spec() {
            // Parameterless constructor
         }

         // Keeps the given array reference itself, so editing that array after construction also
         // changes this spec's object list.
         public Spec(ManagedObjectReference cluster,
                     String[] object) {
            this.cluster = cluster;
            this.object = object;
         }

         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @versionClass(version11.class)
         public ManagedObjectReference getCluster() {
            return this.cluster;
         }

         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @versionClass(version11.class)
         public void setCluster(ManagedObjectReference cluster) {
            this.cluster = cluster;
         }

         @map
         @versionClass(version11.class)
         public String[] getObject() {
            return this.object;
         }

         @map
         @versionClass(version11.class)
         public void setObject(String[] object) {
            this.object = object;
         }

         // Builds a fixed multi-line dump: a type header line, then dynamicType, dynamicProperty,
         // cluster and object, each on its own line indented three spaces and separated by ",\n".
         // The 160 passed to StringBuilder is only a starting capacity, and longer output simply
         // grows the buffer. Example: a null cluster and object {"a","b"} yield "cluster = null,"
         // and then "object = (STRING) [" followed by the lines "      a,", "      b" and "   ]".
         public String toString() {
            StringBuilder objString = new StringBuilder(160);

            objString.append("(vim.vsandp.cluster.Spec) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamicProperty array prints as the word null. An empty one prints the
            // opening bracket line followed directly by "   ]".
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               // A comma follows every element except the last, because the test is i < length -
               // 1. With three elements, i = 0 and 1 get commas and i = 2 gets only a newline.
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  // Prefixing "" turns the element into text through Java string concatenation, so
                  // a null element prints as null instead of throwing. Array elements pass true to
                  // StringUtil.indent, while single nested values further down pass false.
                  objString.append(StringUtil.indent(""
                + getDynamicProperty()[i], true));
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
            // The cluster reference goes through StringUtil.indent only when it is non-null. A
            // null reference is written as the literal word null.
            if (getCluster() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(""
             + getCluster(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("object = ");
            if (getObject() == null) {
               objString.append("null");
            } else {
               objString.append("(STRING) [\n");
               // The object entries are plain Strings, so they are appended directly without the
               // StringUtil.indent call used for nested objects. The same last-element comma rule
               // applies.
               for (int i = 0; i < getObject().length; i++) {
                  objString.append("      ");
                  objString.append(getObject()[i]);
                  if (i < getObject().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            // The final field ends with "\n}" instead of ",\n", which closes the brace opened on
            // the header line.
            objString.append("\n}");

            return objString.toString();
         }
      }

      // One failed key of a CgMemberQuery: key identifies the entry and fault holds the Exception
      // for it. Neither accessor here is marked optional, unlike Result.cg.
      @wsdlName("VsanDpClusterInventoryServiceCgMemberQueryError")
      @versionClass(version11.class)
      @data
      @propertyOrder({
         "key",
         "fault",
      })
      public static class Error extends DynamicDataImpl {
         /** Default generated serial version UID */
         private static final long serialVersionUID = 1L;

         /** Key */
         public String key;

         /** The fault */
         public Exception fault;

         public Error() {
            // Parameterless constructor
         }

         // Stores the key and the Exception object as given. The exception is shared with the
         // caller, not copied.
         public Error(String key,
                      Exception fault) {
            this.key = key;
            this.fault = fault;
         }

         @versionClass(version11.class)
         public String getKey() {
            return this.key;
         }

         @versionClass(version11.class)
         public void setKey(String key) {
            this.key = key;
         }

         @versionClass(version11.class)
         public Exception getFault() {
            return this.fault;
         }

         @versionClass(version11.class)
         public void setFault(Exception fault) {
            this.fault = fault;
         }

         // Uses the same layout as the other dumps. The key is appended with no null check because
         // StringBuilder.append(String) writes a null as the text null. The fault is an object, so
         // it is checked for null first; otherwise its string form goes through StringUtil.indent
         // with false.
         public String toString() {
            StringBuilder objString = new StringBuilder(160);

            objString.append("(vim.vsandp.cluster.Error) {\n");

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
                  objString.append(StringUtil.indent(""
                + getDynamicProperty()[i], true));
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
               objString.append(StringUtil.indent(""
             + getFault(), false));
            }
            objString.append("\n}");

            return objString.toString();
         }
      }

      // One resolved key of a CgMemberQuery, pairing the key with its CgBasicInfo. The cg
      // accessors are marked optional, so a Result may hold a null cg.
      @wsdlName("VsanDpClusterInventoryServiceCgMemberQueryResult")
      @versionClass(version11.class)
      @data
      @propertyOrder({
         "key",
         "cg",
      })
      public static class Result extends DynamicDataImpl {
         /** Default generated serial version UID */
         private static final long serialVersionUID = 1L;

         /** key */
         public String key;

         /** cg */
         public CgBasicInfo cg;

         public Result() {
            // Parameterless constructor
         }

         // Stores key and cg as given. A null cg is accepted and later prints as null.
         public Result(String key,
                       CgBasicInfo cg) {
            this.key = key;
            this.cg = cg;
         }

         @versionClass(version11.class)
         public String getKey() {
            return this.key;
         }

         @versionClass(version11.class)
         public void setKey(String key) {
            this.key = key;
         }

         @optional
         @versionClass(version11.class)
         public CgBasicInfo getCg() {
            return this.cg;
         }

         @optional
         @versionClass(version11.class)
         public void setCg(CgBasicInfo cg) {
            this.cg = cg;
         }

         // Prints the key first, then cg through StringUtil.indent with false. Example: key "k"
         // with a null cg yields the lines "   key = k," and "   cg = null" before the closing
         // brace.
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
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(""
                + getDynamicProperty()[i], true));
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
            objString.append("cg = ");
            if (getCg() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(""
             + getCg(), false));
            }
            objString.append("\n}");

            return objString.toString();
         }
      }

      // Returns the stored array itself, not a copy, so writes into it change this reply. Null and
      // empty print differently in toString: null prints as the word null, while an empty array
      // prints the "(vim.vsandp.cluster.Result) [" line and then "   ]".
      @map
      @optional
      @versionClass(version11.class)
      public CgMemberQuery.Result[] getResult() {
         return this.result;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void setResult(CgMemberQuery.Result[] result) {
         this.result = result;
      }

      // Returns the stored error array as is. Per the field's own comment it may be empty on full
      // success, and because the accessor is marked optional it may also be null.
      @map
      @optional
      @versionClass(version11.class)
      public CgMemberQuery.Error[] getError() {
         return this.error;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void setError(CgMemberQuery.Error[] error) {
         this.error = error;
      }

      // Nests the element dumps: each Result and Error is rendered by its own toString through the
      // "" + element concatenation and then passed to StringUtil.indent with true, the same call
      // used for dynamicProperty elements. Example: one Result and a null error array give the
      // line "result = (vim.vsandp.cluster.Result) [", one entry with no trailing comma (since 0
      // is not less than 1 - 1), "   ]", and then "error = null".
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.vsandp.cluster.CgMemberQuery) {\n");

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
               objString.append(StringUtil.indent(""
             + getDynamicProperty()[i], true));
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
               objString.append(StringUtil.indent(""
             + getResult()[i], true));
               // Inside this loop the comma test reads getResult().length on every pass, so it
               // works from the array currently stored in the field.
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
            objString.append("(vim.vsandp.cluster.Error) [\n");
            for (int i = 0; i < getError().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
             + getError()[i], true));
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
    * Reply of queryCgBySourceCg, shaped like CgMemberQuery with result and error arrays in that
    * order, but with its own nested types and wire names, all tagged with the future version
    * class. The two families are separate classes, so a CgMemberQuery.Result cannot be stored in
    * this result array.
    */
   @wsdlName("VsanDpClusterInventoryServiceTargetCgQuery")
   @versionClass(future.class)
   @data
   @propertyOrder({
      "result",
      "error",
   })
   public static class TargetCgQuery extends DynamicDataImpl {
      /** Default generated serial version UID */
      private static final long serialVersionUID = 1L;

      /** Query successful result
       */
      public TargetCgQuery.Result[] result;

      /** Query errors. Could be empty, if the whole operation was successful */
      public TargetCgQuery.Error[] error;

      // Leaves both arrays null. Set them later through the setters or the public fields.
      public TargetCgQuery() {
         // Parameterless constructor
      }

      // Keeps both array references as given, without copying. Either may be null.
      public TargetCgQuery(TargetCgQuery.Result[] result,
                           TargetCgQuery.Error[] error) {
         this.result = result;
         this.error = error;
      }

      // Input of queryCgBySourceCg: a cluster reference and the source CG UUIDs to resolve. Field
      // layout and accessor markers match CgMemberQuery.Spec, with sourceCgUuid in place of
      // object.
      @wsdlName("VsanDpClusterInventoryServiceTargetCgQuerySpec")
      @versionClass(future.class)
      @data
      @propertyOrder({
         "cluster",
         "sourceCgUuid",
      })
      public static class Spec extends DynamicDataImpl {
         /** Default generated serial version UID */
         private static final long serialVersionUID = 1L;

         /** The cluster to query on */
         public ManagedObjectReference cluster;

         /** List of source CG uuids to query */
         public String[] sourceCgUuid;

         public Spec() {
            // Parameterless constructor
         }

         // Stores the cluster reference and the UUID array itself. Changing that array afterwards
         // changes this spec.
         public Spec(ManagedObjectReference cluster,
                     String[] sourceCgUuid) {
            this.cluster = cluster;
            this.sourceCgUuid = sourceCgUuid;
         }

         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @versionClass(future.class)
         public ManagedObjectReference getCluster() {
            return this.cluster;
         }

         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @versionClass(future.class)
         public void setCluster(ManagedObjectReference cluster) {
            this.cluster = cluster;
         }

         @map
         @versionClass(future.class)
         public String[] getSourceCgUuid() {
            return this.sourceCgUuid;
         }

         @map
         @versionClass(future.class)
         public void setSourceCgUuid(String[] sourceCgUuid) {
            this.sourceCgUuid = sourceCgUuid;
         }

         public String toString() {
            StringBuilder objString = new StringBuilder(160);

            // The header text is the same as in CgMemberQuery.Spec, so only the field name
            // sourceCgUuid further down tells the two dumps apart.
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
                  objString.append(StringUtil.indent(""
                + getDynamicProperty()[i], true));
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
               objString.append(StringUtil.indent(""
             + getCluster(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("sourceCgUuid = ");
            if (getSourceCgUuid() == null) {
               objString.append("null");
            } else {
               objString.append("(STRING) [\n");
               // UUIDs are appended as plain strings with the same comma rule: two UUIDs print as
               // two lines, and only the first ends in a comma.
               for (int i = 0; i < getSourceCgUuid().length; i++) {
                  objString.append("      ");
                  objString.append(getSourceCgUuid()[i]);
                  if (i < getSourceCgUuid().length - 1) {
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

      // One failed source CG of a TargetCgQuery, holding its key and the Exception for it. This
      // mirrors CgMemberQuery.Error but is tagged with the future version class.
      @wsdlName("VsanDpClusterInventoryServiceTargetCgQueryError")
      @versionClass(future.class)
      @data
      @propertyOrder({
         "key",
         "fault",
      })
      public static class Error extends DynamicDataImpl {
         /** Default generated serial version UID */
         private static final long serialVersionUID = 1L;

         /** Key */
         public String key;

         /** The fault */
         public Exception fault;

         public Error() {
            // Parameterless constructor
         }

         // Stores key and fault as given, sharing the exception object with the caller.
         public Error(String key,
                      Exception fault) {
            this.key = key;
            this.fault = fault;
         }

         @versionClass(future.class)
         public String getKey() {
            return this.key;
         }

         @versionClass(future.class)
         public void setKey(String key) {
            this.key = key;
         }

         @versionClass(future.class)
         public Exception getFault() {
            return this.fault;
         }

         @versionClass(future.class)
         public void setFault(Exception fault) {
            this.fault = fault;
         }

         public String toString() {
            StringBuilder objString = new StringBuilder(160);

            // The header matches CgMemberQuery.Error's, so printed errors from the two queries
            // look alike apart from their contents.
            objString.append("(vim.vsandp.cluster.Error) {\n");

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
                  objString.append(StringUtil.indent(""
                + getDynamicProperty()[i], true));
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
               objString.append(StringUtil.indent(""
             + getFault(), false));
            }
            objString.append("\n}");

            return objString.toString();
         }
      }

      // One resolved source CG of a TargetCgQuery, pairing its key with a CgBasicInfo. The cg
      // accessors are marked optional, so cg may be null.
      @wsdlName("VsanDpClusterInventoryServiceTargetCgQueryResult")
      @versionClass(future.class)
      @data
      @propertyOrder({
         "key",
         "cg",
      })
      public static class Result extends DynamicDataImpl {
         /** Default generated serial version UID */
         private static final long serialVersionUID = 1L;

         /** key */
         public String key;

         /** cg */
         public CgBasicInfo cg;

         public Result() {
            // Parameterless constructor
         }

         // Stores key and cg as given. A null cg is allowed.
         public Result(String key,
                       CgBasicInfo cg) {
            this.key = key;
            this.cg = cg;
         }

         @versionClass(future.class)
         public String getKey() {
            return this.key;
         }

         @versionClass(future.class)
         public void setKey(String key) {
            this.key = key;
         }

         @optional
         @versionClass(future.class)
         public CgBasicInfo getCg() {
            return this.cg;
         }

         @optional
         @versionClass(future.class)
         public void setCg(CgBasicInfo cg) {
            this.cg = cg;
         }

         // Same layout as CgMemberQuery.Result's dump. The key is written directly, and cg is
         // indented with false or printed as null.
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
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(""
                + getDynamicProperty()[i], true));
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
            objString.append("cg = ");
            if (getCg() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(""
             + getCg(), false));
            }
            objString.append("\n}");

            return objString.toString();
         }
      }

      // Returns the stored result array itself, which may be null or empty. The two cases print
      // differently.
      @map
      @optional
      @versionClass(future.class)
      public TargetCgQuery.Result[] getResult() {
         return this.result;
      }

      @map
      @optional
      @versionClass(future.class)
      public void setResult(TargetCgQuery.Result[] result) {
         this.result = result;
      }

      @map
      @optional
      @versionClass(future.class)
      public TargetCgQuery.Error[] getError() {
         return this.error;
      }

      @map
      @optional
      @versionClass(future.class)
      public void setError(TargetCgQuery.Error[] error) {
         this.error = error;
      }

      // Mirrors CgMemberQuery.toString: header, dynamicType, dynamicProperty, then the result and
      // error lists, each element rendered by its own toString and passed to StringUtil.indent
      // with true. Example: two Error entries print as two entry lines, with a comma only after
      // the first, closed by "   ]".
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.vsandp.cluster.TargetCgQuery) {\n");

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
               objString.append(StringUtil.indent(""
             + getDynamicProperty()[i], true));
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
               objString.append(StringUtil.indent(""
             + getResult()[i], true));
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
            objString.append("(vim.vsandp.cluster.Error) [\n");
            for (int i = 0; i < getError().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
             + getError()[i], true));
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
}
