package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMetricId;

/**
 * Plain data holder for one performance metric's identity and collection settings. It keeps
 * whatever it is given and checks no field.
 */
public class VsanPerfMetricIdImpl extends DynamicDataImpl implements VsanPerfMetricId {
    /**
     * This value is fixed so that instances serialized earlier can still be read back. Changing it
     * makes those stored instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String            label;
    private String            group;
    private String            rollupType;
    private String            statsType;
    private String            name;
    private String            description;
    /**
     * This is boxed, so null means no interval was set. Unboxing it to int without a null check
     * throws NullPointerException.
     */
    private Integer           metricsCollectInterval;

    /**
     * Every field stays null until a setter or the full constructor fills it.
     */
    public VsanPerfMetricIdImpl() {
    }

    /**
     * Each argument is stored as given. Nulls are accepted and nothing is checked or converted.
     */
    public VsanPerfMetricIdImpl(String label, String group, String rollupType,
                                String statsType, String name, String description,
                                Integer metricsCollectInterval) {
        this.label = label;
        this.group = group;
        this.rollupType = rollupType;
        this.statsType = statsType;
        this.name = name;
        this.description = description;
        this.metricsCollectInterval = metricsCollectInterval;
    }

    /**
     * Getter for property label.
     *
     * @return String
     */
    @Override
    public String getLabel() {
        return this.label;
    }

    /**
     * Setter for property label.
     *
     * @param label the label to set
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Getter for property group.
     *
     * @return String
     */
    @Override
    public String getGroup() {
        return this.group;
    }

    /**
     * Setter for property group.
     *
     * @param group the group to set
     */
    @Override
    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Getter for property rollupType.
     *
     * @return String
     */
    @Override
    public String getRollupType() {
        return this.rollupType;
    }

    /**
     * Setter for property rollupType.
     *
     * @param rollupType the rollupType to set
     */
    @Override
    public void setRollupType(String rollupType) {
        this.rollupType = rollupType;
    }

    /**
     * Getter for property statsType.
     *
     * @return String
     */
    @Override
    public String getStatsType() {
        return this.statsType;
    }

    /**
     * Setter for property statsType.
     *
     * @param statsType the statsType to set
     */
    @Override
    public void setStatsType(String statsType) {
        this.statsType = statsType;
    }

    /**
     * Getter for property name.
     *
     * @return String
     */
    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Setter for property name.
     *
     * @param name the name to set
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter for property description.
     *
     * @return String
     */
    @Override
    public String getDescription() {
        return this.description;
    }

    /**
     * Setter for property description.
     *
     * @param description the description to set
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter for property metricsCollectInterval.
     *
     * @return Integer
     */
    @Override
    public Integer getMetricsCollectInterval() {
        return this.metricsCollectInterval;
    }

    /**
     * Setter for property metricsCollectInterval.
     *
     * @param metricsCollectInterval the metricsCollectInterval to set
     */
    @Override
    public void setMetricsCollectInterval(Integer metricsCollectInterval) {
        this.metricsCollectInterval = metricsCollectInterval;
    }

    /**
     * Obtain a string representation of this object.
     *
     * @return String
     */
    @Override
    public String toString() {
        // 360 is only the starting capacity. The builder grows past it when labels or descriptions
        // are long.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.cluster.VsanPerfMetricId) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A missing dynamic property array prints as the word null, not as an empty bracket list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element except the last, so three elements give two
                // commas.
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
        objString.append("label = ");
        objString.append(getLabel());
        objString.append(",\n");
        objString.append("   ");
        objString.append("group = ");
        objString.append(getGroup());
        objString.append(",\n");
        objString.append("   ");
        objString.append("rollupType = ");
        objString.append(getRollupType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("statsType = ");
        objString.append(getStatsType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("description = ");
        objString.append(getDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("metricsCollectInterval = ");
        // A null interval prints as null, because append(Object) writes that for a null reference.
        objString.append(getMetricsCollectInterval());
        objString.append("\n}");
        return objString.toString();
    }
}
