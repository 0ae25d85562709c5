package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfCreateImportSpecResult", propOrder = {
    "importSpec",
    "warning",
    "error"
})
public class OvfCreateImportSpecResult
    extends DynamicData
{

    protected ImportSpec importSpec;
    protected Object warning;
    protected Object error;

    public ImportSpec getImportSpec() {
        return importSpec;
    }

    public void setImportSpec(ImportSpec value) {
        this.importSpec = value;
    }

    public Object getWarning() {
        return warning;
    }

    public void setWarning(Object value) {
        this.warning = value;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object value) {
        this.error = value;
    }

}
