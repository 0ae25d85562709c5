package emitters.model;

import emitters.Versions;
import emitters.EvdatixEmitter;
import emitters.model.raw.RawObject;
import emitters.model.raw.RawVersion;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import evdatix.httpMapping;

/**
 * Base for all true objects.
 *
 * Object is either managed object, data object or enum.
 */
public abstract class EvdatixObject implements Comparable<EvdatixObject>, EvdatixApi {

  /**
   * The file object is declared in.
   */
  final String _source;

  protected final String _name;

  protected final String _package;

  protected final String _namespace;

  protected final String _wsdlName;

  protected final String _comment;

  /** Is the object a fault object? */
  protected final boolean _isFault;

  /**
   * Is the object undocumented, and therefore not part of public API?
   */
  protected final boolean _isUndocumented;

  protected final boolean _isDeprecated;

  /**
   * Version of the object.
   */
  protected Version _version;

  /** Is the object internal? */
  protected final boolean _isInternal;

  protected final Version _internalBefore;

  /** Enclosing object, if declared nested in another object. */
  protected EvdatixObject _container;

  /**
   * Base type, null if none.
   *
   * Reference to a base type this object extends, if any.
   */
  protected EvdatixObject _base;

  protected Set<EvdatixObject> _descendents = new HashSet<EvdatixObject>();

  protected EvdatixObject(RawObject rawObject, RawVersion rawVersion) {
    _source = rawObject.getSource();
    _name = rawObject.getName();
    _package = rawObject.getPackage();
    _namespace = EvdatixEmitter.getNamespace(_package);
    _wsdlName = rawObject.getWsdlName();
    _comment = rawObject.getComment();
    _isFault = rawObject.isFault();
    // The HTTP mapping is read only for faults; for other objects it stays null.
    if (_isFault) {
      _httpMapping = rawObject.getHttpMapping();
    }
    _isUndocumented = rawObject.isUndocumented();
    _isDeprecated = rawObject.isDeprecated();
    // Without a raw version, _version stays null until setVersion is called.
    if (rawVersion != null) {
      _version = rawVersion.getVersion();
    }
    _isInternal = rawObject.isInternal();
    _internalBefore = rawObject.internalBefore();
  }

  /**
   * Also appends this object to the container's nested list, so each call adds one entry there.
   */
  public void setContainer(EvdatixObject container) {
    _container = container;
    container._nestedList.add(this);
  }

  /**
   * Sets base object by object pointer
   *
   * @param base
   */
  public void setBaseObject(EvdatixObject base) {
    // This object is registered only in its direct base's descendant set.
    _base = base;
    if (base != null) {
      _base._descendents.add(this);
    }
  }

  /**
   * Replaces the nested list. Later setContainer calls on children append to the list given here.
   */
  public void setNestedList(List<EvdatixObject> nestedList) {
    _nestedList = nestedList;
  }

  public void setVersion(Version version) {
    _version = version;
  }

  @Override
  public void setSourcePos(SourcePos sourcePos) {
    _sourcePos = sourcePos;
  }

  public void setJsonName(String name) {
    // An alias may be set only once. getJsonName caches its computed name in the same field, so
    // calling this after getJsonName also throws.
    if (_jsonName != null) {
      throw new RuntimeException(
          getFullClassName() + ": already aliased to " + _jsonName);
    }
    _jsonName = name;
  }

  public void setCustomName2(String name) {
    // May be set only once; a second call throws.
    if (_customName2 != null) {
      throw new RuntimeException(
          getFullClassName() + ": already aliased to " + _customName2);
    }
    _customName2 = name;
  }

  public void addProperty(Property property) {
    _propertyList.add(property);

    // The digest list exists only after addSkippedProperty has run. From then on, enabled
    // properties added here are appended to it too, so it stays a superset of _propertyList.
    // Disabled ones are left out.
    if (property.getVersion().getKind() != Version.Kind.DISABLED &&
        _propertyListDigest != null) {
      // Disabled property is not added to digest list if this property list has been enqueued
      _propertyListDigest.add(property);
    }
  }

  /**
   * <p>
   * If digest of properties should be calculated according to the disable version
   * then _propertiesListDigest = _propertyList + all the disabled properties
   * Otherwise, _propertyListDigest(null) = _propertyList
   * </p>
   *
   * @param property
   */
  public void addSkippedProperty(Property property) {
    // The first skipped property snapshots the current _propertyList, preserving its order. The
    // skipped property goes only into the digest list and never into _propertyList.
    if (_propertyListDigest == null){
      _propertyListDigest = new ArrayList<Property>(_propertyList);
    }
    // Disabled property is added at the end of the digest list of properties
    _propertyListDigest.add(property);
  }

  /**
   * Populate the list of enabled properties
   *
   * A property is not an enabled property if it is marked disabled, or disabled in provided version
   *
   * Set up enabled properties. The list will not contain properties that are disabled. The override
   * list does not contain properties that are disabled.
   */
  public void setupEnabledLists() {
    // The base is set up first, so the whole chain is ready. Lists are computed once; properties
    // added after the first call are not reflected.
    if (_base != null) {
      _base.setupEnabledLists();
    }
    if (_enabledPropertyList == null) {
      _enabledPropertyList = filterOutDisabledProperties(_propertyList);
      _enabledPropertyOverrideList = filterOutDisabledProperties(_propertyOverrideList);
    }
  }

  private List<Property> filterOutDisabledProperties(List<Property> list) {
    List<Property> result = new ArrayList<>();
    for (Property property : list) {
      if (property.getVersion().getKind() != Version.Kind.DISABLED) {
        result.add(property);
      }
    }
    return result;
  }

  /**
   * Add a versioned property and additional base objects from the versioned inheritance.
   */
  public boolean addVersionedBaseObject(
      EvdatixObject base, Version forVersion) {
    // A base without properties is not recorded as a versioned super type, and false is returned.
    if (!base.hasProperties()) {
      return false;
    }

    if (_versionedSuperTypePairs == null) {
      _versionedSuperTypePairs = new ArrayList<SuperTypePair>();
    }

    _versionedSuperTypePairs.add(new SuperTypePair(base, forVersion));

    for (Property prop : base._propertyList) {
      boolean existing = false;
      // An own property that shares a name with a base property moves from _propertyList to
      // _propertyOverrideList, and no clone is made for it. Removing by index is fine here because
      // the loop breaks right after.
      for (int pi = 0; pi < _propertyList.size(); pi++) {
        Property existingProp = _propertyList.get(pi);
        if (prop.getName().equals(existingProp.getName())) {
          _propertyOverrideList.add(existingProp);;
          _propertyList.remove(pi);
          existing = true;
          break;
        }
      }

      // Base properties without a same-named own property are cloned for forVersion only when
      // Versions.isAncestor(forVersion, property version) holds. Otherwise they are left out.
      if (!existing && Versions.isAncestor(forVersion, prop.getVersion())) {
        Property clone;
        if (prop instanceof ManagedProperty) {
          clone = new ManagedProperty((ManagedProperty)prop, forVersion);
        } else if(prop instanceof DataProperty) {
          DataProperty dataProp = (DataProperty)prop;
          clone = new DataProperty(dataProp, forVersion);
        } else {
          throw new RuntimeException(
              "Unknown property type: " + prop.getClass().getName());
        }
        _propertyOverrideList.add(clone);
      }
    }

    return true;
  }

  public String getSource() {
    return _source;
  }

  @Override
  public String getName() {
    return _name;
  }

  public String getClassName() {
    return _name;
  }

  public String getPackage() {
    return _package;
  }

  public String getNamespace() {
    return _namespace;
  }

  @Override
  public String getEvdatixName() {
    return getQualifiedEvdatixType();
  }

  @Override
  public String getWsdlName() { return _wsdlName; }

  public String getJsonName() {
    if (_jsonName == null) {
      _jsonName = evalJsonName();
    }
    return _jsonName;
  }

  /**
   * Order matters because "evdatix.query." also starts with "evdatix.". Query types lose only the
   * "evdatix." prefix, for example "evdatix.query.Filter" becomes "query.Filter". Other "evdatix." types
   * are moved under "core.", for example "evdatix.Foo" becomes "core.Foo". Enums then get ".enum"
   * appended.
   */
  private String evalJsonName() {
    String fqdn = getQualifiedEvdatixType();
    if (fqdn.startsWith(EVDATIX_QUERY_PREFIX)) {
      fqdn = fqdn.substring(EVDATIX_PREFIX.length());
    } else if (fqdn.startsWith(EVDATIX_PREFIX)) {
      fqdn = CORE_PACKAGE + fqdn.substring(EVDATIX_PREFIX.length());
    }

    if (getKind() == Kind.Enum) {
      fqdn = fqdn + EvdatixObject.ENUM_SUFFIX;
    }
    return fqdn;
  }

  @Override
  public String getComment() {
    return _comment;
  }

  public boolean isFault() {
    return _isFault;
  }

  /**
   * Returns explicit HTTP status
   * If no status is set in evdatix, returns null
   */
  public httpMapping.Status getHttpMapping() {
    return _httpMapping;
  }

  @Override
  public boolean isUndocumented() {
    return _isUndocumented;
  }

  public boolean isDeprecated() {
    return _isDeprecated;
  }

  @Override
  public Version getVersion() {
    return _version;
  }

  @Override
  public boolean isInternal() {
    return _isInternal;
  }

  @Override
  public Version getInternalBefore() {
    return _internalBefore;
  }

  public EvdatixObject getContainer() {
    return _container;
  }

  public EvdatixObject getBaseObject() {
    return _base;
  }

  /**
   * Return ordered list of base objects
   *
   * List is ordered so that base objects preceed derived objects.
   */
  public List<EvdatixObject> getBaseObjectList() {
    // Inserting at the front yields root first. For example, C extends B extends A gives [A, B].
    // The object itself is not included.
    List<EvdatixObject> list = new ArrayList<EvdatixObject>();
    EvdatixObject base = _base;
    while (base != null) {
      list.add(0, base);
      base = base._base;
    }
    return list;
  }

  /**
   * Get all descendent types of this type.
   *
   * @return
   *        All descendent types.
   */
  public Set<EvdatixObject> getDescendents() {
    return _descendents;
  }

  @Override
  public SourcePos getSourcePos() {
    return _sourcePos;
  }

  public Collection<EvdatixObject> getNestedList() {
    return _nestedList;
  }

  public List<String> getContainerNameList() {
    // Outermost container first. For example, Inner inside Mid inside Outer gives [Outer, Mid].
    List<String> list = new ArrayList<String>();
    if (_container != null) {
      list.addAll(_container.getContainerNameList());
      list.add(_container._name);
    }
    return list;
  }

  public String getFullClassName() {
    if (_container == null) {
      return _name;
    }
    // For example, Inner nested in Outer gives "Outer.Inner".
    return EvdatixEmitter.join(getContainerNameList(), ".") + "." + _name;
  }

  public String getCustomName2() {
    return _customName2;
  }

  public EvdatixObject getRootContainer() {
    EvdatixObject cont = this;
    while (cont.getContainer() != null) {
      cont = cont.getContainer();
    }
    return cont;
  }

  /**
   * Get qualified evdatix type, prefixed with the package if there is one.
   */
  public String getQualifiedEvdatixType() {
    // _package must not be null. An empty package means no prefix; otherwise, for example, "a.b"
    // and "Outer.Inner" give "a.b.Outer.Inner".
    if (_package.isEmpty()) {
      return getFullClassName();
    }
    return _package + "." + getFullClassName();
  }

  public boolean hasProperties() {
    return !_propertyList.isEmpty();
  }

  public int getPropertiesCount() {
    return _propertyList.size();
  }

  /**
   * Returns the list of properties defined directly on object, without any base
   * type related properties.
   */
  public List<Property> getPropertyList() {
    return _propertyList;
  }

  /**
   * Returns the full list of properties on object.
   *
   * This includes the properties defined directly on the object as well as the
   * properties defined on the hierarchy of base types the object inherits from.
   */
  public List<Property> getFullPropertyList() {
    // Base properties come first, in base order. An own property with the same name as a base
    // property replaces it at the base position. Others are appended. For example, base [a, b]
    // with own [b, c] gives [a, own b, c]. With no base, the live _propertyList itself is
    // returned, not a copy.
    if (_base == null) {
      return _propertyList;
    }
    List<Property> properties = new ArrayList<>(_base.getFullPropertyList());
    int baseSize = properties.size();

    for (Property myProp : _propertyList) {
      boolean found = false;
      // Only the first baseSize entries are searched, so own properties are never matched against
      // each other.
      for (int ii = 0; ii < baseSize; ii++) {
        Property baseProp = properties.get(ii);
        // virtual method (hides base class version)
        if (baseProp.getName().equals(myProp.getName())) {
          properties.set(ii, myProp);
          found = true;
          break;
        }
      }

      if (!found) {
        properties.add(myProp);
      }
    }

    return properties;
  }

  /**
   * Get full property list for versioned properties.
   */
  public List<Property> getPropertyListWithOverrides() {
    // Own properties come first, then overrides, with no removal of duplicate names.
    List<Property> properties = new ArrayList<>(_propertyList);
    properties.addAll(_propertyOverrideList);
    return properties;
  }

  public List<SuperTypePair> getVersionedSuperTypes() {
    return _versionedSuperTypePairs;
  }

  /**
   * Returns a set of objects this object depends on, ignoring faults.
   */
  public Set<EvdatixObject> getHardDependencies() {
    return getDependencies(
        true /* wantHard */,
        false /* wantSoft */,
        false /* wantFaults */,
        false);
  }

  /**
   * Returns a set of objects this object has a soft dependency on, ignoring faults.
   */
  public Set<EvdatixObject> getSoftDependencies() {
    return getDependencies(
        false /* wantHard */,
        true /* wantSoft */,
        false /* wantFault */,
        false);
  }

  /**
   * Returns a set of objects this object depends on.
   */
  public Set<EvdatixObject> getAllDependencies() {
    return getDependencies(
        true /* wantHard */,
        true /* wantSoft */,
        true /* wantFault */,
        false);
  }

  /**
   * Returns a set of objects as toplevel.
   */
  public Set<EvdatixObject> getAllAsToplevelDependencies(boolean wantFaults) {
    return getDependencies(
        true /* wantHard */,
        true /* wantSoft */,
        wantFaults /* wantFaults */,
        true /* nestedAsToplevel */);
  }

  /**
   * Returns a set of objects this object depends on as requested.
   * If nestedAsToplevel is true, all nested objects are added
   * as global top level objects.
   *
   * @param  wantHard
   *         Should hard dependencies be included.
   * @param  wantSoft
   *         Should soft dependencies be included.
   * @param  wantFaults
   *         Should faults be included.
   * @param  nestedAsToplevel
   *         Should all nested objects be added
   *         as global top level objects.
   */
  private Set<EvdatixObject> getDependencies(
      boolean wantHard,
      boolean wantSoft,
      boolean wantFaults,
      boolean nestedAsToplevel) {
    // Faults are reported as soft dependencies and nested types as hard ones, so those flags
    // require the matching category.
    if (wantFaults && !wantSoft) {
      throw new RuntimeException("Cannot get faults without soft dependencies.");
    }
    if (nestedAsToplevel && !wantHard) {
      throw new RuntimeException("Cannot get nested as toplevel without hard dependencies.");
    }
    Set<EvdatixObject> dependSet = new HashSet<EvdatixObject>();
    Set<EvdatixObject> hardDependSet = new HashSet<EvdatixObject>();

    if (wantHard && _base != null) {
      hardDependSet.add(_base);
    }

    for (EvdatixDecl decl : getReferencedDecls(wantFaults)) {
      EvdatixObject obj = decl.getObject();
      // Unresolved declarations and self references are ignored.
      if (obj == null || obj == this) {
        continue;
      }
      // Nested types and enums always count as hard dependencies, even when only soft ones are
      // wanted; they are then dropped unless wantHard. Soft dependencies are only top-level,
      // non-enum objects.
      if (obj._container != null) {
        hardDependSet.add(obj);
      } else if (decl.isEnum()) {
        hardDependSet.add(obj);
      } else if (wantSoft) {
        dependSet.add(obj);
      }
    }

    // When nested types are not treated as top-level, each hard dependency is replaced by its
    // outermost container, since only top-level types can be depended on.
    if (nestedAsToplevel) {
      dependSet.addAll(hardDependSet);
    } else if (wantHard) {
      // Collect all hard dependents for this toplevel type
      for (EvdatixObject obj : hardDependSet) {
        while (obj._container != null) {
          obj = obj._container;
        }
        dependSet.add(obj);
      }
    }

    // Include nested types in dependencies
    for (EvdatixObject nestedObj : _nestedList) {
      dependSet.addAll(
          nestedObj.getDependencies(wantHard, wantSoft, wantFaults, nestedAsToplevel));
    }

    // A nested type may report this object as its own container's dependency; it is removed here.
    dependSet.remove(this);
    return dependSet;
  }

  /**
   * Is the type derived from other type?
   *
   * @param  other
   *         Other type
   *
   * @return  True if other type is a base type of the current type
   */
  private boolean derivesFrom(EvdatixObject other) {
    EvdatixObject base = getBaseObject();
    while (base != null) {
      if (base == other) {
        return true;
      }
      base = base.getBaseObject();
    }
    return false;
  }

  /**
   * Does the type derive from the other type or its nested objects
   *
   * @param  other
   *         Other type
   *
   * @return True if other type or its nested object is a base type of
   *         the current type
   */
  private boolean derivesFromWithNested(EvdatixObject other) {
    // Checks other and every object nested in it at any depth.
    Deque<EvdatixObject> queue = new ArrayDeque<EvdatixObject>();
    queue.add(other);
    while (!queue.isEmpty()) {
      EvdatixObject obj = queue.remove();
      if (derivesFrom(obj)) {
        return true;
      }
      queue.addAll(obj.getNestedList());
    }
    return false;
  }

  /**
   * Does the type directly use an enum or enum from its nested object
   *
   * @param  other
   *         Other type
   *
   * @return True if there is direct use of an enum or an enum in its nested object
   */
  private boolean usesEnumOrNested(EvdatixObject other) {
    Deque<EvdatixObject> queue = new ArrayDeque<EvdatixObject>();
    // An enum is matched directly. For any other type, only its nested objects (recursively) are
    // matched, not the type itself. Only properties declared directly on this object are checked,
    // not inherited ones.
    if (other.getKind() == Kind.Enum) {
      queue.add(other);
    } else {
      queue.addAll(other.getNestedList());
    }
    while (!queue.isEmpty()) {
      EvdatixObject obj = queue.remove();
      for (Property prop : this.getPropertyList()) {
        if (prop.getDecl().getObject() == obj) {
          return true;
        }
      }
      queue.addAll(obj.getNestedList());
    }
    return false;
  }

  /**
   * Check if current type depends on another type
   *
   * @param  other
   *         Other type
   *
   * @return True if this type depends on the other type.
   *         In the case that other type is a nested type,
   *         this method returns true if this type depends on
   *         either the nested type or the container type.
   */
  public boolean dependsOn(EvdatixObject other) {
    // Breadth-first over this object and all of its nested objects. Each is tested against other
    // and everything nested in other.
    Deque<EvdatixObject> queue = new ArrayDeque<EvdatixObject>();
    queue.add(this);
    while (!queue.isEmpty()) {
      EvdatixObject obj = queue.remove();
      if (obj.derivesFromWithNested(other) || obj.usesEnumOrNested(other)) {
        return true;
      }
      queue.addAll(obj.getNestedList());
    }
    return false;
  }

  @Override
  public int compareTo(EvdatixObject obj) {
    // Orders by qualified evdatix type string. Two objects with the same qualified name compare as
    // equal.
    return getQualifiedEvdatixType().compareTo(obj.getQualifiedEvdatixType());
  }

  public void enqueueDigest() {
    // _version must already be set; a null version throws NullPointerException here.
    _version.enqueueDigestObject(this);

    // A DynamicData base is not enqueued as a digest base object.
    if (_base != null && !_base._wsdlName.equals("DynamicData")) {
      _version.enqueueDigestBaseObject(_base);
    }

    // The digest list, when present, also includes skipped properties; otherwise the plain
    // property list is used. Override properties are always enqueued.
    List<Property> properties = _propertyListDigest != null ? _propertyListDigest : _propertyList;
    for (Property property : properties) {
      property.enqueueDigest(this);
    }

    for (Property property : _propertyOverrideList) {
      property.enqueueDigest(this);
    }

    for (EvdatixObject object : _nestedList) {
      object.enqueueDigest();
    }
  }

  public void print() {
    System.out.println();
    System.out.println("=== " + getKind() + " " + getQualifiedEvdatixType());
    System.out.print("Defined at: ");
    if (_sourcePos != null) {
      System.out.println(_sourcePos.absoluteName +
          " line " + _sourcePos.line +
          " column " + _sourcePos.column);
    } else {
      System.out.println("unknown");
    }
    System.out.println("Name: " + _name);
    System.out.println("Package: " + _package);
    System.out.println("Namespace: " + _namespace);

    System.out.println("Wsdl name: " + ((_wsdlName != null) ? _wsdlName : "None"));
    System.out.println("Is deprecated: " + _isDeprecated);
    System.out.println("Is undocumented: " + _isUndocumented);
    System.out.println("Is fault: " + _isFault);
    System.out.println("Version: " + ((_version != null) ? _version.getEvdatixName() : "None"));
    System.out.println("Is internal: " + _isInternal);
    System.out.println("Internal before: " + ((_internalBefore != null) ? _internalBefore.getEvdatixName() : "None"));

    System.out.println("Container: " + ((_container != null) ? _container.getQualifiedEvdatixType() : "None"));
    System.out.println("Base: " + ((_base != null) ? _base.getQualifiedEvdatixType() : "None"));

    System.out.print("Nested list:");
    for (EvdatixObject nested : _nestedList) {
      System.out.print(" " + nested.getQualifiedEvdatixType());
    }
    System.out.println();

    System.out.println("Properties:");
    for(Property property : _propertyList) {
      property.print(indent);
      System.out.println();
    }

    System.out.println("Override properties:");
    for(Property property : _propertyOverrideList) {
      property.print(indent);
      System.out.println();
    }

    System.out.println("Enabled properties:");
    if (_enabledPropertyList != null) {
      for (Property property : _enabledPropertyList) {
        property.print(indent);
        System.out.println();
      }
    }

    System.out.println("Enabled override properties:");
    if (_enabledPropertyOverrideList != null) {
      for (Property property : _enabledPropertyOverrideList) {
        property.print(indent);
        System.out.println();
      }
    }

    System.out.println("Digest properties:");
    if (_propertyListDigest != null) {
      for (Property property : _propertyListDigest) {
        property.print(indent);
        System.out.println();
      }
    }
  }

  /**
   * Get evdatix object kind
   *
   * @return evdatix object kind
   */
  public abstract Kind getKind();

  /**
   * Get type declarations referenced from this object.
   *
   * @param  wantFaults
   *         Should faults be included.
   *
   * @return Set of declared types that this object references.
   */
  public abstract Collection<EvdatixDecl> getReferencedDecls(boolean wantFaults);

  /** Explicit HTTP error code. Available only for faults. */
  protected httpMapping.Status _httpMapping;

  /** Position in the source file. */
  private SourcePos _sourcePos;

  private String _jsonName;

  private String _customName2;

  /**
   * Base object paired with the version it applies to.
   */
  public static class SuperTypePair {
    public final EvdatixObject object;
    public final Version version;
    SuperTypePair(final EvdatixObject obj, final Version ver) {
      object = obj;
      version = ver;
    }
  }

  /**
   * Stays null until the first versioned base with properties is added, so callers of
   * getVersionedSuperTypes may get null.
   */
  private List<SuperTypePair> _versionedSuperTypePairs = null;

  /** Objects declared in the raw_object. */
  private List<EvdatixObject> _nestedList = new ArrayList<EvdatixObject>();

  /** Properties of this object. */
  protected final List<Property> _propertyList = new ArrayList<Property>();

  /** Properties of this object for a specified version. */
  protected final List<Property> _propertyOverrideList = new ArrayList<Property>();

  /**
   * Enabled properties of this object
   *
   * A property is not an enabled property if it is marked disabled, or disabled in provided version
   */
  private List<Property> _enabledPropertyList;

  /**
   * Enabled override properties of this object
   *
   * A property is not an enabled property if it is marked disabled, or disabled in provided version
   */
  private List<Property> _enabledPropertyOverrideList;

  public List<Property> _propertyListDigest;

  /** Kind of the raw object. */
  public static enum Kind {
    DataObject,
    Enum,
    ManagedObject
  };

  private static final String CORE_NAMESPACE = "core";
  private static final String CORE_PACKAGE = CORE_NAMESPACE + ".";
  private static final String ENUM_SUFFIX = ".enum";
  private static final String EVDATIX_QUERY_PREFIX = "evdatix.query.";
  private static final String EVDATIX_PREFIX = "evdatix.";
  static final String indent = "   ";
  static final String doubleIndent = indent + indent;
}
