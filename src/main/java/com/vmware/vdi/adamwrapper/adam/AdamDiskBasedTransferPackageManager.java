/*
 * Maps disk-based transfer packages to and from directory entries under the context's package base
 * DN, through one shared instance of the generic entity manager. getEntityAttributes lists what to
 * fetch, deserialize rebuilds a DiskBasedTransferPackage from those attributes, and serialize
 * writes every field back except CN. The data key is encrypted on write and decrypted on read. The
 * publish state, package state and repository status enums are stored as text and parsed back with
 * valueOf. Two attribute-filter searches find packages either by master VM and snapshot or by
 * image repository.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DiskBasedTransferPackage;
import com.vmware.vdi.adamwrapper.objects.TransferPackage;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;

import java.util.Date;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import org.apache.commons.lang.StringUtils;

public class AdamDiskBasedTransferPackageManager
extends AdamEntityManager<DiskBasedTransferPackage> {

    /**
     * The source VM and snapshot identifiers, passed to the constructor in deserialize.
     * getByMasterVmInfo filters on these two.
     */
    private static final String ATTR_VM_MOID =
            "pae-MasterVmMoid";

    private static final String ATTR_SNAPSHOT_MOID =
            "pae-SnapshotMoid";

    private static final String ATTR_VC_DN =
            "pae-VCDN";

    private static final String ATTR_DISK_NAMES =
            "pae-DiskNames";

    private static final String ATTR_DISK_NODE_NAMES =
            "pae-CurrentDiskNodeNames";

    private static final String ATTR_PACKAGE_CREATE_TIME =
            "pae-TransferPackageCreateTime";

    /**
     * The data key is written only after encryptIfProtectible and read back through decryptAsText.
     * Any new code that touches this attribute has to use the same pair of calls.
     */
    private static final String ATTR_PACKAGE_DATA_KEY =
            "pae-TransferPackageDataKey";

    private static final String ATTR_PACKAGE_DESCRIPTOR_HASH =
            "pae-TransferPackageDescriptorHash";

    private static final String ATTR_PACKAGE_DESCRIPTOR_NAME =
            "pae-TransferPackageDescriptorName";

    private static final String ATTR_PACKAGE_DESCRIPTOR_SIZE =
            "pae-TransferPackageDescriptorSize";

    private static final String ATTR_PACKAGE_PUBLISH_TS_HOSTNAME =
            "pae-TransferPackagePublishingServerHostName";

    /**
     * Holds the enum constant's text, as do the package state and repository status attributes.
     * deserialize parses each with valueOf, so renaming a constant makes stored entries fail with
     * IllegalArgumentException.
     */
    private static final String ATTR_PACKAGE_PUBLISH_STATE =
            "pae-TransferPackagePublishState";

    private static final String ATTR_PACKAGE_PUBLISH_STATUS =
            "pae-TransferPackagePublishStatus";

    private static final String ATTR_PACKAGE_PUBLISH_STATUS_CODE =
            "pae-TransferPackagePublishStatusCode";

    private static final String ATTR_PACKAGE_PUBLISH_TIME =
            "pae-TransferPackagePublishTime";

    private static final String ATTR_PACKAGE_SIZE =
            "pae-TransferPackageSize";

    private static final String ATTR_PACKAGE_STATE =
            "pae-TransferPackageState";

    private static final String ATTR_PACKAGE_UNCOMPRESSED_SIZE =
            "pae-TransferPackageUncompressedSize";

    private static final String ATTR_PACKAGE_PENDING_DELETE =
            "pae-TransferPackagePendingDelete";

    private static final String ATTR_IMAGE_REPOSITORY_ID=
            "pae-ImageRepositoryID";

    private static final String ATTR_PACKAGE_PENDING_PUBLISH =
            "pae-TransferPackagePendingPublish";

    private static final String ATTR_IMAGE_REPO_STATUS =
            "pae-ImageRepositoryStatus";

    /**
     * Built eagerly, and the constructor is private, so every caller shares this one instance.
     */
    private static AdamDiskBasedTransferPackageManager singleton =
            new AdamDiskBasedTransferPackageManager();

    public static AdamDiskBasedTransferPackageManager getInstance() {
        return singleton;
    }

    private AdamDiskBasedTransferPackageManager() {
    }

    @Override
    protected String[] getEntityAttributes() {
        // The same set of attributes that serialize writes, plus CN, which only deserialize reads.
        // Any attribute added to deserialize must be added here too.
        return new String[] {
                  // common
                  "CN",
                  "Description",
                  "pae-DisplayName",

                  // Disk based
                  ATTR_VM_MOID,
                  ATTR_SNAPSHOT_MOID,
                  ATTR_VC_DN,
                  ATTR_DISK_NAMES,
                  ATTR_DISK_NODE_NAMES,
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
    protected String getEntityId(DiskBasedTransferPackage pkg) {
        return pkg.getId();
    }

    @Override
    protected String getRootDir(VDIContext ctx) {
        // Transfer packages sit under the package base DN, the same root that both searches below
        // run against.
        return ctx.getPackageBaseDN();
    }

    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList("pae-DiskBasedTransferPackage");
    }

    @Override
    protected Attributes serialize(DiskBasedTransferPackage pkg) {
        // Attribute IDs are case-insensitive in this set. CN is left out because the entry id
        // comes from getEntityId.
        Attributes attributes = new BasicAttributes(true);

        // NOTE : CN is not part of the serialized attributes
        addAttribute(attributes, "Description", pkg.getDescription());
        addAttribute(attributes, "pae-DisplayName", pkg.getDisplayName());

        addAttribute(attributes, ATTR_VM_MOID, pkg.getMasterVmMoid());
        addAttribute(attributes, ATTR_SNAPSHOT_MOID, pkg.getSnapshotMoid());
        addAttribute(attributes, ATTR_VC_DN, pkg.getVcDn());

        addAttribute(attributes, ATTR_DISK_NAMES, pkg.getDiskNames());
        addAttribute(attributes, ATTR_DISK_NODE_NAMES,
                     pkg.getDiskNodeNames());
        addAttribute(attributes, ATTR_PACKAGE_CREATE_TIME, pkg.getCreateDate());
        // Encrypted before storage; deserialize undoes it with decryptAsText.
        addAttribute(attributes, ATTR_PACKAGE_DATA_KEY,
                SecurityManagerUtil.encryptIfProtectible(pkg.getDataKey()));
        addAttribute(attributes, ATTR_PACKAGE_DESCRIPTOR_HASH,
                     pkg.getDescriptorHash());
        addAttribute(attributes, ATTR_PACKAGE_DESCRIPTOR_NAME,
                     pkg.getDescriptorName());
        addAttribute(attributes, ATTR_PACKAGE_DESCRIPTOR_SIZE,
                     pkg.getDescriptorSize());
        addAttribute(attributes, ATTR_PACKAGE_PUBLISH_TS_HOSTNAME,
                     pkg.getPublishingNodeId());

        // Publish state is written only when it is set. deserialize turns a missing attribute back
        // into null, so an unset state survives a write and a later read.
        if(pkg.getPublishState() != null) {
            addAttribute(attributes, ATTR_PACKAGE_PUBLISH_STATE,
                     pkg.getPublishState().toString());
        }

        addAttribute(attributes, ATTR_PACKAGE_PUBLISH_STATUS, pkg.getPublishStatus());
        addAttribute(attributes, ATTR_PACKAGE_PUBLISH_STATUS_CODE, pkg.getPublishStatusCode());
        addAttribute(attributes, ATTR_PACKAGE_PUBLISH_TIME, pkg.getPublishedDate());
        addAttribute(attributes, ATTR_PACKAGE_SIZE, pkg.getPackageSize());
        // Same rule as publish state: an unset package state writes no attribute and reads back as
        // null.
        if(pkg.getState() != null) {
            addAttribute(attributes, ATTR_PACKAGE_STATE, pkg.getState().toString());
        }
        addAttribute(attributes, ATTR_PACKAGE_UNCOMPRESSED_SIZE,
                     pkg.getUncompressedSize());
        addAttribute(attributes, ATTR_PACKAGE_PENDING_DELETE, pkg.getPendingDelete());
        addAttribute(attributes, ATTR_IMAGE_REPOSITORY_ID, pkg.getImageRepositoryId());
        addAttribute(attributes, ATTR_PACKAGE_PENDING_PUBLISH, pkg.isPendingPublish());
        // Stored as the constant's text. On read, a blank value becomes OK and anything else goes
        // through valueOf.
        addAttribute(attributes, ATTR_IMAGE_REPO_STATUS, pkg.getImageRepoStatus().toString());
        return attributes;
    }

    @Override
    protected DiskBasedTransferPackage deserialize(Attributes attributes)
           throws ADAMServerException {

        // CN supplies the id even though serialize never writes it.
        String id = getAttribute(attributes, "CN");
        String description = getAttribute(attributes, "Description");
        String displayName = getAttribute(attributes, "pae-DisplayName");

        String vmMoid = getAttribute(attributes, ATTR_VM_MOID);
        String snapshotMoid = getAttribute(attributes, ATTR_SNAPSHOT_MOID);
        String vcDn = getAttribute(attributes, ATTR_VC_DN);
        Date createDate = getDateAttr(attributes, ATTR_PACKAGE_CREATE_TIME);
        // Reverses the encryptIfProtectible step applied in serialize.
        String dataKey = SecurityManagerUtil.decryptAsText(
                             getAttribute(attributes, ATTR_PACKAGE_DATA_KEY));
        String diskNames = getAttribute(attributes, ATTR_DISK_NAMES);
        String diskNodeNames = getAttribute(attributes, ATTR_DISK_NODE_NAMES);
        String descrHash = getAttribute(attributes, ATTR_PACKAGE_DESCRIPTOR_HASH);
        String descrName = getAttribute(attributes, ATTR_PACKAGE_DESCRIPTOR_NAME);
        // Sizes, status code and flags are parsed by the typed getters, int for the descriptor
        // size and status code, long for the two package sizes.
        int descrSize = getIntAttr(attributes, ATTR_PACKAGE_DESCRIPTOR_SIZE);
        String publishNodeId = getAttribute(attributes, ATTR_PACKAGE_PUBLISH_TS_HOSTNAME);

        // A missing publish state stays null. Present text must exactly match a PublishingState
        // constant name, or valueOf throws IllegalArgumentException; text that differs only in
        // case also fails.
        String publishState = getAttribute(attributes, ATTR_PACKAGE_PUBLISH_STATE);
        TransferPackage.PublishingState publishStateEnum = null;
        if (publishState != null) {
            publishStateEnum = TransferPackage.PublishingState.valueOf(publishState);
        }
        String publishStatus = getAttribute(attributes, ATTR_PACKAGE_PUBLISH_STATUS);
        int publishStatusCode =  getIntAttr(attributes, ATTR_PACKAGE_PUBLISH_STATUS_CODE);
        Date publishDate = getDateAttr(attributes, ATTR_PACKAGE_PUBLISH_TIME);
        long packageSize = getLongAttr(attributes, ATTR_PACKAGE_SIZE);
        // Handled like publish state: absent gives null, and present text must be an exact
        // PackageState constant name.
        String packageState = getAttribute(attributes, ATTR_PACKAGE_STATE);
        TransferPackage.PackageState packageStateEnum = null;
        if (packageState != null) {
            packageStateEnum = TransferPackage.PackageState.valueOf(packageState);
        }
        long uncompressSize = getLongAttr(attributes, ATTR_PACKAGE_UNCOMPRESSED_SIZE);
        boolean pendingDelete = getBoolAttr(attributes, ATTR_PACKAGE_PENDING_DELETE);
        String imageRepoId = getAttribute(attributes, ATTR_IMAGE_REPOSITORY_ID);
        boolean pendingPublish = getBoolAttr(attributes, ATTR_PACKAGE_PENDING_PUBLISH);


        // A missing repository status is treated as OK
        String repoStatus = getAttribute(attributes, ATTR_IMAGE_REPO_STATUS);
        // The null start value is always replaced. isBlank is true for null, empty or
        // whitespace-only text, so null, "" or "  " all become OK. The text "OK" reaches the same
        // constant through valueOf, and any other unknown text throws IllegalArgumentException.
        TransferPackage.ImageRepoStatus repoStatusEnum = null;
        if (!StringUtils.isBlank(repoStatus)) {
            repoStatusEnum = TransferPackage.ImageRepoStatus.valueOf(repoStatus);
        } else {
            repoStatusEnum = TransferPackage.ImageRepoStatus.OK;
        }
        // The constructor takes the id and the three master VM fields. Every other field is set
        // afterwards from the values read above.
        DiskBasedTransferPackage pkg = new DiskBasedTransferPackage(id, vmMoid, snapshotMoid,
                                                            vcDn);
        pkg.setDescription(description);
        pkg.setDisplayName(displayName);
        pkg.setCreateDate(createDate);
        pkg.setDataKey(dataKey);
        pkg.setDiskNames(diskNames);
        pkg.setDiskNodeNames(diskNodeNames);
        pkg.setDescriptorHash(descrHash);
        pkg.setDescriptorName(descrName);
        pkg.setDescriptorSize(descrSize);
        pkg.setPublishingNodeId(publishNodeId);
        pkg.setPublishState(publishStateEnum);
        pkg.setPublishStatus(publishStatus);
        pkg.setPublishStatusCode(publishStatusCode);
        pkg.setPublishedDate(publishDate);
        pkg.setPackageSize(packageSize);
        pkg.setState(packageStateEnum);
        pkg.setUncompressedSize(uncompressSize);
        pkg.setPendingDelete(pendingDelete);
        pkg.setImageRepositoryId(imageRepoId);
        pkg.setPendingPublish(pendingPublish);
        pkg.setImageRepoStatus(repoStatusEnum);
        return pkg;
    }

    /**
     * Builds a filter from the VM moid and snapshot moid only and runs it through search under the
     * package base DN.
     */
    public List<DiskBasedTransferPackage> getByMasterVmInfo(VDIContext ctx, String vmMoid,
            String snapshotMoid, String vcDn) throws ADAMServerException {
        Attributes filters = new BasicAttributes(true);
        addAttribute(filters, ATTR_VM_MOID, vmMoid);
        addAttribute(filters, ATTR_SNAPSHOT_MOID, snapshotMoid);
        return search(ctx , filters, null);
    }

    /**
     * This method returns the list of Disk based transfer packages stored in the
     * given repository.
     * @throws ADAMServerException
     */
    public List<DiskBasedTransferPackage> getByRepositoryId(VDIContext ctx,
            String repoId) throws ADAMServerException {
        // The filter holds only the repository id attribute, which serialize writes from
        // getImageRepositoryId.
        Attributes filters = new BasicAttributes(true);
        addAttribute(filters, ATTR_IMAGE_REPOSITORY_ID, repoId);
        return search(ctx , filters, null);
    }

}
