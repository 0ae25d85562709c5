package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the BeginSpec data object.
 */
public final class GUEST_QUIESCE_BEGIN_SPEC
{
  public static final String NS_TYPE_ = "vim25:BeginSpec";
  public static final String TYPE_ = "BeginSpec";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * Specifies the quiesce spec parameters.
   *
   * <p>Namespace type: <b>VirtualMachineGuestQuiesceSpec</b></p>
   */
  public final String QUIESCE_SPEC;
  /**
   * Wrapper object for sub-properties of type
   * vm.GuestQuiesceSpec
   */
  public final GUEST_QUIESCE_SPEC QUIESCE_SPEC_;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public GUEST_QUIESCE_BEGIN_SPEC(String _path) {
    DYNAMIC_TYPE = _path + ".dynamicType";
    QUIESCE_SPEC = _path + ".quiesceSpec";
    // The wrapper gets the same base as QUIESCE_SPEC, so its TIMEOUT becomes _path +
    // ".quiesceSpec.timeout"; with _path "b" that is "b.quiesceSpec.timeout".
    QUIESCE_SPEC_ = new GUEST_QUIESCE_SPEC(_path + ".quiesceSpec");
  }
}
