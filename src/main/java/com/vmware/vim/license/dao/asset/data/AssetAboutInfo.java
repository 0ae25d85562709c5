package com.vmware.vim.license.dao.asset.data;

/**
 * A representation of an asset about info value
 * <p>
 * The generic asset property's value is overridden and not used.
 * The String value is used instead. 
 */
public class AssetAboutInfo extends AssetProperty<String> {
    // ====== Constants      ======
    
    public static final String TYPE = "ABT";
    
    // ====== Instance Data  ======

    // ======            Construction                                   ======

    /**
     * Create a specific asset about info value.
     * @param assetId ID of asset to which the about info relates to.
     * @param aboutInfo A string describing the asset.
     */
    public AssetAboutInfo(String assetId, String aboutInfo) {
        // The ABT type tag keeps this unequal to other property kinds on the same asset, even when
        // the strings match.
        super(assetId, TYPE, aboutInfo);
    }
    
    // ====== Public Methods  ======

    @Override
    public String getValueAsString() {
        // Returns the string itself, so a null about info yields null rather than the base class's
        // exception.
        return getValue();
    }

    // ====== Protected Methods  ======
    // ====== Private Methods    ======
    // ====== Inner Classes      ======

}
