/*
 * Mutable record of a transfer package: identity and descriptor data, sizes, dates, the node
 * publishing it, its image repository, and several state values. Two enums track separate things,
 * the overall lifecycle in state and the publishing progress in publishState, and no method here
 * keeps them in step, so callers set each one. The boolean helpers derive an unusable or published
 * verdict from state alone.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Date;

public class TransferPackage {

    /**
     * Lifecycle of the package; the last four values count as unusable in
     * getIsPackageStateUnusable.
     */
    public enum PackageState {
        INIT,
        PUBLISHING,
        PUBLISHED,
        INVALID,
        CANCELLED,
        ERROR,
        DELETED
    }

    /**
     * Publishing progress, kept apart from PackageState.
     */
    public enum PublishingState {
        NOT_PUBLISHED,
        INITIALIZING,
        TRANSFERRING,
        TRANSFORMING,
        COMPLETED
    }

    /**
     * Standing of the package in its image repository.
     */
    public enum ImageRepoStatus {
        OK,
        REPO_NOT_USED_BY_BROKER,
        PKG_MISSING
    }

    /**
     * New packages start in INIT and NOT_PUBLISHED, which neither helper treats as unusable or
     * published.
     */
    protected PackageState state  = PackageState.INIT;
    protected PublishingState publishState  = PublishingState.NOT_PUBLISHED;
    protected String publishStatus;
    protected int publishStatusCode;
    /**
     * No setter for id exists here; being protected, it can be assigned only by subclasses or code
     * in the same package.
     */
    protected String id;
    protected String displayName;
    protected String description;
    /**
     * Both sizes start at Long.MIN_VALUE rather than 0, so an unset size differs from a real
     * zero-byte value.
     */
    protected long packageSize = Long.MIN_VALUE;
    protected long uncompressedSize = Long.MIN_VALUE;
    protected Date createDate;
    protected Date publishedDate;
    protected String descriptorName;
    protected String descriptorHash;
    protected int descriptorSize;
    protected String dataKey;
    protected String publishingNodeId;
    /**
     * pendingDelete and pendingPublish are plain flags separate from state; setting them changes
     * no enum.
     */
    protected boolean pendingDelete = false;
    protected String imageRepositoryId;
    protected ImageRepoStatus imageRepositoryStatus = ImageRepoStatus.OK;
    protected boolean pendingPublish = false;

    public TransferPackage() {
    }

    public PackageState getState() {
        return state;
    }

    public void setState(PackageState state) {
        this.state = state;
    }

    public PublishingState getPublishState() {
        return publishState;
    }

    public void setPublishState(PublishingState publishState) {
        this.publishState = publishState;
    }

    public String getId() {
        return id;
    }

    public long getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(long packageSize) {
        this.packageSize = packageSize;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(Date publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getDescriptorName() {
        return descriptorName;
    }

    public void setDescriptorName(String descriptorName) {
        this.descriptorName = descriptorName;
    }

    public String getDescriptorHash() {
        return descriptorHash;
    }

    public void setDescriptorHash(String descriptorHash) {
        this.descriptorHash = descriptorHash;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getPublishStatus() {
      return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
      this.publishStatus = publishStatus;
    }

    public int getDescriptorSize() {
        return descriptorSize;
    }

    public void setDescriptorSize(int descriptorSize) {
        this.descriptorSize = descriptorSize;
    }

    public long getUncompressedSize() {
        return uncompressedSize;
    }

    public void setUncompressedSize(long uncompressedSize) {
        this.uncompressedSize = uncompressedSize;
    }

    public String getPublishingNodeId() {
        return publishingNodeId;
    }

    public void setPublishingNodeId(String publishingNodeId) {
        this.publishingNodeId = publishingNodeId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getPendingDelete() {
        return pendingDelete;
    }

    public void setPendingDelete(boolean pendingDelete) {
        this.pendingDelete = pendingDelete;
    }

    /**
     * True for INVALID, CANCELLED, ERROR and DELETED; INIT, PUBLISHING and PUBLISHED give false.
     * pendingDelete is not consulted, so a published package marked for deletion still counts as
     * usable.
     */
    public boolean getIsPackageStateUnusable() {
        if (this.state == PackageState.INVALID ||
            this.state == PackageState.CANCELLED ||
            this.state == PackageState.ERROR ||
            this.state == PackageState.DELETED) {

            return true;
        }
        return false;
    }

    /**
     * Checks only state, so a package whose publishState reached COMPLETED but whose state is
     * still PUBLISHING gives false.
     */
    public boolean getIsPackageStatePublished() {
        if (this.state == PackageState.PUBLISHED) {
            return true;
        }
        return false;
    }

    public String getImageRepositoryId() {
        return this.imageRepositoryId;
    }

    public void setImageRepositoryId(String imageRepositoryId) {
        this.imageRepositoryId = imageRepositoryId;
    }

    public boolean isPendingPublish() {
        return this.pendingPublish;
    }

    public void setPendingPublish(boolean pendingPublish) {
        this.pendingPublish = pendingPublish;
    }

    public int getPublishStatusCode() {
        return this.publishStatusCode;
    }

    public void setPublishStatusCode(int publishStatusCode) {
        this.publishStatusCode = publishStatusCode;
    }

    /**
     * Reads and writes the imageRepositoryStatus field, which starts as OK.
     */
    public ImageRepoStatus getImageRepoStatus() {
        return imageRepositoryStatus;
    }

    public void setImageRepoStatus(ImageRepoStatus repoStatus) {
        this.imageRepositoryStatus = repoStatus;
    }
}
