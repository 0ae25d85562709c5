package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineGuestQuiesceSpec data object.
 */
public final class GUEST_QUIESCE_SPEC
{
  public static final String NS_TYPE_ = "vim25:VirtualMachineGuestQuiesceSpec";
  public static final String TYPE_ = "VirtualMachineGuestQuiesceSpec";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * Specifies the maximum amount of time that quiescing a guest file system
   * can take.
   *
   * <p>Namespace type: int</p>
   */
  public final String TIMEOUT;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public GUEST_QUIESCE_SPEC(String _path) {
    DYNAMIC_TYPE = _path + ".dynamicType";
    // Nested under GUEST_QUIESCE_BEGIN_SPEC, this gives _path + ".quiesceSpec.timeout". The field
    // holds the path, not the timeout value or its unit.
    TIMEOUT = _path + ".timeout";
  }
}
