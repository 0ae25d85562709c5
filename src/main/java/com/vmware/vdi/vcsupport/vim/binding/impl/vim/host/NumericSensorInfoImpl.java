package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.host.NumericSensorInfo;

/**
 * Plain data holder for one numeric sensor. The no-argument constructor leaves name, healthState
 * and the unit and type strings null, and leaves currentReading and unitModifier at zero.
 */
public class NumericSensorInfoImpl extends NumericSensorInfo {

    private static final long serialVersionUID = 1L;

    private String name;
    private ElementDescription healthState;
    private long currentReading;
    private int unitModifier;
    private String baseUnits;
    private String rateUnits;
    private String sensorType;

    public NumericSensorInfoImpl() {
    }

    /**
     * Each argument is stored as given, with no null or range check. A null string is kept and
     * later printed as "null".
     */
    public NumericSensorInfoImpl(
            String name,
            ElementDescription healthState,
            long currentReading,
            int unitModifier,
            String baseUnits,
            String rateUnits,
            String sensorType) {
        this.name = name;
        this.healthState = healthState;
        this.currentReading = currentReading;
        this.unitModifier = unitModifier;
        this.baseUnits = baseUnits;
        this.rateUnits = rateUnits;
        this.sensorType = sensorType;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ElementDescription getHealthState() {
        return this.healthState;
    }

    public void setHealthState(ElementDescription healthState) {
        this.healthState = healthState;
    }

    public long getCurrentReading() {
        return this.currentReading;
    }

    public void setCurrentReading(long currentReading) {
        this.currentReading = currentReading;
    }

    public int getUnitModifier() {
        return this.unitModifier;
    }

    public void setUnitModifier(int unitModifier) {
        this.unitModifier = unitModifier;
    }

    public String getBaseUnits() {
        return this.baseUnits;
    }

    public void setBaseUnits(String baseUnits) {
        this.baseUnits = baseUnits;
    }

    public String getRateUnits() {
        return this.rateUnits;
    }

    public void setRateUnits(String rateUnits) {
        this.rateUnits = rateUnits;
    }

    public String getSensorType() {
        return this.sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public String toString() {
        // 280 is only the starting capacity. The builder grows if the text runs longer.
        final StringBuilder sb = new StringBuilder(280);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NumericSensorInfoImpl").append(":\n");
        sb.append("name = ").append(this.name).append(",\n");
        // healthState is shown as its class name and hex hash code, not through its own toString,
        // so its fields are never expanded here. Null prints as "null".
        sb.append("healthState = ").append((this.healthState == null ? "null" :
                this.healthState.getClass().getName() + "@" + Integer.toHexString(this.healthState.hashCode()))).append(",\n");
        sb.append("currentReading = ").append(this.currentReading).append(",\n");
        sb.append("unitModifier = ").append(this.unitModifier).append(",\n");
        sb.append("baseUnits = ").append(this.baseUnits).append(",\n");
        sb.append("rateUnits = ").append(this.rateUnits).append(",\n");
        sb.append("sensorType = ").append(this.sensorType).append("\n");
        // The superclass's rendering always comes last, after the sensorType line.
        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
