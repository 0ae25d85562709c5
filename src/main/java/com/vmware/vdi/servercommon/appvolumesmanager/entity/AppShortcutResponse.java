/*
 * Holds a JSON response body that Jackson fills from three keys: the top-level "data" list, the
 * "included" list and "links". Unknown JSON properties are skipped when reading, and null fields
 * are left out when writing.
 */
package com.vmware.vdi.servercommon.appvolumesmanager.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppShortcutResponse {

    @JsonProperty("data")
    private List<Datum> data = null;
    /**
     * The JSON key "included" is bound to includeData, so the Java name differs from the wire
     * name.
     */
    @JsonProperty("included")
    private List<Datum> includeData = null;
    @JsonProperty("links")
    private Links links = null;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public List<Datum> getIncludeData() {
        return includeData;
    }

    public void setIncludeData(List<Datum> includeData) {
        this.includeData = includeData;
    }

    public Links getLinks() {
        return links;
    }

    public void setLinks(Links links) {
        this.links = links;
    }
}
