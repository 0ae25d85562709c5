/*
 * Pairs one key string with one value string; the configs class in this package keeps an array of
 * these. Both parts are stored and returned unchanged, and toString prints the dynamic data
 * followed by the key and the value.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultKeyValuePair;

@SuppressWarnings("deprecation")
public class VsanClusterHealthResultKeyValuePairImpl extends VsanClusterHealthResultKeyValuePair {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing here enforces unique keys, so an array of pairs may hold the same key more than
     * once.
     */
    private String key;
    private String value;

    /**
    * <p>VsanClusterHealthResultKeyValuePairImpl</p>
    */
    public VsanClusterHealthResultKeyValuePairImpl() { }

    /**
    * <p>VsanClusterHealthResultKeyValuePairImpl</p>
    *
    * @param key {@link String }
    * @param value {@link String }
    */
    public VsanClusterHealthResultKeyValuePairImpl(
        String key,
        String value) {
        // The order is key first, then value; null is accepted for either.
        this.key = key;
        this.value = value;
    }

    /**
    * @return {@link String }
    */
    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
    * @return {@link String }
    */
    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity for the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanClusterHealthResultKeyValuePair) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if(getDynamicProperty() == null){
            objString.append("null");
        }else{
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // For key mode and value on, the body ends with the lines "key = mode," and "value = on";
        // a null part prints as null.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("value = ").append(getValue()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
