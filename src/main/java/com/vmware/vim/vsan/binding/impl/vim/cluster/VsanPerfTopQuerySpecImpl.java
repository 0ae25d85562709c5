/*
 * Holds a timestamp, an entity string, a metric id string and an optional entity count as a
 * mutable data object. It has a no-argument constructor, an all-fields constructor and a getter
 * and setter per field. Values go in and come out as given, and toString renders the inherited
 * dynamic type and properties, then the four fields in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfTopQuerySpec;

import java.util.Calendar;

public class VsanPerfTopQuerySpecImpl extends DynamicDataImpl implements VsanPerfTopQuerySpec {
    private static final long serialVersionUID = 1L;
    private Calendar timeStamp;
    private String entity;
    private String metricId;
    /**
     * A boxed Integer, so the count can stay null; toString then prints "null", and any code that
     * unboxes it to int throws NullPointerException.
     */
    private Integer numEntities;

    public VsanPerfTopQuerySpecImpl() {
    }

    /**
     * Stores all four arguments with no null or range check; the Calendar is kept by reference, so
     * a caller that later changes it changes this spec too.
     */
    public VsanPerfTopQuerySpecImpl(Calendar timeStamp, String entity, String metricId, Integer numEntities) {
        this.timeStamp = timeStamp;
        this.entity = entity;
        this.metricId = metricId;
        this.numEntities = numEntities;
    }

    @Override
    public Calendar getTimeStamp() {
        return this.timeStamp;
    }

    @Override
    public void setTimeStamp(Calendar timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String getEntity() {
        return this.entity;
    }

    @Override
    public void setEntity(String entity) {
        this.entity = entity;
    }

    @Override
    public String getMetricId() {
        return this.metricId;
    }

    @Override
    public void setMetricId(String metricId) {
        this.metricId = metricId;
    }

    @Override
    public Integer getNumEntities() {
        return this.numEntities;
    }

    @Override
    public void setNumEntities(Integer numEntities) {
        this.numEntities = numEntities;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanPerfTopQuerySpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // With two dynamic properties, i=0 passes 0 < 1 and gets a trailing comma, and i=1
            // fails 1 < 1 and does not, so only the last entry has no comma.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The Calendar is appended through its own toString, which prints its full field dump when
        // set and "null" when unset.
        objString.append("   ").append("timeStamp = ").append(this.getTimeStamp()).append(",\n");
        objString.append("   ").append("entity = ").append(this.getEntity()).append(",\n");
        objString.append("   ").append("metricId = ").append(this.getMetricId()).append(",\n");
        // The last field ends with a bare newline instead of ",\n"; any field added after it must
        // switch this line to ",\n".
        objString.append("   ").append("numEntities = ").append(this.getNumEntities()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
