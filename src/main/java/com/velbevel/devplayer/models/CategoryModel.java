/*
 * Holds one category's id, name and type as plain strings, with getters and setters. It travels
 * between components as a Parcelable: writeToParcel writes the three fields in a fixed order, and
 * CREATOR reads them back in that same order.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One category of streams (live, movie, series, radio or playlist). The lists also hold special
 * entries with negative ids: see repository.StreamRepository.
 */
public final class CategoryModel implements Parcelable {
    /**
     * The read order must match writeToParcel exactly (id, name, type); changing one without the
     * other would silently swap the fields.
     */
    public static final Parcelable.Creator<CategoryModel> CREATOR = new Parcelable.Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel in) {
            CategoryModel model = new CategoryModel();
            model.categoryId = in.readString();
            model.categoryName = in.readString();
            model.categoryType = in.readString();
            return model;
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };

    /**
     * Kept as a string so that negative special ids and the portal's ids share one field.
     */
    private String categoryId;
    private String categoryName;
    private String categoryType;

    /**
     * Needed by CREATOR, which builds an empty model and then fills its fields.
     */
    public CategoryModel() {
    }

    public CategoryModel(String categoryId, String categoryName, String categoryType) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryType = categoryType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(categoryType);
    }
}
