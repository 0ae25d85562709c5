package com.vmware.vdi.servercommon.appvolumesmanager.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The body that pushes the cluster's certificates to App Volumes Manager: one data element of a
 * type, whose attributes carry the cluster GUID and the Base64 certificates.
 */
public class CertificateRequest {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        private String type;
        private Attributes attributes;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }
    }

    public class Attributes {
        @JsonProperty("cluster_guid")
        private String clusterGuid;
        @JsonProperty("ssl_certificates")
        private List<SslCertificate> sslCertificates;

        public String getClusterGuid() {
            return clusterGuid;
        }

        public void setClusterGuid(String clusterGuid) {
            this.clusterGuid = clusterGuid;
        }

        public List<SslCertificate> getSslCertificates() {
            return sslCertificates;
        }

        public void setSslCertificates(List<SslCertificate> sslCertificates) {
            this.sslCertificates = sslCertificates;
        }
    }

    public class SslCertificate {
        @JsonProperty("ssl_certificate")
        private String sslCertificate;

        public String getSslCertificate() {
            return sslCertificate;
        }

        public void setSslCertificate(String sslCertificate) {
            this.sslCertificate = sslCertificate;
        }
    }
}
