/*
 * Stores one playback-history record as an ObjectBox entity that also serves as an adapter item.
 * The type field drives both getItemType and getFormatName: a movie (type 1) shows the bare title,
 * and any other type shows the title plus season and episode. WatchHistoryCursor reads every field
 * through the getters when it saves a record. It then writes the key the store assigns back
 * through setIoId.
 */
package com.google.android.orionstream.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import app.adapter.item.MultiItem;

/**
 * 播放记录
 *
 */
@Entity
public class WatchHistory implements MultiItem {

    /**
     * The store key. WatchHistoryCursor.put passes the current value to the store and overwrites
     * it with the id the store returns.
     */
    @Id
    private long ioId;

    private String title;

    private String cover;

    private String year;

    private String rate;

    private String backdrop;

    private String overview;

    /**
     * Applies to every new record unless setDbFor changes it. The cursor always writes this int,
     * so it is never absent from a stored row.
     */
    private int dbFor = 101;

    private long dbId;

    /**
     * Set to the construction time in epoch milliseconds, so a record has a timestamp even if
     * setCreateDate is never called. Because it is a boxed Long it can be set to null, and the
     * cursor then leaves it out of the row.
     */
    private Long createDate = System.currentTimeMillis();

    //这里给为电影！
    private int type = 1;

    //剧集 季 集
    private int seriesId;
    private String seriesName;
    private String seasonName;


    /**
     * Season and episode start at 1, so a series record formats as S1:E1 until they are set.
     */
    private int seasonNumber = 1;
    private int episode = 1;

    private int episodeCount = 0;

    /**
     * Returns the raw type, so an adapter keyed on item types gets 1 for movies and whatever other
     * value was set for series.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Builds the display label. With type 1 it is just the title. For any other type, title "Show"
     * with seasonNumber 2 and episode 5 gives "Show(S2:E5)". A null title returns null for type 1,
     * but appears as the text "null" inside the formatted label.
     */
    public String getFormatName() {
        if (this.type == 1) {
            return title;
        } else {
            return String.format("%s(S%s:E%s)", title, seasonNumber, episode);
        }
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getCover() {
        return cover;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public int getDbFor() {
        return dbFor;
    }

    public long getDbId() {
        return dbId;
    }

    public int getEpisode() {
        return episode;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public long getIoId() {
        return ioId;
    }

    public String getOverview() {
        return overview;
    }

    public String getRate() {
        return rate;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getYear() {
        return year;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDbFor(int dbFor) {
        this.dbFor = dbFor;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public void setIoId(long ioId) {
        this.ioId = ioId;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
