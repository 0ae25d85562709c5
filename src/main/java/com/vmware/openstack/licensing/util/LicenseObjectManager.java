/*
 * Spring component that describes the licensable product to the license helper: one asset with its
 * evaluation expiry, and the license files bundled as classpath resources. After construction,
 * init builds the asset, fixes its expiry from the key store and loads each listed resource into a
 * file descriptor. Only then does it hand itself to licenseAssignmentHelper, so both lists are
 * filled when the helper gets them. getDLFs and getEntities return the internal lists themselves.
 */
package com.vmware.openstack.licensing.util;

import com.vmware.aurora.security.CmsKeyStore;
import com.vmware.openstack.licensing.ILicenseObjectManager;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.licensing.model.AssetFeature;
import com.vmware.openstack.licensing.model.LicensingAsset;
import com.vmware.openstack.licensing.model.LicensingFeature;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LicenseObjectManager implements ILicenseObjectManager {
    private static final Logger logger = Logger.getLogger(LicenseObjectManager.class);

    public static final String EVAL_KEY = "00000-00000-00000-00000-00000";
    private static final String INTERNAL_KEY = "XXXXX-XXXXX-XXXXX-XXXXX-XXXXX";

    /**
     * Resource names looked up next to this class; a name with no matching resource is skipped.
     */
    private static final String[] DLFS = {
        "license-vio-50-e1-c1-201801",
        "license-vio-50-e2-c1-201801",
        "license-vio-50-eval-201801"};


    public static final String VIO_ASSET_ID = "vio5";
    public static final String PRODUCT_VERSION = "5.0";
    private static final String VIO_ASSET_DISPLAY_NAME = "VMware Integrated OpenStack 5.0";
    private static final String PRODUCT_ID = "VMware Integrated OpenStack";

    public static final String LICENSE_PRODUCT_NAME_KEY = "ProductName";
    public static final String LICENSE_PRODUCT_VERSION_KEY = "ProductVersion";
    public static final String LICENSE_ADDON_KEY = "addon";
    public static final String LICENSE_FEATURE_KEY = "feature";
    public static final String LICENSE_EVALUATION_KEY = "Evaluation";
    public static final String LICENSE_EVALUATIONDATE_KEY = "expirationDate";

    /**
     * Asset and feature pairs, one for each LicensingFeature constant, built from VIO_ASSET_ID and
     * that feature's key.
     */
    public static final AssetFeature VIO_MULTVC = new AssetFeature(VIO_ASSET_ID, LicensingFeature.MULTIVC.getFeatureKey());
    public static final AssetFeature VIO_NUMA = new AssetFeature(VIO_ASSET_ID, LicensingFeature.NFV_NUMA.getFeatureKey());
    public static final AssetFeature VIO_ORGVDC = new AssetFeature(VIO_ASSET_ID, LicensingFeature.NFV_ORGDVC.getFeatureKey());
    public static final AssetFeature VIO_PASSTHROUGH = new AssetFeature(VIO_ASSET_ID, LicensingFeature.NFV_PASSTHROUGH.getFeatureKey());
    public static final AssetFeature VIO_VRA = new AssetFeature(VIO_ASSET_ID, LicensingFeature.VRA.getFeatureKey());
    public static final AssetFeature VIO_ENS = new AssetFeature(VIO_ASSET_ID, LicensingFeature.ENS_SUPPORT.getFeatureKey());

    /**
     * Filled only by init and readDlf, and returned as is by the getters below.
     */
    private final List<LicenseAssignmentManager.LicenseFileDescriptor> dlfList = new ArrayList<LicenseAssignmentManager.LicenseFileDescriptor>();
    private final List<LicensingAsset> assetList = new ArrayList<LicensingAsset>();
    
    @Autowired
    LicenseAssignmentHelper licenseAssignmentHelper;

    @Override
    public Collection<LicenseAssignmentManager.LicenseFileDescriptor> getDLFs() {
        return dlfList;
    }

    @Override
    public Collection<LicensingAsset> getEntities() {
        return assetList;
    }

    @Override
    public void licensesUpdated() {}

    @PostConstruct
    private void init() {
        LicensingAsset asset = new LicensingAsset();
        asset.setAssetId(VIO_ASSET_ID);
        asset.setDisplayName(VIO_ASSET_DISPLAY_NAME);
        asset.setProductId(PRODUCT_ID);
        asset.setProductVersion(PRODUCT_VERSION);
        asset.setEvaluationKey(INTERNAL_KEY);
        Calendar expire = Calendar.getInstance();
        // The evaluation expiry is stored once and reused on later starts
        String time = CmsKeyStore.getLicenseTime();
        // On the first start, the expiry is now plus 60 days, saved as a decimal millisecond count
        // so later starts reuse it. For example, a stored "5000" restores an expiry 5 seconds
        // after the epoch. A stored value that is not a number makes Long.valueOf throw out of
        // init.
        if (null == time) {
            expire.add(Calendar.DAY_OF_YEAR, 60);
            time=String.valueOf(expire.getTimeInMillis());
            CmsKeyStore.setLicenseTime(time);
        } else {
            expire.setTimeInMillis(Long.valueOf(time));
        }
        asset.setEvaluationExpiry(expire);
        assetList.add(asset);
        for (String name : DLFS) {
            readDlf(name);
        }
        // Runs last, so the helper receives this object with its asset and file lists already
        // populated.
        licenseAssignmentHelper.registerLicenseObjectsManager(this);
    }

    /**
     * The name has no leading slash, so it resolves relative to this class's package. IOUtils
     * reads the resource in the platform default charset. A missing resource gives a null stream,
     * and an IOException is logged; either way content stays null and no descriptor is added.
     */
    private void readDlf(String name) {
        String content = null;
        try (InputStream in = this.getClass().getResourceAsStream(name)) {
            content = null == in ? null : IOUtils.toString(in);
        } catch(IOException e) {
            logger.error(e);
        }
        if (null == content) {
            return;
        }
        LicenseAssignmentManager.LicenseFileDescriptor dlf =
                new LicenseAssignmentManager.LicenseFileDescriptor();
        dlf.setName(name);
        dlf.setContent(content);
        dlfList.add(dlf);
    }
}
