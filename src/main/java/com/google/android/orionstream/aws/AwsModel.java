/*
 * Holds the four parts of the remote config as they were set at construction; the fields are
 * private and no method reassigns them. Each getter returns the stored reference unchanged, so a
 * part passed in as null comes back as null.
 */
package com.google.android.orionstream.aws;

/**
 * The remote config document: stream info, update info, settings and ad units.
 */
public class AwsModel {
    private StreamInfo streamInfo;
    private UpdateInfo updateInfo;
    private Setting setting;
    private AdUnits adUnits;

    public AwsModel(StreamInfo streamInfo, UpdateInfo updateInfo, Setting setting, AdUnits adUnits) {
        this.streamInfo = streamInfo;
        this.updateInfo = updateInfo;
        this.setting = setting;
        this.adUnits = adUnits;
    }

    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public Setting getSetting() {
        return setting;
    }

    public AdUnits getAdUnits() {
        return adUnits;
    }
}
