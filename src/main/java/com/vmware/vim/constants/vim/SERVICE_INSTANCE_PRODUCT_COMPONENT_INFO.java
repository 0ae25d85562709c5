package com.vmware.vim.constants.vim;

/// <summary>
/// The vim25:ProductComponentInfo data object represents a product
/// component. Typically, components represent software modules, but a
/// component could also represent other entities such as documentation.
/// </summary>
public final class SERVICE_INSTANCE_PRODUCT_COMPONENT_INFO {
  // The dynamic type string for SERVICE_INSTANCE_PRODUCT_COMPONENT_INFO.
  public static final String NS_TYPE_ = "vim25:ProductComponentInfo";

  // The type string for SERVICE_INSTANCE_PRODUCT_COMPONENT_INFO.
  public static final String TYPE_ = "ProductComponentInfo";

  // The properties of SERVICE_INSTANCE_PRODUCT_COMPONENT_INFO.
  public final String DYNAMIC_TYPE;

  /// <summary>
  /// Unique identifier for the component.
  /// </summary>
  /// <remarks>
  /// <p> This field should be used to reference the component.</p>
  /// </remarks>
  public final String ID;

  /// <summary>
  /// Descriptive name of the component.
  /// </summary>
  /// <remarks>
  /// <p>This string is used in query and update operations as a
  /// user-friendly alternative to the unique identifier (ProductComponentInfo.id). You can use either, though we recommend you use the identifier in automated processes.</p>
  /// </remarks>
  public final String NAME;

  /// <summary>
  /// Current version of the component.
  /// </summary>
  public final String VERSION;

  /// <summary>
  /// Component's date of availability.
  /// </summary>
  public final String RELEASE;

  /**
   * ID and NAME are separate keys: for prefix "x" they are "x.id" and "x.name", and changing one
   * leaves the other as it was. VERSION maps to ".version" and RELEASE to ".release". Prefix is
   * used as given, so it must carry no trailing dot.
   */
  public SERVICE_INSTANCE_PRODUCT_COMPONENT_INFO(String prefix) {
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
    this.ID = prefix + ".id";
    this.NAME = prefix + ".name";
    this.VERSION = prefix + ".version";
    this.RELEASE = prefix + ".release";
  }
}
