package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.KEY_VALUE;

/**
 * Property path constants for the VirtualMachineIndependentFilterSpec data
 * object.
 */
public final class INDEPENDENT_FILTER_SPEC
{
  public static final String NS_TYPE_ = "vim25:VirtualMachineIndependentFilterSpec";
  public static final String TYPE_ = "VirtualMachineIndependentFilterSpec";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * The name of the disk filter.
   *
   * <p>Namespace type: string</p>
   */
  public final String FILTER_NAME;

  /**
   * Identifier of the filter type.
   *
   * <p>Namespace type: string</p>
   */
  public final String FILTER_CLASS;

  /**
   * Additional capabilities of the filter, exposed as key-value pairs.
   *
   * <p>Namespace type: <b>KeyValue</b></p>
   */
  public final String FILTER_CAPABILITIES;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #FILTER_CAPABILITIES
   */
  public final String FILTER_CAPABILITIES_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #FILTER_CAPABILITIES
   */
  public final String FILTER_CAPABILITIES_LENGTH_PC;
  /**
   * Wrapper object for sub-properties of type core.KeyValue
   */
  public final KEY_VALUE FILTER_CAPABILITIES_;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public INDEPENDENT_FILTER_SPEC(String _path) {
    DYNAMIC_TYPE = _path + ".dynamicType";
    FILTER_NAME = _path + ".filterName";
    FILTER_CLASS = _path + ".filterClass";
    FILTER_CAPABILITIES = _path + ".filterCapabilities";
    // With _path "f" these are "f.filterCapabilities._length" and "f.filterCapabilities.length";
    // only the underscore separates them.
    FILTER_CAPABILITIES_LENGTH_ = _path + ".filterCapabilities._length";
    FILTER_CAPABILITIES_LENGTH_PC = _path + ".filterCapabilities.length";
    // The KEY_VALUE wrapper gets the same string as FILTER_CAPABILITIES, with no element index, so
    // its paths extend the array property as a whole. Edit both literals together, or the plain
    // path and the wrapper will diverge.
    FILTER_CAPABILITIES_ = new KEY_VALUE(_path + ".filterCapabilities");
  }
}
