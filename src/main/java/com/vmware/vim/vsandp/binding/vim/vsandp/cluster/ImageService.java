/*
 * Declares a remote cluster image service with four calls (create, delete, release and commit-test
 * images), plus the request and outcome data types those calls exchange. Each call has two
 * overloads. One takes a spec and a Future that receives the outcome. The other returns the
 * outcome directly and throws the declared faults. Each outcome class pairs an optional error
 * array with an optional result array. A result carries a string key and a reference annotated as
 * a Task. An error carries a key or an instance location with a fault. The data classes only hold
 * fields and expose getters, setters and a toString dump in declared property order.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
import com.vmware.vim.vsandp.binding.vim.vsandp.ImageCreateEntitySpec;
import com.vmware.vim.vsandp.binding.vim.vsandp.ImageInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.InstanceLocation;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.InvalidDatastore;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.PETypeMismatch;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.RequestKeyLimitExceeded;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@managed
@versionClass(version11.class)
@wsdlName("VsanDpClusterImageService")
public interface ImageService extends ManagedObject {

   /**
    * Asynchronous CreateImage. The spec travels under the wire parameter name spec, and the
    * CreateImagesOp outcome is handed to future instead of being returned. This overload declares
    * no checked exceptions itself. The three wire fault names listed here correspond one to one
    * with the exceptions thrown by the blocking overload.
    */
   @versionClass(version11.class)
   @wsdlName("CreateImage")
   @privilege(value=  {"System.Read"})
   @faults( {"VsanDpFaultInvalidDatastore",  "VsanDpFaultPETypeMismatch",  "VsanDpFaultRequestKeyLimitExceeded"})
   public void
   createImage(
         @name("spec")
         @versionClass(version11.class)
         CreateImagesOp.Spec
         spec,
         Future<CreateImagesOp>
         future);

   /**
    * Blocking CreateImage, bound to the same wire name as the asynchronous overload. It returns
    * the outcome object, whose separate error and result arrays can report failures for some
    * entries even when the call itself returns normally.
    */
   @wsdlName("CreateImage")
   public CreateImagesOp
   createImage(
         CreateImagesOp.Spec
         spec) throws InvalidDatastore, PETypeMismatch, RequestKeyLimitExceeded;

   /**
    * Asynchronous DeleteImage. It lists only the request-key-limit fault, unlike create, which
    * also lists datastore and type-mismatch faults. The DeleteImagesOp outcome arrives through
    * future.
    */
   @versionClass(version11.class)
   @wsdlName("DeleteImage")
   @privilege(value=  {"System.Read"})
   @faults( {"VsanDpFaultRequestKeyLimitExceeded"})
   public void
   deleteImage(
         @name("spec")
         @versionClass(version11.class)
         DeleteImagesOp.Spec
         spec,
         Future<DeleteImagesOp>
         future);

   /**
    * Blocking DeleteImage. It returns the DeleteImagesOp outcome, and RequestKeyLimitExceeded is
    * its only declared checked exception.
    */
   @wsdlName("DeleteImage")
   public DeleteImagesOp
   deleteImage(
         DeleteImagesOp.Spec
         spec) throws RequestKeyLimitExceeded;

   /**
    * Asynchronous ReleaseImage. It has the same privilege and single fault as delete, and its
    * ReleaseImagesOp outcome is delivered through future.
    */
   @versionClass(version11.class)
   @wsdlName("ReleaseImage")
   @privilege(value=  {"System.Read"})
   @faults( {"VsanDpFaultRequestKeyLimitExceeded"})
   public void
   releaseImage(
         @name("spec")
         @versionClass(version11.class)
         ReleaseImagesOp.Spec
         spec,
         Future<ReleaseImagesOp>
         future);

   /**
    * Blocking ReleaseImage. It returns the ReleaseImagesOp outcome or throws
    * RequestKeyLimitExceeded.
    */
   @wsdlName("ReleaseImage")
   public ReleaseImagesOp
   releaseImage(
         ReleaseImagesOp.Spec
         spec) throws RequestKeyLimitExceeded;

   /**
    * Asynchronous CommitTestImage. Unlike the other three calls, it and its spec parameter are
    * versioned under future.class rather than version11. Any change to its version tagging has to
    * stay consistent with CommitTestImagesOp and its nested types, which use the same class.
    */
   @versionClass(future.class)
   @wsdlName("CommitTestImage")
   @privilege(value=  {"System.Read"})
   @faults( {"VsanDpFaultRequestKeyLimitExceeded"})
   public void
   commitTestImage(
         @name("spec")
         @versionClass(future.class)
         CommitTestImagesOp.Spec
         spec,
         Future<CommitTestImagesOp>
         future);

   /**
    * Blocking CommitTestImage. It returns the CommitTestImagesOp outcome and throws only
    * RequestKeyLimitExceeded.
    */
   @wsdlName("CommitTestImage")
   public CommitTestImagesOp
   commitTestImage(
         CommitTestImagesOp.Spec
         spec) throws RequestKeyLimitExceeded;

   @versionClass(version11.class)
   @wsdlName("VsanDpClusterImageServiceObjectPolicyAssociation")
   @data
   @propertyOrder(value=  {"key", "policyContent"})
   public static class ObjectPolicyAssociation extends DynamicDataImpl {

      // Fixed serialization version id, used if the class is serialized with Java serialization.
      // Changing it breaks compatibility with instances serialized earlier.
      private static final long
      serialVersionUID = 1L;

      // Key under which this association appears in the @map-annotated array that holds it.
      public String
      key;

      public String
      policyContent;

      // Leaves key and policyContent null until the setters run.
      public ObjectPolicyAssociation() {
      }

      // Runs the empty no-arg constructor first through this(), then stores both arguments
      // unchecked, so null values are accepted as they are.
      public ObjectPolicyAssociation(
            String key,
            String policyContent) {
         this();
         this.key= key;
         this.policyContent= policyContent;
      }

      @versionClass(version11.class)
      public String
      getKey() {
         return key;
      }

      @versionClass(version11.class)
      public void
      setKey(
            String key) {
         this.key= key;
      }

      @versionClass(version11.class)
      public String
      getPolicyContent() {
         return policyContent;
      }

      @versionClass(version11.class)
      public void
      setPolicyContent(
            String policyContent) {
         this.policyContent= policyContent;
      }

      // Builds a multi-line dump. The header comes first, then dynamicType and dynamicProperty
      // from the inherited getters, then key and policyContent. For key k1, content p1 and no
      // dynamic properties the lines are: "(vim.vsandp.cluster.ObjectPolicyAssociation) {", "
      // dynamicType = " followed by the getDynamicType value, "   dynamicProperty = null,", "
      // key = k1,", "   policyContent = p1", "}". The last field ends with a newline instead of a
      // comma.
      @Override
      public String
      toString() {
         // 160 is only the builder's starting capacity. StringBuilder grows past it when the dump
         // is longer.
         StringBuilder objString= new StringBuilder(160);
         objString.append("(").append("vim.vsandp.cluster.ObjectPolicyAssociation").append(") {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         // A null dynamicProperty array prints the word null. Otherwise the elements are listed
         // inside a labelled bracket block, one per line, each passed through StringUtil.indent.
         objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i= 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null element into the text null, so a
               // null entry inside the array does not stop the dump.
               objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // Every element except the last gets a trailing comma. With three elements, i = 0
               // and i = 1 get one and i = 2 does not. An empty array prints the opening label
               // line and the closing bracket with nothing between them.
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // StringBuilder.append of a null String writes the text null, so unset fields print as
         // "key = null" rather than failing.
         objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
         objString.append("   ").append("policyContent").append(" = ").append(getPolicyContent()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Outcome of CreateImage. Inside this class the simple names Error, Result and Spec resolve to
    * the nested classes declared below, so Error here is not java.lang.Error. Both arrays may be
    * null, and the no-arg constructor leaves them null.
    */
   @versionClass(version11.class)
   @wsdlName("VsanDpClusterImageServiceCreateImagesOp")
   @data
   @propertyOrder(value=  {"error", "result"})
   public static class CreateImagesOp extends DynamicDataImpl {

      private static final long
      serialVersionUID = 1L;

      /**
       * @optional
      */
      public Error[]
      error;

      /**
       * @optional
      */
      public Result[]
      result;

      // Both arrays start null. A null array prints as null in toString, not as an empty list.
      public CreateImagesOp() {
      }

      // Stores the caller's array references directly, without copying. Later changes to those
      // arrays show up in this object and in what its getters return.
      public CreateImagesOp(
            Error[] error,
            Result[] result) {
         this();
         this.error= error;
         this.result= result;
      }

      // Request body for CreateImage: one initiator id plus a list of entries, each describing an
      // image to create. Spec.Entry names the nested class declared inside this Spec, not the
      // Result.Entry class that shares the simple name.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterImageServiceCreateImagesOpSpec")
      @data
      @propertyOrder(value=  {"initiatorId", "entry"})
      public static class Spec extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Initiator id sent with the request. It is not marked optional, and nothing here checks
         // for null or empty text.
         public String
         initiatorId;

         // Entries of the request. The accessors annotate them @list, unlike the @map used for
         // keyed arrays elsewhere in this file.
         public Spec.Entry[]
         entry;

         public Spec() {
         }

         // Stores both values as given. The entry array is kept by reference, not copied.
         public Spec(
               String initiatorId,
               Spec.Entry[] entry) {
            this();
            this.initiatorId= initiatorId;
            this.entry= entry;
         }

         @versionClass(version11.class)
         public String
         getInitiatorId() {
            return initiatorId;
         }

         @versionClass(version11.class)
         public void
         setInitiatorId(
               String initiatorId) {
            this.initiatorId= initiatorId;
         }

         // Returns the stored array itself, so writing into the returned array changes this spec
         // directly.
         @list
         @versionClass(version11.class)
         public Spec.Entry[]
         getEntry() {
            return entry;
         }

         @list
         @versionClass(version11.class)
         public void
         setEntry(
               Spec.Entry[] entry) {
            this.entry= entry;
         }

         // One image to create. Its property order puts instance and creationType first, and those
         // two are the only fields without an @optional marker. The other four (policy
         // associations, default policy content, target datastore URL and entity spec) may be left
         // null.
         @versionClass(version11.class)
         @wsdlName("VsanDpClusterImageServiceCreateImagesOpSpecEntry")
         @data
         @propertyOrder(value=  {
               "instance",
               "creationType",
               "policyAssociation",
               "defaultPolicyContent",
               "targetDatastoreUrl",
               "entitySpec"})
         public static class Entry extends DynamicDataImpl {

            private static final long
            serialVersionUID = 1L;

            // Location of the instance this entry targets. The Error class for create reports
            // failures by this location instead of by a string key.
            public InstanceLocation
            instance;

            // Creation type as a free string. No set of allowed values is checked here.
            public String
            creationType;

            /**
             * @optional
            */
            public ObjectPolicyAssociation[]
            policyAssociation;

            /**
             * @optional
            */
            public String
            defaultPolicyContent;

            /**
             * @optional
            */
            public String
            targetDatastoreUrl;

            /**
             * @optional
            */
            public ImageCreateEntitySpec
            entitySpec;

            // All six fields start null. The setters, or the six-argument constructor, populate
            // them.
            public Entry() {
            }

            // Assigns all six fields in property order after this(). The policyAssociation array
            // is stored by reference.
            public Entry(
                  InstanceLocation instance,
                  String creationType,
                  ObjectPolicyAssociation[] policyAssociation,
                  String defaultPolicyContent,
                  String targetDatastoreUrl,
                  ImageCreateEntitySpec entitySpec) {
               this();
               this.instance= instance;
               this.creationType= creationType;
               this.policyAssociation= policyAssociation;
               this.defaultPolicyContent= defaultPolicyContent;
               this.targetDatastoreUrl= targetDatastoreUrl;
               this.entitySpec= entitySpec;
            }

            @versionClass(version11.class)
            public InstanceLocation
            getInstance() {
               return instance;
            }

            @versionClass(version11.class)
            public void
            setInstance(
                  InstanceLocation instance) {
               this.instance= instance;
            }

            @versionClass(version11.class)
            public String
            getCreationType() {
               return creationType;
            }

            @versionClass(version11.class)
            public void
            setCreationType(
                  String creationType) {
               this.creationType= creationType;
            }

            // Policy associations are annotated @map, which fits their key field. The array may be
            // null because the property is @optional.
            @map
            @optional
            @versionClass(version11.class)
            public ObjectPolicyAssociation[]
            getPolicyAssociation() {
               return policyAssociation;
            }

            @map
            @optional
            @versionClass(version11.class)
            public void
            setPolicyAssociation(
                  ObjectPolicyAssociation[] policyAssociation) {
               this.policyAssociation= policyAssociation;
            }

            // Optional default policy content, kept as a separate field from the per-key policy
            // associations.
            @optional
            @versionClass(version11.class)
            public String
            getDefaultPolicyContent() {
               return defaultPolicyContent;
            }

            @optional
            @versionClass(version11.class)
            public void
            setDefaultPolicyContent(
                  String defaultPolicyContent) {
               this.defaultPolicyContent= defaultPolicyContent;
            }

            // Optional target datastore URL as plain text. No parsing or validation happens in
            // this class.
            @optional
            @versionClass(version11.class)
            public String
            getTargetDatastoreUrl() {
               return targetDatastoreUrl;
            }

            @optional
            @versionClass(version11.class)
            public void
            setTargetDatastoreUrl(
                  String targetDatastoreUrl) {
               this.targetDatastoreUrl= targetDatastoreUrl;
            }

            // Optional nested entity spec. toString prints it through the spec's own toString.
            @optional
            @versionClass(version11.class)
            public ImageCreateEntitySpec
            getEntitySpec() {
               return entitySpec;
            }

            @optional
            @versionClass(version11.class)
            public void
            setEntitySpec(
                  ImageCreateEntitySpec entitySpec) {
               this.entitySpec= entitySpec;
            }

            // Dumps all six properties in the same order as @propertyOrder, after the inherited
            // dynamicType and dynamicProperty. The starting capacity of 320, double that of
            // smaller classes, only reduces buffer growth for this wider object.
            @Override
            public String
            toString() {
               StringBuilder objString= new StringBuilder(320);
               objString.append("(").append("vim.vsandp.cluster.Entry").append(") {\n");
               objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
               objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i= 0; i < getDynamicProperty().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                     if (i < getDynamicProperty().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
               // A single nested object goes through StringUtil.indent with false, while array
               // elements use true. A null instance skips the call and prints null.
               objString.append("   ").append("instance").append(" = ");if (getInstance() == null) {
                  objString.append("null");
               } else {
                  objString.append(StringUtil.indent(getInstance() + "", false));
               }
               objString.append(",\n");
               objString.append("   ").append("creationType").append(" = ").append(getCreationType()).append(",\n");
               // Policy associations print as a bracket block labelled with the association type.
               // Each element comes from its own toString.
               objString.append("   ").append("policyAssociation").append(" = ");if (getPolicyAssociation() == null) {
                  objString.append("null");
               } else {
                  objString.append("(vim.vsandp.cluster.ObjectPolicyAssociation) [\n");
                  for (int i= 0; i < getPolicyAssociation().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getPolicyAssociation()[i] + "", true));
                     if (i < getPolicyAssociation().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
               // Plain string fields are appended directly, so a null value shows as null.
               objString.append("   ").append("defaultPolicyContent").append(" = ").append(getDefaultPolicyContent()).append(",\n");
               objString.append("   ").append("targetDatastoreUrl").append(" = ").append(getTargetDatastoreUrl()).append(",\n");
               // The entity spec is the last property, so the line after it ends with a plain
               // newline instead of a comma.
               objString.append("   ").append("entitySpec").append(" = ");if (getEntitySpec() == null) {
                  objString.append("null");
               } else {
                  objString.append(StringUtil.indent(getEntitySpec() + "", false));
               }
               objString.append("\n");
               objString.append("}");

               return objString.toString();
            }
         }

         // Dumps initiatorId and then the entry list. Each entry expands to its own multi-line
         // dump indented inside the block.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(160);
            objString.append("(").append("vim.vsandp.cluster.Spec").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // A null initiatorId prints as "initiatorId = null".
            objString.append("   ").append("initiatorId").append(" = ").append(getInitiatorId()).append(",\n");
            // A null entry array prints null. Otherwise each entry's toString output is passed
            // through StringUtil.indent and separated by commas, except after the last entry.
            objString.append("   ").append("entry").append(" = ");if (getEntry() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.vsandp.cluster.Entry) [\n");
               for (int i= 0; i < getEntry().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getEntry()[i] + "", true));
                  if (i < getEntry().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Failure record for CreateImage. It holds the instance location that failed, optional
      // warnings and one required fault. Both the warnings and the fault are typed as
      // java.lang.Exception.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterImageServiceCreateImagesOpError")
      @data
      @propertyOrder(value=  {"instance", "warning", "error"})
      public static class Error extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Identifies the failed entry by instance location, unlike the string key used in the
         // error classes of the other three calls.
         public InstanceLocation
         instance;

         /**
          * @optional
         */
         public Exception[]
         warning;

         // Fault for this instance. It is not marked optional, but the constructor and setter
         // accept null.
         public Exception
         error;

         // Leaves instance, warning and error null.
         public Error() {
         }

         // Stores the three values in property order. The warning array is kept by reference.
         public Error(
               InstanceLocation instance,
               Exception[] warning,
               Exception error) {
            this();
            this.instance= instance;
            this.warning= warning;
            this.error= error;
         }

         @versionClass(version11.class)
         public InstanceLocation
         getInstance() {
            return instance;
         }

         @versionClass(version11.class)
         public void
         setInstance(
               InstanceLocation instance) {
            this.instance= instance;
         }

         // Warnings are an optional @list. A null array means none were given, and toString prints
         // null for it.
         @list
         @optional
         @versionClass(version11.class)
         public Exception[]
         getWarning() {
            return warning;
         }

         @list
         @optional
         @versionClass(version11.class)
         public void
         setWarning(
               Exception[] warning) {
            this.warning= warning;
         }

         @versionClass(version11.class)
         public Exception
         getError() {
            return error;
         }

         @versionClass(version11.class)
         public void
         setError(
               Exception error) {
            this.error= error;
         }

         // Dumps instance, warnings and the fault in property order, with null checks so that a
         // partly filled record still prints.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(200);
            objString.append("(").append("vim.vsandp.cluster.Error").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // A null instance prints null. Otherwise the instance's own toString output is
            // indented.
            objString.append("   ").append("instance").append(" = ");if (getInstance() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(getInstance() + "", false));
            }
            objString.append(",\n");
            objString.append("   ").append("warning").append(" = ");if (getWarning() == null) {
               objString.append("null");
            } else {
               // The warning elements are declared as java.lang.Exception, yet the dump labels the
               // list evdatix.MethodFault. The label is fixed text and does not come from the
               // element's class, so the body comes from each element's own toString.
               objString.append("(evdatix.MethodFault) [\n");
               for (int i= 0; i < getWarning().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getWarning()[i] + "", true));
                  if (i < getWarning().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // The fault prints through its own toString. A null fault prints null.
            objString.append("   ").append("error").append(" = ");if (getError() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(getError() + "", false));
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Success record for CreateImage. It links a string key and an instance location to a
      // reference annotated as a Task, which tracks the create work. None of its three fields is
      // marked optional.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterImageServiceCreateImagesOpResult")
      @data
      @propertyOrder(value=  {"key", "instance", "createImageOp"})
      public static class Result extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Key reported for this created image.
         public String
         key;

         public InstanceLocation
         instance;

         // Reference to the object performing the create. The accessor annotation names vim Task
         // as its type.
         public ManagedObjectReference
         createImageOp;

         // All three fields start null.
         public Result() {
         }

         // Stores key, instance and reference in property order after this().
         public Result(
               String key,
               InstanceLocation instance,
               ManagedObjectReference createImageOp) {
            this();
            this.key= key;
            this.instance= instance;
            this.createImageOp= createImageOp;
         }

         // Pairs image information with optional warnings. It is declared inside Result, and its
         // wire name is derived from Result's.
         @versionClass(version11.class)
         @wsdlName("VsanDpClusterImageServiceCreateImagesOpResultEntry")
         @data
         @propertyOrder(value=  {"info", "warning"})
         public static class Entry extends DynamicDataImpl {

            private static final long
            serialVersionUID = 1L;

            // Image information. It is not marked optional.
            public ImageInfo
            info;

            /**
             * @optional
            */
            public Exception[]
            warning;

            // Leaves info and warning null.
            public Entry() {
            }

            // Stores info and the warning array. The array is kept by reference.
            public Entry(
                  ImageInfo info,
                  Exception[] warning) {
               this();
               this.info= info;
               this.warning= warning;
            }

            @versionClass(version11.class)
            public ImageInfo
            getInfo() {
               return info;
            }

            @versionClass(version11.class)
            public void
            setInfo(
                  ImageInfo info) {
               this.info= info;
            }

            @list
            @optional
            @versionClass(version11.class)
            public Exception[]
            getWarning() {
               return warning;
            }

            @list
            @optional
            @versionClass(version11.class)
            public void
            setWarning(
                  Exception[] warning) {
               this.warning= warning;
            }

            // Dumps info and then the warnings. A null info or null warning array each prints
            // null.
            @Override
            public String
            toString() {
               StringBuilder objString= new StringBuilder(160);
               objString.append("(").append("vim.vsandp.cluster.Entry").append(") {\n");
               objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
               objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i= 0; i < getDynamicProperty().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                     if (i < getDynamicProperty().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
               // The info object is expanded through its own toString and indented as a single
               // nested value.
               objString.append("   ").append("info").append(" = ");if (getInfo() == null) {
                  objString.append("null");
               } else {
                  objString.append(StringUtil.indent(getInfo() + "", false));
               }
               objString.append(",\n");
               objString.append("   ").append("warning").append(" = ");if (getWarning() == null) {
                  objString.append("null");
               } else {
                  // The label evdatix.MethodFault is fixed text; each warning is declared as
                  // java.lang.Exception and prints through its own toString.
                  objString.append("(evdatix.MethodFault) [\n");
                  for (int i= 0; i < getWarning().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getWarning()[i] + "", true));
                     if (i < getWarning().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append("\n");
               objString.append("}");

               return objString.toString();
            }
         }

         // Returns the stored key unchanged. It can be null if the key was never set.
         @versionClass(version11.class)
         public String
         getKey() {
            return key;
         }

         @versionClass(version11.class)
         public void
         setKey(
               String key) {
            this.key= key;
         }

         @versionClass(version11.class)
         public InstanceLocation
         getInstance() {
            return instance;
         }

         @versionClass(version11.class)
         public void
         setInstance(
               InstanceLocation instance) {
            this.instance= instance;
         }

         // The @managedObjectType annotation declares the referenced object as a vim Task. The
         // reference itself is returned as stored.
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         @versionClass(version11.class)
         public ManagedObjectReference
         getCreateImageOp() {
            return createImageOp;
         }

         @managedObjectType("com.vmware.vim.binding.vim.Task")
         @versionClass(version11.class)
         public void
         setCreateImageOp(
               ManagedObjectReference createImageOp) {
            this.createImageOp= createImageOp;
         }

         // Dumps key, instance and the Task reference in property order. The reference prints
         // through its own toString.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(200);
            objString.append("(").append("vim.vsandp.cluster.Result").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
            objString.append("   ").append("instance").append(" = ");if (getInstance() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(getInstance() + "", false));
            }
            objString.append(",\n");
            // A null reference prints null. Otherwise the reference's text is indented like other
            // nested values.
            objString.append("   ").append("createImageOp").append(" = ");if (getCreateImageOp() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(getCreateImageOp() + "", false));
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // In CreateImagesOp the error array is annotated @list, while the other three outcome
      // classes annotate their error arrays @map. A change to one outcome class should not assume
      // the others match.
      @list
      @optional
      @versionClass(version11.class)
      public Error[]
      getError() {
         return error;
      }

      @list
      @optional
      @versionClass(version11.class)
      public void
      setError(
            Error[] error) {
         this.error= error;
      }

      // Results are annotated @map, like the key field each result carries.
      @map
      @optional
      @versionClass(version11.class)
      public Result[]
      getResult() {
         return result;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void
      setResult(
            Result[] result) {
         this.result= result;
      }

      // Dumps the error list and then the result list. Each element expands to its own nested
      // toString output.
      @Override
      public String
      toString() {
         StringBuilder objString= new StringBuilder(160);
         objString.append("(").append("vim.vsandp.cluster.CreateImagesOp").append(") {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i= 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null error array prints null. An empty one prints only the label line and the closing
         // bracket.
         objString.append("   ").append("error").append(" = ");if (getError() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.Error) [\n");
            for (int i= 0; i < getError().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getError()[i] + "", true));
               if (i < getError().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Results print after errors, following the property order.
         objString.append("   ").append("result").append(" = ");if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.Result) [\n");
            for (int i= 0; i < getResult().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getResult()[i] + "", true));
               if (i < getResult().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Outcome of DeleteImage. It has optional error and result arrays whose element types are the
    * Error and Result classes nested here, not the create ones.
    */
   @versionClass(version11.class)
   @wsdlName("VsanDpClusterImageServiceDeleteImagesOp")
   @data
   @propertyOrder(value=  {"error", "result"})
   public static class DeleteImagesOp extends DynamicDataImpl {

      private static final long
      serialVersionUID = 1L;

      /**
       * @optional
      */
      public Error[]
      error;

      /**
       * @optional
      */
      public Result[]
      result;

      // Both arrays start null.
      public DeleteImagesOp() {
      }

      // Stores both arrays by reference after this().
      public DeleteImagesOp(
            Error[] error,
            Result[] result) {
         this();
         this.error= error;
         this.result= result;
      }

      // Request body for DeleteImage: just the keys of the images to delete.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterImageServiceDeleteImagesOpSpec")
      @data
      @propertyOrder(value=  {"imageKey"})
      public static class Spec extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Image keys to delete. The property has no @optional marker.
         public String[]
         imageKey;

         public Spec() {
         }

         // Stores the key array by reference.
         public Spec(
               String[] imageKey) {
            this();
            this.imageKey= imageKey;
         }

         // The string key array is annotated @map. Duplicate or null keys are not filtered here.
         @map
         @versionClass(version11.class)
         public String[]
         getImageKey() {
            return imageKey;
         }

         @map
         @versionClass(version11.class)
         public void
         setImageKey(
               String[] imageKey) {
            this.imageKey= imageKey;
         }

         // Dumps the image keys under the label STRING. The starting capacity of 120 suits this
         // one-property class.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(120);
            objString.append("(").append("vim.vsandp.cluster.Spec").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("imageKey").append(" = ");if (getImageKey() == null) {
               objString.append("null");
            } else {
               // Keys are plain strings, so each is appended directly, with only the six-space
               // prefix and no StringUtil.indent call.
               objString.append("(STRING) [\n");
               for (int i= 0; i < getImageKey().length; i++) {
                  objString.append("      ");
                  // A null key becomes the text null through the empty-string concatenation.
                  objString.append(getImageKey()[i] + "");
                  if (i < getImageKey().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Failure record for DeleteImage: the image key that failed and the fault, typed as
      // java.lang.Exception.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterImageServiceDeleteImagesOpError")
      @data
      @propertyOrder(value=  {"key", "fault"})
      public static class Error extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Key of the image whose delete failed.
         public String
         key;

         // Fault for that key. toString prints null if it is unset.
         public Exception
         fault;

         public Error() {
         }

         // Stores key and fault after this(), with no checks.
         public Error(
               String key,
               Exception fault) {
            this();
            this.key= key;
            this.fault= fault;
         }

         @versionClass(version11.class)
         public String
         getKey() {
            return key;
         }

         @versionClass(version11.class)
         public void
         setKey(
               String key) {
            this.key= key;
         }

         @versionClass(version11.class)
         public Exception
         getFault() {
            return fault;
         }

         @versionClass(version11.class)
         public void
         setFault(
               Exception fault) {
            this.fault= fault;
         }

         // Dumps the key and then the fault. The fault is indented as a single nested value.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(160);
            objString.append("(").append("vim.vsandp.cluster.Error").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
            objString.append("   ").append("fault").append(" = ");if (getFault() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(getFault() + "", false));
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Success record for DeleteImage: an image key and a reference annotated as a Task tracking
      // the delete.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterImageServiceDeleteImagesOpResult")
      @data
      @propertyOrder(value=  {"key", "deleteImageOp"})
      public static class Result extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Key of the image being deleted.
         public String
         key;

         // Reference to the delete's Task.
         public ManagedObjectReference
         deleteImageOp;

         public Result() {
         }

         // Stores key and reference after this().
         public Result(
               String key,
               ManagedObjectReference deleteImageOp) {
            this();
            this.key= key;
            this.deleteImageOp= deleteImageOp;
         }

         // Pairs an image key with optional warnings. It is declared inside Result, and its wire
         // name is derived from Result's.
         @versionClass(version11.class)
         @wsdlName("VsanDpClusterImageServiceDeleteImagesOpResultEntry")
         @data
         @propertyOrder(value=  {"imageKey", "warning"})
         public static class Entry extends DynamicDataImpl {

            private static final long
            serialVersionUID = 1L;

            // Image key for this entry. It is not marked optional.
            public String
            imageKey;

            /**
             * @optional
            */
            public Exception[]
            warning;

            public Entry() {
            }

            // Stores imageKey and the warning array, the array by reference.
            public Entry(
                  String imageKey,
                  Exception[] warning) {
               this();
               this.imageKey= imageKey;
               this.warning= warning;
            }

            @versionClass(version11.class)
            public String
            getImageKey() {
               return imageKey;
            }

            @versionClass(version11.class)
            public void
            setImageKey(
                  String imageKey) {
               this.imageKey= imageKey;
            }

            // Warnings are an optional @list, so null means none were provided.
            @list
            @optional
            @versionClass(version11.class)
            public Exception[]
            getWarning() {
               return warning;
            }

            @list
            @optional
            @versionClass(version11.class)
            public void
            setWarning(
                  Exception[] warning) {
               this.warning= warning;
            }

            // Dumps imageKey and then the warning list, using the same comma rule as the other
            // array dumps.
            @Override
            public String
            toString() {
               StringBuilder objString= new StringBuilder(160);
               objString.append("(").append("vim.vsandp.cluster.Entry").append(") {\n");
               objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
               objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i= 0; i < getDynamicProperty().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                     if (i < getDynamicProperty().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
               objString.append("   ").append("imageKey").append(" = ").append(getImageKey()).append(",\n");
               objString.append("   ").append("warning").append(" = ");if (getWarning() == null) {
                  objString.append("null");
               } else {
                  // The list is labelled evdatix.MethodFault although the field type is
                  // java.lang.Exception; a null element prints as null.
                  objString.append("(evdatix.MethodFault) [\n");
                  for (int i= 0; i < getWarning().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getWarning()[i] + "", true));
                     if (i < getWarning().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append("\n");
               objString.append("}");

               return objString.toString();
            }
         }

         @versionClass(version11.class)
         public String
         getKey() {
            return key;
         }

         @versionClass(version11.class)
         public void
         setKey(
               String key) {
            this.key= key;
         }

         // The annotation declares the delete reference as a vim Task. The getter returns it as
         // stored.
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         @versionClass(version11.class)
         public ManagedObjectReference
         getDeleteImageOp() {
            return deleteImageOp;
         }

         @managedObjectType("com.vmware.vim.binding.vim.Task")
         @versionClass(version11.class)
         public void
         setDeleteImageOp(
               ManagedObjectReference deleteImageOp) {
            this.deleteImageOp= deleteImageOp;
         }

         // Dumps the key and the delete reference. A null reference prints null.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(160);
            objString.append("(").append("vim.vsandp.cluster.Result").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
            objString.append("   ").append("deleteImageOp").append(" = ");if (getDeleteImageOp() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(getDeleteImageOp() + "", false));
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Both error and result arrays of DeleteImagesOp are annotated @map.
      @map
      @optional
      @versionClass(version11.class)
      public Error[]
      getError() {
         return error;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void
      setError(
            Error[] error) {
         this.error= error;
      }

      @map
      @optional
      @versionClass(version11.class)
      public Result[]
      getResult() {
         return result;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void
      setResult(
            Result[] result) {
         this.result= result;
      }

      // Dumps errors and then results. Elements are indented nested dumps of DeleteImagesOp.Error
      // and DeleteImagesOp.Result.
      @Override
      public String
      toString() {
         StringBuilder objString= new StringBuilder(160);
         objString.append("(").append("vim.vsandp.cluster.DeleteImagesOp").append(") {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i= 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Shown as null when absent. An empty array shows an empty bracket block instead.
         objString.append("   ").append("error").append(" = ");if (getError() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.Error) [\n");
            for (int i= 0; i < getError().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getError()[i] + "", true));
               if (i < getError().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("result").append(" = ");if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.Result) [\n");
            for (int i= 0; i < getResult().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getResult()[i] + "", true));
               if (i < getResult().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Outcome of ReleaseImage. It has the same error and result layout as DeleteImagesOp, but uses
    * its own nested classes and wire names.
    */
   @versionClass(version11.class)
   @wsdlName("VsanDpClusterImageServiceReleaseImagesOp")
   @data
   @propertyOrder(value=  {"error", "result"})
   public static class ReleaseImagesOp extends DynamicDataImpl {

      private static final long
      serialVersionUID = 1L;

      /**
       * @optional
      */
      public Error[]
      error;

      /**
       * @optional
      */
      public Result[]
      result;

      // Both arrays start null.
      public ReleaseImagesOp() {
      }

      // Stores both arrays by reference after this().
      public ReleaseImagesOp(
            Error[] error,
            Result[] result) {
         this();
         this.error= error;
         this.result= result;
      }

      // Request body for ReleaseImage. The image keys are wrapped in entry objects rather than
      // sent as a bare string array, as the delete spec does.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterImageServiceReleaseImagesOpSpec")
      @data
      @propertyOrder(value=  {"entry"})
      public static class Spec extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Entries to release. They are annotated @list and not marked optional.
         public Spec.Entry[]
         entry;

         public Spec() {
         }

         // Stores the entry array by reference.
         public Spec(
               Spec.Entry[] entry) {
            this();
            this.entry= entry;
         }

         // Returns the stored array itself, not a copy.
         @list
         @versionClass(version11.class)
         public Spec.Entry[]
         getEntry() {
            return entry;
         }

         @list
         @versionClass(version11.class)
         public void
         setEntry(
               Spec.Entry[] entry) {
            this.entry= entry;
         }

         // One entry of the release request, holding just an image key.
         @versionClass(version11.class)
         @wsdlName("VsanDpClusterImageServiceReleaseImagesOpSpecEntry")
         @data
         @propertyOrder(value=  {"imageKey"})
         public static class Entry extends DynamicDataImpl {

            private static final long
            serialVersionUID = 1L;

            // Key of the image to release. It is not marked optional.
            public String
            imageKey;

            public Entry() {
            }

            // Stores the key after this(), without validation.
            public Entry(
                  String imageKey) {
               this();
               this.imageKey= imageKey;
            }

            @versionClass(version11.class)
            public String
            getImageKey() {
               return imageKey;
            }

            @versionClass(version11.class)
            public void
            setImageKey(
                  String imageKey) {
               this.imageKey= imageKey;
            }

            // Dumps dynamicType, dynamicProperty and imageKey. Because imageKey is the only
            // property, its line ends with a newline and no comma.
            @Override
            public String
            toString() {
               StringBuilder objString= new StringBuilder(120);
               objString.append("(").append("vim.vsandp.cluster.Entry").append(") {\n");
               objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
               objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i= 0; i < getDynamicProperty().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                     if (i < getDynamicProperty().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
               // A null imageKey prints as "imageKey = null".
               objString.append("   ").append("imageKey").append(" = ").append(getImageKey()).append("\n");
               objString.append("}");

               return objString.toString();
            }
         }

         // Dumps the entry list. Each entry's own dump is indented inside the bracket block.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(120);
            objString.append("(").append("vim.vsandp.cluster.Spec").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // A null entry array prints null. Otherwise it prints one indented block per entry.
            objString.append("   ").append("entry").append(" = ");if (getEntry() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.vsandp.cluster.Entry) [\n");
               for (int i= 0; i < getEntry().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getEntry()[i] + "", true));
                  if (i < getEntry().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Failure record for ReleaseImage: the image key that failed and its fault, typed as
      // java.lang.Exception.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterImageServiceReleaseImagesOpError")
      @data
      @propertyOrder(value=  {"key", "fault"})
      public static class Error extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Key of the image whose release failed.
         public String
         key;

         // Fault for that key. It is not marked optional.
         public Exception
         fault;

         public Error() {
         }

         // Stores key and fault after this().
         public Error(
               String key,
               Exception fault) {
            this();
            this.key= key;
            this.fault= fault;
         }

         @versionClass(version11.class)
         public String
         getKey() {
            return key;
         }

         @versionClass(version11.class)
         public void
         setKey(
               String key) {
            this.key= key;
         }

         @versionClass(version11.class)
         public Exception
         getFault() {
            return fault;
         }

         @versionClass(version11.class)
         public void
         setFault(
               Exception fault) {
            this.fault= fault;
         }

         // Dumps the key and then the fault. A null fault prints null.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(160);
            objString.append("(").append("vim.vsandp.cluster.Error").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
            objString.append("   ").append("fault").append(" = ");if (getFault() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(getFault() + "", false));
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Success record for ReleaseImage: an image key and a reference annotated as a Task tracking
      // the release.
      @versionClass(version11.class)
      @wsdlName("VsanDpClusterImageServiceReleaseImagesOpResult")
      @data
      @propertyOrder(value=  {"key", "releaseImageOp"})
      public static class Result extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Key of the image being released.
         public String
         key;

         // Reference to the release's Task. It is not marked optional.
         public ManagedObjectReference
         releaseImageOp;

         public Result() {
         }

         // Stores key and reference after this().
         public Result(
               String key,
               ManagedObjectReference releaseImageOp) {
            this();
            this.key= key;
            this.releaseImageOp= releaseImageOp;
         }

         // Pairs an image key with optional warnings. It is nested in Result, and its wire name is
         // derived from Result's.
         @versionClass(version11.class)
         @wsdlName("VsanDpClusterImageServiceReleaseImagesOpResultEntry")
         @data
         @propertyOrder(value=  {"imageKey", "warning"})
         public static class Entry extends DynamicDataImpl {

            private static final long
            serialVersionUID = 1L;

            // Image key for this entry.
            public String
            imageKey;

            /**
             * @optional
            */
            public Exception[]
            warning;

            public Entry() {
            }

            // Stores imageKey and the warning array by reference.
            public Entry(
                  String imageKey,
                  Exception[] warning) {
               this();
               this.imageKey= imageKey;
               this.warning= warning;
            }

            @versionClass(version11.class)
            public String
            getImageKey() {
               return imageKey;
            }

            @versionClass(version11.class)
            public void
            setImageKey(
                  String imageKey) {
               this.imageKey= imageKey;
            }

            // Warnings are an optional @list.
            @list
            @optional
            @versionClass(version11.class)
            public Exception[]
            getWarning() {
               return warning;
            }

            @list
            @optional
            @versionClass(version11.class)
            public void
            setWarning(
                  Exception[] warning) {
               this.warning= warning;
            }

            // Dumps imageKey and then warnings. Each warning's text is indented as an array
            // element.
            @Override
            public String
            toString() {
               StringBuilder objString= new StringBuilder(160);
               objString.append("(").append("vim.vsandp.cluster.Entry").append(") {\n");
               objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
               objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i= 0; i < getDynamicProperty().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                     if (i < getDynamicProperty().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
               objString.append("   ").append("imageKey").append(" = ").append(getImageKey()).append(",\n");
               objString.append("   ").append("warning").append(" = ");if (getWarning() == null) {
                  objString.append("null");
               } else {
                  // The fixed label is printed once, before the loop that writes one line per
                  // warning.
                  objString.append("(evdatix.MethodFault) [\n");
                  for (int i= 0; i < getWarning().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getWarning()[i] + "", true));
                     if (i < getWarning().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append("\n");
               objString.append("}");

               return objString.toString();
            }
         }

         @versionClass(version11.class)
         public String
         getKey() {
            return key;
         }

         @versionClass(version11.class)
         public void
         setKey(
               String key) {
            this.key= key;
         }

         // The annotation declares the release reference as a vim Task.
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         @versionClass(version11.class)
         public ManagedObjectReference
         getReleaseImageOp() {
            return releaseImageOp;
         }

         @managedObjectType("com.vmware.vim.binding.vim.Task")
         @versionClass(version11.class)
         public void
         setReleaseImageOp(
               ManagedObjectReference releaseImageOp) {
            this.releaseImageOp= releaseImageOp;
         }

         // Dumps the key and the release reference, in property order.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(160);
            objString.append("(").append("vim.vsandp.cluster.Result").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
            objString.append("   ").append("releaseImageOp").append(" = ");if (getReleaseImageOp() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(getReleaseImageOp() + "", false));
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Both arrays in ReleaseImagesOp are annotated @map, as in DeleteImagesOp.
      @map
      @optional
      @versionClass(version11.class)
      public Error[]
      getError() {
         return error;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void
      setError(
            Error[] error) {
         this.error= error;
      }

      @map
      @optional
      @versionClass(version11.class)
      public Result[]
      getResult() {
         return result;
      }

      @map
      @optional
      @versionClass(version11.class)
      public void
      setResult(
            Result[] result) {
         this.result= result;
      }

      // Dumps errors and then results. Each element is the indented dump of the class nested in
      // ReleaseImagesOp.
      @Override
      public String
      toString() {
         StringBuilder objString= new StringBuilder(160);
         objString.append("(").append("vim.vsandp.cluster.ReleaseImagesOp").append(") {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i= 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null error array prints null. Otherwise each error record is listed with commas
         // between them.
         objString.append("   ").append("error").append(" = ");if (getError() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.Error) [\n");
            for (int i= 0; i < getError().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getError()[i] + "", true));
               if (i < getError().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("result").append(" = ");if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.Result) [\n");
            for (int i= 0; i < getResult().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getResult()[i] + "", true));
               if (i < getResult().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Outcome of CommitTestImage. Every nested type and accessor here is versioned under
    * future.class rather than version11.
    */
   @versionClass(future.class)
   @wsdlName("VsanDpClusterImageServiceCommitTestImagesOp")
   @data
   @propertyOrder(value=  {"error", "result"})
   public static class CommitTestImagesOp extends DynamicDataImpl {

      private static final long
      serialVersionUID = 1L;

      /**
       * @optional
      */
      public Error[]
      error;

      /**
       * @optional
      */
      public Result[]
      result;

      // Both arrays start null.
      public CommitTestImagesOp() {
      }

      // Stores both arrays by reference after this().
      public CommitTestImagesOp(
            Error[] error,
            Result[] result) {
         this();
         this.error= error;
         this.result= result;
      }

      // Request body for CommitTestImage: a list of entries, each carrying one image key.
      @versionClass(future.class)
      @wsdlName("VsanDpClusterImageServiceCommitTestImagesOpSpec")
      @data
      @propertyOrder(value=  {"entry"})
      public static class Spec extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Entries to commit. They are annotated @list and not marked optional.
         public Spec.Entry[]
         entry;

         public Spec() {
         }

         // Stores the entry array by reference.
         public Spec(
               Spec.Entry[] entry) {
            this();
            this.entry= entry;
         }

         // Returns the stored array itself, so edits to it change this spec.
         @list
         @versionClass(future.class)
         public Spec.Entry[]
         getEntry() {
            return entry;
         }

         @list
         @versionClass(future.class)
         public void
         setEntry(
               Spec.Entry[] entry) {
            this.entry= entry;
         }

         // One entry of the commit-test request, holding just an image key.
         @versionClass(future.class)
         @wsdlName("VsanDpClusterImageServiceCommitTestImagesOpSpecEntry")
         @data
         @propertyOrder(value=  {"imageKey"})
         public static class Entry extends DynamicDataImpl {

            private static final long
            serialVersionUID = 1L;

            // Key of the image to commit. It is not marked optional.
            public String
            imageKey;

            public Entry() {
            }

            // Stores the key after this().
            public Entry(
                  String imageKey) {
               this();
               this.imageKey= imageKey;
            }

            @versionClass(future.class)
            public String
            getImageKey() {
               return imageKey;
            }

            @versionClass(future.class)
            public void
            setImageKey(
                  String imageKey) {
               this.imageKey= imageKey;
            }

            // Dumps dynamicType, dynamicProperty and imageKey. The imageKey line ends with a
            // newline and no comma.
            @Override
            public String
            toString() {
               StringBuilder objString= new StringBuilder(120);
               objString.append("(").append("vim.vsandp.cluster.Entry").append(") {\n");
               objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
               objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i= 0; i < getDynamicProperty().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                     if (i < getDynamicProperty().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
               objString.append("   ").append("imageKey").append(" = ").append(getImageKey()).append("\n");
               objString.append("}");

               return objString.toString();
            }
         }

         // Dumps the entry list, each entry indented inside the labelled bracket block.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(120);
            objString.append("(").append("vim.vsandp.cluster.Spec").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("entry").append(" = ");if (getEntry() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.vsandp.cluster.Entry) [\n");
               for (int i= 0; i < getEntry().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getEntry()[i] + "", true));
                  if (i < getEntry().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Failure record for CommitTestImage: the key that failed and its fault, typed as
      // java.lang.Exception.
      @versionClass(future.class)
      @wsdlName("VsanDpClusterImageServiceCommitTestImagesOpError")
      @data
      @propertyOrder(value=  {"key", "fault"})
      public static class Error extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Key of the image whose commit failed.
         public String
         key;

         // Fault for that key.
         public Exception
         fault;

         public Error() {
         }

         // Stores key and fault after this().
         public Error(
               String key,
               Exception fault) {
            this();
            this.key= key;
            this.fault= fault;
         }

         @versionClass(future.class)
         public String
         getKey() {
            return key;
         }

         @versionClass(future.class)
         public void
         setKey(
               String key) {
            this.key= key;
         }

         @versionClass(future.class)
         public Exception
         getFault() {
            return fault;
         }

         @versionClass(future.class)
         public void
         setFault(
               Exception fault) {
            this.fault= fault;
         }

         // Dumps the key and then the fault, printing null for whichever is unset.
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(160);
            objString.append("(").append("vim.vsandp.cluster.Error").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
            objString.append("   ").append("fault").append(" = ");if (getFault() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(getFault() + "", false));
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Success record for CommitTestImage. Unlike the result classes of the other three calls,
      // its Task reference is marked @optional, so a result may carry only a key.
      @versionClass(future.class)
      @wsdlName("VsanDpClusterImageServiceCommitTestImagesOpResult")
      @data
      @propertyOrder(value=  {"key", "commitTestImageOp"})
      public static class Result extends DynamicDataImpl {

         private static final long
         serialVersionUID = 1L;

         // Key of the committed image. It is not marked optional.
         public String
         key;

         /**
          * @optional
         */
         public ManagedObjectReference
         commitTestImageOp;

         // Both fields start null.
         public Result() {
         }

         // Stores key and reference after this(). A null reference is a valid value here, since
         // the property is optional.
         public Result(
               String key,
               ManagedObjectReference commitTestImageOp) {
            this();
            this.key= key;
            this.commitTestImageOp= commitTestImageOp;
         }

         // Pairs an image key with optional warnings. It is nested in Result and versioned under
         // future.class.
         @versionClass(future.class)
         @wsdlName("VsanDpClusterImageServiceCommitTestImagesOpResultEntry")
         @data
         @propertyOrder(value=  {"imageKey", "warning"})
         public static class Entry extends DynamicDataImpl {

            private static final long
            serialVersionUID = 1L;

            // Image key for this entry.
            public String
            imageKey;

            /**
             * @optional
            */
            public Exception[]
            warning;

            public Entry() {
            }

            // Stores imageKey and the warning array by reference.
            public Entry(
                  String imageKey,
                  Exception[] warning) {
               this();
               this.imageKey= imageKey;
               this.warning= warning;
            }

            @versionClass(future.class)
            public String
            getImageKey() {
               return imageKey;
            }

            @versionClass(future.class)
            public void
            setImageKey(
                  String imageKey) {
               this.imageKey= imageKey;
            }

            // Warnings are an optional @list. A null array prints null in toString.
            @list
            @optional
            @versionClass(future.class)
            public Exception[]
            getWarning() {
               return warning;
            }

            @list
            @optional
            @versionClass(future.class)
            public void
            setWarning(
                  Exception[] warning) {
               this.warning= warning;
            }

            // Dumps imageKey and then warnings, with a comma after every element but the last.
            @Override
            public String
            toString() {
               StringBuilder objString= new StringBuilder(160);
               objString.append("(").append("vim.vsandp.cluster.Entry").append(") {\n");
               objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
               objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i= 0; i < getDynamicProperty().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                     if (i < getDynamicProperty().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
               objString.append("   ").append("imageKey").append(" = ").append(getImageKey()).append(",\n");
               objString.append("   ").append("warning").append(" = ");if (getWarning() == null) {
                  objString.append("null");
               } else {
                  // The list is labelled evdatix.MethodFault regardless of the warnings' runtime
                  // class.
                  objString.append("(evdatix.MethodFault) [\n");
                  for (int i= 0; i < getWarning().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent(getWarning()[i] + "", true));
                     if (i < getWarning().length - 1) objString.append(",");
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append("\n");
               objString.append("}");

               return objString.toString();
            }
         }

         @versionClass(future.class)
         public String
         getKey() {
            return key;
         }

         @versionClass(future.class)
         public void
         setKey(
               String key) {
            this.key= key;
         }

         // Marked @optional as well as annotated as a vim Task, so callers must handle a null
         // return.
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         @optional
         @versionClass(future.class)
         public ManagedObjectReference
         getCommitTestImageOp() {
            return commitTestImageOp;
         }

         @managedObjectType("com.vmware.vim.binding.vim.Task")
         @optional
         @versionClass(future.class)
         public void
         setCommitTestImageOp(
               ManagedObjectReference commitTestImageOp) {
            this.commitTestImageOp= commitTestImageOp;
         }

         // Dumps the key and the optional reference. When the reference is absent, the line reads
         // "commitTestImageOp = null".
         @Override
         public String
         toString() {
            StringBuilder objString= new StringBuilder(160);
            objString.append("(").append("vim.vsandp.cluster.Result").append(") {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i= 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
            objString.append("   ").append("commitTestImageOp").append(" = ");if (getCommitTestImageOp() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(getCommitTestImageOp() + "", false));
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
         }
      }

      // Both arrays here are annotated @map, matching the delete and release outcomes.
      @map
      @optional
      @versionClass(future.class)
      public Error[]
      getError() {
         return error;
      }

      @map
      @optional
      @versionClass(future.class)
      public void
      setError(
            Error[] error) {
         this.error= error;
      }

      @map
      @optional
      @versionClass(future.class)
      public Result[]
      getResult() {
         return result;
      }

      @map
      @optional
      @versionClass(future.class)
      public void
      setResult(
            Result[] result) {
         this.result= result;
      }

      // Dumps errors and then results in property order. For one error and no results the output
      // shows an error block with a single indented record followed by "result = null".
      @Override
      public String
      toString() {
         StringBuilder objString= new StringBuilder(160);
         objString.append("(").append("vim.vsandp.cluster.CommitTestImagesOp").append(") {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i= 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("error").append(" = ");if (getError() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.Error) [\n");
            for (int i= 0; i < getError().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getError()[i] + "", true));
               if (i < getError().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Results print last, so their closing line ends with a newline and no comma before the
         // final brace.
         objString.append("   ").append("result").append(" = ");if (getResult() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsandp.cluster.Result) [\n");
            for (int i= 0; i < getResult().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getResult()[i] + "", true));
               if (i < getResult().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }
}
