/*
 * Holds a provisioning context that pairs a host and a VM reference with a fork parent group id, a
 * parent script, default child scripts and three boolean flags. The full constructor hands the
 * callback data and the previous action outputs to the ContextImpl superclass. toString reads them
 * back through the inherited getCbData and getPrevOutput and lists them before this class's own
 * fields. Each accessor reads or writes one field directly, with no checks. The three flags are
 * primitives, so they default to false and can never be null.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.vim.vm.customization.InstantCloneSpec;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.MarkInstantCloneParentContext;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MarkInstantCloneParentContextImpl extends ContextImpl implements MarkInstantCloneParentContext {

    private static final long serialVersionUID = 1L;

    /**
     * Object references and strings may be null at any time, since neither the constructors nor
     * the setters reject null.
     */
    private ManagedObjectReference host;
    private ManagedObjectReference vm;
    /**
     * Primitive flag, so the no-argument constructor leaves it false and unboxing issues cannot
     * arise, unlike the Boolean fields of HostStateImpl.
     */
    private boolean poweredOn;
    private String forkParentGroupId;
    private boolean linkedClonable;
    private String parentScript;
    private InstantCloneSpec.ClientScripts defaultChildScripts;
    private boolean convertingToParent;

    public MarkInstantCloneParentContextImpl() {}

    /**
     * Takes the two values the superclass stores first, then the eight fields declared here, in
     * declaration order.
     */
    public MarkInstantCloneParentContextImpl(
            KeyAnyValue[] cbData,
            Action.Output[] prevOutput,
            ManagedObjectReference host,
            ManagedObjectReference vm,
            boolean poweredOn,
            String forkParentGroupId,
            boolean linkedClonable,
            String parentScript,
            InstantCloneSpec.ClientScripts defaultChildScripts,
            boolean convertingToParent)
    {
        // The superclass call must come before any field assignment in Java, so cbData and
        // prevOutput are stored by ContextImpl before the local fields are set.
        super(cbData, prevOutput);
        this.host = host;
        this.vm = vm;
        this.poweredOn = poweredOn;
        this.forkParentGroupId = forkParentGroupId;
        this.linkedClonable = linkedClonable;
        this.parentScript = parentScript;
        this.defaultChildScripts = defaultChildScripts;
        this.convertingToParent = convertingToParent;
    }

    @Override
    public ManagedObjectReference getHost() {
        return this.host;
    }
    @Override
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @Override
    public ManagedObjectReference getVm() {
        return this.vm;
    }
    @Override
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Primitive booleans use only the is-prefix accessor here, unlike the boxed fields elsewhere,
     * which also have a get-accessor.
     */
    @Override
    public boolean isPoweredOn() {
        return this.poweredOn;
    }
    @Override
    public void setPoweredOn(boolean poweredOn) {
        this.poweredOn = poweredOn;
    }

    @Override
    public String getForkParentGroupId() {
        return this.forkParentGroupId;
    }
    @Override
    public void setForkParentGroupId(String forkParentGroupId) {
        this.forkParentGroupId = forkParentGroupId;
    }

    @Override
    public boolean isLinkedClonable() {
        return this.linkedClonable;
    }
    @Override
    public void setLinkedClonable(boolean linkedClonable) {
        this.linkedClonable = linkedClonable;
    }

    @Override
    public String getParentScript() {
        return this.parentScript;
    }
    @Override
    public void setParentScript(String parentScript) {
        this.parentScript = parentScript;
    }

    @Override
    public InstantCloneSpec.ClientScripts getDefaultChildScripts() {
        return this.defaultChildScripts;
    }
    @Override
    public void setDefaultChildScripts(InstantCloneSpec.ClientScripts defaultChildScripts) {
        this.defaultChildScripts = defaultChildScripts;
    }

    @Override
    public boolean isConvertingToParent() {
        return this.convertingToParent;
    }
    @Override
    public void setConvertingToParent(boolean convertingToParent) {
        this.convertingToParent = convertingToParent;
    }

    /**
     * Starts with room for 480 characters. The order is the inherited dynamic data, then cbData
     * and prevOutput from ContextImpl, then the eight local fields.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(480);
        objString.append("(vpx.vmprov.MarkInstantCloneParentContext) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else{
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length ; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("cbData = ");
        // cbData is printed through the inherited getter as a bracketed list, one KeyAnyValue per
        // line, or as null when no array is set.
        if (getCbData() == null) {
            objString.append("null");
        } else{
            objString.append("(evdatix.KeyAnyValue) [\n");
            for (int i = 0; i < getCbData().length ; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getCbData()[i], true));
                if (i < getCbData().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("prevOutput = ");
        // Each previous output is printed through its own toString and indented as an array
        // element, so any output whose text spans several lines appears nested inside this list.
        if (getPrevOutput() == null) {
            objString.append("null");
        } else{
            objString.append("(vpx.vmprov.Output) [\n");
            for (int i = 0; i < getPrevOutput().length ; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getPrevOutput()[i], true));
                if (i < getPrevOutput().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("poweredOn = ");
        // Primitive flags are appended as the words true or false and need no null check.
        objString.append(isPoweredOn());
        objString.append(",\n");
        objString.append("   ");
        objString.append("forkParentGroupId = ");
        // A null group id, like a null parentScript below, prints as the word null through
        // StringBuilder's handling of null strings.
        objString.append(getForkParentGroupId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("linkedClonable = ");
        objString.append(isLinkedClonable());
        objString.append(",\n");
        objString.append("   ");
        objString.append("parentScript = ");
        objString.append(getParentScript());
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultChildScripts = ");
        // defaultChildScripts is a nested object, so it is null-checked and indented with the
        // false flag like host and vm.
        if (getDefaultChildScripts() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getDefaultChildScripts(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("convertingToParent = ");
        objString.append(isConvertingToParent());
        // The final flag closes the block with a newline and brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
