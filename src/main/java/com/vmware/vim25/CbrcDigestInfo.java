package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcDigestInfo", propOrder = {
    "digestVersion",
    "digestBlockSize",
    "numberHashes",
    "numberValidHashes",
    "partitionOffsetEnabled",
    "hashCollisionDetectionEnabled",
    "hashKeyLength",
    "journalCoverageArea",
    "baseDiskCid",
    "baseDiskPath",
    "baseDigestPath",
    "recomputeNeeded"
})
public class CbrcDigestInfo
    extends DynamicData
{

    protected int digestVersion;
    protected int digestBlockSize;
    protected int numberHashes;
    protected int numberValidHashes;
    protected boolean partitionOffsetEnabled;
    protected boolean hashCollisionDetectionEnabled;
    protected int hashKeyLength;
    protected int journalCoverageArea;
    protected int baseDiskCid;
    @XmlElement(required = true)
    protected String baseDiskPath;
    @XmlElement(required = true)
    protected String baseDigestPath;
    protected boolean recomputeNeeded;

    public int getDigestVersion() {
        return digestVersion;
    }

    public void setDigestVersion(int value) {
        this.digestVersion = value;
    }

    public int getDigestBlockSize() {
        return digestBlockSize;
    }

    public void setDigestBlockSize(int value) {
        this.digestBlockSize = value;
    }

    public int getNumberHashes() {
        return numberHashes;
    }

    public void setNumberHashes(int value) {
        this.numberHashes = value;
    }

    public int getNumberValidHashes() {
        return numberValidHashes;
    }

    public void setNumberValidHashes(int value) {
        this.numberValidHashes = value;
    }

    public boolean isPartitionOffsetEnabled() {
        return partitionOffsetEnabled;
    }

    public void setPartitionOffsetEnabled(boolean value) {
        this.partitionOffsetEnabled = value;
    }

    public boolean isHashCollisionDetectionEnabled() {
        return hashCollisionDetectionEnabled;
    }

    public void setHashCollisionDetectionEnabled(boolean value) {
        this.hashCollisionDetectionEnabled = value;
    }

    public int getHashKeyLength() {
        return hashKeyLength;
    }

    public void setHashKeyLength(int value) {
        this.hashKeyLength = value;
    }

    public int getJournalCoverageArea() {
        return journalCoverageArea;
    }

    public void setJournalCoverageArea(int value) {
        this.journalCoverageArea = value;
    }

    public int getBaseDiskCid() {
        return baseDiskCid;
    }

    public void setBaseDiskCid(int value) {
        this.baseDiskCid = value;
    }

    public String getBaseDiskPath() {
        return baseDiskPath;
    }

    public void setBaseDiskPath(String value) {
        this.baseDiskPath = value;
    }

    public String getBaseDigestPath() {
        return baseDigestPath;
    }

    public void setBaseDigestPath(String value) {
        this.baseDigestPath = value;
    }

    public boolean isRecomputeNeeded() {
        return recomputeNeeded;
    }

    public void setRecomputeNeeded(boolean value) {
        this.recomputeNeeded = value;
    }

}
