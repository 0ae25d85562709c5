package emitters.wsdl;

import emitters.Services;
import emitters.Versions;
import emitters.EvdatixEmitter;
import emitters.model.Entity;
import emitters.model.ManagedObject;
import emitters.model.Method;
import emitters.model.Parameter;
import emitters.model.Property;
import emitters.model.Version;
import emitters.model.EvdatixDecl;
import emitters.model.EvdatixDecl.TypeId;
import emitters.model.EvdatixObject;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public abstract class BaseXMLGenerator extends EvdatixEmitter
{
    int _indentationLevel;
    static Map<TypeId, String> _evdatixDeclTypeMap;


    static class OptionException extends RuntimeException {
        private String _option;

        public OptionException(String option) {_option = option;}

        public String getOption() {return _option;}
    }

    static class MissingRequiredOptionException extends OptionException {
        public MissingRequiredOptionException(String option) { super(option); }
    }

    public static class InvalidOptionValueException extends OptionException {

        private String _value;

        public InvalidOptionValueException(String option, String value) {
            super(option);
            _value = value;
        }

        public String getValue() {return _value;}
    }


    // Option to map arrays of each primitive type to proper wsdl array type
    boolean _synthesizeArrayTypes = true;
    // Option to wrap arrays in parameter declarations
    boolean _wrapArrayTypeParameters = false;
    // Option to import auto-generated types
    boolean _importAutoPrepTypes = false;
    /// Option to map managed object reference to xsd:string
    boolean _mapManagedObjectsToXsdString = false;
    /// Option to add "this" parameter to managed object operations
    boolean _addThisParameterToOperations = true;
    /// Option to add RuntimeFault to all managed object operations
    boolean _addRuntimeFaultToOPerations = true;
    /// Option to merge all faults into a single catch all fault
    boolean _singleFault = false;

    // Flags for auto-generated types

    /// Whether the ManagedObjectReference type is needed
    boolean _needManagedObjectReferenceType;
    boolean _needStringArrayType;
    boolean _needAnyTypeArrayType;
    boolean _needDateTimeArrayType;
    boolean _needUriArrayType;
    boolean _needManagedObjectReferenceArrayType;
    boolean _needBinaryArrayType;


    public BaseXMLGenerator() throws InvalidOptionValueException
    {
        if (!_initialized) {
            _initialized = true;
            // This runs inside the superclass constructor, before any subclass field initializers,
            // so fillPrimitiveTypeMap cannot rely on subclass instance fields. The map it fills is
            // static and shared by every generator.
            fillPrimitiveTypeMap();
        }
        _needStringArrayType = false;
        _needAnyTypeArrayType = false;
        _needDateTimeArrayType = false;
        _needUriArrayType = false;
        _needManagedObjectReferenceArrayType = false;
        _needBinaryArrayType = false;
    }

    private boolean _initialized = false;

    /**
     * This function needs to fill up in _evdatixDeclTypeMap a map between
     * primitive type to wsdl type
     */
    abstract void fillPrimitiveTypeMap();


    /**
     * These queries only reflect what collectSynthesizedArrayTypes has recorded, and before that
     * call they return false.
     */
    boolean needStringArray()
    {
        return _evdatixDeclPrimitivesNeedingArrayType.contains(TypeId.STRING);
    }

    boolean needAnyArray()
    {
        return _evdatixDeclPrimitivesNeedingArrayType.contains(TypeId.ANY);
    }

    boolean needDateTimeArray()
    {
        return _evdatixDeclPrimitivesNeedingArrayType.contains(TypeId.DATETIME);
    }

    boolean needURIArray()
    {
        return _evdatixDeclPrimitivesNeedingArrayType.contains(TypeId.URI);
    }

    boolean needBinaryArray()
    {
        return _evdatixDeclPrimitivesNeedingArrayType.contains(TypeId.BINARY);
    }

    boolean needMoRefArray()
    {
        return _needEvdatixDeclMoArrayType;
    }

    boolean needArrayOf(EvdatixObject obj)
    {
        return _evdatixDeclNeedingArrayType.contains(obj);
    }



    protected Collection<EvdatixObject> _evdatixObjects;
    protected String _outputDirPath;
    /** Output directory of the changing (dev) API, when the generator's options ask for it. */
    protected String _changingOutputDirPath;

    /**
     * @return true if the generator also writes the changing (dev) API.
     */
    public boolean isChangingRequested()
    {
        return _changingOutputDirPath != null;
    }

    /**
     * Directs the output to the changing API's directory.
     */
    public void setChangingOutputDirPath()
    {
        _outputDirPath = _changingOutputDirPath;
    }

    // Records if managed array type is needed.  Note that it's
    // enough to record the fact because we only need one managed
    // array type.
    boolean _needEvdatixDeclMoArrayType = false;

    // Records what user data object array types will be needed.
    private Set<EvdatixObject> _evdatixDeclNeedingArrayType =
            new HashSet<EvdatixObject>();

    // Set of primitives that needs to have an array type
    // TreeSet keeps the order fixed.
    Set<TypeId> _evdatixDeclPrimitivesNeedingArrayType =
            new TreeSet<TypeId>();

    // Records what array types need to be synthesized to represent
    // arrays of elements with given EvdatixDecl TypeId
    private void collectEvdatixDecl(EvdatixDecl decl)
    {
        if (!decl.isArray()) {
            return;
        }
        // && binds tighter than ||, so this reads (primitive and not enum) or ANY. ANY arrays are
        // tracked as primitives even when isPrimitive is false.
        if (decl.isPrimitive() && !decl.getTypeId().equals(EvdatixDecl.TypeId.ENUM)
                || decl.getTypeId().equals(EvdatixDecl.TypeId.ANY))
        {
            _evdatixDeclPrimitivesNeedingArrayType.add(decl.getTypeId());
        } else if (decl.isManaged()) {
            _needEvdatixDeclMoArrayType = true;
        } else {
            // Every other array, enum arrays included, is recorded by its object, and each object
            // needs its own array type.
            _evdatixDeclNeedingArrayType.add(decl.getObject());
        }
    }

    private boolean relaxedShouldGenerateFor(Method api) {

        // If ideally hiding, return false
        if (api.isExplicitlyInternal() && hideInternalDecls()) {
            return false;
        }

        if (api.isUndocumented() && hideUndocumentedDecls()) {
            return false;
        }

        // If it was internalBefore the target, the entity is no longer visible
        Version ib = api.getInternalBefore();
        Version target = Versions.getTargetVersion();

        // Both conditions must hold. ib is compared to target by identity, so only the same
        // Version instance matches. A method with no internalBefore version is judged by its own
        // version alone.
        return Versions.isTargetNewerThan(api.getVersion()) &&
                (ib == null || ib == target || Versions.isTargetNewerThan(ib));
    }

    // This method records array types needed for a given managed object
    private void collectMoNeededArray(ManagedObject mobj)
    {
        // Only methods visible in the target version contribute
        for (Method method : mobj.getMethodList()) {
            if (!relaxedShouldGenerateFor(method)) {
                continue;
            }

            // The return decl is not filtered; collectEvdatixDecl ignores it unless it is an array.
            collectEvdatixDecl(method.getReturnDecl());

            for (Parameter param : method.getParameterList()) {
                if (shouldGenerateFor(param)) {
                    collectEvdatixDecl(param.getDecl());
                }
            }
        }
        // Properties of a managed object add array types even when no method uses them.
        collectPropertiesNeedingArray(mobj);
    }

    private boolean shouldGenerateForDecl(EvdatixDecl decl)
    {
        // A decl with no object, such as a primitive, always passes.
        if (decl.getObject() != null
                && !shouldGenerateFor(decl.getObject())) {
            return false;
        }
        return true;
    }

    private void collectPropertiesNeedingArray(EvdatixObject dobj)
    {

        for (Property prop : dobj.getPropertyList()) {
            if (shouldGenerateFor(dobj,prop) && shouldGenerateForDecl(prop.getDecl())) {
                collectEvdatixDecl(prop.getDecl());
            }
        }

    }

    private void collectSynthesizedArrayTypesImpl(Collection<EvdatixObject> objs)
    {
        for (EvdatixObject obj : objs) {
            switch (obj.getKind()) {
                case DataObject:
                    collectPropertiesNeedingArray(obj);
                    break;
                case ManagedObject:
                    collectMoNeededArray((ManagedObject) obj);
                    break;
                // An enum adds nothing itself, but its nested objects are still visited below.
                case Enum:
                    break;
                default:
                    // A kind not listed here stops the whole collection rather than being skipped.
                    throw new RuntimeException(
                            "Internal error: EvdatixObject is of unknown kind");
            }
            // Nested objects are collected recursively, to any depth.
            if (obj.getNestedList().size() != 0) {
                collectSynthesizedArrayTypesImpl(obj.getNestedList());
            }
        }
    }

    void collectSynthesizedArrayTypes()
    {
        collectSynthesizedArrayTypesImpl(_evdatixObjects);
    }

    String schemaNamespaceId(EvdatixObject obj) {
        String serviceNS = Services.schemaNamespaceId(obj.getVersion());
        // With internal decls shown, the id gets an "internal" prefix, so an id X becomes
        // internalX.
        if (!hideInternalDecls()) {
            serviceNS = "internal" + serviceNS;
        }
        return serviceNS;
    }


    /**
     * Generate an indentation.
     *
     * Called by various emit methods for various types.
     */
    @Override
    protected void indent() {_indentationLevel++;}

    /**
     * Un-indent the output by one indentation level.
     *
     * Called by various emit methods for various types.
     */
    @Override
    protected void unindent()
    {
        // Each unindent must pair with an earlier indent, and an unmatched call throws.
        _indentationLevel--;
        if (_indentationLevel < 0) {
            throw new IllegalStateException("negative indentation level");
        }
    }

    void emitIndentation(PrintWriter out)
    {
        // Three spaces per level, so level 2 prints six spaces.
        for (int i = 0; i < _indentationLevel; i++) {
            out.print("   ");
        }
    }

    /**
     * Always "\n", whatever the platform line separator is.
     */
    static void emitNewline(PrintWriter out) { out.print("\n"); }

    static void emitString(PrintWriter out, String s) { out.print(s); }

    static void emitFormattedString(
            PrintWriter out,
            String format,
            Object... args)
    {
        out.printf(format, args);
    }

    void emitIndentedLine(PrintWriter out, String format, Object... args)
    {
        emitIndentation(out);
        out.printf(format, args);
        emitNewline(out);
    }

    protected String schemaTypeReferenceDo(EvdatixObject obj) {
        return schemaId(obj) + ':' + obj.getWsdlName();
    }

    /**
     * Type reference for type in schema
     *
     * @param obj objectId of type
     * @param decl declId of type
     *
     * @return prefix:name of type referenced by schema
     */
    protected String schemaTypeReference (EvdatixObject obj, EvdatixDecl decl)
    {
        String result;
        // The order matters. A link with an object maps to a plain string before its type id is
        // looked up, and mapped type ids win over the managed, data and primitive checks below.
        if (obj != null && decl.isLink()) {
            result = schemaDefaultNS() + "string";
        }
        else if (_evdatixDeclTypeMap.containsKey(decl.getTypeId())) {
            result = _evdatixDeclTypeMap.get(decl.getTypeId());
        }
        else if (decl.isManaged()) {
            // schemaDefaultNS() is concatenated without a separator, so it must end with its own;
            // schemaArrayPrefix() gets ":" added here.
            if (_mapManagedObjectsToXsdString) {
                result = schemaDefaultNS() + "string";
            } else {
                result = schemaArrayPrefix() + ":"
                        + "ManagedObjectReference";
            }
        } else if (decl.isData() || decl.isEnum()) {
            // For data and enum decls, obj must be non-null, because schemaTypeReferenceDo reads
            // its schema id and wsdl name.
            result = schemaTypeReferenceDo(obj);
        }
        else if (decl.isPrimitive()) {
            // Any other primitive uses its lowercased type id name, so a TypeId named INT yields
            // schemaDefaultNS() + "int".
            result = schemaDefaultNS()
                    + decl.getTypeId().toString().toLowerCase();

        } else {
            throw new RuntimeException (
                "Unknown EvdatixDecl and EvdatixObject for " + decl.getTypeId() + " "
                + (obj == null ? "" : obj.getQualifiedEvdatixType())
            );
        }

        return result;
    }


    /**
     * Get non task method name given task method name
     *
     * @param wsdlName Task method name
     * @return Corresponding non task method name
     */
    public static String getNonTaskWsdlName(final String wsdlName)
    {
        // The cut is at the last "_Task" and drops everything after it, so "Foo_Task" gives "Foo"
        // and so does "Foo_TaskBar". Names without "_Task" come back unchanged.
        final int index = wsdlName.lastIndexOf("_Task");
        if (index < 0) {
            return wsdlName;
        } else {
            return wsdlName.substring(0, index);
        }
    }

    abstract String schemaId(EvdatixObject obj);

    abstract String schemaArrayPrefix();

    abstract String schemaDefaultNS();


    // UTILITY METHODS

    static <T> SortedSet<T> sortedSet(
            Comparator<? super T> comparator,
            Collection<T> collection)
    {
        // The TreeSet drops elements the comparator reports as equal, so the result can be smaller
        // than the input. A null comparator falls back to natural ordering.
        TreeSet<T> treeSet = new TreeSet<T>(comparator);
        treeSet.addAll(collection);
        return treeSet;
    }

    static <T extends Entity> SortedSet<T> sortedLocatables(
            Collection<T> collection,
            Comparator<Entity> comparator)
    {
        return sortedSet(comparator, collection);
    }

    static <T extends EvdatixObject> SortedSet<T> sortedEvdatixObjects(
            Collection<T> collection,
            Comparator<EvdatixObject> comparator)
    {
        return sortedSet(comparator, collection);
    }
}
