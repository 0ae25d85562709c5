/*
 * Holds the details of a run key that could not be found, as a NotFound fault that records the
 * key. The primitive long is set through the one-argument constructor or setRunKey and read by
 * getRunKey. toString prints it on the last line, after the inherited fault cause and fault
 * message, inside a brace block headed by the dotted type name. The annotations give the wire
 * name, version and the one-entry property order naming runKey.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.NotFound;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * RunKey is invalid.
 *
 * The requested RunKey could not be found on the server.
 *
 * @see com.vmware.vim.binding.dr.fault.NotFound
 *
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultRunKeyNotFound")
@propertyOrder({"runKey"})
@fullyQualifiedEvdatixName("dr.recovery.fault.RunKeyNotFound")
public class RunKeyNotFound
    extends NotFound
{

    // Must remain 1 for instances serialized earlier to keep deserializing.
    private final static long serialVersionUID = 1L;

    // A primitive, so never null; it is 0 after the no-argument constructor and can hold any long,
    // including negative values.
    @versionClass(version0.class)
    private long runKey;

    public RunKeyNotFound() {
    }

    public RunKeyNotFound(
        final long runKey)
    {
        this.runKey = runKey;
    }

    /**
     * The RunKey that could not be found.
     *
     *
     */
    @versionClass(version0.class)
    public long getRunKey() {
        return this.runKey;
    }

    /**
     * @see #getRunKey()
     */
    @versionClass(version0.class)
    public void setRunKey(final long runKey) {
        this.runKey = runKey;
    }

    @Override
    public String toString() {
        // Starting size only; the builder expands when the output is longer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.recovery.fault.RunKeyNotFound) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent(
                    "" + String.valueOf(this.getFaultCause()),
                    false));
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Lists each message on its own indented line, re-reading the array through the getter
            // on every pass.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + String.valueOf(this.getFaultMessage()[i]),
                        true));
                // Commas separate entries only: a single entry fails 0 < 0 and gets none.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        // A comma precedes runKey because it follows the message block.
        objString.append(",\n");
        objString.append("   ");
        objString.append("runKey = ");
        // Written as a plain decimal number; for example, a key of 7 prints as runKey = 7.
        objString.append(this.getRunKey());

        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
