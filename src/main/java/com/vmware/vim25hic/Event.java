package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Event", propOrder = {
    "key",
    "chainId",
    "createdTime",
    "userName",
    "datacenter",
    "computeResource",
    "host",
    "vm",
    "ds",
    "net",
    "dvs",
    "fullFormattedMessage",
    "changeTag"
})
public class Event
    extends DynamicData
{

    protected int key;
    protected int chainId;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdTime;
    @XmlElement(required = true)
    protected String userName;
    protected DatacenterEventArgument datacenter;
    protected ComputeResourceEventArgument computeResource;
    protected HostEventArgument host;
    protected VmEventArgument vm;
    protected DatastoreEventArgument ds;
    protected NetworkEventArgument net;
    protected DvsEventArgument dvs;
    protected String fullFormattedMessage;
    protected String changeTag;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

    public int getChainId() {
        return chainId;
    }

    public void setChainId(int value) {
        this.chainId = value;
    }

    public XMLGregorianCalendar getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(XMLGregorianCalendar value) {
        this.createdTime = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public DatacenterEventArgument getDatacenter() {
        return datacenter;
    }

    public void setDatacenter(DatacenterEventArgument value) {
        this.datacenter = value;
    }

    public ComputeResourceEventArgument getComputeResource() {
        return computeResource;
    }

    public void setComputeResource(ComputeResourceEventArgument value) {
        this.computeResource = value;
    }

    public HostEventArgument getHost() {
        return host;
    }

    public void setHost(HostEventArgument value) {
        this.host = value;
    }

    public VmEventArgument getVm() {
        return vm;
    }

    public void setVm(VmEventArgument value) {
        this.vm = value;
    }

    public DatastoreEventArgument getDs() {
        return ds;
    }

    public void setDs(DatastoreEventArgument value) {
        this.ds = value;
    }

    public NetworkEventArgument getNet() {
        return net;
    }

    public void setNet(NetworkEventArgument value) {
        this.net = value;
    }

    public DvsEventArgument getDvs() {
        return dvs;
    }

    public void setDvs(DvsEventArgument value) {
        this.dvs = value;
    }

    public String getFullFormattedMessage() {
        return fullFormattedMessage;
    }

    public void setFullFormattedMessage(String value) {
        this.fullFormattedMessage = value;
    }

    public String getChangeTag() {
        return changeTag;
    }

    public void setChangeTag(String value) {
        this.changeTag = value;
    }

}
