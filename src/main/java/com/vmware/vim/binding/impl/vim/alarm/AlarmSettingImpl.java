package com.vmware.vim.binding.impl.vim.alarm;

public
class AlarmSettingImpl
   extends com.vmware.vim.binding.vim.alarm.AlarmSetting {
    private static final long serialVersionUID = 1L;

    /**
     * Both ints are 0 after the no-argument constructor; nothing checks for negative values.
     */
    private int                              toleranceRange;
    private int                              reportingFrequency;

    public
    AlarmSettingImpl() {
        super();
    }

    /**
     * Both parameters are ints, so passing them in swapped order compiles and silently swaps the
     * settings.
     */
    public
    AlarmSettingImpl(
        final int                             toleranceRange,
        final int                             reportingFrequency) {
        super();
        this.toleranceRange = toleranceRange;
        this.reportingFrequency = reportingFrequency;
    }

    @Override
    public int
    getToleranceRange() {
        return(this.toleranceRange);
    }

    @Override
    public void
    setToleranceRange(
        final int                             toleranceRange) {
        this.toleranceRange = toleranceRange;
    }

    @Override
    public int
    getReportingFrequency() {
        return(this.reportingFrequency);
    }

    @Override
    public void
    setReportingFrequency(
        final int                             reportingFrequency) {
        this.reportingFrequency = reportingFrequency;
    }

    /**
     * Both values print as decimals. For example, toleranceRange 0 and reportingFrequency 300 give
     * "toleranceRange = 0," and "reportingFrequency = 300" on separate lines.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding" +
                         ".impl.vim.alarm.AlarmSettingImpl");
        objString.append(":\n");

        objString.append("toleranceRange");
        objString.append(" = ");
        objString.append(this.toleranceRange);
        objString.append(",\n");
        objString.append("reportingFrequency");
        objString.append(" = ");
        objString.append(this.reportingFrequency);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());

        return(objString.toString());
    }

}
