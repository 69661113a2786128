/*
 * Holds one stream's nineteen text fields and moves them all as one string array. toArray lists
 * the fields in a fixed order, and fromArray reads them back by index, so a parcel, a stored row
 * and an import can all build the same model. writeToParcel writes that array and CREATOR reads it
 * back through fromArray, so both sides agree only while toArray and fromArray use the same order.
 * Every field is mutable through a plain setter, and any of them may be null.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stream (live channel, movie, series or radio) as stored in the content table and shown in
 * the lists and the detail screens.
 */
public final class StreamDataModel implements Parcelable {
    /**
     * Parcelable requires this exact name; it rebuilds a model from the single string array that
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<StreamDataModel> CREATOR = new Parcelable.Creator<StreamDataModel>() {
        @Override
        public StreamDataModel createFromParcel(Parcel in) {
            // createStringArray reads back the array that writeStringArray wrote, length included;
            // fromArray then needs at least nineteen entries, or it throws
            // ArrayIndexOutOfBoundsException.
            return fromArray(in.createStringArray());
        }

        @Override
        public StreamDataModel[] newArray(int size) {
            return new StreamDataModel[size];
        }
    };

    /**
     * Every field is text, even ids, dates and numbers such as rating, so nothing is parsed here
     * and null values are kept as they are.
     */
    private String streamId;
    private String name;
    private String streamType;
    private String streamIcon;
    private String categoryId;
    /**
     * ImportViewModel.toStream always leaves this null.
     */
    private String playlistCategoryId;
    private String added;
    private String rating;
    private String plot;
    private String cast;
    private String director;
    private String genre;
    private String releaseDate;
    private String duration;
    private String backdropPath;
    private String coverBig;
    private String description;
    private String youtubeTrailer;
    /** The file extension the portal serves a movie at (mp4, mkv...). */
    private String containerExtension;

    /** The values in the order of dao.StreamDao.COLUMNS, which the parcel also uses. */
    public final String[] toArray() {
        // Position n here must match values[n] in fromArray. Adding, moving or dropping a field in
        // only one of the two shifts every later field; for example, inserting a field before
        // rating would make fromArray read rating into plot.
        return new String[]{streamId, name, streamType, streamIcon, categoryId, playlistCategoryId, added, rating, plot, cast,
                director, genre, releaseDate, duration, backdropPath, coverBig, description, youtubeTrailer, containerExtension};
    }

    /**
     * Reads only positions 0 to 18: extra entries are ignored, null entries become null fields,
     * and a shorter array throws. The model starts from the implicit no-argument constructor, so
     * no field is set outside this list.
     */
    public static StreamDataModel fromArray(String[] values) {
        StreamDataModel model = new StreamDataModel();
        model.streamId = values[0];
        model.name = values[1];
        model.streamType = values[2];
        model.streamIcon = values[3];
        model.categoryId = values[4];
        model.playlistCategoryId = values[5];
        model.added = values[6];
        model.rating = values[7];
        model.plot = values[8];
        model.cast = values[9];
        model.director = values[10];
        model.genre = values[11];
        model.releaseDate = values[12];
        model.duration = values[13];
        model.backdropPath = values[14];
        model.coverBig = values[15];
        model.description = values[16];
        model.youtubeTrailer = values[17];
        model.containerExtension = values[18];
        return model;
    }

    public String getStreamId() { return streamId; }
    public void setStreamId(String streamId) { this.streamId = streamId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStreamType() { return streamType; }
    public void setStreamType(String streamType) { this.streamType = streamType; }
    public String getStreamIcon() { return streamIcon; }
    public void setStreamIcon(String streamIcon) { this.streamIcon = streamIcon; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getPlaylistCategoryId() { return playlistCategoryId; }
    public void setPlaylistCategoryId(String playlistCategoryId) { this.playlistCategoryId = playlistCategoryId; }
    public String getAdded() { return added; }
    public void setAdded(String added) { this.added = added; }
    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }
    public String getPlot() { return plot; }
    public void setPlot(String plot) { this.plot = plot; }
    public String getCast() { return cast; }
    public void setCast(String cast) { this.cast = cast; }
    public String getDirector() { return director; }
    public void setDirector(String director) { this.director = director; }
    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }
    public String getReleaseDate() { return releaseDate; }
    public void setReleaseDate(String releaseDate) { this.releaseDate = releaseDate; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getBackdropPath() { return backdropPath; }
    public void setBackdropPath(String backdropPath) { this.backdropPath = backdropPath; }
    public String getCoverBig() { return coverBig; }
    public void setCoverBig(String coverBig) { this.coverBig = coverBig; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getYoutubeTrailer() { return youtubeTrailer; }
    public void setYoutubeTrailer(String youtubeTrailer) { this.youtubeTrailer = youtubeTrailer; }
    public String getContainerExtension() { return containerExtension; }
    public void setContainerExtension(String containerExtension) { this.containerExtension = containerExtension; }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not used; the whole model travels as one array in toArray's order, and CREATOR
        // reverses it.
        dest.writeStringArray(toArray());
    }
}
