package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ActiveDirectorySpec;

/**
 * Request to change Active Directory membership: an operation name plus a nested Specification
 * with domain and credential values. Every field accepts null, and nothing is checked.
 */
public class ActiveDirectorySpecImpl
    extends ActiveDirectorySpec
{
    /**
     * Fixed at 1L. Changing it makes streams written with the current value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String changeOperation;
    private ActiveDirectorySpec.Specification spec;

    public ActiveDirectorySpecImpl()
    {
    }

    /**
     * Initialization constructor.
     */
    public ActiveDirectorySpecImpl(
            String changeOperation,
            ActiveDirectorySpec.Specification spec)
    {
        this.changeOperation = changeOperation;
        this.spec = spec;
    }

    /**
     * {@inheritDoc}
     */
    public String getChangeOperation()
    {
        return this.changeOperation;
    }

    /**
     * {@inheritDoc}
     */
    public void setChangeOperation(
            String changeOperation)
    {
        // Any string is accepted here; the operation name is not checked against a set of values.
        this.changeOperation = changeOperation;
    }

    /**
     * {@inheritDoc}
     */
    public ActiveDirectorySpec.Specification getSpec()
    {
        return this.spec;
    }

    /**
     * {@inheritDoc}
     */
    public void setSpec(
            ActiveDirectorySpec.Specification spec)
    {
        // Keeps the same Specification object the caller passed, so later changes to it are
        // visible here.
        this.spec = spec;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        StringBuilder result =
            new StringBuilder(
                80);
        result.append(
            "com.vmware.vim.binding.impl.vim.host.ActiveDirectorySpecImpl");
        result.append(
            ":\n");

        result.append(
            "changeOperation");
        result.append(
            " = ");
        result.append(
            this.changeOperation);
        result.append(
            ",\n");

        // This is the last field, so no ",\n" follows it. A field added after it must add that
        // separator here.
        result.append(
            "spec");
        result.append(
            " = ");
        // The nested spec is shown only as its class name and hex hashCode, so none of its fields
        // appear here. A hashCode of 255 prints as "ff".
        if (null == this.spec) {
            result.append(
                "null");
        } else {
            result.append(
                this.spec
                    .getClass()
                    .getName());
            result.append(
                "@");
            result.append(
                Integer.toHexString(
                    this
                        .spec
                        .hashCode()));
        }

        result.append(
            "\ninherited from ");
        result.append(
            super
                .toString());

        return result
            .toString();
    }

    /**
     * Domain and credential values for a join. Every field is a nullable String, stored exactly as
     * given.
     */
    public static class SpecificationImpl
        extends ActiveDirectorySpec.Specification
    {
        private static final long serialVersionUID = 1L;

        private String domainName;
        private String userName;
        /**
         * Held as a plain String for the whole life of the object. It is not transient, so it is
         * part of the serialized form; only toString masks it.
         */
        private String password;
        private String camServer;
        private String thumbprint;

        public SpecificationImpl()
        {
        }

        /**
         * Initialization constructor.
         */
        public SpecificationImpl(
                String domainName,
                String userName,
                String password,
                String camServer,
                String thumbprint)
        {
            this.domainName = domainName;
            this.userName = userName;
            this.password = password;
            this.camServer = camServer;
            this.thumbprint = thumbprint;
        }

        /**
         * {@inheritDoc}
         */
        public String getDomainName()
        {
            return this.domainName;
        }

        /**
         * {@inheritDoc}
         */
        public void setDomainName(
                String domainName)
        {
            this.domainName = domainName;
        }

        /**
         * {@inheritDoc}
         */
        public String getUserName()
        {
            return this.userName;
        }

        /**
         * {@inheritDoc}
         */
        public void setUserName(
                String userName)
        {
            this.userName = userName;
        }

        /**
         * {@inheritDoc}
         */
        public String getPassword()
        {
            return this.password;
        }

        /**
         * {@inheritDoc}
         */
        public void setPassword(
                String password)
        {
            this.password = password;
        }

        /**
         * {@inheritDoc}
         */
        public String getCamServer()
        {
            return this.camServer;
        }

        /**
         * {@inheritDoc}
         */
        public void setCamServer(
                String camServer)
        {
            this.camServer = camServer;
        }

        /**
         * {@inheritDoc}
         */
        public String getThumbprint()
        {
            return this.thumbprint;
        }

        /**
         * {@inheritDoc}
         */
        public void setThumbprint(
                String thumbprint)
        {
            this.thumbprint = thumbprint;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString()
        {
            StringBuilder result =
                new StringBuilder(
                    200);
            result.append(
                "com.vmware.vim.binding.impl.vim.host.ActiveDirectorySpecImpl.SpecificationImpl");
            result.append(
                ":\n");

            result.append(
                "domainName");
            result.append(
                " = ");
            result.append(
                this.domainName);
            result.append(
                ",\n");

            result.append(
                "userName");
            result.append(
                " = ");
            result.append(
                this.userName);
            result.append(
                ",\n");

            result.append(
                "password");
            result.append(
                " = ");
            // Only whether a password is set shows in the output: null prints "null", and any
            // other value prints "(not shown)".
            if (null == this.password) {
                result.append(
                    "null");
            } else {
                result.append(
                    "(not shown)");
            }
            result.append(
                ",\n");

            result.append(
                "camServer");
            result.append(
                " = ");
            result.append(
                this.camServer);
            result.append(
                ",\n");

            result.append(
                "thumbprint");
            result.append(
                " = ");
            result.append(
                this.thumbprint);

            result.append(
                "\ninherited from ");
            result.append(
                super
                    .toString());

            return result
                .toString();
        }
    }
}
