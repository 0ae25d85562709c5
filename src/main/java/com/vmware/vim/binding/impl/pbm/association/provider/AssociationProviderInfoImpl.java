/*
 * Adds a provider reference, a ManagedObjectReference, to the uniqueId, location and description
 * held by the parent class AssociationProviderInfo. toString prints all four after the DynamicData
 * fields. The four-argument constructor hands the three inherited values to the parent and keeps
 * provider here, and the no-arg constructor leaves provider null.
 */
package com.vmware.vim.binding.impl.pbm.association.provider;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssociationProviderInfoImpl extends com.vmware.vim.binding.pbm.association.provider.AssociationProviderInfo {

    private static final long serialVersionUID = 1L;

    private com.vmware.vim.binding.evdatix.ManagedObjectReference provider;

    public AssociationProviderInfoImpl() {
    }

    public AssociationProviderInfoImpl(String uniqueId, String location, String description, com.vmware.vim.binding.evdatix.ManagedObjectReference provider) {
        // The parent stores uniqueId, location and description, so this class reads them back only
        // through getters.
        super(uniqueId, location, description);
        this.provider = provider;
    }

    @Override
    public com.vmware.vim.binding.evdatix.ManagedObjectReference getProvider() {
        return this.provider;
    }

    @Override
    public void setProvider(com.vmware.vim.binding.evdatix.ManagedObjectReference provider) {
        this.provider = provider;
    }

    @Override
    public String toString() {
        // 240 is a starting capacity only, and longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(pbm.association.provider.AssociationProviderInfo) {\n");
        // pkg evdatix.DynamicData
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // pkg pbm.provider
        objString.append("   ").append("uniqueId = ").append(getUniqueId()).append(",\n");
        objString.append("   ").append("location = ").append(getLocation()).append(",\n");
        objString.append("   ").append("description = ").append(getDescription());
        // pkg pbm.association.provider
        objString.append(",\n");
        // Unlike the string fields, the reference is null-checked first, so a null provider prints
        // as null without calling StringUtil.indent. Otherwise the provider's own toString text
        // goes to indent with false, the flag this code uses for single nested values, while array
        // elements use true.
        objString.append("   ").append("provider = ").append(getProvider() == null ? "null" : StringUtil.indent("" + getProvider(), false));
        objString.append("\n}");
        return objString.toString();
    }

}
