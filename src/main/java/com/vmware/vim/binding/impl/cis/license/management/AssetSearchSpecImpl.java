/*
 * Holds a search request for assets, a scope id and an optional result limit, on top of the
 * dynamic data base, and renders them as a labelled multi-line block. Callers fill it through the
 * two-argument constructor or the setters. Getters return the fields as stored, and toString reads
 * them back through those getters.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.AssetSearchSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetSearchSpecImpl extends DynamicDataImpl implements AssetSearchSpec {

    private static final long serialVersionUID = 1L;

    private String            scopeId;
    /**
     * Boxed, so an unset limit stays null; toString then prints "null" for it, since
     * StringBuilder.append writes "null" for a null reference.
     */
    private Integer           maxResults;

    public AssetSearchSpecImpl() {
    }

    public AssetSearchSpecImpl(String scopeId, Integer maxResults) {
        this.scopeId = scopeId;
        this.maxResults = maxResults;
    }

    public String getScopeId() {
        return this.scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public Integer getMaxResults() {
        return this.maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(cis.license.management.AssetSearchSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString
                    .append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil
                        .indent("" + getDynamicProperty()[i], true));
                // Comma after every entry but the last: with two properties, i=0 gets one and i=1,
                // equal to length-1, does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("scopeId = ").append(getScopeId()).append(",\n");
        objString.append("   ").append("maxResults = ").append(getMaxResults()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
