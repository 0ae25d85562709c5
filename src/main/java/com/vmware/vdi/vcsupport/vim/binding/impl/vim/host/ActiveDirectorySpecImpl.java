package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ActiveDirectorySpec;

/**
 * <p>Class ActiveDirectorySpecImpl.
 * This data object type holds a change operation and the specification
 * used for an Active Directory configuration change.
 * <p>Implementation object implementing the interface 
 * {@link ActiveDirectorySpec}.
 *
 * @see ActiveDirectorySpec
 */
public class ActiveDirectorySpecImpl extends ActiveDirectorySpec {
    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Set by the constructor or setChangeOperation and stored unchecked. Any string, including
     * null, is accepted.
     */
    private String changeOperation;
    private ActiveDirectorySpec.Specification spec;

    /**
     * Constructs a ActiveDirectorySpecImpl object.
     * Initializes fields to default values.
     */
    public ActiveDirectorySpecImpl() {
        // Both fields start null. No operation or specification exists until a setter or the other
        // constructor sets them.
        this.changeOperation = null;
        this.spec = null;
    }

    /**
     * Constructs a ActiveDirectorySpecImpl object.
     * Initializes fields to specific values.
     */
    public ActiveDirectorySpecImpl(
            String changeOperation,
            ActiveDirectorySpec.Specification spec) {
        // Both values are stored without checks. The spec object is shared with the caller, not
        // copied.
        this.changeOperation = changeOperation;
        this.spec = spec;
    }

    /**
     * Getter method for changeOperation property.
     * 
     * @return the String ChangeOperation property.
     */
    public String getChangeOperation() {
        return changeOperation;
    }

    /**
     * Setter method for changeOperation property.
     * 
     * @param changeOperation the String ChangeOperation property.
     */
    public void setChangeOperation(String changeOperation) {
        this.changeOperation = changeOperation;
    }

    /**
     * Getter method for spec property.
     * 
     * @return the ActiveDirectorySpec.Specification Spec property.
     */
    public ActiveDirectorySpec.Specification getSpec() {
        return spec;
    }

    /**
     * Setter method for spec property.
     * 
     * @param spec the ActiveDirectorySpec.Specification Spec property.
     */
    public void setSpec(ActiveDirectorySpec.Specification spec) {
        this.spec = spec;
    }

    /**
     * String representation, with all the fields.
     * 
     * @return the String with all the fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(80);

        sb.append(ActiveDirectorySpecImpl.class.getName());
        sb.append(":\n");
        sb.append("changeOperation = ");
        sb.append(this.changeOperation);
        sb.append(",\n");
        sb.append("spec = ");
        // The nested spec prints only as its class name plus a hexadecimal hash code. Its own
        // toString is not called, so none of its fields, including the password, appear in this
        // part.
        if (this.spec == null) {
            sb.append("null");
        } else {
            sb.append(this.spec.getClass().getName());
            sb.append("@");
            // The hash is printed in hexadecimal, for example a hashCode of 255 appends "@ff".
            sb.append(Integer.toHexString(this.spec.hashCode()));
        }
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

    /**
     * <p>Class SpecificationImpl.
     * This data object contains the domain, the credentials, the CAM server
     * and the thumbprint used for an Active Directory operation.
     * <p> This class is a sub implementation of class vim.host.ActiveDirectorySpec
     * <p>Implementation object implementing the interface 
     * {@link ActiveDirectorySpec.Specification}.
     *
     * @see ActiveDirectorySpec.Specification
     */
    public static class SpecificationImpl extends ActiveDirectorySpec.Specification {
        /**
         * Version UID for serialization.
         */
        private static final long serialVersionUID = 1L;
        private String domainName;
        private String userName;
        /**
         * Held as a plain String and returned unchanged by getPassword. Only toString masks it.
         */
        private String password;
        private String camServer;
        private String thumbprint;

        /**
         * Constructs a SpecificationImpl object.
         * Initializes fields to default values.
         */
        public SpecificationImpl() {
            this.domainName = null;
            this.userName = null;
            this.password = null;
            this.camServer = null;
            this.thumbprint = null;
        }

        /**
         * Constructs a SpecificationImpl object.
         * Initializes fields to specific values.
         */
        public SpecificationImpl(
                String domainName,
                String userName,
                String password,
                String camServer,
                String thumbprint) {
            this.domainName = domainName;
            this.userName = userName;
            this.password = password;
            this.camServer = camServer;
            this.thumbprint = thumbprint;
        }

        /**
         * Getter method for domainName property.
         * 
         * @return the String DomainName property.
         */
        public String getDomainName() {
            return domainName;
        }

        /**
         * Setter method for domainName property.
         * 
         * @param domainName the String DomainName property.
         */
        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        /**
         * Getter method for userName property.
         * 
         * @return the String UserName property.
         */
        public String getUserName() {
            return userName;
        }

        /**
         * Setter method for userName property.
         * 
         * @param userName the String UserName property.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Getter method for password property.
         * 
         * @return the String Password property.
         */
        public String getPassword() {
            // Returns the stored password as is. The masking in toString does not apply here.
            return password;
        }

        /**
         * Setter method for password property.
         * 
         * @param password the String Password property.
         */
        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Getter method for camServer property.
         * 
         * @return the String CamServer property.
         */
        public String getCamServer() {
            return camServer;
        }

        /**
         * Setter method for camServer property.
         * 
         * @param camServer the String CamServer property.
         */
        public void setCamServer(String camServer) {
            this.camServer = camServer;
        }

        /**
         * Getter method for thumbprint property.
         * 
         * @return the String Thumbprint property.
         */
        public String getThumbprint() {
            return thumbprint;
        }

        /**
         * Setter method for thumbprint property.
         * 
         * @param thumbprint the String Thumbprint property.
         */
        public void setThumbprint(String thumbprint) {
            this.thumbprint = thumbprint;
        }

        /**
         * String representation, with all the fields, except
         * the password field that is shown as "(not shown)".
         * 
         * @return the String with all the fields, except
         *     the password field that is shown as "(not shown)".
         */
        public String toString() {
            // 200 is only a starting capacity. The builder grows if the fields are longer.
            StringBuilder sb = new StringBuilder(200);

            // This literal has a dot before SpecificationImpl, whereas Class.getName() on this
            // nested class would use a dollar sign. Subclasses also print this fixed name.
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ActiveDirectorySpecImpl.SpecificationImpl");
            sb.append(":\n");
            sb.append("domainName = ");
            sb.append(this.domainName);
            sb.append(",\n");
            sb.append("userName = ");
            sb.append(this.userName);
            sb.append(",\n");
            sb.append("password = ");
            // A null password prints "null" and any other value prints "(not shown)". The output
            // only tells whether a password is set, never its text.
            if (this.password == null) {
                sb.append("null");
            } else {
                sb.append("(not shown)");
            }
            sb.append(",\n");
            sb.append("camServer = ");
            sb.append(this.camServer);
            sb.append(",\n");
            sb.append("thumbprint = ");
            sb.append(this.thumbprint);
            sb.append("\n");
            sb.append("inherited from ");
            sb.append(super.toString());

            return sb.toString();
        }
    }
}
