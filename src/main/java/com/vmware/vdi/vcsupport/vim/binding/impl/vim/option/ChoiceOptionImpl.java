package com.vmware.vdi.vcsupport.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.option.ChoiceOption;

/**
 * The data object type ChoiceOption describes an option whose value is
 * picked from a list of choices.
 */
public class ChoiceOptionImpl extends ChoiceOption {
    private static final long serialVersionUID = 1L;

    /**
     * This holds a reference to the caller's array, since neither the constructor nor the setter
     * copies it. Later changes to that array show through here.
     */
    private ElementDescription[] choiceInfo;
    /**
     * This may be null. Nothing here checks that it falls inside choiceInfo's bounds, so 3 with
     * two choices is stored as given.
     */
    private Integer defaultIndex;

    public ChoiceOptionImpl() {
    }

    public ChoiceOptionImpl(final Boolean valueIsReadonly,
        final ElementDescription[] choiceInfo,
        final Integer defaultIndex) {
        super(valueIsReadonly, choiceInfo, defaultIndex);
        this.choiceInfo = choiceInfo;
        this.defaultIndex = defaultIndex;
    }

    public ElementDescription[] getChoiceInfo() {
        return this.choiceInfo;
    }
    public void setChoiceInfo(final ElementDescription[] choiceInfo) {
        this.choiceInfo = choiceInfo;
    }

    public Integer getDefaultIndex() {
        return this.defaultIndex;
    }
    public void setDefaultIndex(final Integer defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(20 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ChoiceOptionImpl");
        sb.append(":\n");

        sb.append("choiceInfo = ");
        // Appending an array adds its type and identity hash, not the choices themselves.
        sb.append(choiceInfo);
        sb.append(",\n");

        sb.append("defaultIndex = ");
        sb.append(defaultIndex);

        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
