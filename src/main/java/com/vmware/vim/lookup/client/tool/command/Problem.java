/*
 * Base for the problem reports that scanners produce. It holds the six text fields every report
 * carries, and Gson's SerializedName maps each one to a readable JSON key such as "Recommended
 * Action ID". Subclasses pass their fixed constants to this constructor and add their own
 * affected-service field.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.google.gson.annotations.SerializedName;

abstract class Problem {
    @SerializedName("Description")
    String description;
    @SerializedName("Description ID")
    String descriptionID;
    @SerializedName("Recommended Action")
    String recommendedAction;
    @SerializedName("Recommended Action ID")
    String recommendedActionID;
    @SerializedName("Link")
    String link;
    @SerializedName("Severity")
    String severity;

    public Problem(
        String description,
        String descriptionID,
        String recommendedAction,
        String recommendedActionID,
        String link,
        String severity) {
            this.description = description;
            this.descriptionID = descriptionID;
            this.recommendedAction = recommendedAction;
            this.recommendedActionID = recommendedActionID;
            this.link = link;
            this.severity = severity;
    }
}
