package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FileInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Paths for a machine's config file and its snapshot, suspend, log and ftMetadata directories,
 * held as plain strings.
 */
public class FileInfoImpl extends FileInfo {
    /**
        * Serial version UID.
        */
    private static final long serialVersionUID = 1L;

    /**
     * All five paths may be null; nothing here checks their format or whether they exist.
     */
    private String vmPathName;
    private String snapshotDirectory;
    private String suspendDirectory;
    private String logDirectory;
    private String ftMetadataDirectory;

    /**
        * Default constructor for FileInfoImpl
        */
    public FileInfoImpl() {
    }

    /**
        * Parameter constructor for FileInfoImpl
        *
        * @param vmPathName
        * @param snapshotDirectory
        * @param suspendDirectory
        * @param logDirectory
        * @param ftMetadataDirectory
        */
    public FileInfoImpl(
            final String vmPathName,
            final String snapshotDirectory,
            final String suspendDirectory,
            final String logDirectory,
            final String ftMetadataDirectory) {
        // All five parameters are Strings, so passing two in swapped order still compiles and
        // silently fills the wrong fields.
        this.vmPathName = vmPathName;

        this.snapshotDirectory = snapshotDirectory;

        this.suspendDirectory = suspendDirectory;

        this.logDirectory = logDirectory;

        this.ftMetadataDirectory = ftMetadataDirectory;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public String getVmPathName() {
        return this.vmPathName;
    }

    @Override
    public void setVmPathName(String vmPathName) {
        this.vmPathName = vmPathName;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public String getSnapshotDirectory() {
        return this.snapshotDirectory;
    }

    @Override
    public void setSnapshotDirectory(String snapshotDirectory) {
        this.snapshotDirectory = snapshotDirectory;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public String getSuspendDirectory() {
        return this.suspendDirectory;
    }

    @Override
    public void setSuspendDirectory(String suspendDirectory) {
        this.suspendDirectory = suspendDirectory;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public String getLogDirectory() {
        return this.logDirectory;
    }

    @Override
    public void setLogDirectory(String logDirectory) {
        this.logDirectory = logDirectory;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public String getFtMetadataDirectory() {
        return this.ftMetadataDirectory;
    }

    @Override
    public void setFtMetadataDirectory(String ftMetadataDirectory) {
        this.ftMetadataDirectory = ftMetadataDirectory;
    }

    @Override
    public String toString() {
        // 280 is only a starting capacity, not a limit on the output.
        StringBuilder buf = new StringBuilder(280);
        buf.append("(vim.vm.FileInfo) {\n");

        buf.append("   ").append("dynamicType = ").append(
                                   this.getDynamicType()).append(",\n");

        buf.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
            buf.append("null");
        else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    // The "" + entry form prints a null entry as "null" rather than throwing.
                    buf.append("      ").append(
                StringUtil.indent(""+this.getDynamicProperty()[i], true));
                if (i<this.getDynamicProperty().length-1)
                    buf.append(",");
                    buf.append("\n");
            }
            buf.append("   ").append("]");
        }
        buf.append(",\n");

        // Paths are appended raw: null prints "null", and a path holding a newline is neither
        // quoted nor indented.
        buf.append("   ").append("vmPathName = ").append(
                                   this.getVmPathName()).append(",\n");

        buf.append("   ").append("snapshotDirectory = ").append(
                                   this.getSnapshotDirectory()).append(",\n");

        buf.append("   ").append("suspendDirectory = ").append(
                                   this.getSuspendDirectory()).append(",\n");

        buf.append("   ").append("logDirectory = ").append(
                                   this.getLogDirectory()).append(",\n");

        // This is the last field, so no ",\n" follows. A field added after it needs that separator
        // added here first.
        buf.append("   ").append("ftMetadataDirectory = ").append(
                                   this.getFtMetadataDirectory());

        buf.append("\n").append("}");
        return buf.toString();
    }
}
