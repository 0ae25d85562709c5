package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanRemoteDatastoreSpec")
@data
@propertyOrder({
    "clusterUuid",
    "datastoreSpec",
    "unicastInfo"
})
public class RemoteDatastoreSpec extends DynamicDataImpl {

    
    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;    // For serializable
    

    /**
     * ID of the Ready Node VSAN cluster Where the datastore resides.
     */
    public String clusterUuid;

    /**
     * Specifies the datastores that need to be backed by the Ready Node.
     */
    public DatastoreSpec[] datastoreSpec;

    /**
     * This property contains the list of unicast Agent hosts available in the remote datastore.
     */
    public ServerHostUnicastInfo[] unicastInfo;

    // Leaves all three fields null, including the two not marked @optional, until they are set.
    public RemoteDatastoreSpec() {
    }
    

    /**
     * @param clusterUuid ID of the Ready Node VSAN cluster Where the datastore resides.
     * @param datastoreSpec Specifies the datastores that need to be backed by the Ready Node.
     * @param unicastInfo This property contains the list of unicast Agent hosts available in the remote datastore.
     */
    public RemoteDatastoreSpec(
            String clusterUuid,
            DatastoreSpec[] datastoreSpec,
            ServerHostUnicastInfo[] unicastInfo) {
        // Both arrays are stored by reference, not copied, so later changes to the caller's arrays
        // show up in this object.
        this.clusterUuid = clusterUuid;
        this.datastoreSpec = datastoreSpec;
        this.unicastInfo = unicastInfo;
    }
    

    /**
     * @return ID of the Ready Node VSAN cluster Where the datastore resides.
     */
    @versionClass(version12.class)
    public String getClusterUuid() {
        return this.clusterUuid;
    }
    
    /**
     * @param clusterUuid ID of the Ready Node VSAN cluster Where the datastore resides.
     */
    @versionClass(version12.class)
    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }
    

    /**
     * @return Specifies the datastores that need to be backed by the Ready Node.
     */
    @list
    @versionClass(version12.class)
    public DatastoreSpec[] getDatastoreSpec() {
        return this.datastoreSpec;
    }
    
    /**
     * @param datastoreSpec Specifies the datastores that need to be backed by the Ready Node.
     */
    @list
    @versionClass(version12.class)
    public void setDatastoreSpec(DatastoreSpec[] datastoreSpec) {
        this.datastoreSpec = datastoreSpec;
    }
    

    /**
     * @return This property contains the list of unicast Agent hosts available in the remote datastore.
     */
    @list
    @optional
    @versionClass(version12.class)
    public ServerHostUnicastInfo[] getUnicastInfo() {
        return this.unicastInfo;
    }
    
    /**
     * @param unicastInfo This property contains the list of unicast Agent hosts available in the remote datastore.
     */
    @list
    @optional
    @versionClass(version12.class)
    public void setUnicastInfo(ServerHostUnicastInfo[] unicastInfo) {
        this.unicastInfo = unicastInfo;
    }
    

    /* (non-Javadoc) 
     * @see java.lang.Object#toString() 
     */
    public String toString() {
        // 200 is only an initial capacity; the builder grows when the nested specs print longer
        // text.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.RemoteDatastoreSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("clusterUuid = ");
        objString.append(getClusterUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastoreSpec = ");
        // A null datastoreSpec prints as null, while an empty array prints the header and closing
        // bracket with nothing between them.
        if (getDatastoreSpec() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.DatastoreSpec) [\n");
            for (int i = 0; i < getDatastoreSpec().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDatastoreSpec()[i], true));
                // Example: with three specs, the first two lines end in a comma and the third does
                // not, so the list reads as a valid comma-separated block.
                if (i < getDatastoreSpec().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("unicastInfo = ");
        // unicastInfo uses the same null and empty handling as datastoreSpec, which matters here
        // because it is the one optional list.
        if (getUnicastInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.ServerHostUnicastInfo) [\n");
            for (int i = 0; i < getUnicastInfo().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getUnicastInfo()[i], true));
                if (i < getUnicastInfo().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The last field has no trailing comma and the closing brace goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }

} //RemoteDatastoreSpec
