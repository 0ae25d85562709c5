/*
 * Stores non-disk-based transfer packages as directory entries under the context's package base
 * DN, through the shared AdamEntityManager base. serialize turns a package into an attribute set
 * and deserialize rebuilds it. Between them the data key is encrypted on write and decrypted on
 * read, and the enum states travel as their text form and are parsed back with valueOf. A blank
 * repository status reads back as OK. The three getBy methods each build a one-attribute match set
 * and hand it to the base search, and callers reach the single instance through getInstance.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.NonDiskBasedTransferPackage;
import com.vmware.vdi.adamwrapper.objects.TransferPackage;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;

import java.util.Date;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import org.apache.commons.lang.StringUtils;

/**
 *  DB for transfer packages, within the main VDI database
 */
public class AdamNonDiskBasedTransferPackageManager extends AdamEntityManager<NonDiskBasedTransferPackage> {

    /**
     * Directory attribute names shared by getEntityAttributes, serialize, deserialize and the
     * getBy lookups, so changing one string changes which stored attribute all of them touch.
     */
    private static final String ATTR_BUNDLE_ID = "pae-BundleId";
    private static final String ATTR_UPDATE_VERSION = "pae-UpdateVersion";
    private static final String ATTR_PACKAGE_CREATE_TIME = "pae-TransferPackageCreateTime";
    private static final String ATTR_PACKAGE_DATA_KEY = "pae-TransferPackageDataKey";
    private static final String ATTR_PACKAGE_DESCRIPTOR_HASH = "pae-TransferPackageDescriptorHash";
    private static final String ATTR_PACKAGE_DESCRIPTOR_NAME = "pae-TransferPackageDescriptorName";
    private static final String ATTR_PACKAGE_DESCRIPTOR_SIZE = "pae-TransferPackageDescriptorSize";
    private static final String ATTR_PACKAGE_PUBLISH_TS_HOSTNAME = "pae-TransferPackagePublishingServerHostName";
    private static final String ATTR_PACKAGE_PUBLISH_STATE = "pae-TransferPackagePublishState";
    private static final String ATTR_PACKAGE_PUBLISH_STATUS = "pae-TransferPackagePublishStatus";
    private static final String ATTR_PACKAGE_PUBLISH_STATUS_CODE = "pae-TransferPackagePublishStatusCode";
    private static final String ATTR_PACKAGE_PUBLISH_TIME = "pae-TransferPackagePublishTime";
    private static final String ATTR_PACKAGE_SIZE = "pae-TransferPackageSize";
    private static final String ATTR_PACKAGE_STATE = "pae-TransferPackageState";
    private static final String ATTR_PACKAGE_UNCOMPRESSED_SIZE = "pae-TransferPackageUncompressedSize";
    private static final String ATTR_PACKAGE_PENDING_DELETE = "pae-TransferPackagePendingDelete";
    private static final String ATTR_IMAGE_REPOSITORY_ID = "pae-ImageRepositoryID";
    private static final String ATTR_PACKAGE_PENDING_PUBLISH = "pae-TransferPackagePendingPublish";
    private static final String ATTR_IMAGE_REPO_STATUS = "pae-ImageRepositoryStatus";

    /**
     * Built eagerly when the class loads; with the private constructor below, getInstance is the
     * only way to obtain a manager.
     */
    private static AdamNonDiskBasedTransferPackageManager singleton = new AdamNonDiskBasedTransferPackageManager();

    public static AdamNonDiskBasedTransferPackageManager getInstance() {
        return singleton;
    }

    private AdamNonDiskBasedTransferPackageManager() {
    }

    // Overrides from base manager
    @Override
    protected String[] getEntityAttributes() {
        // Attribute names handed to the base manager for this entity type. Keep this list in step
        // with what deserialize reads. CN is listed and read back as the id, although serialize
        // never writes it.
        return new String[] {
                "CN",
                "Description",
                "pae-DisplayName",
                ATTR_BUNDLE_ID,
                ATTR_UPDATE_VERSION,
                ATTR_PACKAGE_CREATE_TIME,
                ATTR_PACKAGE_DATA_KEY,
                ATTR_PACKAGE_DESCRIPTOR_HASH,
                ATTR_PACKAGE_DESCRIPTOR_NAME,
                ATTR_PACKAGE_DESCRIPTOR_SIZE,
                ATTR_PACKAGE_PUBLISH_TS_HOSTNAME,
                ATTR_PACKAGE_PUBLISH_STATE,
                ATTR_PACKAGE_PUBLISH_STATUS,
                ATTR_PACKAGE_PUBLISH_TIME,
                ATTR_PACKAGE_SIZE,
                ATTR_PACKAGE_STATE,
                ATTR_PACKAGE_UNCOMPRESSED_SIZE,
                ATTR_PACKAGE_PENDING_DELETE,
                ATTR_IMAGE_REPOSITORY_ID,
                ATTR_PACKAGE_PENDING_PUBLISH,
                ATTR_PACKAGE_PUBLISH_STATUS_CODE,
                ATTR_IMAGE_REPO_STATUS
        };
    }

    @Override
    protected String getEntityId(NonDiskBasedTransferPackage entityToGetIdFor) {
        // The package's own id is the identifier the base manager uses for this entity.
        return entityToGetIdFor.getId();
    }

    @Override
    protected List<String> getObjectClass() {
        // One-element list holding the object class name for these entries.
        return Utility.makeStringList("pae-NonDiskBasedTransferPackage");
    }

    @Override
    protected String getRootDir(VDIContext context) {
        // Entries are kept under the package base DN taken from the caller's context, so each
        // context may point at its own subtree.
        return context.getPackageBaseDN();
    }

    @Override
    protected Attributes serialize(NonDiskBasedTransferPackage entityToSerialize) {
        // The true flag makes attribute IDs case-insensitive, matching how directory attribute
        // names compare.
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes, "Description", entityToSerialize.getDescription());
        addAttribute(attributes, "pae-DisplayName", entityToSerialize.getDisplayName());

        addAttribute(attributes, ATTR_BUNDLE_ID, entityToSerialize.getBundleId());
        addAttribute(attributes, ATTR_UPDATE_VERSION, entityToSerialize.getVersion());

        addAttribute(attributes, ATTR_PACKAGE_CREATE_TIME, entityToSerialize.getCreateDate());
        // The data key goes through encryptIfProtectible before it is stored; deserialize reverses
        // this with decryptAsText when reading it back.
        addAttribute(attributes, ATTR_PACKAGE_DATA_KEY, SecurityManagerUtil.encryptIfProtectible(entityToSerialize.getDataKey()));
        addAttribute(attributes, ATTR_PACKAGE_DESCRIPTOR_HASH, entityToSerialize.getDescriptorHash());
        addAttribute(attributes, ATTR_PACKAGE_DESCRIPTOR_NAME, entityToSerialize.getDescriptorName());
        addAttribute(attributes, ATTR_PACKAGE_DESCRIPTOR_SIZE, entityToSerialize.getDescriptorSize());
        addAttribute(attributes, ATTR_PACKAGE_PUBLISH_TS_HOSTNAME, entityToSerialize.getPublishingNodeId());
        // Publish state is written as its toString text only when set, and deserialize parses that
        // text back with valueOf. A null state adds no attribute at all.
        if (entityToSerialize.getPublishState() != null) {
            addAttribute(attributes, ATTR_PACKAGE_PUBLISH_STATE, entityToSerialize.getPublishState().toString());
        }
        addAttribute(attributes, ATTR_PACKAGE_PUBLISH_STATUS, entityToSerialize.getPublishStatus());
        addAttribute(attributes, ATTR_PACKAGE_PUBLISH_STATUS_CODE, entityToSerialize.getPublishStatusCode());
        addAttribute(attributes, ATTR_PACKAGE_PUBLISH_TIME, entityToSerialize.getPublishedDate());
        addAttribute(attributes, ATTR_PACKAGE_SIZE, entityToSerialize.getPackageSize());
        // Package state uses the same null-skipping, text-form scheme as the publish state above.
        if (entityToSerialize.getState() != null) {
            addAttribute(attributes, ATTR_PACKAGE_STATE, entityToSerialize.getState().toString());
        }
        addAttribute(attributes, ATTR_PACKAGE_UNCOMPRESSED_SIZE, entityToSerialize.getUncompressedSize());
        addAttribute(attributes, ATTR_PACKAGE_PENDING_DELETE, entityToSerialize.getPendingDelete());
        addAttribute(attributes, ATTR_IMAGE_REPOSITORY_ID, entityToSerialize.getImageRepositoryId());
        addAttribute(attributes, ATTR_PACKAGE_PENDING_PUBLISH, entityToSerialize.isPendingPublish());
        // Repository status is written with no null check, unlike the two states above. Its reader
        // treats a blank value as OK.
        addAttribute(attributes, ATTR_IMAGE_REPO_STATUS, entityToSerialize.getImageRepoStatus().toString());

        return attributes;
    }

    @Override
    protected NonDiskBasedTransferPackage deserialize(Attributes entityAttrs) throws ADAMServerException {
        // CN carries the package id that is passed to the constructor below.
        String id = getAttribute(entityAttrs, "CN");
        String description = getAttribute(entityAttrs, "Description");
        String displayName = getAttribute(entityAttrs, "pae-DisplayName");

        String cvpBundleId = getAttribute(entityAttrs, ATTR_BUNDLE_ID);
        String cvpVersion = getAttribute(entityAttrs, ATTR_UPDATE_VERSION);

        Date createDate = getDateAttr(entityAttrs, ATTR_PACKAGE_CREATE_TIME);
        // Decrypts the stored data key written by serialize, giving back the plain text key.
        String dataKey = SecurityManagerUtil.decryptAsText(getAttribute(entityAttrs, ATTR_PACKAGE_DATA_KEY));
        String descrHash = getAttribute(entityAttrs, ATTR_PACKAGE_DESCRIPTOR_HASH);
        String descrName = getAttribute(entityAttrs, ATTR_PACKAGE_DESCRIPTOR_NAME);
        // Sizes, status code and flags are converted by the base manager's typed getters rather
        // than parsed here.
        int descrSize = getIntAttr(entityAttrs, ATTR_PACKAGE_DESCRIPTOR_SIZE);
        String publishNodeId = getAttribute(entityAttrs, ATTR_PACKAGE_PUBLISH_TS_HOSTNAME);
        String publishState = getAttribute(entityAttrs, ATTR_PACKAGE_PUBLISH_STATE);
        TransferPackage.PublishingState publishStateEnum = null;
        // A missing publish state stays null. A stored name that matches no PublishingState
        // constant makes valueOf throw IllegalArgumentException.
        if (publishState != null) {
            publishStateEnum = TransferPackage.PublishingState.valueOf(publishState);
        }
        String publishStatus = getAttribute(entityAttrs, ATTR_PACKAGE_PUBLISH_STATUS);
        int publishStatusCode = getIntAttr(entityAttrs, ATTR_PACKAGE_PUBLISH_STATUS_CODE);
        Date publishDate = getDateAttr(entityAttrs, ATTR_PACKAGE_PUBLISH_TIME);
        long packageSize = getLongAttr(entityAttrs, ATTR_PACKAGE_SIZE);
        String packageState = getAttribute(entityAttrs, ATTR_PACKAGE_STATE);
        TransferPackage.PackageState packageStateEnum = null;
        // Same rule as the publish state: absent gives null, and an unknown name throws.
        if (packageState != null) {
            packageStateEnum = TransferPackage.PackageState.valueOf(packageState);
        }
        long uncompressSize = getLongAttr(entityAttrs, ATTR_PACKAGE_UNCOMPRESSED_SIZE);
        boolean pendingDelete = getBoolAttr(entityAttrs, ATTR_PACKAGE_PENDING_DELETE);
        String imageRepoId = getAttribute(entityAttrs, ATTR_IMAGE_REPOSITORY_ID);
        boolean pendingPublish = getBoolAttr(entityAttrs, ATTR_PACKAGE_PENDING_PUBLISH);
        String repoStatus = getAttribute(entityAttrs, ATTR_IMAGE_REPO_STATUS);
        TransferPackage.ImageRepoStatus repoStatusEnum = null;
        // isBlank covers null, empty and whitespace-only values. For example, a stored "" or a
        // missing attribute both yield OK, while "OK" itself is parsed by valueOf.
        if (!StringUtils.isBlank(repoStatus)) {
            repoStatusEnum = TransferPackage.ImageRepoStatus.valueOf(repoStatus);
        } else {
            // No stored status: treat the repository as OK
            repoStatusEnum = TransferPackage.ImageRepoStatus.OK;
        }

        // Only the id, bundle id and version go through the constructor. Every other field is
        // applied with setters, so a new stored field needs a matching setter call here.
        NonDiskBasedTransferPackage nondiskTp = new NonDiskBasedTransferPackage(id, cvpBundleId, cvpVersion);

        nondiskTp.setDescription(description);
        nondiskTp.setDisplayName(displayName);
        nondiskTp.setCreateDate(createDate);
        nondiskTp.setDataKey(dataKey);
        nondiskTp.setDescriptorHash(descrHash);
        nondiskTp.setDescriptorName(descrName);
        nondiskTp.setDescriptorSize(descrSize);
        nondiskTp.setPublishingNodeId(publishNodeId);
        nondiskTp.setPublishState(publishStateEnum);
        nondiskTp.setPublishStatus(publishStatus);
        nondiskTp.setPublishStatusCode(publishStatusCode);
        nondiskTp.setPublishedDate(publishDate);
        nondiskTp.setPackageSize(packageSize);
        nondiskTp.setState(packageStateEnum);
        nondiskTp.setUncompressedSize(uncompressSize);
        nondiskTp.setPendingDelete(pendingDelete);
        nondiskTp.setImageRepositoryId(imageRepoId);
        nondiskTp.setPendingPublish(pendingPublish);
        nondiskTp.setImageRepoStatus(repoStatusEnum);

        return nondiskTp;
    }

    /**
     * Finds every package whose stored update version equals the given value, by passing a
     * one-attribute match set to the base search.
     */
    public List<NonDiskBasedTransferPackage> getByUpdateVersion(VDIContext context, String updateVersion) throws ADAMServerException {
        Attributes attributesToMatch = new BasicAttributes(true);

        addAttribute(attributesToMatch, ATTR_UPDATE_VERSION, updateVersion);

        return this.search(context, attributesToMatch, null);
    }

    /**
     * Same one-attribute search, matching on the bundle id.
     */
    public List<NonDiskBasedTransferPackage> getByBundleId(VDIContext context, String bundleId) throws ADAMServerException {
        Attributes attributesToMatch = new BasicAttributes(true);

        addAttribute(attributesToMatch, ATTR_BUNDLE_ID, bundleId);

        return this.search(context, attributesToMatch, null);
    }

    /**
     * Same one-attribute search, matching on the image repository id, so it lists the packages
     * tied to one repository.
     */
    public List<NonDiskBasedTransferPackage> getByRepositoryId(VDIContext context, String repositoryId) throws ADAMServerException {
        Attributes attributesToMatch = new BasicAttributes(true);

        addAttribute(attributesToMatch, ATTR_IMAGE_REPOSITORY_ID, repositoryId);

        return this.search(context, attributesToMatch, null);
    }
}
