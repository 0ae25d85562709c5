package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmDiskFileQuery", propOrder = {
    "filter",
    "details"
})
public class VmDiskFileQuery
    extends FileQuery
{

    protected VmDiskFileQueryFilter filter;
    protected VmDiskFileQueryFlags details;

    public VmDiskFileQueryFilter getFilter() {
        return filter;
    }

    public void setFilter(VmDiskFileQueryFilter value) {
        this.filter = value;
    }

    public VmDiskFileQueryFlags getDetails() {
        return details;
    }

    public void setDetails(VmDiskFileQueryFlags value) {
        this.details = value;
    }

}
