package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceAllocationInfo", propOrder = {
    "reservation",
    "expandableReservation",
    "limit",
    "shares",
    "overheadLimit"
})
public class ResourceAllocationInfo
    extends DynamicData
{

    protected Long reservation;
    protected Boolean expandableReservation;
    protected Long limit;
    protected SharesInfo shares;
    protected Long overheadLimit;

    public Long getReservation() {
        return reservation;
    }

    public void setReservation(Long value) {
        this.reservation = value;
    }

    public Boolean isExpandableReservation() {
        return expandableReservation;
    }

    public void setExpandableReservation(Boolean value) {
        this.expandableReservation = value;
    }

    public Long getLimit() {
        return limit;
    }

    public void setLimit(Long value) {
        this.limit = value;
    }

    public SharesInfo getShares() {
        return shares;
    }

    public void setShares(SharesInfo value) {
        this.shares = value;
    }

    public Long getOverheadLimit() {
        return overheadLimit;
    }

    public void setOverheadLimit(Long value) {
        this.overheadLimit = value;
    }

}
