/*
 * Builds the dotted property paths of a CheckResult for one key prefix, and holds its plain and
 * "vim25:"-prefixed type names. The constructor appends a fixed suffix to the key for each field,
 * so an instance never changes after it is built.
 */
package com.vmware.vim.constants.vim.vm.check;

public final class RESULT
{
    public static final String NS_TYPE_ = "vim25:CheckResult";

    public static final String TYPE_ = "CheckResult";

    public final String DYNAMIC_TYPE;

    public final String VM;

    public final String HOST;

    public final String WARNING;

    /**
     * Each array field gets two length paths, one ending in "._length" and one in ".length". For
     * key "r", these are "r.warning._length" and "r.warning.length".
     */
    public final String WARNING_LENGTH_;

    public final String WARNING_LENGTH_PC;

    public final String ERROR;

    public final String ERROR_LENGTH_;

    public final String ERROR_LENGTH_PC;

    /**
     * A null key becomes the text "null" through string concatenation, so the paths come out as
     * "null.vm" and so on instead of throwing.
     */
    public RESULT(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.VM = key + ".vm";
        this.HOST = key + ".host";
        this.WARNING = key + ".warning";
        this.WARNING_LENGTH_ = key + ".warning._length";
        this.WARNING_LENGTH_PC = key + ".warning.length";
        this.ERROR = key + ".error";
        this.ERROR_LENGTH_ = key + ".error._length";
        this.ERROR_LENGTH_PC = key + ".error.length";
    }
}
