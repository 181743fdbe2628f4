/*
 * Gson-mapped, serializable update config from the server, with text content, a path string and
 * two version numbers. UpdateUtils compares forceVersion and latestVersion with the app's version
 * to choose a forced dialog, an optional one, or none.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    //更新内容
    @SerializedName("content")
    private String content;
    @SerializedName("path")
    private String path;
    //强制更新的版本号
    @SerializedName("force_version")
    private int forceVersion;
    //最新版本号
    @SerializedName("latest_version")
    private int latestVersion;

    public String getContent() {
        return content;
    }

    public int getForceVersion() {
        return forceVersion;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        // The numbers are quoted here like the strings, so a log shows forceVersion='20'.
        return "UpdateModel{" +
                "content='" + content + '\'' +
                ", path='" + path + '\'' +
                ", forceVersion='" + forceVersion + '\'' +
                ", latestVersion='" + latestVersion + '\'' +
                '}';
    }
}
