/*
 * Holds the two request structures for the category interface, CreateSpec and UpdateSpec. Each is
 * a Java-field view of a vAPI structure plus a StructValue carrying fields not declared by its
 * type. Conversion to the wire form goes through _getDataValue, which copies that StructValue and
 * writes the declared fields onto the copy. Validation uses the struct type from
 * CategoryDefinitions, while equality, hashing and the string form use BindingsUtil. Each spec has
 * a Builder: the create one takes its four values up front, and the update one sets each value
 * optionally.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code CategoryTypes} module represents the
 * com.vmware.cis.tagging.category module.
 */

public interface CategoryTypes {
/**
 * Input for creating a category with name, description, cardinality, associable types and a
 * category id. It is serializable, with serialVersionUID fixed at 1.
 */
public final static class CreateSpec implements Serializable, StaticStructure {
  private static final long serialVersionUID = 1L;
  private String name;
  private String description;
  private CategoryModel.Cardinality cardinality;
  private Set<String> associableTypes;
  private String categoryId;
  /**
   * Store for fields not declared by the createSpec type. It is held as given to the protected
   * constructor, not copied, and never reassigned.
   */
  protected final StructValue __dynamicStructureFields;
  /**
   * Starts with an empty StructValue named after the createSpec type, so the dynamic store is
   * never null.
   */
  public CreateSpec() { this(createEmptyStructValue()); }
  /**
   * Rejects a null value with IllegalArgumentException; _newInstance reaches here with a caller's
   * StructValue.
   */
  protected CreateSpec(StructValue value)  {
    Validate.notNull(value);
    __dynamicStructureFields = value;
  }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public CategoryModel.Cardinality getCardinality() { return cardinality; }
  public void setCardinality(CategoryModel.Cardinality cardinality) { this.cardinality = cardinality; }
  public Set<String> getAssociableTypes() { return associableTypes; }
  public void setAssociableTypes(Set<String> associableTypes) { this.associableTypes = associableTypes; }
  public String getCategoryId() { return categoryId; }
  public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
  public StructType _getType() { return CategoryDefinitions.createSpec; }
  /**
   * Writes the declared fields into a copy of the dynamic store rather than into the store itself.
   * For example, with one dynamic field x set, the returned value has x plus the five declared
   * fields, while the store still holds x alone.
   */
  public StructValue _getDataValue() {
    StructValue copy = __dynamicStructureFields.copy();
    _updateDataValue(copy);
    return copy;
  }
  /**
   * Writes all five static fields on every call, whatever their values. _setDynamicField refuses
   * static names, so these never collide with a dynamic field.
   */
  protected void _updateDataValue(StructValue value) {
    value.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
    value.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
    value.setField("cardinality", BindingsUtil.toDataValue(cardinality, _getType().getField("cardinality")));
    value.setField("associable_types", BindingsUtil.toDataValue(associableTypes, _getType().getField("associable_types")));
    value.setField("category_id", BindingsUtil.toDataValue(categoryId, _getType().getField("category_id")));
  }
  /**
   * Validates the full wire form, declared and dynamic fields together, against the createSpec
   * type.
   */
  public void _validate() { _getType().validate(_getDataValue()); }
  public boolean equals(Object o) { return BindingsUtil.areEqual(this, o); }
  public int hashCode() { return BindingsUtil.computeHashCode(this); }
  public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }
  public boolean _hasTypeNameOf(Class<? extends Structure> structClass) { return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structClass); }
  public <T extends Structure> T _convertTo(Class<T> structClass) { return BindingsUtil.convertTo(this, structClass); }

  /**
   * Checks against the names the type declares, not the Java fields, so a name such as name or
   * category_id throws BindingsException.
   */
  public void _setDynamicField(String fieldName, DataValue fieldValue) {
    if (_getType().getFieldNames().contains(fieldName)) {
      throw new BindingsException("The structure contains static field with name " + fieldName);
    }
    __dynamicStructureFields.setField(fieldName, fieldValue);
  }
  /**
   * Throws BindingsException instead of returning null when the store has no field of that name.
   */
  public DataValue _getDynamicField(String fieldName) {
    if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
      throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }
    return __dynamicStructureFields.getField(fieldName);
  }
  public Set<String> _getDynamicFieldNames() { return __dynamicStructureFields.getFieldNames(); }
  public static StructType _getClassType() { return CategoryDefinitions.createSpec; }
  /**
   * Name carried by the dynamic store: the createSpec type name for a default instance, or
   * whatever name the StructValue given to _newInstance has.
   */
  public String _getCanonicalName() { return __dynamicStructureFields.getName(); }
  public static String _getCanonicalTypeName() { return _getClassType().getName(); }
  /**
   * Uses the given StructValue itself as the dynamic store. Declared Java fields start null and
   * are not filled from it, and _getDataValue writes their current values over any same-named
   * entries in the copy.
   */
  public static CreateSpec _newInstance(StructValue value) { return new CreateSpec(value); }
  private static StructValue createEmptyStructValue() { return new StructValue(CategoryDefinitions.createSpec.getName()); }

  /**
   * Takes the four values in its constructor and has no setters. build never sets categoryId, so
   * it stays null unless setCategoryId is called on the result.
   */
  public final static class Builder {
    private String name;
    private String description;
    private CategoryModel.Cardinality cardinality;
    private Set<String> associableTypes;

    public Builder(String name, String description, CategoryModel.Cardinality cardinality, Set<String> associableTypes) {
      this.name = name;
      this.description = description;
      this.cardinality = cardinality;
      this.associableTypes = associableTypes;
    }

    /**
     * Each call makes a fresh CreateSpec with an empty dynamic store; the associable types Set is
     * passed by reference, not copied.
     */
    public CategoryTypes.CreateSpec build() {
      CategoryTypes.CreateSpec createSpec = new CategoryTypes.CreateSpec();
      createSpec.setName(name);
      createSpec.setDescription(description);
      createSpec.setCardinality(cardinality);
      createSpec.setAssociableTypes(associableTypes);
      return createSpec;
    }
  }
}
/**
 * Input for changing a category: the same four fields as CreateSpec without a category id, stored
 * and converted the same way against the updateSpec type.
 */
public final static class UpdateSpec implements Serializable, StaticStructure {
  private static final long serialVersionUID = 1L;
  private String name;
  private String description;
  private CategoryModel.Cardinality cardinality;
  private Set<String> associableTypes;
  protected final StructValue __dynamicStructureFields;
  public UpdateSpec() { this(createEmptyStructValue()); }
  protected UpdateSpec(StructValue value)  {
    Validate.notNull(value);
    __dynamicStructureFields = value;
  }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public CategoryModel.Cardinality getCardinality() { return cardinality; }
  public void setCardinality(CategoryModel.Cardinality cardinality) { this.cardinality = cardinality; }
  public Set<String> getAssociableTypes() { return associableTypes; }
  public void setAssociableTypes(Set<String> associableTypes) { this.associableTypes = associableTypes; }
  public StructType _getType() { return CategoryDefinitions.updateSpec; }
  public StructValue _getDataValue() {
    StructValue copy = __dynamicStructureFields.copy();
    _updateDataValue(copy);
    return copy;
  }
  /**
   * Writes all four declared fields on each call, whether or not they were set, over the copy made
   * by _getDataValue.
   */
  protected void _updateDataValue(StructValue value) {
    value.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
    value.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
    value.setField("cardinality", BindingsUtil.toDataValue(cardinality, _getType().getField("cardinality")));
    value.setField("associable_types", BindingsUtil.toDataValue(associableTypes, _getType().getField("associable_types")));
  }
  public void _validate() { _getType().validate(_getDataValue()); }
  public boolean equals(Object o) { return BindingsUtil.areEqual(this, o); }
  public int hashCode() { return BindingsUtil.computeHashCode(this); }
  public String toString() { return BindingsUtil.convertToString(this, __dynamicStructureFields); }
  public boolean _hasTypeNameOf(Class<? extends Structure> structClass) { return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structClass); }
  public <T extends Structure> T _convertTo(Class<T> structClass) { return BindingsUtil.convertTo(this, structClass); }

  /**
   * Same rule as CreateSpec: a name declared by the updateSpec type, such as cardinality, is
   * refused with BindingsException.
   */
  public void _setDynamicField(String fieldName, DataValue fieldValue) {
    if (_getType().getFieldNames().contains(fieldName)) {
      throw new BindingsException("The structure contains static field with name " + fieldName);
    }
    __dynamicStructureFields.setField(fieldName, fieldValue);
  }
  public DataValue _getDynamicField(String fieldName) {
    if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
      throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }
    return __dynamicStructureFields.getField(fieldName);
  }
  public Set<String> _getDynamicFieldNames() { return __dynamicStructureFields.getFieldNames(); }
  public static StructType _getClassType() { return CategoryDefinitions.updateSpec; }
  public String _getCanonicalName() { return __dynamicStructureFields.getName(); }
  public static String _getCanonicalTypeName() { return _getClassType().getName(); }
  /**
   * Like CreateSpec._newInstance, uses the given value itself as the dynamic store.
   */
  public static UpdateSpec _newInstance(StructValue value) { return new UpdateSpec(value); }
  private static StructValue createEmptyStructValue() { return new StructValue(CategoryDefinitions.updateSpec.getName()); }

  /**
   * Every field is optional: the no-arg constructor leaves all four null, and each setter returns
   * the builder for chaining. For example, new Builder().setName(n).build() yields a spec whose
   * description, cardinality and associable types are null.
   */
  public final static class Builder {
    private String name;
    private String description;
    private CategoryModel.Cardinality cardinality;
    private Set<String> associableTypes;

    public Builder() {
    }

    public CategoryTypes.UpdateSpec.Builder setName(String field) {
      this.name = field;
      return this;
    }

    public CategoryTypes.UpdateSpec.Builder setDescription(String field) {
      this.description = field;
      return this;
    }

    public CategoryTypes.UpdateSpec.Builder setCardinality(CategoryModel.Cardinality field) {
      this.cardinality = field;
      return this;
    }

    public CategoryTypes.UpdateSpec.Builder setAssociableTypes(Set<String> field) {
      this.associableTypes = field;
      return this;
    }

    /**
     * Creates a new UpdateSpec on each call, so one builder can produce several specs, though they
     * share any Set passed to setAssociableTypes.
     */
    public CategoryTypes.UpdateSpec build() {
      CategoryTypes.UpdateSpec updateSpec = new CategoryTypes.UpdateSpec();
      updateSpec.setName(name);
      updateSpec.setDescription(description);
      updateSpec.setCardinality(cardinality);
      updateSpec.setAssociableTypes(associableTypes);
      return updateSpec;
    }
  }
}
}
