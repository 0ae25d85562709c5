package com.vmware.vim.binding.evdatix.query;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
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
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
@wsdlName("PropertyCollector")
public interface PropertyCollector extends com.vmware.vim.binding.evdatix.ManagedObject {
   @readonly
   @name("filter")
   @privilege("System.View")
   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector$Filter")
   @map
   void getFilter(@optional @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector$Filter") Future<ManagedObjectReference[]> _returnval);

   @name("filter")
   ManagedObjectReference[] getFilter();

   /**
    * partialUpdates is a primitive boolean, so it cannot be null. Filter.isPartialUpdates also
    * returns it as a primitive.
    */
   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("CreateFilter")
   @privilege("System.View")
   @faults("InvalidProperty")
   void createFilter(@name("spec") @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class) PropertyCollector.FilterSpec spec, @name("partialUpdates") @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class) boolean partialUpdates, @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector$Filter") Future<ManagedObjectReference> _returnval);

   @wsdlName("CreateFilter")
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector$Filter")
   ManagedObjectReference createFilter(PropertyCollector.FilterSpec spec, boolean partialUpdates) throws InvalidProperty;

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("RetrieveProperties")
   @privilege("System.Anonymous")
   @list
   @faults("InvalidProperty")
   @Deprecated
   void retrieveContents(@name("specSet") @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class) @list PropertyCollector.FilterSpec[] specSet, @optional @list Future<PropertyCollector.ObjectContent[]> _returnval);

   @wsdlName("RetrieveProperties")
   @optional
   PropertyCollector.ObjectContent[] retrieveContents(PropertyCollector.FilterSpec[] specSet) throws InvalidProperty;

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("CheckForUpdates")
   @privilege("System.View")
   @faults("InvalidCollectorVersion")
   @Deprecated
   void checkForUpdates(@name("version") @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class) @optional String version, @optional Future<PropertyCollector.UpdateSet> _returnval);

   @wsdlName("CheckForUpdates")
   @optional
   PropertyCollector.UpdateSet checkForUpdates(String version) throws InvalidCollectorVersion;

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("WaitForUpdates")
   @privilege("System.View")
   @faults("InvalidCollectorVersion")
   @Deprecated
   void waitForUpdates(@name("version") @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class) @optional String version, Future<PropertyCollector.UpdateSet> _returnval);

   @wsdlName("WaitForUpdates")
   PropertyCollector.UpdateSet waitForUpdates(String version) throws InvalidCollectorVersion;

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("CancelWaitForUpdates")
   @privilege("System.View")
   void cancelWaitForUpdates(Future<Void> _returnval);

   @wsdlName("CancelWaitForUpdates")
   void cancelWaitForUpdates();

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
   @wsdlName("WaitForUpdatesEx")
   @privilege("System.View")
   @faults("InvalidCollectorVersion")
   void waitForUpdatesEx(@name("version") @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class) @optional String version, @name("options") @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class) @optional PropertyCollector.WaitOptions options, @optional Future<PropertyCollector.UpdateSet> _returnval);

   @wsdlName("WaitForUpdatesEx")
   @optional
   PropertyCollector.UpdateSet waitForUpdatesEx(String version, PropertyCollector.WaitOptions options) throws InvalidCollectorVersion;

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
   @wsdlName("RetrievePropertiesEx")
   @privilege("System.Anonymous")
   @faults("InvalidProperty")
   void retrievePropertiesEx(@name("specSet") @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class) @list FilterSpec[] specSet, @name("options") @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class) PropertyCollector.RetrieveOptions options, @optional Future<PropertyCollector.RetrieveResult> _returnval);

   @wsdlName("RetrievePropertiesEx")
   @optional
   PropertyCollector.RetrieveResult retrievePropertiesEx(PropertyCollector.FilterSpec[] specSet, PropertyCollector.RetrieveOptions options) throws InvalidProperty;

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
   @wsdlName("ContinueRetrievePropertiesEx")
   @privilege("System.Anonymous")
   @faults("InvalidProperty")
   void continueRetrievePropertiesEx(@name("token") @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class) String token, Future<PropertyCollector.RetrieveResult> _returnval);

   @wsdlName("ContinueRetrievePropertiesEx")
   PropertyCollector.RetrieveResult continueRetrievePropertiesEx(String token) throws InvalidProperty;

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
   @wsdlName("CancelRetrievePropertiesEx")
   @privilege("System.Anonymous")
   @faults("InvalidProperty")
   void cancelRetrievePropertiesEx(@name("token") @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class) String token, Future<Void> _returnval);

   @wsdlName("CancelRetrievePropertiesEx")
   void cancelRetrievePropertiesEx(String token) throws InvalidProperty;

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
   @wsdlName("CreatePropertyCollector")
   @privilege("System.View")
   void createPropertyCollector(@managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector") Future<ManagedObjectReference> _returnval);

   @wsdlName("CreatePropertyCollector")
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   ManagedObjectReference createPropertyCollector();

   /**
    * Maps to DestroyPropertyCollector. Filter.destroy below has the same Java name but maps to
    * DestroyPropertyFilter.
    */
   @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
   @wsdlName("DestroyPropertyCollector")
   @privilege("System.View")
   void destroy(Future<Void> _returnval);

   @wsdlName("DestroyPropertyCollector")
   void destroy();

   @managed
   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("PropertyFilter")
   public interface Filter extends com.vmware.vim.binding.evdatix.ManagedObject {
      @readonly
      @name("spec")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      void getSpec(Future<FilterSpec> _returnval);

      @name("spec")
      FilterSpec getSpec();

      @readonly
      @name("partialUpdates")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      void isPartialUpdates(Future<Boolean> _returnval);

      @name("partialUpdates")
      boolean isPartialUpdates();

      /**
       * Maps to DestroyPropertyFilter, not to the collector's DestroyPropertyCollector, even
       * though the Java name is the same.
       */
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      @wsdlName("DestroyPropertyFilter")
      void destroy(Future<Void> _returnval);

      @wsdlName("DestroyPropertyFilter")
      void destroy();
   }

   /**
    * Pairs an object reference with a fault. FilterUpdate.missingSet holds arrays of these. Both
    * fields are public and may be null.
    */
   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("MissingObject")
   @data
   @propertyOrder({"obj", "fault"})
   public static class MissingObject extends DynamicDataImpl {
      // Fixed at 1 in every class here. Java serialization compares this value when reading a
      // stream, so changing it rejects instances written before the change.
      private static final long serialVersionUID = 1L;
      // The public fields and the accessors below read and write the same storage. Neither path
      // validates its input, and the getters return arrays by reference without copying them.
      public ManagedObjectReference obj;
      public Exception fault;

      public MissingObject() {
      }

      public MissingObject(ManagedObjectReference obj, Exception fault) {
         this.obj = obj;
         this.fault = fault;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public ManagedObjectReference getObj() {
         return this.obj;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public Exception getFault() {
         return this.fault;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      public String toString() {
         // 80 is only the starting capacity. StringBuilder grows past it, so a longer text costs a
         // copy and is never cut off. The other toString methods choose 40 to 160 in the same way.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.MissingObject");
         objString.append(":\n");
         objString.append("obj = ");
         // A reference prints as its class name and hex hash code, so toString never walks into
         // the referenced object. A null reference prints as the text null.
         if (this.obj == null) {
            objString.append("null");
         } else {
            objString.append(this.obj.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.obj.hashCode()));
         }

         objString.append(",\n");
         objString.append("fault = ");
         if (this.fault == null) {
            objString.append("null");
         } else {
            objString.append(this.fault.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.fault.hashCode()));
         }

         // The superclass text follows a newline and the words inherited from, so the output grows
         // with whatever that class prints.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Pairs a property path with a fault. ObjectUpdate.missingSet and ObjectContent.missingSet hold
    * arrays of these.
    */
   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("MissingProperty")
   @data
   @propertyOrder({"path", "fault"})
   public static class MissingProperty extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String path;
      public Exception fault;

      public MissingProperty() {
      }

      public MissingProperty(String path, Exception fault) {
         this.path = path;
         this.fault = fault;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public String getPath() {
         return this.path;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setPath(String path) {
         this.path = path;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public Exception getFault() {
         return this.fault;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.MissingProperty");
         objString.append(":\n");
         objString.append("path = ");
         // path is a String and is appended as is, so a null path prints as the text null.
         objString.append(this.path);
         objString.append(",\n");
         objString.append("fault = ");
         if (this.fault == null) {
            objString.append("null");
         } else {
            objString.append(this.fault.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.fault.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("PropertyChange")
   @data
   @propertyOrder({"name", "op", "val"})
   public static class Change extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public PropertyCollector.Change.Op op;
      public Object val;

      public Change() {
      }

      public Change(String name, PropertyCollector.Change.Op op, Object val) {
         this.name = name;
         this.op = op;
         this.val = val;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public String getName() {
         return this.name;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.Change.Op getOp() {
         return this.op;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setOp(PropertyCollector.Change.Op op) {
         this.op = op;
      }

      // @optional on both accessors matches the field, which may hold any Object type or null.
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public Object getVal() {
         return this.val;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setVal(Object val) {
         this.val = val;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.Change");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("op = ");
         // Appends the enum constant's name, or the text null when op is unset.
         objString.append(this.op);
         objString.append(",\n");
         objString.append("val = ");
         if (this.val == null) {
            objString.append("null");
         } else {
            objString.append(this.val.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.val.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      // Wire type PropertyChangeOp. The constants keep lower camel case spelling, and name() and
      // valueOf depend on that exact spelling.
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      @wsdlName("PropertyChangeOp")
      public static enum Op {
         add,
         remove,
         assign,
         indirectRemove
      }
   }

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("ObjectUpdate")
   @data
   @propertyOrder({"kind", "obj", "changeSet", "missingSet"})
   public static class ObjectUpdate extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PropertyCollector.ObjectUpdate.Kind kind;
      public ManagedObjectReference obj;
      public PropertyCollector.Change[] changeSet;
      public PropertyCollector.MissingProperty[] missingSet;

      public ObjectUpdate() {
      }

      public ObjectUpdate(PropertyCollector.ObjectUpdate.Kind kind, ManagedObjectReference obj, PropertyCollector.Change[] changeSet, PropertyCollector.MissingProperty[] missingSet) {
         this.kind = kind;
         this.obj = obj;
         this.changeSet = changeSet;
         this.missingSet = missingSet;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.ObjectUpdate.Kind getKind() {
         return this.kind;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setKind(PropertyCollector.ObjectUpdate.Kind kind) {
         this.kind = kind;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public ManagedObjectReference getObj() {
         return this.obj;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.Change[] getChangeSet() {
         return this.changeSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setChangeSet(PropertyCollector.Change[] changeSet) {
         this.changeSet = changeSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.MissingProperty[] getMissingSet() {
         return this.missingSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setMissingSet(PropertyCollector.MissingProperty[] missingSet) {
         this.missingSet = missingSet;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectUpdate");
         objString.append(":\n");
         objString.append("kind = ");
         objString.append(this.kind);
         objString.append(",\n");
         objString.append("obj = ");
         if (this.obj == null) {
            objString.append("null");
         } else {
            objString.append(this.obj.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.obj.hashCode()));
         }

         objString.append(",\n");
         objString.append("changeSet = ");
         // changeSet and missingSet are arrays, so append(Object) prints only the array type and
         // identity hash, not the elements. The same holds for every array field printed by the
         // toString methods in this file.
         objString.append(this.changeSet);
         objString.append(",\n");
         objString.append("missingSet = ");
         objString.append(this.missingSet);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      // Wire type ObjectUpdateKind. As with Change.Op, valueOf needs the exact lower-case
      // spelling.
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      @wsdlName("ObjectUpdateKind")
      public static enum Kind {
         modify,
         enter,
         leave
      }
   }

   /**
    * missingSet here holds MissingObject, while ObjectUpdate.missingSet holds MissingProperty. The
    * getters share a name but not an element type, so copying between them does not compile.
    */
   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("PropertyFilterUpdate")
   @data
   @propertyOrder({"filter", "objectSet", "missingSet"})
   public static class FilterUpdate extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference filter;
      public PropertyCollector.ObjectUpdate[] objectSet;
      public PropertyCollector.MissingObject[] missingSet;

      public FilterUpdate() {
      }

      // Stores the arrays as given, without copying them. Later changes to an array the caller
      // still holds show up here.
      public FilterUpdate(ManagedObjectReference filter, PropertyCollector.ObjectUpdate[] objectSet, PropertyCollector.MissingObject[] missingSet) {
         this.filter = filter;
         this.objectSet = objectSet;
         this.missingSet = missingSet;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector$Filter")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public ManagedObjectReference getFilter() {
         return this.filter;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector$Filter")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setFilter(ManagedObjectReference filter) {
         this.filter = filter;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.ObjectUpdate[] getObjectSet() {
         return this.objectSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setObjectSet(PropertyCollector.ObjectUpdate[] objectSet) {
         this.objectSet = objectSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.MissingObject[] getMissingSet() {
         return this.missingSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setMissingSet(PropertyCollector.MissingObject[] missingSet) {
         this.missingSet = missingSet;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterUpdate");
         objString.append(":\n");
         objString.append("filter = ");
         if (this.filter == null) {
            objString.append("null");
         } else {
            objString.append(this.filter.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.filter.hashCode()));
         }

         objString.append(",\n");
         objString.append("objectSet = ");
         objString.append(this.objectSet);
         objString.append(",\n");
         objString.append("missingSet = ");
         objString.append(this.missingSet);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * truncated is a Boolean tagged version3 inside a version1 type. Null is distinct from false,
    * so unboxing it without a check throws NullPointerException.
    */
   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("UpdateSet")
   @data
   @propertyOrder({"version", "filterSet", "truncated"})
   public static class UpdateSet extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String version;
      public PropertyCollector.FilterUpdate[] filterSet;
      public Boolean truncated;

      public UpdateSet() {
      }

      // A null truncated is kept as null, not turned into false.
      public UpdateSet(String version, PropertyCollector.FilterUpdate[] filterSet, Boolean truncated) {
         this.version = version;
         this.filterSet = filterSet;
         this.truncated = truncated;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public String getVersion() {
         return this.version;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.FilterUpdate[] getFilterSet() {
         return this.filterSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setFilterSet(PropertyCollector.FilterUpdate[] filterSet) {
         this.filterSet = filterSet;
      }

      // Deprecated alias of getTruncated. Both return the same field.
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      @Deprecated
      public Boolean isTruncated() {
         return this.truncated;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public Boolean getTruncated() {
         return this.truncated;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public void setTruncated(Boolean truncated) {
         this.truncated = truncated;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.UpdateSet");
         objString.append(":\n");
         objString.append("version = ");
         objString.append(this.version);
         objString.append(",\n");
         objString.append("filterSet = ");
         objString.append(this.filterSet);
         objString.append(",\n");
         objString.append("truncated = ");
         // truncated prints as null, true or false, since it is a Boolean.
         objString.append(this.truncated);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("ObjectContent")
   @data
   @propertyOrder({"obj", "propSet", "missingSet"})
   public static class ObjectContent extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference obj;
      public DynamicProperty[] propSet;
      public PropertyCollector.MissingProperty[] missingSet;

      public ObjectContent() {
      }

      public ObjectContent(ManagedObjectReference obj, DynamicProperty[] propSet, PropertyCollector.MissingProperty[] missingSet) {
         this.obj = obj;
         this.propSet = propSet;
         this.missingSet = missingSet;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public ManagedObjectReference getObj() {
         return this.obj;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public DynamicProperty[] getPropSet() {
         return this.propSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setPropSet(DynamicProperty[] propSet) {
         this.propSet = propSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.MissingProperty[] getMissingSet() {
         return this.missingSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setMissingSet(PropertyCollector.MissingProperty[] missingSet) {
         this.missingSet = missingSet;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectContent");
         objString.append(":\n");
         objString.append("obj = ");
         if (this.obj == null) {
            objString.append("null");
         } else {
            objString.append(this.obj.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.obj.hashCode()));
         }

         objString.append(",\n");
         objString.append("propSet = ");
         objString.append(this.propSet);
         objString.append(",\n");
         objString.append("missingSet = ");
         objString.append(this.missingSet);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * skip is a Boolean, so null, true and false are three distinct states. selectSet is typed
    * SelectionSpec[], so it can also hold TraversalSpec instances, which extend SelectionSpec.
    */
   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("ObjectSpec")
   @data
   @propertyOrder({"obj", "skip", "selectSet"})
   public static class ObjectSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference obj;
      public Boolean skip;
      public PropertyCollector.SelectionSpec[] selectSet;

      public ObjectSpec() {
      }

      // A null skip is stored as null, the third state next to true and false.
      public ObjectSpec(ManagedObjectReference obj, Boolean skip, PropertyCollector.SelectionSpec[] selectSet) {
         this.obj = obj;
         this.skip = skip;
         this.selectSet = selectSet;
      }

      // Of the getters in these data classes, only this one and its setter carry a System.View
      // privilege.
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      @privilege("System.View")
      public ManagedObjectReference getObj() {
         return this.obj;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      @privilege("System.View")
      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      // Deprecated alias of getSkip. Both read the same Boolean, which may be null.
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      @Deprecated
      public Boolean isSkip() {
         return this.skip;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public Boolean getSkip() {
         return this.skip;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setSkip(Boolean skip) {
         this.skip = skip;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.SelectionSpec[] getSelectSet() {
         return this.selectSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setSelectSet(PropertyCollector.SelectionSpec[] selectSet) {
         this.selectSet = selectSet;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectSpec");
         objString.append(":\n");
         objString.append("obj = ");
         if (this.obj == null) {
            objString.append("null");
         } else {
            objString.append(this.obj.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.obj.hashCode()));
         }

         objString.append(",\n");
         objString.append("skip = ");
         objString.append(this.skip);
         objString.append(",\n");
         objString.append("selectSet = ");
         objString.append(this.selectSet);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("PropertySpec")
   @data
   @propertyOrder({"type", "all", "pathSet"})
   public static class PropertySpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public TypeName type;
      public Boolean all;
      public String[] pathSet;

      public PropertySpec() {
      }

      public PropertySpec(TypeName type, Boolean all, String[] pathSet) {
         this.type = type;
         this.all = all;
         this.pathSet = pathSet;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public TypeName getType() {
         return this.type;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setType(TypeName type) {
         this.type = type;
      }

      // Deprecated alias of getAll. Both read the same Boolean, which may be null.
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      @Deprecated
      public Boolean isAll() {
         return this.all;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public Boolean getAll() {
         return this.all;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setAll(Boolean all) {
         this.all = all;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public String[] getPathSet() {
         return this.pathSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setPathSet(String[] pathSet) {
         this.pathSet = pathSet;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.PropertySpec");
         objString.append(":\n");
         objString.append("type = ");
         objString.append(this.type);
         objString.append(",\n");
         objString.append("all = ");
         objString.append(this.all);
         objString.append(",\n");
         objString.append("pathSet = ");
         objString.append(this.pathSet);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("PropertyFilterSpec")
   @data
   @propertyOrder({"propSet", "objectSet", "reportMissingObjectsInResults"})
   public static class FilterSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PropertyCollector.PropertySpec[] propSet;
      public PropertyCollector.ObjectSpec[] objectSet;
      public Boolean reportMissingObjectsInResults;

      public FilterSpec() {
      }

      // Nothing checks that propSet or objectSet is non-null, although neither is marked
      // @optional.
      public FilterSpec(PropertyCollector.PropertySpec[] propSet, PropertyCollector.ObjectSpec[] objectSet, Boolean reportMissingObjectsInResults) {
         this.propSet = propSet;
         this.objectSet = objectSet;
         this.reportMissingObjectsInResults = reportMissingObjectsInResults;
      }

      @list
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.PropertySpec[] getPropSet() {
         return this.propSet;
      }

      @list
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setPropSet(PropertyCollector.PropertySpec[] propSet) {
         this.propSet = propSet;
      }

      @list
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.ObjectSpec[] getObjectSet() {
         return this.objectSet;
      }

      @list
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setObjectSet(PropertyCollector.ObjectSpec[] objectSet) {
         this.objectSet = objectSet;
      }

      // Deprecated alias of getReportMissingObjectsInResults. Both return the same field.
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      @Deprecated
      public Boolean isReportMissingObjectsInResults() {
         return this.reportMissingObjectsInResults;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public Boolean getReportMissingObjectsInResults() {
         return this.reportMissingObjectsInResults;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public void setReportMissingObjectsInResults(Boolean reportMissingObjectsInResults) {
         this.reportMissingObjectsInResults = reportMissingObjectsInResults;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec");
         objString.append(":\n");
         objString.append("propSet = ");
         objString.append(this.propSet);
         objString.append(",\n");
         objString.append("objectSet = ");
         objString.append(this.objectSet);
         objString.append(",\n");
         objString.append("reportMissingObjectsInResults = ");
         objString.append(this.reportMissingObjectsInResults);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("TraversalSpec")
   @data
   @propertyOrder({"type", "path", "skip", "selectSet"})
   public static class TraversalSpec extends PropertyCollector.SelectionSpec {
      private static final long serialVersionUID = 1L;
      public TypeName type;
      public String path;
      public Boolean skip;
      public PropertyCollector.SelectionSpec[] selectSet;

      public TraversalSpec() {
      }

      public TraversalSpec(String name, TypeName type, String path, Boolean skip, PropertyCollector.SelectionSpec[] selectSet) {
         // name is stored by SelectionSpec. The other arguments fill this class's own fields in
         // @propertyOrder order.
         super(name);
         this.type = type;
         this.path = path;
         this.skip = skip;
         this.selectSet = selectSet;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public TypeName getType() {
         return this.type;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setType(TypeName type) {
         this.type = type;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public String getPath() {
         return this.path;
      }

      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setPath(String path) {
         this.path = path;
      }

      // Deprecated alias of getSkip, reading the field declared here rather than anything in
      // SelectionSpec.
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      @Deprecated
      public Boolean isSkip() {
         return this.skip;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public Boolean getSkip() {
         return this.skip;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setSkip(Boolean skip) {
         this.skip = skip;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public PropertyCollector.SelectionSpec[] getSelectSet() {
         return this.selectSet;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setSelectSet(PropertyCollector.SelectionSpec[] selectSet) {
         this.selectSet = selectSet;
      }

      public String toString() {
         // Starts larger than SelectionSpec's 40 because four fields and the inherited text are
         // appended.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.TraversalSpec");
         objString.append(":\n");
         objString.append("type = ");
         objString.append(this.type);
         objString.append(",\n");
         objString.append("path = ");
         objString.append(this.path);
         objString.append(",\n");
         objString.append("skip = ");
         objString.append(this.skip);
         objString.append(",\n");
         objString.append("selectSet = ");
         objString.append(this.selectSet);
         objString.append("\ninherited from ");
         // super.toString is SelectionSpec's, so name appears in the inherited part of the output
         // rather than beside type and path.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
   @wsdlName("SelectionSpec")
   @data
   @propertyOrder("name")
   public static class SelectionSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;

      public SelectionSpec() {
      }

      public SelectionSpec(String name) {
         this.name = name;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public String getName() {
         return this.name;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
      public void setName(String name) {
         this.name = name;
      }

      public String toString() {
         // Starts at 40 because only name is printed. The builder grows if the name is longer.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.SelectionSpec");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
   @wsdlName("RetrieveResult")
   @data
   @propertyOrder({"token", "objects"})
   public static class RetrieveResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String token;
      public PropertyCollector.ObjectContent[] objects;

      public RetrieveResult() {
      }

      // token may be null, as the @optional on its accessors allows. objects has no such mark.
      public RetrieveResult(String token, PropertyCollector.ObjectContent[] objects) {
         this.token = token;
         this.objects = objects;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public String getToken() {
         return this.token;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public void setToken(String token) {
         this.token = token;
      }

      @list
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public PropertyCollector.ObjectContent[] getObjects() {
         return this.objects;
      }

      @list
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public void setObjects(PropertyCollector.ObjectContent[] objects) {
         this.objects = objects;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.RetrieveResult");
         objString.append(":\n");
         objString.append("token = ");
         objString.append(this.token);
         objString.append(",\n");
         objString.append("objects = ");
         objString.append(this.objects);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * maxObjects is an Integer, so null leaves it unset, and unboxing a null value throws
    * NullPointerException.
    */
   @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
   @wsdlName("RetrieveOptions")
   @data
   @propertyOrder("maxObjects")
   public static class RetrieveOptions extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer maxObjects;

      public RetrieveOptions() {
      }

      /**
       * Stores the Integer as given, with no range check, so zero and negative values pass through
       * unchanged.
       */
      public RetrieveOptions(Integer maxObjects) {
         this.maxObjects = maxObjects;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public Integer getMaxObjects() {
         return this.maxObjects;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public void setMaxObjects(Integer maxObjects) {
         this.maxObjects = maxObjects;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.RetrieveOptions");
         objString.append(":\n");
         objString.append("maxObjects = ");
         // maxObjects prints as a number, or as the text null when unset.
         objString.append(this.maxObjects);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
   @wsdlName("WaitOptions")
   @data
   @propertyOrder({"maxWaitSeconds", "maxObjectUpdates"})
   public static class WaitOptions extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer maxWaitSeconds;
      public Integer maxObjectUpdates;

      public WaitOptions() {
      }

      // Stores both limits as given, with no range check, so zero and negative values pass through
      // unchanged.
      public WaitOptions(Integer maxWaitSeconds, Integer maxObjectUpdates) {
         this.maxWaitSeconds = maxWaitSeconds;
         this.maxObjectUpdates = maxObjectUpdates;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public Integer getMaxWaitSeconds() {
         return this.maxWaitSeconds;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public void setMaxWaitSeconds(Integer maxWaitSeconds) {
         this.maxWaitSeconds = maxWaitSeconds;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public Integer getMaxObjectUpdates() {
         return this.maxObjectUpdates;
      }

      @optional
      @versionClass(com.vmware.vim.binding.evdatix.query.version.version3.class)
      public void setMaxObjectUpdates(Integer maxObjectUpdates) {
         this.maxObjectUpdates = maxObjectUpdates;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.evdatix.query.PropertyCollector.WaitOptions");
         objString.append(":\n");
         objString.append("maxWaitSeconds = ");
         objString.append(this.maxWaitSeconds);
         objString.append(",\n");
         objString.append("maxObjectUpdates = ");
         objString.append(this.maxObjectUpdates);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
