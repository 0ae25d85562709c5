/*
 * Collects the parameters of a snapshot query in a mutable DynamicDataImpl subclass: a share UUID,
 * a list of snapshot names, a start and end time, and a page size and page number. The constructor
 * and setters store each value unchanged and the getters return it, so the array and Calendar
 * objects are shared with the caller. Nothing here checks that startTime comes before endTime,
 * that names are unique or that page values are positive. toString prints every field after the
 * inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotQuerySpec;

import java.util.Calendar;

public class FileShareSnapshotQuerySpecImpl extends DynamicDataImpl implements FileShareSnapshotQuerySpec {

    private static final long serialVersionUID = 1L;

    private String shareUuid;
    /**
     * A null array and an empty array are different states: toString prints null for the first and
     * an empty bracketed list for the second.
     */
    private String[] snapshotNames;
    private Calendar startTime;
    private Calendar endTime;
    /**
     * Boxed Integer, so an unset page size or number stays null rather than 0; unboxing a null
     * into int throws NullPointerException.
     */
    private Integer pageSize;
    private Integer pageNumber;



    public FileShareSnapshotQuerySpecImpl() {
    }

    /**
     * Arguments follow the field order. startTime and endTime are both Calendar, and pageSize and
     * pageNumber are both Integer, so swapping either pair compiles and stores the values
     * reversed.
     */
    public FileShareSnapshotQuerySpecImpl(String shareUuid, String[] snapshotNames, Calendar startTime, Calendar endTime, Integer pageSize, Integer pageNumber) {
        super();
        this.shareUuid = shareUuid;
        this.snapshotNames = snapshotNames;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }


    @Override
    public String getShareUuid() {
        return this.shareUuid;
    }

    @Override
    public void setShareUuid(String shareUuid) {
        this.shareUuid = shareUuid;
    }

    @Override
    public String[] getSnapshotNames() {
        return this.snapshotNames;
    }

    @Override
    public void setSnapshotNames(String[] snapshotNames) {
        this.snapshotNames = snapshotNames;
    }

    @Override
    public Calendar getStartTime() {
        return this.startTime;
    }

    @Override
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    @Override
    public Calendar getEndTime() {
        return this.endTime;
    }

    @Override
    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    @Override
    public Integer getPageSize() {
        return this.pageSize;
    }

    @Override
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public Integer getPageNumber() {
        return this.pageNumber;
    }

    @Override
    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Output format utility
     *
     * @return Returns a string representing this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.vsan.FileShareSnapshotQuerySpec) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("shareUuid = ");
        objString.append(this.getShareUuid());
        objString.append(",\n");
        objString.append("   ").append("snapshotNames = ");
        if (this.getSnapshotNames() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i=0; i<this.getSnapshotNames().length; i++) {
                objString.append("      ");
                // Names are appended as raw strings without StringUtil.indent; for names a and b
                // the block reads "(STRING) [\n      a,\n      b\n   ]".
                objString.append(this.getSnapshotNames()[i]);
                if (i < this.getSnapshotNames().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("startTime = ");
        // Both times print with Calendar's default toString, and a null time prints as null.
        objString.append(this.getStartTime());
        objString.append(",\n");
        objString.append("   ").append("endTime = ");
        objString.append(this.getEndTime());
        objString.append(",\n");
        objString.append("   ").append("pageSize = ");
        objString.append(this.getPageSize());
        objString.append(",\n");
        objString.append("   ").append("pageNumber = ");
        // pageNumber ends the dump, so it is followed by "\n}" instead of a comma.
        objString.append(this.getPageNumber());
        objString.append("\n}");

        return objString.toString();
    }
}
