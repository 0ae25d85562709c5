/*
 * Describes a runtime fault that reports a datastore by its name and its URL, both held as plain
 * strings. Values come in through the two-argument constructor or the setters, with no checks. The
 * toString prints the inherited faultCause and faultMessage, then name and url in the order that
 * propertyOrder gives.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reporting a datastore that conflicts with the given name or URL.
 *
 */
@versionClass(version8.class)
@wsdlName("ConflictingDatastoreFound")
@propertyOrder({"name", "url"})
@fullyQualifiedEvdatixName("vim.fault.ConflictingDatastoreFound")
public class ConflictingDatastoreFound extends RuntimeFault {

    private static final long serialVersionUID = 1L;

   /**
    * Datastore name.
    */
    @versionClass(version8.class)
    private String name;
    @versionClass(version8.class)
    public String getName() {
        // Returns the name as stored; it is null until the constructor or the setter supplies one.
        return name;
    }
    @versionClass(version8.class)
    public void setName(String name) {
        // Any string is accepted, including null or an empty string; nothing compares it with url.
        this.name = name;
    }

   /**
    * Datastore url.
    */
    @versionClass(version8.class)
    private String url;
    @versionClass(version8.class)
    public String getUrl() {
        // The URL stays a raw string; nothing here parses it.
        return url;
    }
    @versionClass(version8.class)
    public void setUrl(String url) {
        // No format check is made, so a malformed URL is kept exactly as given.
        this.url = url;
    }

    /**
     * Creates ConflictingDatastoreFound pojo.
     */
    public ConflictingDatastoreFound () {
    }

    /**
     * Creates ConflictingDatastoreFound pojo with given values.
     * @param name
     * @param url
     */
    public ConflictingDatastoreFound (String name, String url) {
        // Assigns both values directly in propertyOrder order, name first and url second.
        this.name = name;
        this.url = url;
    }


    /**
     * {@inheritDoc}
     */
    public String toString() {
        // The 160 here is only a starting size; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.ConflictingDatastoreFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message gets its own indented line, with commas between messages but none after
            // the last.
            for (int i0=0; i0<getFaultMessage().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // StringBuilder.append writes a null String as null, so name and url need no null branch,
        // unlike the object fields above.
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("url = ");
        // url is the last field, so a newline follows it instead of a comma, and then the closing
        // brace.
        objString.append(getUrl());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
