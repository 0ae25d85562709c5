package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>
 * A storage pod, a {@link com.vmware.vim.binding.vim.Folder} with a summary
 * and a Storage DRS configuration entry.
 * </p>
 */
@versionClass(version7.class)
@managed
@fullyQualifiedEvdatixName("vim.StoragePod")
@wsdlName("StoragePod")
public interface StoragePod extends Folder {
    /**
     * <p>
     * Storage Pod summary.
     * </p>
     */
    @versionClass(version7.class)
    @wsdlName("StoragePodSummary")
    @data
    @propertyOrder({"name", "capacity", "freeSpace"})
    public class Summary extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * <p>
         * StoragePod name.
         * </p>
         */
        public String name;
        /**
         * <p>
         * Aggregate pod capacity.
         * </p>
         */
        public long capacity;
        /**
         * <p>
         * Free storage space.
         * </p>
         */
        public long freeSpace;

        // capacity and freeSpace are primitive longs, so this constructor leaves them at 0 rather
        // than unset. name stays null.
        public Summary() {
        }

        // Arguments follow the property order: name, capacity, freeSpace. Nothing checks that
        // either size is non-negative or that freeSpace does not exceed capacity.
        public Summary(
            String name,
            long capacity,
            long freeSpace
        ) {
            this.name = name;
            this.capacity = capacity;
            this.freeSpace = freeSpace;
        }

        /**
         * <p>
         * StoragePod name.
         * </p>
         */
        @versionClass(version7.class)
        public String getName() {
            return name;
        }

        /**
         * <p>
         * StoragePod name.
         * </p>
         */
        @versionClass(version7.class)
        public void setName(String name) {
            this.name = name;
        }

        /**
         * <p>
         * Aggregate pod capacity.
         * </p>
         */
        @versionClass(version7.class)
        public long getCapacity() {
            return capacity;
        }

        /**
         * <p>
         * Aggregate pod capacity.
         * </p>
         */
        @versionClass(version7.class)
        public void setCapacity(long capacity) {
            this.capacity = capacity;
        }

        /**
         * <p>
         * Free storage space.
         * </p>
         */
        @versionClass(version7.class)
        public long getFreeSpace() {
            return freeSpace;
        }

        /**
         * <p>
         * Free storage space.
         * </p>
         */
        @versionClass(version7.class)
        public void setFreeSpace(long freeSpace) {
            this.freeSpace = freeSpace;
        }

        @Override
        public String toString() {
            // 200 is only a starting size; the builder grows when the text runs longer.
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.Summary) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints "null". An empty array prints the opening and closing brackets
            // with nothing between them.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    // Each property's own text goes through StringUtil.indent, so multi-line
                    // values stay nested under this object. A comma follows every entry but the
                    // last.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // A comma ends the dynamicProperty line because name, capacity and freeSpace still
            // follow. The freeSpace line comes last and ends without one.
            objString.append(",\n");
            // A null name is appended as the text "null".
            objString.append("   ").append("name = ").append(getName()).append(",\n");
            objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
            objString.append("   ").append("freeSpace = ").append(getFreeSpace()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }


    /**
     * <p>
     * StoragePod summary.
     * </p>
     *
     * @param _returnValue Future receiving the result of the operation
     */
    @name("summary")
    @privilege("System.View")
    @readonly
    @versionClass(version7.class)
    @optional
    void getSummary(@optional Future<Summary> _returnValue);
    /**
     * <p>
     * StoragePod summary.
     * </p>
     *
     * @return the summary
     */
    @name("summary")
    Summary getSummary();


    /**
     * <p>
     * Storage Drs pod configuration entry
     * </p>
     *
     * @param _returnValue Future receiving the result of the operation
     */
    @name("podStorageDrsEntry")
    @privilege("System.Read")
    @readonly
    @versionClass(version7.class)
    @optional
    void getPodStorageDrsEntry(@optional Future<StorageResourceManager.PodStorageDrsEntry> _returnValue);
    /**
     * <p>
     * Storage Drs pod configuration entry
     * </p>
     *
     * @return the configuration entry
     */
    @name("podStorageDrsEntry")
    StorageResourceManager.PodStorageDrsEntry getPodStorageDrsEntry();

}
