/*
 * Represents the fault raised when a directory still holding files cannot be deleted. It carries
 * only the file value kept by FileFault. The one-argument constructor passes that value to the
 * parent. toString prints it after the inherited cause and messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A
 * directory
 * cannot
 * be
 * deleted
 * because
 * it
 * has
 * files
 * in
 * it.
 * 
 * <div>
 * You
 * have
 * to
 * delete
 * all
 * the
 * files
 * in
 * a
 * directory
 * before
 * you
 * can
 * delete
 * the
 * directory.
 * </div>
 */
@versionClass(
        version7.class
)
@wsdlName("DirectoryNotEmpty")
@fullyQualifiedEvdatixName("vim.fault.DirectoryNotEmpty")
public class DirectoryNotEmpty extends FileFault {
    private static final long serialVersionUID = 1L;

    public DirectoryNotEmpty() {
    }

    /**
     * The file value is stored by FileFault, not here.
     */
    public DirectoryNotEmpty(String file) {
        super(file);
    }

    @Override
    public String toString() {
        // 120 is a smaller starting capacity because only one field follows the messages; the
        // builder grows if needed.
        StringBuilder objString = new StringBuilder(120);

        objString.append("(vim.fault.DirectoryNotEmpty) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");

        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");

        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message except the last ends with a comma. An empty array gives the label line
            // and then "]".
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("file = ");
        // The file value is the last line, so it is followed by the closing brace. A null file
        // prints "null".
        objString.append(getFile());
        objString.append("\n}");
        return objString.toString();
    }
}
